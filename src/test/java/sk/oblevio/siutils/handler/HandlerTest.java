/*
 * Checks two message processors by wrapping each in a ServiceActivatingHandler whose output goes
 * to a queue channel, then polling that queue. JUnit builds a fresh instance per test, so the
 * queue starts empty each time.
 */
package sk.oblevio.siutils.handler;

import static org.junit.Assert.*;

import org.junit.Test;
import org.springframework.integration.channel.QueueChannel;
import org.springframework.integration.handler.MessageProcessor;
import org.springframework.integration.handler.ServiceActivatingHandler;
import org.springframework.integration.support.MessageBuilder;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessagingException;

public class HandlerTest {
	private final QueueChannel out = new QueueChannel();
	private final Message<?> msg = MessageBuilder.withPayload("x").build();

	private void send(MessageProcessor<?> p) {
		ServiceActivatingHandler h = new ServiceActivatingHandler(p);
		h.setOutputChannel(out);
		h.handleMessage(msg);
	}

	@Test
	public void devNullDiscards() {
		send(DevNullHandler.of());
		// receive(0) polls without waiting, so null means no reply was sent.
		assertNull(out.receive(0));
	}

	@Test
	public void consumerPassesMessageOn() {
		// A one-element array lets the anonymous subclass record the message, since captured
		// locals must be effectively final.
		Message<?>[] got = new Message<?>[1];
		send(new MessageConsumer() {
			@Override protected void accept(Message<?> m) { got[0] = m; }
		});
		assertSame(msg, got[0]);
		// The very instance passed to accept must also reach the output channel.
		assertSame(msg, out.receive(0));
	}

	@Test
	public void consumerFailureStopsMessage() {
		try {
			send(new MessageConsumer() {
				@Override protected void accept(Message<?> m) { throw new MessagingException(m, "fail"); }
			});
			// Reached only if the exception thrown by accept did not propagate out of send.
			fail();
		} catch (MessagingException e) {
			assertNull(out.receive(0));
		}
	}
}

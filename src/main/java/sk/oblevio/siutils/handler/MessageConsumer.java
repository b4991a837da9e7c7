package sk.oblevio.siutils.handler;

import org.springframework.integration.handler.MessageProcessor;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessagingException;

/** Message consumer consumes message and return message unchanged. */
public abstract class MessageConsumer implements MessageProcessor<Message<?>> {
	/** Accept message. 
	 * @param m message 
	 * @throws MessagingException throws if something goes wrong */
	protected abstract void accept(Message<?> m) throws MessagingException;

	@Override
	public Message<?> processMessage(Message<?> message) throws MessagingException {
		// The same message goes downstream once accept returns; if accept throws, nothing is
		// returned and the exception propagates.
		accept(message);
		return message;
	}
}

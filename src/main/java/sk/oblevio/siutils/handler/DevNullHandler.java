/*
 * Spring Integration message processor that drops each message it receives and gives back no
 * result.
 */
package sk.oblevio.siutils.handler;

import org.springframework.integration.handler.MessageProcessor;
import org.springframework.messaging.Message;
import org.springframework.messaging.MessagingException;

public class DevNullHandler implements MessageProcessor<Message<?>> {
	/** Create new instance
	 * @return created instance */
	public static DevNullHandler of() {
		return new DevNullHandler();
	}

	@Override
	public Message<?> processMessage(Message<?> message) throws MessagingException {
		// Null comes back for every input, so no reply message is produced.
		return null;
	}
}

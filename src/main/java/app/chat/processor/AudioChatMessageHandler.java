package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AudioChatMessageType;


/**
 * Call records (own and unfamiliar numbers) are kept as messages of their sessions.
 */
public class AudioChatMessageHandler extends MessageHandler {

    public static AudioChatMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AudioChatMessageHandler() {
    }

    @Override
    protected Message processMessage(Message message) {
        if (message.protocoltype == AudioChatMessageType.AudioCallRecord.getValue()
                || message.protocoltype == AudioChatMessageType.AudioUnfamiliarCallRecord.getValue()) {
            return message;
        }
        return null;
    }

    private static class InstanceHolder {
        public static AudioChatMessageHandler INSTANCE = new AudioChatMessageHandler();
    }
}

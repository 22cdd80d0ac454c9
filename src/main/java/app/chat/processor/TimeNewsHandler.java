/*
 * Passes through time-news messages whose protocol type is the default type and whose protocol id
 * is WB_ATTENTION, returning them from processMessage. Every other message yields null. The
 * singleton is built when the holder class loads on the first getInstance call.
 */
package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.TimeNewsMessageId;
import com.sellelor.imlib.thrift.TimeNewsMessageType;

public class TimeNewsHandler extends MessageHandler {

    public static TimeNewsHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private TimeNewsHandler() {

    }

    private Message handleWbAttention(Message message) {
        if (message.protocolid == TimeNewsMessageId.WB_ATTENTION.getValue()) {
            return message;
        }
        return null;
    }

    @Override
    protected Message processMessage(Message message) {
        if (message.protocoltype == TimeNewsMessageType.DefaultType.getValue()) {
            return handleWbAttention(message);
        }
        return null;
    }

    private static class InstanceHolder {
        public static TimeNewsHandler INSTANCE = new TimeNewsHandler();
    }
}

package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.AckRead;
import com.sellelor.imlib.thrift.AckSent;

import app.chat.config.MessageSender;
import app.chat.config.SessionManager;

/**
 * Acks from the server: a sent ack ends the wait for the message's ack; a read ack marks the
 * session read. Acks are not kept as messages.
 */
public class AckMessageHandler extends MessageHandler {

    private static final String TAG = "AckMessageHandler";

    public static AckMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AckMessageHandler() {
    }

    @Override
    protected Message processMessage(Message message) {
        Object content = message.content;
        if (message.protocolid == AckMessageID.AckSent.getValue() && content instanceof AckSent) {
            AckSent ack = (AckSent) content;
            LogUtil.debugFormat(TAG, "processMessage->ack sent, id = %d, seq = %d", ack.id, ack.seq);
            MessageSender.removeWaitingForAck(ack.id);
            return null;
        }
        if (message.protocolid == AckMessageID.AckRead.getValue() && content instanceof AckRead) {
            SessionManager.getInstance().clearNewMsgNum(message.getChatSessionID());
            return null;
        }
        return null;
    }

    private static class InstanceHolder {
        public static AckMessageHandler INSTANCE = new AckMessageHandler();
    }
}

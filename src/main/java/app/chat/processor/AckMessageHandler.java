package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.AckRead;
import com.sellelor.imlib.thrift.AckSent;

import app.chat.config.MessageSender;
import app.chat.config.SessionManager;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;

/**
 * Acks from the server: a sent ack ends the wait for the message's ack and gives the message the
 * server's seq; a read ack marks the session read. Acks are not kept as messages.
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
            // the wait is kept under the message's local key (sender in the high 32 bits, id in the low)
            MessageSender.removeWaitingForAck((long) CacheManager.getInstance().getUserId() << 32 | ack.id);
            // the sent message, kept aside until now, is stored under the server's seq; the session
            // broadcast hands it to the room, whose row (the same id and sender) takes it
            ReturnMessage2 temp = DaoFactory.getMessageDAO().queryTempMsgById(ack.id);
            if (temp.isSuccess() && temp.body instanceof Message) {
                Message sent = (Message) temp.body;
                sent.seq = ack.seq;
                sent.state = 2;
                if (sent.conversation <= 0) {
                    sent.conversation = ack.conversation;
                }
                DaoFactory.getMessageDAO().deleteMsgByFromAndId(sent.from.userID, sent.id);
                DaoFactory.getMessageDAO().saveMsg(sent);
                DaoFactory.getMessageDAO().deleteTempMsg(ack.id);
                SessionManager.getInstance().updateSessionAsync(sent);
            }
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

package im.listener;

import com.sellelor.imlib.msg.msgsender.MessageAck;

/**
 * 收到消息ACK回调
 */
public interface MessageAckListener {

    /**
     * 消息ACK回调
     *
     * @param messageAck 消息ACK对象
     */
    void onMessageAck(MessageAck messageAck);
}

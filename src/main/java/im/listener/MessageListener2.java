package im.listener;

import com.sellelor.imlib.msg.IMMessage;

/**
 * Receives each incoming IMMessage through a single onMessage callback.
 */
public interface MessageListener2 {
    /**
     * 收到消息回调
     *
     * @param imMessage 收到的消息
     */
    void onMessage(IMMessage imMessage);
}

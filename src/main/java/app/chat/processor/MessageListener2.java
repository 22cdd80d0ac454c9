/*
 * A callback with a single method that receives one Message.
 */
package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;

public interface MessageListener2 {
    void onMessage(Message msg);
}

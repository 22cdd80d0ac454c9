package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;

/**
 * Handles the IM messages of one app for the chat module; MessageDispatcher picks the handler by app id.
 */
public abstract class MessageHandler {

    /**
     * Applies the message to the local data; returns the message when it is one to keep, else null.
     */
    protected abstract Message processMessage(Message msg);
}

/*
 * Passes every message to PresenceManager for status processing and always returns null, so the
 * caller never gets a message back.
 */
package app.chat.processor;

import app.presence.PresenceManager;

import com.sellelor.confchat.biz.msgmgr.Message;

public class ForwardMessageHandler extends MessageHandler {

    private ForwardMessageHandler() {
    }

    public static ForwardMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static ForwardMessageHandler INSTANCE = new ForwardMessageHandler();
    }

    @Override
    protected Message processMessage(Message msg) {
        PresenceManager.getInstance().processStatusMessage(msg);
        // returns a null message
        return null;
    }
}

package app.chat.processor;

import com.sellelor.confchat.biz.msgmgr.Message;

import app.util2.ConfBroadcasts;

/**
 * Messages of third-party apps (API app): kept in their app's session and counted as new events.
 */
public class AppMessageHandler extends MessageHandler {

    public static AppMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private AppMessageHandler() {
    }

    @Override
    protected Message processMessage(Message message) {
        ConfBroadcasts.sendAppEventNumber(message);
        return message;
    }

    private static class InstanceHolder {
        public static AppMessageHandler INSTANCE = new AppMessageHandler();
    }
}

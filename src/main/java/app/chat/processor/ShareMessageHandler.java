/*
 * Tracks which users share their conferences with the current user, using share messages sent by
 * other users. A share create syncs all conferences, stores the sharer and broadcasts. A share
 * cancel, or a grantor leaving or being disabled, deletes the sharer and broadcasts a cancel.
 * Messages from the current user cause no changes, and processMessage always returns null.
 */
package app.chat.processor;

import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.util2.ConfBroadcasts;

import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ConfShareMessageId;

public class ShareMessageHandler extends MessageHandler {
    private static final String TAG = "g";

    public static ShareMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private static class InstanceHolder {
        private static final ShareMessageHandler INSTANCE = new ShareMessageHandler();
    }

    @Override
    protected Message processMessage(Message msg) {
        LogUtil.debugFormat(TAG, "Start to process msg");
        int currentUserId = CacheManager.getInstance().getUserId();
        if (msg.protocolid == ConfShareMessageId.ConfShareCreate.getValue()) {
            if (msg.from.userID != currentUserId) {
                // Every conference is re-synced before the sharer is recorded and announced.
                ConfManager.getInstance().syncAllConfs();
                DaoFactory.getConferenceDAO().saveShareUser(msg.from.userID);
                ConfBroadcasts.sendConfShareCreate(msg.from.userID);
            }
        } else if (msg.protocolid == ConfShareMessageId.ConfShareCancel.getValue()) {
            if (msg.from.userID != currentUserId) {
                DaoFactory.getConferenceDAO().deleteShareUser(msg.from.userID);
                ConfBroadcasts.sendConfShareCancel(msg.from.userID);

            }
        } else {
            if (msg.from.userID == currentUserId) {
                return null;
            } else if (msg.protocolid == ConfShareMessageId.ConfShareGrantorLeave.getValue()) {
                DaoFactory.getConferenceDAO().deleteShareUser(msg.from.userID);
                ConfBroadcasts.sendConfShareCancel(msg.from.userID);
            } else if (msg.protocolid == ConfShareMessageId.ConfShareGrantorDisable.getValue()) {
                DaoFactory.getConferenceDAO().deleteShareUser(msg.from.userID);
                ConfBroadcasts.sendConfShareCancel(msg.from.userID);
            }
        }

        return null;
    }
}

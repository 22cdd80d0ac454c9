/*
 * Handles room-administration messages. Room applications, and admin appoint or cancel notices,
 * are broadcast with their protocolid and returned, and any other message yields null. Appoint and
 * cancel also set the cached current user's manager role to 0 or -1 first, when that user and
 * manager exist.
 */
package app.chat.processor;

import android.content.Intent;

import app.common2.CacheManager;
import app.util2.ConfBroadcasts;

import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.thrift.RoomAdminMessageId;
import com.sellelor.imlib.thrift.RoomApplyContent;

public class RoomAdminMessageHandler extends MessageHandler {

    private static RoomAdminMessageHandler instance;

    private RoomAdminMessageHandler() {
    }

    /**
     * The instance is created on the first call and reused after that.
     */
    public static RoomAdminMessageHandler getInstance() {
        if (instance == null) {
            instance = new RoomAdminMessageHandler();
        }

        return instance;
    }

    /**
     * The broadcast carries only the protocolid, under "extra_data".
     */
    private void broadcastRoomMessage(Message message) {
        Intent request = new Intent("com.sellelor.confchat.action.roommanager.msg");
        request.putExtra("extra_data", message.protocolid);
        ConfBroadcasts.send(request);
    }

    @Override
    protected Message processMessage(Message message) {
        // The content type is checked before protocolid, so any RoomApplyContent message is
        // broadcast whatever its id.
        if (message.content instanceof RoomApplyContent) {
            broadcastRoomMessage(message);
            return message;
        } else if (message.protocolid == RoomAdminMessageId.AdminAppoint.getValue()) {
            UserInfo user = CacheManager.getInstance().getCurrentUser();
            if (user != null && user.manager != null) {
                user.manager.role = 0;
            }

            broadcastRoomMessage(message);
            return message;
        } else if (message.protocolid == RoomAdminMessageId.AdminCancel.getValue()) {
            UserInfo user = CacheManager.getInstance().getCurrentUser();
            if (user != null && user.manager != null) {
                user.manager.role = -1;
            }

            broadcastRoomMessage(message);
            return message;
        }

        return null;
    }
}

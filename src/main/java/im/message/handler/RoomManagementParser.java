/*
 * Reads room admin and room apply notices out of UcMessageBody into IMMessage, choosing the field
 * by protocoltype and marking both saveable; there is no packing counterpart.
 */
package im.message.handler;

import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.RoomManagementMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;

/**
 * description：message parser of room management
 */
public class RoomManagementParser implements ContentParser {
    private static RoomManagementParser instance;

    private RoomManagementParser() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static RoomManagementParser getInstance() {
        if (null == instance) {
            instance = new RoomManagementParser();
        }
        return instance;
    }

    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        // Any other protocoltype falls through with the message unchanged and nothing logged.
        if (message.protocoltype == RoomManagementMessageType.AdminType.getValue()) {
            message.content = body.getRoomAdmin();
            message.contentFieldId = UcMessageBody._Fields.ROOM_ADMIN.getThriftFieldId();
            message.canSave = true;
        } else if (message.protocoltype == RoomManagementMessageType.RoomType.getValue()) {
            message.content = body.getRoomApply();
            message.contentFieldId = UcMessageBody._Fields.ROOM_APPLY.getThriftFieldId();
            message.canSave = true;
        }
    }

    /**
     * Always null: room management messages are not packed here.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        return null;
    }
}

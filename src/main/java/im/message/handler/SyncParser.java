/*
 * Routes multi-device sync notices (session pinning, mention read state, login status, group and
 * contact changes, user settings, trip reminders, group tags and properties) from UcMessageBody
 * into IMMessage. The body field is chosen by protocoltype, and for the user-setting and
 * group-property types also by protocolid; the value goes into message.content with its Thrift
 * field id. Every matched notice is marked unsaveable. packContent always returns null, so sync
 * notices are only received here, never built.
 */
package im.message.handler;

import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.SyncMessageId;
import com.sellelor.imlib.thrift.SyncMessageType;
import com.sellelor.imlib.thrift.UcMessageBody;

public class SyncParser implements ContentParser {
    private String tag = SyncParser.class.getSimpleName();

    private SyncParser() {
    }

    private static SyncParser instance;

    /**
     * Created on the first call and reused afterwards; the parser keeps no per-message state.
     */
    public static SyncParser getInstance() {
        if (null == instance) {
            instance = new SyncParser();
        }
        return instance;
    }

    /**
     * An unknown protocoltype is logged and made unsaveable; content and contentFieldId are not
     * touched in that case.
     */
    @Override
    public void parseContent(IMMessage message, UcMessageBody body, byte[] extContent) {
        if (message.protocoltype == SyncMessageType.SessionTopType.getValue()) {
            message.content = body.getSessionTop();
            message.contentFieldId = UcMessageBody._Fields.SESSION_TOP.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.AtMessageType.getValue()) {
            message.content = body.getAtMessageReaded();
            message.contentFieldId = UcMessageBody._Fields.AT_MESSAGE_READED.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.UserLoginType.getValue()) {
            message.content = body.getPcStatusNotify();
            message.contentFieldId = UcMessageBody._Fields.LOGIN_NOTIFY.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.GroupScopeType.getValue()) {
            message.content = body.getGroupScopeNotify();
            message.contentFieldId = UcMessageBody._Fields.GROUP_SCOPE_NOTIFY.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.ContactsRelationType.getValue()) {
            message.content = body.getContactsRelationNotify();
            message.contentFieldId = UcMessageBody._Fields.CONTACTS_RELATION_NOTIFY.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.UserSettingType.getValue()) {
            // Within UserSettingType only these two ids are read; any other id leaves content,
            // contentFieldId and canSave as they were, with nothing logged.
            if (message.protocolid == SyncMessageId.MeetingAlertSettingNotify.getValue()) {
                message.content = body.getMeetingAlertNotify();
                message.contentFieldId = UcMessageBody._Fields.MEETING_ALERT_NOTIFY.getThriftFieldId();
                message.canSave = false;
            } else if (message.protocolid == SyncMessageId.DnPushPCOnlineSettingNotify.getValue()) {
                message.content = body.getDnPushNotify();
                message.contentFieldId = UcMessageBody._Fields.DN_PUSH_NOTIFY.getThriftFieldId();
                message.canSave = false;
            }
        } else if (message.protocoltype == SyncMessageType.TripRemindType.getValue()) {
            message.content = body.getTripRemindNotify();
            message.contentFieldId = UcMessageBody._Fields.TRIP_REMIND_NOTIFY.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.GroupTagInfoUpdateType.getValue()) {
            message.content = body.getGroupTagInfoUpdateNotify();
            message.contentFieldId = UcMessageBody._Fields.GROUP_TAG_INFO_UPDATE_NOTIFY.getThriftFieldId();
            message.canSave = false;
        } else if (message.protocoltype == SyncMessageType.GroupPropertiesType.getValue()) {
            // Same two-level pick as user settings: an unmatched protocolid under
            // GroupPropertiesType is ignored without a log entry.
            if (message.protocolid == SyncMessageId.GroupWatermarkNotify.getValue()) {
                message.content = body.getGroupWatermarkNotify();
                message.contentFieldId = UcMessageBody._Fields.GROUP_WATERMARK_NOTIFY.getThriftFieldId();
                message.canSave = false;
            } else if(message.protocolid == SyncMessageId.GroupPropertiesNotify.getValue()){
                message.content = body.getGroupPropertiesNotify();
                message.contentFieldId = UcMessageBody._Fields.GROUP_PROPERTIES_NOTIFY.getThriftFieldId();
                message.canSave = false;
            }
        } else {
            LogUtil.w(tag, "parseContent->Unknown msg protocoltype: %s", message);
            message.canSave = false;
        }
    }

    /**
     * Always null: sync notices are not packed.
     */
    @Override
    public UcMessageBody packContent(IMMessage message) {
        return null;
    }
}

/*
 * Extends IMMessage with client-side state and classifies each message by appid, protocoltype,
 * protocolid and content type. The central derivation is getChatSessionID, which packs a
 * conversation type into the upper 32 bits and a peer, group or app identifier into the lower 32
 * bits and caches the result in chatSessionID. getConversationType, getIdentify, getChatJID and
 * getToUserID all read that packed value back. Static helpers translate between the AppConstants
 * conversation types, the SessionType enum and small integer session codes. getChatContent unwraps
 * ConfChatContent by protocolid so the is*Msg predicates can test conference and ordinary content
 * the same way, and several methods depend on CacheManager already holding the current user.
 */
package com.sellelor.confchat.biz.msgmgr;

import app.chat.config.MessageHelper;
import app.chat.config.MessageSender;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.msg.IMMessage;
import com.sellelor.imlib.thrift.APIFileContent;
import com.sellelor.imlib.thrift.APIImageContent;
import com.sellelor.imlib.thrift.APIMessageType;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.AudioChatMessageType;
import com.sellelor.imlib.thrift.CalendarMessageType;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileContent;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.CodeCreateContent;
import com.sellelor.imlib.thrift.CommentCreateContent;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.IQInviteContent;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.InstantConfInviteMessageId;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.LinkShareContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.MessageForwardContent;
import com.sellelor.imlib.thrift.PriType;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.SessionType;
import com.sellelor.imlib.thrift.SummaryCreateContent;
import com.sellelor.imlib.thrift.SystemProtoMessageType;
import com.sellelor.imlib.thrift.TID;
import com.sellelor.imlib.thrift.TextContent;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.bus.ContentSerializer;
import app.util2.CollectionUtils;
import app.util2.ICalendarConferenceParser;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Orders by timestamp and then by a positive seq, and builds equality from id plus either seq or
 * the sender's userID, so sorting and hash lookups use different keys.
 */
public class Message extends IMMessage implements Comparable<Message> {
    private static final String           TAG                 = "Message";
    private static final long             serialVersionUID    = -5211270990225277400L;

    /**
     * Starts at -1 and is printed by toString; nothing in this class changes it.
     */
    public int                            unReadCount         = -1;
    /**
     * Overwritten by every getMsgDesc call and included in toString.
     */
    public String                         msgContent;
    public String                         topindex;
    public String                         reserve;

    /**
     * Starts at -1; nothing in this class reads or writes it afterwards.
     */
    public long                           dbUpdateTime        = -1;

    public boolean                        isFollow;                               // 是否是关注类型
    public boolean                        needNotifactionNoSave;
    public boolean                        isLastReadMode;                         //会话的最后是否是阅读模式
    public long                           lastReadSeq;                            //会话的最后阅读的消息
    public int                            replyCount;
    public TID                            thread;
    public int                            event_id;
    public int                            playStatus;
    /**
     * Marked transient, so Java serialization of the message leaves it out; after deserialization
     * it is null.
     */
    public transient SessionInfo          info;                                   //用于搜索业务缓存结果使用，保存搜索结果对应会话id
    public int                            arg1;

    public int                            arg2;
    public int                            isRead;                                 //是否读取
    /**
     * isRecording treats exactly 1 as recording; any other value means not recording.
     */
    public byte                           msgState;                               //录音状态，1为录音状态
    public String                         keyWord;
    public String                         extContent;
    public int                            extStatus;
    /**
     * Initialised here so every instance, including one built by the full constructor, starts with
     * an empty, non-null map.
     */
    public Map<String, Object>            extMap              = new HashMap<>();

    public Message() {
    }

    /**
     * Maps a conversation type to the SessionType wire value used for read acknowledgements.
     * groupChatType and groupRemindType share one result, as do meetingAppId and
     * calendarShareType. Any type not listed, such as cloudFileChatType or notifyAppId, yields -1.
     */
    public static int getAckReadSessionTypeByConvType(int type) {
        if (type == AppConstants.normalChatType) {
            return SessionType.SingleChat.getValue();
        } else if (type == AppConstants.discussionChatType) {
            return SessionType.GroupChat.getValue();
        } else if (type == AppConstants.groupChatType || type == AppConstants.groupRemindType) {
            return SessionType.DiscussionChat.getValue();
        } else if (type == AppConstants.meetingAppId || type == AppConstants.calendarShareType) {
            return SessionType.ConferenceType.getValue();
        } else if (type == AppConstants.organizationAppId) {
            return SessionType.OrganizationType.getValue();
        } else if (type == AppConstants.apiAppId) {
            return SessionType.APIType.getValue();
        } else if (type == AppConstants.todoTaskAppId) {
            return SessionType.ThirdpartyType.getValue();
        }

        return -1;
    }

    /**
     * Packs convType into the high 32 bits and identify into the low 32. Example: convType 3 and
     * identify 7 give 3<<32 | 7 = 12884901895. identify is widened with sign extension, so a
     * negative value sets every upper bit; the callers that hash phone numbers mask to 31 bits
     * first for this reason.
     */
    public static long getChatSessionID(int convType, int identify) {
        return ((long) convType) << 32 | identify;
    }

    /**
     * Convenience overload that passes 0 as the session id; the result depends only on
     * sessionType.
     */
    public static int getConversationTypeBySessionType(SessionType sessionType) {
        return getConversationTypeBySessionType(sessionType, 0);
    }

    /**
     * Converts a SessionType to the matching AppConstants conversation type. A null sessionType,
     * or an enum value without a case (for example ThirdpartyType or RoomManagementType), falls
     * through to -1.
     */
    public static int getConversationTypeBySessionType(SessionType sessionType, long chatSessionId) {
        if (sessionType != null) {
            switch (sessionType) {
                case SingleChat: {
                    return AppConstants.normalChatType;
                }
                case DiscussionChat: {
                    return AppConstants.discussionChatType;
                }
                case GroupChat: {
                    return AppConstants.groupChatType;
                }
                case SystemType: {
                    return AppConstants.notifyAppId;
                }
                case CloudFileChat: {
                    return AppConstants.cloudFileChatType;
                }
                case ConferenceType: {
                    return AppConstants.meetingAppId;
                }
                case OrganizationType: {
                    return AppConstants.organizationAppId;
                }
                case APIType: {
                    return AppConstants.apiAppId;
                }
                case TodoTaskType: {
                    return AppConstants.todoTaskAppId;
                }
            }
        }

        // UnKnown
        return -1;
    }

    /**
     * Returns the other party of a one-to-one message: the receiver when the current user sent it,
     * otherwise the sender. A message from the user to themselves yields their own id. Requires
     * from and to to be non-null.
     */
    private int getOppositeId(int myUserId) {
        if (from.userID == myUserId) {
            return to.userID;
        } else {
            return from.userID;
        }
    }

    /**
     * Returns a coarse session code: 0 for one-to-one, 1 for any multi-party or conference type, 2
     * for organisation and 3 for API. Room management and third-party types return their
     * SessionType enum values, and anything else returns -1. getTypeBySessionType uses the same
     * coding when starting from the enum.
     */
    public static int getSessionTypeByConvType(int convType) {
        if (convType == AppConstants.normalChatType)
            return 0;
        else if (convType == AppConstants.discussionChatType || convType == AppConstants.groupChatType || convType == AppConstants.groupRemindType
                || convType == AppConstants.meetingAppId || convType == AppConstants.calendarShareType || convType == AppConstants.cloudFileChatType)
            return 1;
        else if (convType == AppConstants.organizationAppId)
            return 2;
        else if (convType == AppConstants.apiAppId)
            return 3;
        else if (convType == AppConstants.roomManagementAppId)
            return SessionType.RoomManagementType.getValue();
        else if (convType == AppConstants.todoTaskAppId)
            return SessionType.ThirdpartyType.getValue();
        return -1;
    }

    /**
     * Unlike the int-returning helpers, this returns null, not -1, for unmapped types such as
     * groupRemindType, calendarShareType or callRecordType, and logs a warning. Callers must
     * handle null.
     */
    public static SessionType getSessionTypeByConversationType(int convType) {
        if (convType == AppConstants.normalChatType)
            return SessionType.SingleChat;
        else if (convType == AppConstants.discussionChatType)
            return SessionType.DiscussionChat;
        else if (convType == AppConstants.groupChatType)
            return SessionType.GroupChat;
        else if (convType == AppConstants.cloudFileChatType)
            return SessionType.CloudFileChat;
        else if (convType == AppConstants.meetingAppId)
            return SessionType.ConferenceType;
        else if (convType == AppConstants.organizationAppId)
            return SessionType.OrganizationType;
        else if (convType == AppConstants.notifyAppId)
            return SessionType.SystemType;
        else if (convType == AppConstants.apiAppId)
            return SessionType.APIType;
        else if (convType == AppConstants.todoTaskAppId)
            return SessionType.TodoTaskType;
        else
            LogUtil.warnFormat(TAG, "unknown conversationtype :" + convType);
        return null;
    }

    /**
     * Uses the same codes as getSessionTypeByConvType but starts from the enum. SystemType,
     * RoomManagementType and a null argument all give -1.
     */
    public static int getTypeBySessionType(SessionType sessionType) {
        if (sessionType != null) {
            switch (sessionType) {
                case SingleChat:
                    return 0;
                case DiscussionChat:
                case GroupChat:
                case CloudFileChat:
                case ConferenceType:
                    return 1;
                case OrganizationType:
                    return 2;
                case APIType:
                    return 3;
                case ThirdpartyType:
                    return SessionType.ThirdpartyType.getValue();
                case TodoTaskType:
                    return SessionType.TodoTaskType.getValue();
            }
        }

        // UnKnown
        return -1;
    }

    public boolean atMe() {
        return atMe(false);
    }

    /**
     * Scans groupAtUsers for the current user's userID; siteID and resID are not compared. With
     * removeAtUser set, only the first match is removed, through the iterator so the loop does not
     * fail with a concurrent-modification error, and the scan stops there.
     */
    public boolean atMe(boolean removeAtUser) {
        if (CollectionUtils.isEmpty(groupAtUsers)) {
            return false;
        }

        int myUserId = CacheManager.getInstance().getUserId();
        Iterator<JID> it = groupAtUsers.iterator();
        JID jid;
        while (it.hasNext()) {
            jid = it.next();
            if (jid.userID == myUserId) {
                if (removeAtUser) {
                    it.remove();
                }
                return true;
            }
        }

        return false;
    }

    /**
     * Any JSON parse failure returns null and leaves groupAtUsers unchanged.
     */
    public List<JID> createGroupAtUserList(String content) {
        try {
            JSONArray array = new JSONArray(content);
            return createGroupAtUserList(array);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rebuilds groupAtUsers from objects holding userID, siteID and resID, and is the inverse of
     * getAtUserList. Entries without "userID" are skipped, so the stored list can be empty. An
     * entry that has userID but lacks siteID or resID makes getInt throw; the call then returns
     * null, and the field is untouched because it is assigned only after the loop finishes.
     */
    public List<JID> createGroupAtUserList(JSONArray array) {
        if (CollectionUtils.isEmptyArray(array)) {
            return null;
        }

        try {
            int len = array.length();
            List<JID> list = new ArrayList<>(len);

            JSONObject jsonObject;
            JID jid;
            for (int i = 0; i < len; ++i) {
                jsonObject = array.getJSONObject(i);
                if (jsonObject.has("userID")) {
                    jid = new JID();
                    jid.userID = jsonObject.getInt("userID");
                    jid.siteID = jsonObject.getInt("siteID");
                    jid.resID = jsonObject.getInt("resID");
                    list.add(jid);
                }
            }

            groupAtUsers = list;
            return list;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public int compareTo(Message another) {
        if (another == null)
            return -1;

        if (timestamp > another.timestamp)
            return 1;

        if (timestamp < another.timestamp)
            return -1;

        if (seq > 0 && another.seq > 0) {
            if (seq > another.seq)
                return 1;

            if (seq < another.seq)
                return -1;
        }

        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null)
            return false;
        if (getClass() != object.getClass())
            return false;
        final Message other = (Message) object;

        if (id != other.id)
            return false;

        if (seq > 0 && other.seq > 0)
            return seq == other.seq;

        if (from != null && other.from != null) {
            return from.userID == other.from.userID;
        }

        return false;
    }

    /**
     * Serialises groupAtUsers in the shape createGroupAtUserList reads, for example
     * [{"userID":1,"siteID":2,"resID":0}]. It returns "" when the list is empty or serialisation
     * throws.
     */
    public String getAtUserList() {
        if (CollectionUtils.isEmpty(groupAtUsers))
            return "";

        try {
            JSONArray array = new JSONArray();
            JSONObject jsonObject;
            for (JID el : groupAtUsers) {
                jsonObject = new JSONObject();
                jsonObject.put("userID", el.userID);
                jsonObject.put("siteID", el.siteID);
                jsonObject.put("resID", el.resID);
                array.put(jsonObject);
            }

            return array.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public Object getChatContent() {
        Object object = null;
        if (content instanceof ConfChatContent) {
            if (protocolid == ConfChatMessageId.TextType.getValue()) {
                return ((ConfChatContent) content).text;
            } else if (protocolid == ConfChatMessageId.MediaType.getValue()) {
                return ((ConfChatContent) content).media;
            } else if (protocolid == ConfChatMessageId.RevocationMsg.getValue()) {
                return ((ConfChatContent) content).revocation;
            } else if (protocolid == ConfChatMessageId.EmojiMsg.getValue()) {
                return ((ConfChatContent) content).emoji;
            } else if (protocolid == ConfChatMessageId.CloudFileCreate.getValue()) {
                return ((ConfChatContent) content).cloudFileContent;
            } else if (protocolid == ConfChatMessageId.LinkShareMsg.getValue()) {
                return ((ConfChatContent) content).linkShare;
            } else if (protocolid == ConfChatMessageId.SystemNotify.getValue()) {
                return ((ConfChatContent) content).systemNotify;
            } else if (protocolid == ConfChatMessageId.MessageForward.getValue()) {
                return ((ConfChatContent) content).messageForward;
            } else if (protocolid == ConfChatMessageId.RoomApproval.getValue()) {
                return ((ConfChatContent) content).roomApproval;
            } else if(protocolid ==  ConfChatMessageId.SharedMedia.getValue()){
                return ((ConfChatContent) content).sharedMediaNotify;
            } else if (protocolid == ConfChatMessageId.WikiShare.getValue()) {
                return ((ConfChatContent) content).wikiShare;
            } else if (protocolid == ConfChatMessageId.WikiAlert.getValue()) {
                return ((ConfChatContent) content).wikiAlert;
            } else if (protocolid == ConfChatMessageId.RoomReservation.getValue()) {
                return ((ConfChatContent) content).roomReserve;
            } else if (protocolid == ConfChatMessageId.InteractAdd.getValue()) {
                return ((ConfChatContent) content).confCustom;
            } else if (protocolid == 17) {
                return ((ConfChatContent) content).confCustom;
            }
            return object;
        } else {
            return content;
        }
    }

    // 获取聊天目标JID
    public JID getChatJID() {
        int convType = getConversationType();
        JID chatTo = null;

        // getIdentify holds the peer's userID here, so whichever of from or to carries it is
        // chosen. The siteID assignment below writes into that JID, which is this message's own
        // from or to object.
        if (convType == AppConstants.normalChatType) {
            // 单聊
            chatTo = getIdentify() == from.userID ? from : to;
            chatTo.siteID = CacheManager.getInstance().getSiteId();
        } else if (convType == AppConstants.discussionChatType) {
            // 讨论组
            chatTo = to;
        } else if (convType == AppConstants.groupChatType) {
            chatTo = to;
        } else if (convType == AppConstants.cloudFileChatType) {
            chatTo = to;
        } else if (convType == AppConstants.meetingAppId) {
            // 会议通知
            if ((pri & 0x10) == 0) {
                if (content instanceof IQInviteContent) {
                    chatTo = new JID(((IQInviteContent) content).groupID, from.siteID, 0);
                } else {
                    String icalendar = MessageHelper.getIcalendarFromMsg(this);
                    Conference conf = ICalendarConferenceParser.parseFirstConference(icalendar);
                    if (conf != null) {
                        chatTo = new JID(conf.relateDiscussionID, from.siteID, 0);
                    } else {
                        chatTo = to;
                        LogUtil.warnFormat(TAG, "getChatJID->can't get groupId from msg: %s", this);
                    }
                }
            } else {
                chatTo = to;
            }
        } else {
            int myUserId = CacheManager.getInstance().getUserId();
            chatTo = from.userID == myUserId ? to : from;
            LogUtil.warnFormat(TAG, "getChatJID->Unknown convType %d, will use %s as chatJID", convType, chatTo);
        }

        return chatTo;
    }

    // 按应用和协议类型计算并缓存会话ID
    public long getChatSessionID() {
        // Only a positive cached value is reused. Branches that assign nothing, such as an
        // instant-conference invite sent by the current user, an AppThirdparty message or an
        // unmatched protocoltype, leave the field as it was, so the work is repeated on the next
        // call. Changing appid, from or to after a positive value has been cached does not refresh
        // it.
        if (chatSessionID > 0) {
            return chatSessionID;
        }

        int myUserId = CacheManager.getInstance().getUserId();
        if (appid == AppId.AppChat.getValue()) {
            if (protocoltype == ChatMessageType.NormalChat.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
            } else if (protocoltype == ChatMessageType.DiscussionChat.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.discussionChatType, to.userID);
            } else if (protocoltype == ChatMessageType.GroupChat.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.groupChatType, to.userID);
            } else if (protocoltype == ChatMessageType.CloudFileChat.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.cloudFileChatType, to.userID);
            }
        } else if (appid == AppId.AppOrganization.getValue()) {
            chatSessionID = getChatSessionID(AppConstants.organizationAppId, 0);
        } else if (appid == AppId.AppMeeting.getValue()) {
            if (protocoltype == ConfMessageType.NormalInstantConfInviteMsg.getValue()) {
                if (protocolid == InstantConfInviteMessageId.IQInvite.getValue() && from.userID != myUserId) {
                    chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
                }
            } else if (protocoltype == ConfMessageType.DiscussionInstantConfInviteMsg.getValue()) {
                if (protocolid == InstantConfInviteMessageId.IQInvite.getValue() && from.userID != myUserId) {
                    chatSessionID = getChatSessionID(AppConstants.discussionChatType, to.userID);
                }
            } else {
                // Only the high 32 bits of the conference key become the identifier; for example
                // 0x0000000500000009 yields 5.
                long confKey = MessageHelper.getConfId(this);
                chatSessionID = getChatSessionID(AppConstants.meetingAppId, (int) (confKey >> 32));
            }
        } else if (appid == AppId.AppNotify.getValue()) {
            if (protocoltype == SystemProtoMessageType.GroupRemind.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.discussionChatType, to.userID);
            } else {
                chatSessionID = getChatSessionID(AppConstants.notifyAppId, protocoltype);
            }
        } else if (appid == AppId.AppFiletransfer.getValue()) {
            chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
        } else if (appid == AppId.AppAudio.getValue()) {
            if (protocoltype == AudioChatMessageType.DefaultType.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
            } else if (protocoltype == AudioChatMessageType.AudioCallRecord.getValue()) {
                // A call record whose sender and receiver are the same is keyed by the phone
                // number rather than by a peer.
                if (from.userID == to.userID) {
                    // The parsed number is masked to 31 bits so identify stays non-negative and
                    // cannot overwrite the convType bits when it is packed. For example,
                    // 4294967301 (0x100000005) masks to 5. Numbers that differ only above bit 31
                    // therefore share a session.
                    int identify = (int) (StringUtils2.parsePhoneToLong(MessageHelper.getPhoneNum(this)) & 0x7fffffffL);
                    chatSessionID = getChatSessionID(AppConstants.callRecordType, identify);
                } else {
                    chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
                }
            } else if (protocoltype == AudioChatMessageType.AudioUnfamiliarCallRecord.getValue()) {
                int identify = (int) (StringUtils2.parsePhoneToLong(MessageHelper.getPhoneNum(this)) & 0x7fffffffL);
                chatSessionID = getChatSessionID(AppConstants.callRecordType, identify);
            } else if (protocoltype == AudioChatMessageType.DiscussionType.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.discussionChatType, to.userID);
            } else if (protocoltype == AudioChatMessageType.GroupType.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.groupChatType, to.userID);
            }
        } else if (appid == AppId.AppCalendar.getValue()) {
            chatSessionID = getChatSessionID(AppConstants.normalChatType, getOppositeId(myUserId));
        } else if (appid == AppId.AppAPI.getValue()) {
            if (protocoltype == APIMessageType.AppMsg.getValue()) {
                // When the direct_type bit is set in pri, the session is keyed by the receiver;
                // otherwise it is keyed by the sending API app.
                if ((pri & PriType.direct_type.getValue()) == PriType.direct_type.getValue()) {
                    chatSessionID = getChatSessionID(AppConstants.apiAppId, to.userID);
                } else {
                    chatSessionID = getChatSessionID(AppConstants.apiAppId, from.userID);
                }
            }
        } else if (appid == AppId.AppTodoTask.getValue()) {
            chatSessionID = getChatSessionID(AppConstants.todoTaskAppId, to.userID);
        } else if (appid != AppId.AppThirdparty.getValue()) {
            if (appid == AppId.AppRoomManagement.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.roomManagementAppId, to.userID);
            } else if (appid == AppId.AppWiki.getValue()) {
                chatSessionID = getChatSessionID(AppConstants.wikiAppId, getOppositeId(myUserId));
            } else {
                chatSessionID = 0;
            }
        }

        return chatSessionID;
    }

    public Conference getConfFromIcanlendar(String icanlendar) {
        Conference conf = ICalendarConferenceParser.parseFirstConference(icanlendar);
        return conf;
    }

    public byte[] getContentBytes() {
        return ContentSerializer.serialize(content);
    }

    /**
     * Reads the high 32 bits of the packed session id; getIdentify below reads the low 32 bits by
     * int truncation. Example: 12884901895 gives type 3 and identify 7.
     */
    public int getConversationType() {
        return (int) (getChatSessionID() >> 32);
    }

    public long getDBPri() {
        // Packs channelPri above bit 16, controlPri into bits 8–15 and pri into bits 0–7; setDBPri
        // splits the value back. Example: channelPri 1, controlPri 2, pri 3 give 0x10203 = 66051.
        long dbpri = ((long) channelPri) << 16 | (((long) controlPri) << 8) | (pri);
        return dbpri;
    }

    public int getIdentify() {
        return (int) getChatSessionID();
    }

    /**
     * Combines sender userID (high half) and message id (low half). isSending uses this key to
     * look up pending acks and upload callbacks, so from and id must match the values they had
     * when the send started.
     */
    public long getLocalKey() {
        return ((long) from.userID << 32 | id);
    }

    /**
     * Besides returning the description, caches it in msgContent, which toString then prints.
     */
    public String getMsgDesc(Object... objs) {
        msgContent = MessageHelper.getMsgDesc(ChatSdk.getApp2(), this, objs);
        return msgContent;
    }

    /**
     * Packs protocoltype into the high 16 bits and protocolid into the low 16. Example: 2 and 5
     * give 131077.
     */
    public int getMsgType() {
        return protocoltype << 16 | protocolid;
    }

    /**
     * Returns 0 and logs a warning if either JID is missing. Group messages report the
     * conversation's site from to; otherwise the site of whichever party is not the current user.
     */
    public int getSiteId() {
        if (from == null || to == null) {
            LogUtil.warnFormat(TAG, "getSiteId->Invalid JID from = %s, to = %s", from, to);
            return 0;
        }

        int myUserId = CacheManager.getInstance().getUserId();
        if (isGroupMsg()) {
            // 群聊中，获取的是会话的siteID
            return to.siteID;
        } else {
            return from.userID == myUserId ? to.siteID : from.siteID;
        }
    }

    /**
     * Conference messages use the raw receiver; all others use the identifier decoded from the
     * session id. getToUserId below instead prefers toPrivate when it is present.
     */
    public int getToUserID() {
        return isConfMsg() ? to.userID : getIdentify();
    }

    public int getToUserId() {
        return toPrivate != null ? toPrivate.userID : to.userID;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((from == null) ? 0 : from.userID);
        result = prime * result + id;
        return result;
    }

    public boolean isAPIMsg() {
        return appid == AppId.AppAPI.getValue();
    }

    public boolean isAppCalendarMsg() {
        return appid == AppId.AppCalendar.getValue() && protocoltype == CalendarMessageType.CalendarShareType.getValue();
    }

    public boolean isAutoReply() {
        // Only text content with auto_resp equal to 1 counts; every other content type returns
        // false.
        Object chatContent = getChatContent();
        if (chatContent instanceof TextContent) {
            return ((TextContent) chatContent).auto_resp == 1;
        }

        return false;
    }

    /**
     * 是否为聊天消息
     */
    public boolean isChatMsg() {
        // Because it goes through getChatContent, text and media wrapped in a conference message
        // also count as chat.
        Object chatContent = getChatContent();
        return chatContent instanceof TextContent || chatContent instanceof MediaContent || chatContent instanceof DocumentContent || chatContent instanceof SummaryCreateContent
                || chatContent instanceof CodeCreateContent || chatContent instanceof ConfSummaryContent || chatContent instanceof CommentCreateContent || chatContent instanceof CloudFileContent;
    }

    public boolean isCloudChatMsg() {
        return appid == AppId.AppChat.getValue() && protocoltype == ChatMessageType.CloudFileChat.getValue();
    }

    /**
     * Cloud-file content qualifies unless protocolid marks a move, delete or rename.
     */
    public boolean isCloudFileMsg() {
        return getChatContent() instanceof CloudFileContent && protocolid != CloudFileMessageId.CloudFileMove.getValue() && protocolid != CloudFileMessageId.CloudFileDel.getValue()
                && protocolid != CloudFileMessageId.CloudFileRename.getValue();
    }

    public boolean isCodeMsg() {
        return getChatContent() instanceof CodeCreateContent;
    }

    public boolean isCommentMsg() {
        return getChatContent() instanceof CommentCreateContent;
    }

    /**
     * 是否会议取消消息
     */
    public boolean isConfCancelMsg() {
        return appid == AppId.AppMeeting.getValue() && protocoltype == ConfMessageType.ConfCancelMsg.getValue();
    }

    public boolean isConfChatMsg() {
        // Requires the meeting app together with either the chat or the upload protocol type.
        return isConfMsg() && (protocoltype == ConfMessageType.ConfChatMsg.getValue() || protocoltype == ConfMessageType.ConfUploadMsg.getValue());
    }

    //会议转发的消息
    public boolean isConfForwardMsg() {
        return appid == AppId.AppMeeting.getValue() && protocoltype == ConfMessageType.ConfForwardMsg.getValue();
    }

    public boolean isConfMsg() {
        return appid == AppId.AppMeeting.getValue();
    }

    /***
     * 是否为会议拒绝的消息
     */
    public boolean isConfRejectMsg() {
        // Tests the raw content, not getChatContent, because the reject payload is not wrapped in
        // ConfChatContent.
        return appid == AppId.AppMeeting.getValue() && content instanceof IQRejectContent;
    }

    /**
     * 是否为会议更新消息
     */
    public boolean isConfUpdateMsg() {
        return appid == AppId.AppMeeting.getValue() && protocoltype == ConfMessageType.ConfUpdateMsg.getValue();
    }

    public boolean isContentValid() {
        return content != null;
    }

    public boolean isDocumentMsg() {
        Object chatContent = getChatContent();
        return chatContent instanceof DocumentContent || chatContent instanceof SummaryCreateContent || chatContent instanceof ConfUploadContent;
    }

    public boolean isEmojiMsg() {
        Object chatContent = getChatContent();
        return chatContent instanceof EmojiContent;
    }

    @Override
    public boolean isFromCurrentDevice() {
        UserInfo currentUser = CacheManager.getInstance().getCurrentUser();
        if (currentUser == null)
            return false;

        return from.userID == currentUser.userID &&  from.resID == currentUser.resourceId && from.siteID == currentUser.siteID;
    }

    @Override
    public boolean isFromMe() {
        return from.userID == CacheManager.getInstance().getUserId();
    }

    @Override
    public boolean isGroupMsg() {
        return (pri & PriType.group_type.getValue()) != 0;
    }

    public boolean isImageMsg() {
        Object chatContent = getChatContent();
        return chatContent instanceof MediaContent && ((MediaContent) chatContent).media_type == ChatMediaType.MediaTypeImage;
    }

    public boolean isLinkShareMsg() {
        return getChatContent() instanceof LinkShareContent;
    }

    public boolean isMediaMsg() {
        return getChatContent() instanceof MediaContent;
    }

    public boolean isMessageForwardMsg() {
        return getChatContent() instanceof MessageForwardContent;
    }

    /**
     * 是否为多人聊天消息
     */
    public boolean isMultiChatMsg() {
        return (appid == AppId.AppChat.getValue() || appid == AppId.AppAudio.getValue()) && protocoltype == ChatMessageType.GroupChat.getValue();
    }

    public boolean isOrgMsg() {
        return appid == AppId.AppOrganization.getValue();
    }

    public boolean isProjectTeamMsg() {
        return appid == AppId.AppChat.getValue() && protocoltype == ChatMessageType.DiscussionChat.getValue();
    }

    public boolean isRecording() {
        return msgState == 1;
    }

    public boolean isReportMsg() {
        return getChatContent() instanceof ReportContent;
    }

    /**
     * 是否为消息撤回
     */
    public boolean isRevocationMsg() {
        // For the chat app any protocoltype qualifies as long as protocolid equals the group
        // revocation id. For meetings, the chat protocoltype is also required.
        return (appid == AppId.AppChat.getValue() && protocolid == GroupMessageId.RevocationMsg.getValue()) || (appid == AppId.AppMeeting.getValue()
                && protocoltype == ConfMessageType.ConfChatMsg.getValue() && protocolid == ConfChatMessageId.RevocationMsg.getValue());
    }

    public boolean isRoomManageMsg() {
        return appid == AppId.AppRoomManagement.getValue();
    }

    public boolean isSameSessionType(SessionType sessionType) {
        if (sessionType == null)
            return false;

        switch (sessionType) {
            case SingleChat: {
                return isSingleChatMsg();
            }
            case DiscussionChat: {
                return isProjectTeamMsg();
            }
            case GroupChat: {
                return isMultiChatMsg();
            }
            case CloudFileChat: {
                return isCloudChatMsg();
            }
            case ConferenceType: {
                return isConfMsg();
            }
            case OrganizationType: {
                return isOrgMsg();
            }
            case APIType: {
                return isAPIMsg();
            }
            case TodoTaskType: {
                return isTodoMsg();
            }
            case ThirdpartyType:
                return isTodoMsg();
            case RoomManagementType: {
                return isRoomManageMsg();
            }
        }

        return false;
    }

    /**
     * A state of 2 or more counts as sent only when no ack or upload is still pending; the read
     * states 3, 4 and 5 set by setMsgReadState all satisfy it.
     */
    public boolean isSended() {
        boolean isSending = isSending();
        return !isSending && state >= 2;
    }

    /**
     * Only state 0 can be in flight. It is true while MessageSender still waits for an ack under
     * getLocalKey, or while the file transport still holds an upload callback under the same key.
     */
    public boolean isSending() {
        LogUtil.debugFormat(TAG, " isSending state start-> state = %s", state);
        if (state != 0)
            return false;

        boolean isSending = MessageSender.isWaitingForAck(getLocalKey());
        LogUtil.debugFormat(TAG, " isSending state -> isSending = %s", isSending);
        if (!isSending) {
            if (FileTransportManagerX.instance().getFsUploadCallByLocalKey(getLocalKey()) == null) {
                LogUtil.debugFormat(TAG, " isSending state -> FSUploadCallBack is  null ");
                isSending = false;
            } else {
                LogUtil.debugFormat(TAG, " isSending state -> FSUploadCallBack is not null ");
                isSending = true;
            }
        }

        return isSending;
    }

    public boolean isSingleChatMsg() {
        return (appid == AppId.AppChat.getValue() || appid == AppId.AppAudio.getValue()) && protocoltype == ChatMessageType.NormalChat.getValue();
    }

    public boolean isTextMsg() {
        return getChatContent() instanceof TextContent;
    }

    public boolean isTodoMsg() {
        return false;
    }

    public boolean isVideoMsg() {
        Object chatContent = getChatContent();
        return chatContent instanceof MediaContent && ((MediaContent) chatContent).media_type == ChatMediaType.MediaTypeVideo;
    }

    public boolean isVoiceMsg() {
        Object chatContent = getChatContent();
        return chatContent instanceof MediaContent && ((MediaContent) chatContent).media_type == ChatMediaType.MediaTypeAudio;
    }

    /**
     * 判断当前消息是否需要上传资源
     */
    public boolean needUpload() {
        if (content instanceof APIImageContent) {
            return MessageSender.isLocalImageContent((APIImageContent) content);
        }

        // 文件消息总是需要上传
        if (content instanceof APIFileContent) {
            return true;
        }

        if (content instanceof MediaContent) {
            return MessageSender.isLocalMediaContent((MediaContent) content);
        }

        if (content instanceof ConfChatContent && protocolid == ConfChatMessageId.MediaType.getValue()) {
            return MessageSender.isLocalMediaContent(((ConfChatContent) content).media);
        }

        return false;
    }

    /**
     * For ConfChatContent only the text, media and emoji protocolids write anything, and other
     * protocolids are ignored. The cast throws ClassCastException if object does not match the
     * type that protocolid implies. Any other content is replaced outright.
     */
    public void setChatContent(Object object) {
        if (content instanceof ConfChatContent) {
            if (protocolid == ConfChatMessageId.TextType.getValue()) {
                ((ConfChatContent) content).setText((TextContent) object);
            } else if (protocolid == ConfChatMessageId.MediaType.getValue()) {
                ((ConfChatContent) content).setMedia((MediaContent) object);
                ((ConfChatContent) content).setMediaIsSet(true);
            } else if (protocolid == ConfChatMessageId.EmojiMsg.getValue()) {
                ((ConfChatContent) content).setEmoji((EmojiContent) object);
                ((ConfChatContent) content).setEmojiIsSet(true);
            }
        } else {
            content = object;
        }
    }

    /**
     * A positive value set here is returned by getChatSessionID without being recomputed; 0 or a
     * negative value makes the next call derive it again.
     */
    public void setChatSesssionID(long chatSesssionID) {
        this.chatSessionID = chatSesssionID;
    }

    /**
     * Inverse of getDBPri, masking each field back to its width. Example: 66051 gives pri 3,
     * controlPri 2 and channelPri 1.
     */
    public void setDBPri(long dbpri) {
        pri = (byte) (dbpri & 0xFF);
        controlPri = (byte) ((dbpri >> 8) & 0xFF);
        channelPri = (short) ((dbpri >> 16) & 0xFFFF);
    }

    /**
     * Voice messages move to 3 unless they are already 5, which is kept. All other content becomes
     * 4. Example: a voice message in state 2 becomes 3.
     */
    public void setMsgReadState() {
        Object chatContent = getChatContent();
        if (chatContent instanceof MediaContent && ((MediaContent) chatContent).media_type == ChatMediaType.MediaTypeAudio) {
            // 语音消息：未播放的标记为 3，已播放的保持 5
            if (state != 5) {
                state = 3;
            } else {
                state = 5;
            }
        } else {
            state = 4;
        }
    }

    @Override
    public String toString() {
        // The content text is cut to its first 1000 characters to keep log lines bounded.
        String contentB = "";
        if (content != null) {
            if (content.toString().length() > 1000) {
                contentB = content.toString().substring(0, 1000);
            } else {
                contentB = content.toString();
            }
        }

        return "Message [id=" + id + ", version=" + version + ", pri=" + pri + ", protocoltype=" + protocoltype + ", protocolid=" + protocolid + ", appid=" + appid + ", msgContent=" + msgContent
                + ", timestamp=" + timestamp + ", conversation=" + conversation + ", from=" + from + ", to=" + to + ", seq=" + seq + ", chatSessionID=" + chatSessionID + ", state=" + state
                + ", contentLen= " + contentLen + ", contentFieldId=" + contentFieldId + ", toPrivate=" + toPrivate + ", controlPri=" + controlPri + ", channelPri=" + channelPri + ", groupAtUsers="
                + groupAtUsers + ", serviceId=" + serviceId + ", content=" + contentB + ", unReadCount= " + unReadCount + "]";
    }

    /**
     * Calls this() first, then assigns every wire field. The int state is narrowed to a byte, so
     * values outside −128..127 wrap.
     */
    public Message(int id, short version, byte pri, byte protocoltype, short protocolid, short appid, Object content, long timestamp, int conversation, JID from, JID to, long seq, int state,
            short contentFieldId, byte controlPri, short channelPri, JID toPrivate) {
        this();
        this.id = id;
        this.version = version;
        this.pri = pri;
        this.protocoltype = protocoltype;
        this.protocolid = protocolid;
        this.appid = appid;
        this.content = content;
        this.timestamp = timestamp;
        this.conversation = conversation;
        this.from = from;
        this.to = to;
        this.seq = seq;
        this.state = (byte) state;
        this.contentFieldId = contentFieldId;
        this.controlPri = controlPri;
        this.channelPri = channelPri;
        this.toPrivate = toPrivate;
    }
}

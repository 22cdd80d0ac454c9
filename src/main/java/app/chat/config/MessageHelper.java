/*
 * Builds the short preview text and titles for chat, meeting, calendar-share, organization,
 * system, room, audio, wiki and API messages. getMsgDesc picks a builder from the message's
 * conversation type. Each builder then branches on the runtime class of the content, and often on
 * appid, protocoltype or protocolid, and fills Android string resources with names from
 * getUserDisplayName or getContentNamesDesc. getConfId pulls a packed conference key out of
 * meeting-related content, re-parsing a raw byte body at most one level deep through the static
 * parsingDepth counter. getMsgTitle returns a two-slot array holding a title and an avatar value,
 * which for fixed categories is a drawable resource id written as a string.
 */
package app.chat.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.api.bean.CallClientContent;
import com.sellelor.confchat.api.bean.Room;
import com.sellelor.confchat.api.bean.RoomReservation;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APICustomizedContent;
import com.sellelor.imlib.thrift.APIFileContent;
import com.sellelor.imlib.thrift.APIImageContent;
import com.sellelor.imlib.thrift.APIOAContent;
import com.sellelor.imlib.thrift.APITextContent;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.AudioBlockCallContent;
import com.sellelor.imlib.thrift.AudioCallMessageId;
import com.sellelor.imlib.thrift.AudioChatMessageType;
import com.sellelor.imlib.thrift.AudioInviteContent;
import com.sellelor.imlib.thrift.AudioRecentCallContent;
import com.sellelor.imlib.thrift.AudioRejectCallContent;
import com.sellelor.imlib.thrift.CalendarMessageType;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ClientUpdateContent;
import com.sellelor.imlib.thrift.CodeCreateContent;
import com.sellelor.imlib.thrift.CommentCreateContent;
import com.sellelor.imlib.thrift.CompanyJoinContent;
import com.sellelor.imlib.thrift.CompleteInfoContent;
import com.sellelor.imlib.thrift.ConfAlertContent;
import com.sellelor.imlib.thrift.ConfAlertMessageId;
import com.sellelor.imlib.thrift.ConfCancelContent;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfCustomContent;
import com.sellelor.imlib.thrift.ConfDelDocContent;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfRecordDelContent;
import com.sellelor.imlib.thrift.ConfReportDelContent;
import com.sellelor.imlib.thrift.ConfShareMessageId;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.ConfSummaryMessageId;
import com.sellelor.imlib.thrift.ConfSystemNotifyContent;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.DeptDeleteContent;
import com.sellelor.imlib.thrift.DeptParentChangeContent;
import com.sellelor.imlib.thrift.DeptTransferConfirmContent;
import com.sellelor.imlib.thrift.DeptTransferContent;
import com.sellelor.imlib.thrift.DeptUpdateContent;
import com.sellelor.imlib.thrift.DiscussionClose;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.DocumentDelContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.EmployeeEntryConfirmContent;
import com.sellelor.imlib.thrift.EmployeeEntryContent;
import com.sellelor.imlib.thrift.EmployeeLeaveConfirmContent;
import com.sellelor.imlib.thrift.EmployeeLeaveContent;
import com.sellelor.imlib.thrift.EmployeeRightsChangeContent;
import com.sellelor.imlib.thrift.FileTransmissionInviteContent;
import com.sellelor.imlib.thrift.GroupAvatarUpdateContent;
import com.sellelor.imlib.thrift.GroupCreateContent;
import com.sellelor.imlib.thrift.GroupMemberAddContent;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupMemberInfo;
import com.sellelor.imlib.thrift.GroupMemberKickContent;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;
import com.sellelor.imlib.thrift.GroupOwnerTransferContent;
import com.sellelor.imlib.thrift.GroupRemindContent;
import com.sellelor.imlib.thrift.IQInviteContent;
import com.sellelor.imlib.thrift.IQReceiveContent;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.InstantIQInviteContent;
import com.sellelor.imlib.thrift.LinkShareContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.MemberRoleUpdateContent;
import com.sellelor.imlib.thrift.MessageForwardContent;
import com.sellelor.imlib.thrift.MessageType;
import com.sellelor.imlib.thrift.OrganizeProtoMessageId;
import com.sellelor.imlib.thrift.PCClientGuide;
import com.sellelor.imlib.thrift.PositionUpdateContent;
import com.sellelor.imlib.thrift.PwdExpireContent;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.RevocationContent;
import com.sellelor.imlib.thrift.RoomAdminContent;
import com.sellelor.imlib.thrift.RoomAdminMessageId;
import com.sellelor.imlib.thrift.RoomApplyContent;
import com.sellelor.imlib.thrift.RoomApprovalContent;
import com.sellelor.imlib.thrift.RoomApprovalType;
import com.sellelor.imlib.thrift.RoomInfo;
import com.sellelor.imlib.thrift.RoomReservationContent;
import com.sellelor.imlib.thrift.SharedMediaInfo;
import com.sellelor.imlib.thrift.SharedMediaNotifyContent;
import com.sellelor.imlib.thrift.SummaryCreateContent;
import com.sellelor.imlib.thrift.SystemWelcomeContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.WikiContent;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.bus.AddressUtil;
import app.bus.BodySerializer;
import app.bus.PacketBuilder;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.util2.CollectionUtils;
import app.util2.ICalendarConferenceParser;
import app.util2.MimeParser;
import app.util2.SmileyUtils;
import app.util2.TimeUtil;
import emoji4.EmojiManager2;

/**
 * 消息内容解析帮助类
 */
public class MessageHelper {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private static final String TAG = "MessageHelper";

    /** 防止递归解析BODY层次过深 */
    public static int parsingDepth;

    /**
     * 普通文本描述.
     */
    public static String getPlainDesc(String text) {
        // Only unescapes through SmileyUtils.unescapeHtml and leaves tags in place. Use
        // filterHtmlTags when markup must also go.
        return SmileyUtils.unescapeHtml(text);
    }

    /**
     * The text without its HTML tags, entities unescaped.
     */
    public static String filterHtmlTags(String text) {
        // The regex removes each run from '<' to the next '>' before unescaping, so "<b>hi</b>
        // there" becomes "hi there" first. Null input returns null instead of throwing.
        return text == null ? null : SmileyUtils.unescapeHtml(text.replaceAll("<[^>]*>", ""));
    }

    /**
     * Preview for API-application messages. It starts from "" and only fills text for plain text,
     * customized, image and file content, so unmatched types, OA content and parse failures all
     * give an empty string rather than null.
     */
    public static String getAppMsgDesc(Context context, Message msg) {

        // The empty default is what callers see for OA content, unknown classes, a customized
        // payload that cannot be parsed, and null content.
        String desc = "";
        Object o = msg.content;
        if (o != null) {
            if (o instanceof APITextContent) {
                APITextContent content = (APITextContent)(o);
                // The title wins. Content is used only when the title is empty, and when both are
                // empty the result stays "".
                if (!TextUtils.isEmpty(content.title)) {
                    desc = content.title;
                } else if (!TextUtils.isEmpty(content.content)) {
                    desc = content.content;
                }
            } else if (o instanceof APIOAContent) {
                // OA消息不生成描述
            } else if (o instanceof APICustomizedContent) {

                APICustomizedContent content = (APICustomizedContent) o;
                try {
                    // The payload is nested: data3 is a JSON object whose "customizedData" value
                    // is itself a JSON string, so it is parsed twice. getString throws when the
                    // key is absent, and the catch below turns that into an empty description.
                    JSONObject jsonObjects=new JSONObject(content.getData3());
                    String customizedData=jsonObjects.getString("customizedData");
                    JSONObject custom=new JSONObject(customizedData);

                    String  temName= custom.optString("board_name");
                    String  temTitle= custom.optString("title");
                    // optString yields "" for a missing key, so a payload with neither title nor
                    // board_name produces "". The title is preferred whenever it is non-empty.
                    desc = TextUtils.isEmpty(temTitle) ? temName : temTitle;

                } catch (Exception e) {
                    // 解析失败时保持空描述
                }
            } else if (o instanceof APIImageContent) {
                // Uses the application context from ChatSdk rather than the context argument for
                // the hint text.
                desc = ChatSdk.getApp2().getString(R.string.common_image_iv_hint);
            } else if (o instanceof APIFileContent) {
                desc = ChatSdk.getApp2().getString(R.string.common_file_iv_hint);
            }

        } else {
            // A null content is only logged; the method still returns the empty default.
            LogUtil.warnFormat(TAG, "getAppMsgDesc->invalid content null of msg: %s", msg);
        }
        return desc;

    }

    /**
     * Preview for audio-call records, chosen by protocolid alone. Block calls and recent-call
     * records get text. Reject calls and any other id return null, and callers such as getMsgDesc
     * pass that null on unchanged.
     */
    public static String getAudioChatMsgDesc(Context context, Message message) {
        String desc = null;
        // Read once so the block-call branch can tell the caller side from the receiving side.
        int currentUserID = CacheManager.getInstance().getUserId();
        if (message.protocolid == AudioCallMessageId.AudioBlockCall.getValue()) {
            // When the current user started the call it reads as "not connected"; for anyone else
            // it reads as a missed call.
            desc = (message.from.userID == currentUserID) ? context.getString(R.string.chat_audio_notconnect_msg)
                    : context.getString(R.string.chat_audio_miss_msg);
        } else if (message.protocolid == AudioCallMessageId.AudioRejectCall.getValue()) {
        } else if (message.protocolid == AudioCallMessageId.AudioRecentCall.getValue()) {
            // Defaults to zero seconds, so a record whose content is null still produces the
            // duration text with a formatted zero.
            int sec = 0;
            if (null != message.content) {
                // 通话记录
                AudioRecentCallContent ct = (AudioRecentCallContent) message.content;
                sec = ct.duration;
            } else {
                LogUtil.warnFormat(TAG, "getAudioChatMsgDesc->content is null, msg:%s", message);
            }
            // The duration in seconds is formatted by TimeUtil.formatDuration and inserted into
            // the record template.
            desc = context.getString(R.string.chat_audio_record_msg, TimeUtil.formatDuration(sec));
        }
        return desc;
    }

    /** 聊天消息描述. */
    @SuppressWarnings("unchecked")
    public static CharSequence getChatMsgDesc(Context context, Message message, Object... args) {

        // Stays null for content classes the chain below does not handle and is replaced by the
        // generic new-message text at the end, so this method returns a non-null value. The first
        // matching branch wins, so the order of the instanceof tests matters.
        String desc = null;
        // The chain tests the object returned by getChatContent, not the raw content field. The
        // two branches that test appid and protocoltype only run when none of the class tests
        // above them matched.
        Object o = message.getChatContent();
        // Used to decide who is shown as "you" in member lists and in the discussion-close text.
        int currentUserID = CacheManager.getInstance().getUserId();

        if (o instanceof TextContent) {
            // The text subtype selects the decoder. Plain text is unescaped, hybrid text is a JSON
            // array, OA text is a JSON object with a title, and every other type value is treated
            // as MIME.
            TextContent content = (TextContent) o;
            if (content.type == TextContentType.PlainText.getValue()) {
                desc = getPlainDesc(content.text);
            } else if (content.type == TextContentType.HybridText.getValue()) {
                desc = getHybridDesc(content.text);
            } else if (content.type == TextContentType.OAText.getValue()) {
                desc = getOaDesc(content.text);
            } else {
                desc = getMimeDesc(content.text);
            }
        } else if (o instanceof LinkShareContent) {
            // 链接分享
            desc = context.getResources().getString(R.string.uc_chat_linkshare_msg) + ((LinkShareContent) o).getLinkTitle();
        } else if (o instanceof MediaContent) {
            // 语音|图片|视频|会议录像
            desc = getMediaDesc((MediaContent) message.getChatContent());
        } else if (o instanceof EmojiContent) {
            // 表情
            EmojiContent content = (EmojiContent) o;
            // EmojiManager2 maps the package id and index to display text for the emoji.
            desc = EmojiManager2.getInstance().getDisplayText(context, content.getPackageId(), content.getEmIndex());
        } else if (o instanceof DocumentContent) {
            // 多媒体文件
            desc = context.getString(R.string.common_file_iv_hint);
        } else if (o instanceof DocumentDelContent) {// 多媒体文件删除
            // Document deletion shares getDocDelDesc with the meeting document-delete message,
            // which URL-decodes the name.
            DocumentDelContent content = (DocumentDelContent) o;
            desc = getDocDelDesc(context, content.operatorid, content.doc_name);
        } else if (o instanceof GroupMemberAddContent) {// 讨论组成员添加
            GroupMemberAddContent content = (GroupMemberAddContent) o;
            // The operator is passed to the name builder so that the person who added members is
            // left out of the list of added members.
            int operatorId = content.operatorid;
            List<GroupMemberInfo> memberList = content.memberList;
            // 被添加成员
            String actorName = getMemberNamesDesc(context, memberList, currentUserID, operatorId, 3);
            Object[] mArgs;
            // A system alert takes only the member list. So does a message the current user sent.
            // Otherwise the operator's name comes first and the member list second, matching the
            // template NotifyTextBuilder picks from the same flags.
            if (content.is_system_alert == 1) {
                mArgs = new String[] {actorName};
            } else {
                if (message.isFromMe()) {
                    mArgs = new String[] {actorName};
                } else {
                    // The order of the two arguments matters because the chosen format string
                    // expects operator then members.
                    mArgs = new String[] {getUserDisplayName(operatorId), actorName};
                }

            }
            // The member type comes from AddressUtil with 0 as the first argument, while the
            // group-create branch passes the sender id there.
            byte conversationType = AddressUtil.getMemberType(0, memberList);
            String description = NotifyTextBuilder.getMemberAddDesc(context, message.getConversationType(), message.isFromMe(), conversationType, content.is_system_alert == 1, mArgs);
            desc = description;
        } else if (o instanceof GroupMemberDelContent) {// 讨论组成员删除
            GroupMemberDelContent content = (GroupMemberDelContent) o;
            int memberId = content.memberId;
            // getUserDisplayName returns the "you" string when the removed member is the current
            // user and "" when no name is known.
            String actorName = getUserDisplayName(memberId);
            String description = NotifyTextBuilder.getMemberDelDesc(context, message.getConversationType(), message.isFromMe(), actorName);
            desc = description;
        } else if (o instanceof GroupNameUpdateContent) {// 讨论组名称变化
            GroupNameUpdateContent content = (GroupNameUpdateContent) o;
            String groupName = content.group_name;
            // The actor is the message sender, not a field of the content.
            String actorName = getUserDisplayName(message.from.userID);
            Object[] mArgs;
            // Self-sent updates drop the actor so the template can use the self wording with only
            // the new name.
            if (message.isFromMe()) {
                mArgs = new String[] {groupName};
            } else {
                mArgs = new String[] {actorName, groupName};
            }
            String description = NotifyTextBuilder.getGroupNameUpdateDesc(context, message.getConversationType(), message.isFromMe(), mArgs);
            desc = description;
        } else if (o instanceof GroupCreateContent) {// 讨论组创建
            GroupCreateContent content = (GroupCreateContent) o;
            int operatorId = content.operatorid;
            String actorName = getUserDisplayName(operatorId);
            List<GroupMemberInfo> memberList = content.memberList;
            // Same three-name limit as member-add, with the operator left out of the list.
            String membersName = getMemberNamesDesc(context, memberList, currentUserID, operatorId, 3);
            Object[] mArgs;
            if (message.isFromMe()) {
                mArgs = new String[] {membersName};
            } else {
                mArgs = new String[] {actorName, membersName};
            }
            // Derived from the sender and member list before the special single-member case is
            // checked.
            byte mediaType = AddressUtil.getMemberType(message.from.userID, memberList);

            // If the only listed member is the sender, a fixed "created group" text with the group
            // name is used. For example, memberList holding one entry with memberId 42 and a
            // sender of 42 takes this branch.
            if (memberList != null && memberList.size() == 1 && memberList.get(0).memberId == message.from.userID) {
                desc = context.getString(R.string.uc_group_tag_create_msg, content.getGroup_name());
            } else {
                // Otherwise NotifyTextBuilder chooses the wording from conversation type,
                // direction and member type, using the arguments built above.
                String description = NotifyTextBuilder.getGroupCreateDesc(context, message.getConversationType(), message.isFromMe(), mediaType, mArgs);
                desc = description;
            }

        } else if (o instanceof SummaryCreateContent) {
            // A summary creation is shown with the same file hint as documents.
            desc = context.getString(R.string.common_file_iv_hint);

        } else if (o instanceof InstantIQInviteContent) {// 即时邀请
            // Names the sender, who becomes "you" when the current user sent the invite.
            desc = context.getString(R.string.chat_conf_other_invite_msg, getUserDisplayName(message.from.userID));
        } else if (o instanceof AudioInviteContent) {// 语聊邀请
            desc = context.getString(R.string.call_someone_invite_msg, getUserDisplayName(message.from.userID));
        } else if (o instanceof AudioRecentCallContent) {// 语聊记录
            // One-to-one chats show the call duration. Any other conversation type shows a
            // group-call-ended text and ignores the duration.
            if (message.getConversationType() == AppConstants.normalChatType) {
                AudioRecentCallContent ct = (AudioRecentCallContent) o;
                int sec = ct.duration;
                desc = context.getString(R.string.chat_audio_record_msg, TimeUtil.formatDuration(sec));
            } else {
                // 群组语聊
                desc = context.getString(R.string.call_group_call_ended);
            }
        } else if (message.appid == AppId.AppAudio.getValue() && message.protocoltype == AudioChatMessageType.AudioCallRecord.getValue()) {
            // 通话记录消息不生成描述
            desc = null;
        } else if (o instanceof FileTransmissionInviteContent) {// 文件传输邀请
            // File transfer invitations reuse the generic file hint.
            desc = context.getString(R.string.common_file_iv_hint);
        } else if (o instanceof ConfCustomContent) {// 云文档
            // A literal string rather than a string resource, so it does not follow the app
            // locale.
            desc = "云文档";
        } else if (o instanceof DiscussionClose) {// 关闭临时讨论组

            DiscussionClose t = (DiscussionClose) o;
            // The operator's name is passed only when someone else closed the discussion. For a
            // self-close the arguments are null and the boolean selects the self wording.
            String operatorName = getUserDisplayName(t.operatorId);

            Object[] mArgs;
            if (t.operatorId != currentUserID) {
                mArgs = new String[] {operatorName};
            } else {
                mArgs = null;
            }
            // The second argument compares the content's operator with the current user rather
            // than using isFromMe.
            desc = NotifyTextBuilder.getDiscussionCloseDesc(context, message.getConversationType(), t.operatorId == currentUserID, mArgs);
        } else if (message.appid == AppId.AppCalendar.getValue() && message.protocoltype == CalendarMessageType.CalendarShareType.getValue()) {
            // 日程分享
            desc = getConfShareMsgDesc(context, message);

        } else if (o instanceof ConfSummaryContent) {// 会议纪要
            // The summary builder reads msg.content directly and picks create or update wording by
            // protocolid.
            desc = getConfSummaryMsgDesc(context, message);
        } else if (o instanceof GroupRemindContent) {// 群聊@提醒
            desc = getGroupRemindDesc(context, message);
        } else if (o instanceof GroupMemberKickContent) {
            GroupMemberKickContent content = (GroupMemberKickContent) o;
            // includeOperating is true here, so a kicked operator still appears in the member
            // list. The limit is three names.
            String members = getContentNamesDesc(context, content.memberList, currentUserID, content.operatorid, 3, true);
            String operator = "";
            // The operator's name is added only when the operator is not among the kicked members;
            // otherwise operator stays "".
            if (!content.memberList.contains(content.getOperatorid())) {
                operator = getUserDisplayName(content.operatorid);
            }

            Object[] mArgs;
            if (content.is_system_alert == 1) {
                mArgs = new String[] {members};
            } else if (message.isFromMe()) {
                mArgs = new String[] {members};
            } else {
                // Kick arguments put members first and operator second, the reverse of the
                // member-add order.
                mArgs = new String[] {members, operator};
            }
            desc = NotifyTextBuilder.getMemberKickDesc(context, message.getConversationType(), message.isFromMe(), content.is_system_alert == 1, mArgs);

        } else if (o instanceof CommentCreateContent) {// 评论
            boolean isSessionQuoteMsg = false;
            // 从SESSION界面发评论添加的通知
            if (args != null && args.length > 0 && args[0] instanceof Boolean && (Boolean) args[0]) {
                isSessionQuoteMsg = true;
            }

            CommentCreateContent t = (CommentCreateContent) o;
            if (isSessionQuoteMsg) {// 从SESSION界面发评论
                // The commented item's name is wrapped in double quotes in both wordings.
                String summary = "\"" + t.contentName + "\"";
                // The session wording also names who commented, shown as "you" for self-sent
                // messages.
                String operator = message.isFromMe() ? context.getString(R.string.you) : getUserDisplayName(t.operatorid);
                desc = context.getString(R.string.session_group_create_comments_notice, operator, summary);
            } else {
                String summary = "\"" + t.contentName + "\"";
                desc = context.getString(R.string.chat_group_create_comments_notice, summary);
            }
        } else if (o instanceof GroupAvatarUpdateContent) { // 群头像变化
            GroupAvatarUpdateContent content = (GroupAvatarUpdateContent) o;
            // The operator's name is only passed for messages from others; self-sent updates give
            // null arguments and the self wording.
            String operator = getUserDisplayName(content.operatorid);

            Object[] arg;
            if (message.isFromMe()) {
                arg = null;
            } else {
                arg = new String[] {operator};
            }
            desc = NotifyTextBuilder.getGroupAvatarUpdateDesc(context, message.getConversationType(), message.isFromMe(), arg);
        } else if (o instanceof CodeCreateContent) { // 分享二维码
            // Shared QR codes get a fixed hint.
            desc = context.getString(R.string.common_code_iv_hint);
        } else if (o instanceof MemberRoleUpdateContent) { // 成员角色变化

            MemberRoleUpdateContent content = (MemberRoleUpdateContent) o;
            Map<Integer, Byte> roleMap = content.roleMap;
            // An empty or null role map yields null here, which the end of the method turns into
            // the generic text.
            if (roleMap != null && roleMap.size() > 0) {
                // Operator id 0 and includeOperating false mean only a member with id 0 would be
                // skipped. At most three names are listed.
                String memberNames = getContentNamesDesc(context, roleMap.keySet(), currentUserID, 0, 3, false);
                // AddressUtil derives one role type from the whole map, and that type selects the
                // template.
                desc = NotifyTextBuilder.getMemberRoleUpdateDesc(context, AddressUtil.getRoleType(roleMap), memberNames);
            } else {
                desc = null;
                LogUtil.warnFormat(TAG, "getChatMsgDesc->invalid roleMap empty in MemberRoleUpdateContent: %s", roleMap);
            }
        } else if (o instanceof RevocationContent) {
            if (message.isFromMe()) {
                // Self-revocations use a fixed text without a name.
                desc = context.getString(R.string.msg_revocation_me_desc);
            } else {
                // A null name becomes "" so the format call never prints "null".
                String memberNames = ContacterCache.getInstance().getRealNameOrQuery(message.from.getUserID(), true);
                memberNames = memberNames == null ? "" : memberNames;
                desc = String.format(context.getString(R.string.msg_revocation_desc), memberNames);
            }
        } else if (o instanceof GroupOwnerTransferContent) {
            GroupOwnerTransferContent content = (GroupOwnerTransferContent) o;
            int operatorid = content.getOperatorid();
            int transferee = content.getTransferee();
            // The formatted text names the previous owner first and the new owner second; either
            // shows as "you" for the current user.
            desc = String.format(context.getString(R.string.uc_chat_transfer_group_notify_msg), getUserDisplayName(operatorid), getUserDisplayName(transferee));
        } else if (o instanceof ReportContent) {
            // 举报
            if (ChatSdk.INSTANCE.isEnableMeetDoc()) {
                // The report notice appears only when the meeting-document feature is enabled. The
                // "" in the else branch is non-null, so it suppresses the generic fallback.
                desc = context.getString(R.string.uc_chat_report_msg);
            } else {
                desc = "";
            }
        } else if (o instanceof MessageForwardContent) {
            // Forwarded message bundles show the chat-history text.
            desc = context.getString(R.string.chat_msg_history);
        }

        if (desc == null) {
            // Covers every branch that left desc null, including unmatched content classes.
            desc = context.getString(R.string.uc_common_new_msg_type);
        }
        return desc;
    }

    /**
     * Returns a long key combining the event id and start time, or 0 when the message or its
     * content is null. Event id and start time come from the content class; a raw byte body is
     * parsed once and handled again through recursion.
     */
    public static long getConfId(Message message) {
        // All three stay at their defaults for content classes not listed, so the result is then 0
        // unless the iCalendar fallback finds an id.
        long eventId = 0;
        long startTime = 0;
        String calendarStr = "";
        if (message == null || null == message.content) {
            return eventId;
        }
        Object content = message.content;
        // The invite, receive, reject, alert and cancel types carry an event id, a start time and
        // iCalendar text.
        if (content instanceof IQInviteContent) {
            eventId = ((IQInviteContent) content).eventId;
            startTime = ((IQInviteContent) content).startTime;
            calendarStr = ((IQInviteContent) content).icalendar;
        } else if (content instanceof IQReceiveContent) {
            IQReceiveContent receive = (IQReceiveContent) content;
            eventId = receive.eventId;
            startTime = receive.startTime;
            calendarStr = receive.icalendar;
        } else if (content instanceof IQRejectContent) {
            IQRejectContent reject = (IQRejectContent) content;
            eventId = reject.eventId;
            startTime = reject.startTime;
            calendarStr = reject.icalendar;
        } else if (content instanceof ConfAlertContent) {
            ConfAlertContent alert = (ConfAlertContent) content;
            eventId = alert.eventId;
            startTime = alert.startTime;
            calendarStr = alert.icalendar;
        } else if (content instanceof ConfCancelContent) {
            ConfCancelContent cancel = (ConfCancelContent) content;
            eventId = cancel.eventId;
            startTime = cancel.startTime;
            calendarStr = cancel.icalendar;
        } else if (content instanceof ConfChatContent) {
            // Meeting chat, upload, document delete, report and record delete provide only the
            // event id, so the start time stays 0 and the low half of the key is empty.
            ConfChatContent chat = (ConfChatContent) content;
            eventId = chat.eventId;
        } else if (content instanceof ConfSummaryContent) {
            // 会议纪要
            ConfSummaryContent chat = (ConfSummaryContent) content;
            // Summaries provide an event id and start time but no iCalendar text.
            eventId = chat.eventId;
            startTime = chat.startTime;
        } else if (content instanceof ConfUploadContent) {
            ConfUploadContent confUploadDoc = (ConfUploadContent) content;
            eventId = confUploadDoc.eventId;
        } else if (content instanceof ConfDelDocContent) {
            ConfDelDocContent confRemoveDoc = (ConfDelDocContent) content;
            eventId = confRemoveDoc.eventId;
        } else if (content instanceof ReportContent) {
            eventId = ((ReportContent) content).getEventId();
        } else if (content instanceof ConfReportDelContent) {
            eventId = ((ConfReportDelContent) content).getEventId();
        } else if (content instanceof ConfRecordDelContent) {
            eventId = ((ConfRecordDelContent) content).getEventId();
        } else if (content instanceof byte[]) {
            // Raw bodies are re-parsed only at depth 0. The recursive call sees depth 1, so if its
            // converted content is still a byte array, that array is not parsed again.
            if (parsingDepth == 0) {
                // Raised before parsing so the recursive getConfId call below cannot parse a byte
                // body a second time.
                parsingDepth++;
                byte[] body = (byte[]) content;
                // A fresh Message receives the routing and protocol fields so that
                // BodySerializer.fillMessage can set converted content on it without changing the
                // caller's message.
                Message m = new Message();
                m.appid = message.appid;
                m.protocoltype = message.protocoltype;
                m.protocolid = message.protocolid;
                m.from = message.from;
                m.to = message.to;

                UcMessageBody ucBody = new UcMessageBody();
                // When parseBody reports failure, nothing is extracted and the code falls through
                // with event id 0.
                boolean br = PacketBuilder.parseBody(ucBody, body);
                if (br) {
                    // Meeting chat bodies are read straight from ucBody.confChat. Every other type
                    // is converted with fillMessage, and the method returns the recursive result,
                    // which resets parsingDepth itself.
                    if (message.appid == AppId.AppMeeting.getValue() && message.protocoltype == ConfMessageType.ConfChatMsg.getValue()) {
                        ConfChatContent chat = ucBody.confChat;
                        if (chat != null) {
                            eventId = chat.eventId;
                        }
                    } else {
                        // 1.转换消息对应的内容
                        BodySerializer.fillMessage(m, ucBody, body);
                        // 2.递归调用
                        return getConfId(m);
                    }
                }
            }
        }

        // Reset on every path that reaches here so the next top-level call can parse byte bodies
        // again.
        parsingDepth = 0;

        // 从日历内容中解析会议ID
        if (eventId == 0 && calendarStr != "") {
            // The fallback runs only when no event id was found but iCalendar text was captured.
            // The first conference parsed from that text supplies the id.
            Conference conf = ICalendarConferenceParser.parseFirstConference(calendarStr);
            if (conf != null) {
                eventId = conf.eventID;
            }
        }

        if (eventId == 0) {
            // Logged at info level so messages with no resolvable conference can be traced; the
            // key is still returned.
            LogUtil.infoFormat(TAG, "getConfIdFromMsg->exception: %s", message.toString());
        }
        // The event id goes into the high 32 bits and the start time into the low bits. For
        // example, event 5 with start 1000 gives 5 × 4294967296 + 1000 = 21474837480. A
        // non-positive start time contributes 0.
        long confId = (eventId << 32) | (startTime > 0 ? startTime : 0);
        return confId;
    }

    /**
     * Preview for meeting-app messages. It branches on content class, then on whether the current
     * user is host or sender and on protocoltype or protocolid, and falls back to the generic
     * new-message text, so it never returns null.
     */
    @SuppressWarnings("deprecation")
    public static String getConfMsgDesc(Context context, Message msg) {
        // Left null by any unmatched combination and replaced at the end.
        String desc = null;
        Object o = msg.content;
        int userId = CacheManager.getInstance().getUserId();
        if (o instanceof IQInviteContent) {
            // 预约会议邀请
            IQInviteContent c = (IQInviteContent) msg.content;
            // The conference parsed from the invite's iCalendar text decides whether an update
            // message says that the time changed.
            Conference msgConf = msg.getConfFromIcanlendar(c.icalendar);
            LogUtil.debugFormat(TAG, "msg conf = " + msgConf);
            // The host branch and the attendee branch each split by invite, update and forward
            // protocoltype. A recurring meeting, where isRecurrent is 1, uses the period wording
            // in every case.
            if (c.hostId == userId) {// 我为主持人
                if (msg.protocoltype == ConfMessageType.ConfInviteMsg.getValue()) {
                    if (c.isRecurrent == 1) {
                        desc = context.getString(R.string.msg_conf_host_arrange_period_msg);
                    } else {
                        desc = context.getString(R.string.msg_conf_host_arrange_msg);
                    }
                } else if (msg.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()) {
                    // Only a parsed conference that reports a time update selects the time-changed
                    // text; a null parse uses the generic update wording.
                    desc = context.getString((msgConf != null && msgConf.isTimeUpdated()) ? R.string.uc_conf_time_updated_byself : R.string.msg_conf_host_update_msg);
                } else if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {// 转发邀请
                    int fromUserId = msg.from.userID;
                    if (fromUserId == userId || fromUserId == 0) {
                        if (c.isRecurrent == 1) {
                            desc = context.getString(R.string.msg_conf_host_me_forward_invite_peroid_msg);
                        } else {
                            desc = context.getString(R.string.msg_conf_host_me_forward_invite_msg);
                        }
                    } else {
                        if (c.isRecurrent == 1) {
                            desc = context.getString(R.string.msg_conf_host_forward_invite_peroid_msg, getUserDisplayName(fromUserId));
                        } else {
                            desc = context.getString(R.string.msg_conf_host_forward_invite_msg, getUserDisplayName(fromUserId));
                        }
                    }
                }
            } else {// 我为与会人
                if (msg.protocoltype == ConfMessageType.ConfInviteMsg.getValue()) {
                    if (c.isRecurrent == 1) {
                        desc = context.getString(R.string.msg_conf_part_invite_period_msg, getUserDisplayName(msg.from.userID));
                    } else {
                        desc = context.getString(R.string.msg_conf_part_invite_msg, getUserDisplayName(msg.from.userID));
                    }
                } else if (msg.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()) {
                    desc = msgConf != null && msgConf.isTimeUpdated() ? context.getString(R.string.uc_conf_time_updated, getUserDisplayName(msg.from.userID)) : context.getString(R.string.msg_conf_part_update_msg, getUserDisplayName(msg.from.userID));
                } else if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {// 转发邀请
                    int fromUserId = msg.from.userID;
                    // In the attendee branch, a forward sent by the current user is described with
                    // the host's name.
                    if (fromUserId == userId) {// 自己被转发了
                        if (c.isRecurrent == 1) {
                            desc = context.getString(R.string.msg_conf_me_forward_invite_peroidmsg, getUserDisplayName(c.hostId));
                        } else {
                            desc = context.getString(R.string.msg_conf_me_forward_invite_msg, getUserDisplayName(c.hostId));
                        }
                    } else {
                        // A forward sent by the host names the host. Any other sender is named
                        // directly in the invite wording below.
                        if (fromUserId == c.hostId) {
                            if (userId == c.hostId) {
                                if (c.isRecurrent == 1) {
                                    desc = context.getString(R.string.msg_conf_host_me_forward_invite_peroid_msg);
                                } else {
                                    desc = context.getString(R.string.msg_conf_host_me_forward_invite_msg);
                                }
                            } else {
                                if (c.isRecurrent == 1) {
                                    desc = context.getString(R.string.msg_conf_part_invite_period_msg, getUserDisplayName(c.hostId));
                                } else {
                                    desc = context.getString(R.string.msg_conf_part_invite_msg, getUserDisplayName(c.hostId));
                                }
                            }
                        } else {
                            if (c.isRecurrent == 1) {
                                desc = context.getString(R.string.msg_conf_part_invite_period_msg, getUserDisplayName(fromUserId));
                            } else {
                                desc = context.getString(R.string.msg_conf_part_invite_msg, getUserDisplayName(fromUserId));
                            }
                        }
                    }
                }
            }
        } else if (o instanceof IQReceiveContent) {
            IQReceiveContent c = (IQReceiveContent) msg.content;
            // When the current user sent the acceptance, a forward names the forwarding user and a
            // normal invite names the recipient.
            if (msg.from.userID == userId) {
                if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {// 转发邀请被接受
                    desc = context.getString(R.string.msg_conf_part_forward_accept_msg, getUserDisplayName(c.forwardUserID));
                } else {
                    desc = context.getString(R.string.msg_conf_part_accept_msg, getUserDisplayName(msg.to.userID));
                }
            } else {
                if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
                    // For acceptances by others, the host sees both the acceptor and the
                    // forwarder. Other users see only the acceptor.
                    if (c.hostId == CacheManager.getInstance().getUserId()) {
                        desc = context.getString(R.string.msg_conf_host_forward_accept_msg, getUserDisplayName(msg.from.userID), getUserDisplayName(c.forwardUserID));
                    } else {
                        desc = context.getString(R.string.msg_conf_me_forward_accept_msg, getUserDisplayName(msg.from.userID));
                    }
                } else {
                    desc = context.getString(R.string.msg_conf_host_accept_msg, getUserDisplayName(msg.from.userID));
                }
            }
        } else if (o instanceof IQRejectContent) {
            IQRejectContent c = (IQRejectContent) msg.content;
            // Rejections mirror the acceptance logic with reject wording.
            if (msg.from.userID == userId) {
                if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {// 转发邀请被拒绝
                    desc = context.getString(R.string.msg_conf_part_forward_reject_msg, getUserDisplayName(c.forwardUserID));
                } else {
                    desc = context.getString(R.string.msg_conf_part_reject_msg, getUserDisplayName(msg.to.userID));
                }
            } else {
                if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
                    if (c.hostId == CacheManager.getInstance().getUserId()) {
                        desc = context.getString(R.string.msg_conf_host_forward_reject_msg, getUserDisplayName(msg.from.userID), getUserDisplayName(c.forwardUserID));
                    } else {
                        desc = context.getString(R.string.msg_conf_me_forward_reject_msg, getUserDisplayName(msg.from.userID));
                    }
                } else {
                    desc = context.getString(R.string.msg_conf_host_reject_msg, getUserDisplayName(msg.from.userID));
                }
            }
        } else if (o instanceof ConfCancelContent) {
            ConfCancelContent c = (ConfCancelContent) msg.content;
            // The host who cancelled sees a self wording; everyone else sees the canceller's name.
            if (msg.from.userID == userId) {
                desc = context.getString(R.string.msg_conf_host_cancel_msg);
            } else {
                desc = context.getString(R.string.msg_conf_part_cancel_msg, getUserDisplayName(msg.from.userID));
            }
        } else if (o instanceof ConfAlertContent) {
            ConfAlertContent c = (ConfAlertContent) msg.content;
            if (msg.protocolid == ConfAlertMessageId.FifteenMinutesAlert.getValue()) {// 提前15分钟提醒
                // Integer division gives whole minutes left: a start 659 seconds away shows 10. If
                // the start time has already passed, it shows 15 instead of a negative value.
                int advanceMinute = c.startTime >= TimeUtil.currentSeconds() ? (c.startTime - TimeUtil.currentSeconds()) / 60 : 15;
                desc = String.format(context.getString(R.string.msg_conf_willstart_prompt_msg), advanceMinute);
            } else if (msg.protocolid == ConfAlertMessageId.ZeroMinutesAlert.getValue()) {// 开会前3分钟
                desc = context.getString(R.string.conf_3min_start_alert_msg);
            } else if (msg.protocolid == ConfAlertMessageId.ConfStartAlert.getValue()) {// 会议开始
                desc = context.getString(R.string.msg_conf_meeting_prompt_msg);
            } else if (msg.protocolid == ConfAlertMessageId.ConfEndAlert.getValue()) {// 会议结束
                desc = context.getString(R.string.msg_conf_stop_prompt_msg);
            }
        } else if (o instanceof ConfChatContent) {
            // Meeting chat content is dispatched by protocolid. Unlike getChatMsgDesc, the text
            // case has no OA branch, so any type other than plain or hybrid goes through
            // getMimeDesc.
            if (msg.protocolid == ConfChatMessageId.TextType.getValue()) {
                TextContent text = ((ConfChatContent) o).text;
                // A null text part leaves desc null and produces the generic text.
                if (null != text) {
                    if (text.type == TextContentType.PlainText.getValue()) {
                        desc = getPlainDesc(text.text);
                    } else if (text.type == TextContentType.HybridText.getValue()) {
                        desc = getHybridDesc(text.text);
                    } else {
                        desc = getMimeDesc(text.text);
                    }
                }
            } else if (msg.protocolid == ConfChatMessageId.MediaType.getValue()) {
                MediaContent media = ((ConfChatContent) o).media;
                desc = getMediaDesc(media);
            } else if (msg.protocolid == ConfChatMessageId.RevocationMsg.getValue()) {
                if (msg.isFromMe()) {
                    desc = context.getString(R.string.msg_revocation_me_desc);
                } else {
                    String fromName = getUserDisplayName(msg.from.getUserID());
                    desc = String.format(context.getString(R.string.msg_revocation_desc), fromName);
                }

            } else if (msg.protocolid == ConfChatMessageId.EmojiMsg.getValue()) {
                EmojiContent emojiContent = ((ConfChatContent) o).emoji;
                desc = EmojiManager2.getInstance().getDisplayText(context, emojiContent.getPackageId(), emojiContent.getEmIndex());
            } else if (msg.protocolid == ConfChatMessageId.LinkShareMsg.getValue()) {
                LinkShareContent linkShare = ((ConfChatContent) o).linkShare;
                desc = context.getResources().getString(R.string.uc_chat_linkshare_msg) + linkShare.getLinkTitle();
            } else if (msg.protocolid == ConfChatMessageId.SystemNotify.getValue()) {
                // The first non-empty list among deleted rooms, disabled rooms, deleted equipment
                // and disabled equipment picks the text. Only the room cases distinguish the
                // current user as operator, and both room cases share one "canceled" template for
                // others.
                ConfSystemNotifyContent notifyContent = (ConfSystemNotifyContent) msg.getChatContent();
                String operatorName = getUserDisplayName(msg.from.userID);
                // 取消预约
                if (!CollectionUtils.isEmpty(notifyContent.getDeletedRoom())) {
                    desc = CacheManager.getInstance().getUserId() == msg.from.userID ? context.getString(R.string.uc_conf_system_notify_room_delete_me_desc)
                            : String.format(context.getString(R.string.uc_conf_system_notify_room_canceled), operatorName);
                }
                // 禁用房间
                else if (!CollectionUtils.isEmpty(notifyContent.getDisabledRoom())) {
                    desc = CacheManager.getInstance().getUserId() == msg.from.userID ? context.getString(R.string.uc_conf_system_notify_room_disable_me_desc)
                            : String.format(context.getString(R.string.uc_conf_system_notify_room_canceled), operatorName);
                }
                // 删除设备
                else if (!CollectionUtils.isEmpty(notifyContent.getDeletedEquip())) {
                    desc = context.getString(R.string.uc_conf_system_notify_equip_delete_msg_desc);
                }
                // 禁用设备
                else if (!CollectionUtils.isEmpty(notifyContent.getDisabledEquip())) {
                    desc = context.getString(R.string.uc_conf_system_notify_equip_disable_msg_desc);
                }
            } else if (msg.protocolid == ConfChatMessageId.MessageForward.getValue()) {
                desc = context.getString(R.string.chat_msg_history);
            } else if (msg.protocolid == ConfChatMessageId.RoomApproval.getValue()) { // 会议审批通知
                // The first room's applicant decides the self or other wording. With no room info
                // the applicant is taken to be the current user.
                RoomApprovalContent content = (RoomApprovalContent) msg.getChatContent();
                int userId2 = CacheManager.getInstance().getUserId();
                List<RoomInfo> roomInfos = content.roomInfoList;
                RoomInfo roomInfo = (roomInfos == null || roomInfos.isEmpty() ? null : roomInfos.get(0));
                int applicantId = roomInfo == null ? userId2 : roomInfo.getApplicantId();
                boolean isMe = (applicantId == userId2);

                String applicantName = "";
                if (!isMe) {
                    applicantName = ContacterCache.getInstance().getRealNameOrQuery(applicantId, true);
                }
                RoomApprovalType type = content.type;
                if (type == RoomApprovalType.Approve) {// 预约成功
                    if (isMe) {
                        desc = context.getString(R.string.uc_room_apply_success);
                    } else {
                        // With several rooms, the text shows the applicant, the room count and the
                        // first room's name. Three rooms give a count of 3 and only the first
                        // name.
                        if (roomInfos.size() > 1) {
                            desc = context.getString(R.string.uc_room_apply_success_byothers_multi, applicantName, roomInfos.size(), roomInfo.getRoomName());
                        } else {
                            desc = context.getString(R.string.uc_room_apply_success_byothers, applicantName, roomInfo.getRoomName());
                        }
                    }
                } else if (type == RoomApprovalType.Reject) {// 预约被拒，请重新选择时间
                    // The rejection text is two resources joined directly, with no separator
                    // added.
                    desc = context.getString(R.string.uc_room_apply_rejected) + context.getString(R.string.uc_room_apply_reopen);
                } else if (type == RoomApprovalType.Cancel) {// 预约被取消
                    if (isMe) {
                        desc = context.getString(R.string.uc_room_apply_canceled);
                    } else {
                        desc = context.getString(R.string.uc_room_apply_canceled_byothers, applicantName);
                    }

                }
            } else if (msg.protocolid == ConfChatMessageId.SharedMedia.getValue()) {
                // Only the first media entry's status is checked. Status 4, 5 and 6 select the
                // fail, change-fail and error resources, and any other status leaves desc null.
                SharedMediaNotifyContent content = (SharedMediaNotifyContent) msg.getChatContent();
                List<SharedMediaInfo> mediaInfos = content.getMediaInfos();
                if (mediaInfos != null && !mediaInfos.isEmpty()) {
                    SharedMediaInfo info = mediaInfos.get(0);
                    short status = info.status;
                    if (status == 4) {
                        desc = context.getString(R.string.uc_conf_msg_shared_media_fail);
                    } else if (status == 5) {
                        desc = context.getString(R.string.uc_conf_msg_shared_media_change_fail);
                    } else if (status == 6) {
                        desc = context.getString(R.string.uc_conf_msg_shared_media_err);
                    }
                }
            } else if (msg.protocolid == ConfChatMessageId.WikiShare.getValue()) {
                // The sharer's name comes from the contact cache and is not replaced by "you" for
                // the current user.
                String name = ContacterCache.getInstance().getRealNameOrQuery(msg.from.userID, true);
                desc = context.getString(R.string.wiki_share_title, name);
            } else if (msg.protocolid == ConfChatMessageId.WikiAlert.getValue()) {
                desc = context.getString(R.string.uc_write_wiki_alert);
            } else if (msg.protocolid == ConfChatMessageId.InteractAdd.getValue()) {
                // Self uploads use a fixed text; others are named through getUserDisplayName.
                int sender = msg.from.userID;
                if (sender == CacheManager.getInstance().getUserId()) {
                    if (msg.protocolid == ConfChatMessageId.InteractAdd.getValue()) {
                        desc = context.getString(R.string.uc_upload_cloud_doc_by_self_des);
                    }
                } else {
                    String userName = getUserDisplayName(sender);
                    desc = context.getString(R.string.uc_upload_cloud_doc_by_other_des, userName);
                }
            } else if (msg.protocolid == 17) {
                // 呼叫客户端消息
                try {
                    // The content string is Gson-decoded into CallClientContent. A blank
                    // fromUserName falls back to the sender's cached name, and any exception is
                    // printed and leaves desc null, so the generic text shows.
                    ConfCustomContent chatContent = (ConfCustomContent) msg.getChatContent();
                    CallClientContent callClientContent = new Gson().fromJson(chatContent.getContent(), CallClientContent.class);
                    if (callClientContent.getFromUserName() == null || callClientContent.getFromUserName().isEmpty()) {
                        String name = ContacterCache.getInstance().getRealNameOrQuery(msg.from.userID, true);
                        desc = context.getString(R.string.uc_call_client_title_list, name);
                    } else {
                        desc = context.getString(R.string.uc_call_client_title_list, callClientContent.getFromUserName());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (msg.protocolid == ConfChatMessageId.RoomReservation.getValue()) {
                try {
                    // The reservation JSON is decoded with Gson. isRoomAdded chooses success or
                    // cancel wording, and the sender decides the self or other form.
                    RoomReservationContent content = (RoomReservationContent) msg.getChatContent();
                    RoomReservation roomReservation = new Gson().fromJson(content.getContent(), RoomReservation.class);

                    boolean isMe = msg.isFromMe();

                    String applicantName = "";
                    if (!isMe) {
                        applicantName = ContacterCache.getInstance().getRealNameOrQuery(msg.from.userID, true);
                    }

                    if (roomReservation.isRoomAdded()) {
                        // The first added room supplies the name. An exception from decoding or
                        // from list access is caught below and leaves desc null.
                        String room = roomReservation.getAdded_list().get(0).getName();
                        if (isMe) {
                            desc = context.getString(R.string.uc_room_apply_success);
                        } else {
                            if (roomReservation.getAdded_list().size() > 1) {
                                desc = context.getString(R.string.uc_room_apply_success_byothers_multi, applicantName, roomReservation.getAdded_list().size(), room);
                            } else {
                                desc = context.getString(R.string.uc_room_apply_success_byothers, applicantName, room);
                            }
                        }
                    } else {
                        if (isMe) {
                            desc = context.getString(R.string.uc_room_apply_canceled);
                        } else {
                            desc = context.getString(R.string.uc_room_apply_canceled_byothers, applicantName);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (o instanceof ConfSummaryContent) {
            // 会议纪要
            desc = getConfSummaryMsgDesc(context, msg);
        } else if (o instanceof ConfUploadContent) {
            ConfUploadContent confUploadDoc = (ConfUploadContent) o;
            // The upload text names the operator and the document name as sent, without the
            // URL-decoding that deletions get.
            desc = context.getString(R.string.uc_chat_conf_upload_msg, getUserDisplayName(confUploadDoc.operatorid), confUploadDoc.doc_name);
        } else if (o instanceof ConfDelDocContent) {
            ConfDelDocContent confRemoveDoc = (ConfDelDocContent) o;
            // Shares the URL-decoding delete text with chat documents.
            desc = getDocDelDesc(context, confRemoveDoc.operatorid, confRemoveDoc.doc_name);
        } else if (o instanceof ReportContent) {
            // 举报
            if (ChatSdk.INSTANCE.isEnableMeetDoc()) {
                // Same feature check as the chat report branch; "" stops the generic fallback.
                desc = context.getString(R.string.uc_chat_report_msg);
            } else {
                desc = "";
            }
        } else if (o instanceof ConfReportDelContent) {
            // Report and record deletions name the sender, shown as "you" for the current user.
            desc = context.getString(R.string.uc_chat_report_deleted, getUserDisplayName(msg.from.userID));
        } else if (o instanceof ConfRecordDelContent) {
            desc = context.getString(R.string.uc_chat_record_deleted, getUserDisplayName(msg.from.userID));
        }

        if (desc == null) {
            // Guarantees a non-null preview for unhandled meeting content.
            desc = context.getString(R.string.uc_common_new_msg_type);
        }

        return desc;
    }

    /**
     * Describes calendar sharing from the other party's point of view. That is the recipient when
     * the current user sent the message and the sender otherwise. Unlisted protocol ids return
     * null, and this method applies no fallback.
     */
    public static String getConfShareMsgDesc(Context context, Message message) {
        String desc = null;

        String chatWith;
        boolean fromMe = false;
        // 当前登入用户
        int currentUserId = CacheManager.getInstance().getUserId();
        // Compares sender ids directly rather than calling isFromMe.
        if (currentUserId == message.from.userID) {
            fromMe = true;
        }
        if (fromMe) {
            chatWith = getUserDisplayName(message.to.userID);
        } else {
            chatWith = getUserDisplayName(message.from.userID);
        }

        if (message.protocolid == ConfShareMessageId.ConfShareCreate.getValue()) {
            // Create and cancel have separate grantor and grantee templates chosen by direction.
            // The disable, leave and transfer cases each use one template filled with chatWith.
            desc = fromMe ? String.format(context.getString(R.string.msg_confshare_grantor_create_msg), chatWith)
                    : String.format(context.getString(R.string.msg_confshare_grantee_create_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareCancel.getValue()) {
            desc = fromMe ? String.format(context.getString(R.string.msg_confshare_grantor_cancel_msg), chatWith)
                    : String.format(context.getString(R.string.msg_confshare_grantee_cancel_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareGrantorDisable.getValue()) {
            desc = String.format(context.getString(R.string.msg_confshare_grantor_disable_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareGranteeDisable.getValue()) {
            desc = String.format(context.getString(R.string.msg_confshare_grantee_disable_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareGrantorLeave.getValue()) {
            desc = String.format(context.getString(R.string.msg_confshare_grantor_leave_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareGranteeLeave.getValue()) {
            desc = String.format(context.getString(R.string.msg_confshare_grantee_leave_msg), chatWith);
        } else if (message.protocolid == ConfShareMessageId.ConfShareGranteeTransfer.getValue()) {
            desc = String.format(context.getString(R.string.msg_confshare_grantee_transfer_msg), chatWith);
        }
        return desc;

    }

    /**
     * Expects msg.content to be a ConfSummaryContent; any other type throws ClassCastException at
     * the cast. Create and update use self wording when the operator is the current user, and
     * other protocol ids give the generic text.
     */
    public static String getConfSummaryMsgDesc(Context context, Message msg) {
        String desc = null;
        int userId = CacheManager.getInstance().getUserId();
        int operatorid = ((ConfSummaryContent) msg.content).operatorid;
        if (msg.protocolid == ConfSummaryMessageId.SummaryCreate.getValue()) {// 新建会议纪要
            desc = operatorid == userId ? context.getString(R.string.conf_summary_own_create_notice) : context.getString(R.string.conf_summary_create_notice, getUserDisplayName(operatorid));
        } else if (msg.protocolid == ConfSummaryMessageId.SummaryUpdate.getValue()) {// 更新会议纪要
            desc = operatorid == userId ? context.getString(R.string.conf_summary_own_update_notice) : context.getString(R.string.conf_summary_update_notice, getUserDisplayName(operatorid));
        } else {
            desc = context.getString(R.string.uc_common_new_msg_type);
        }
        return desc;
    }

    /**
     * Returns the localized "you" for the current user. Otherwise it returns the real name from
     * ContacterCache, with the query flag set, or "" when the cache has none. For example, with
     * current user 7, id 7 gives "you" and an unknown id 9 gives "".
     */
    public static String getUserDisplayName(int userid) {
        String userDisplayName = "";
        if (userid == CacheManager.getInstance().getUserId()) {
            userDisplayName = ChatSdk.getApp2().getString(R.string.you);
        } else {
            userDisplayName = ContacterCache.getInstance().getRealNameOrQuery(userid, true);
            if (null == userDisplayName) {
                userDisplayName = "";
            }
        }

        return userDisplayName;
    }

    public static String getMsgDesc(Context context, Message msg, Object... args) {
        int msgType = msg.getConversationType();
        String msgDesc = null;
        if (msgType == AppConstants.normalChatType || msgType == AppConstants.discussionChatType || msgType == AppConstants.groupChatType
                || msgType == AppConstants.cloudFileChatType) {
            // The chat builder returns a CharSequence, converted here to a String.
            CharSequence c = getChatMsgDesc(context, msg, args);
            if (c != null) {
                msgDesc = c.toString();
            }
        } else if (msgType == AppConstants.notifyAppId) {
            msgDesc = getSystemMsgDesc(context, msg);
        } else if (msgType == AppConstants.organizationAppId) {
            msgDesc = getOrgMsgDesc(context, msg);
        } else if (msgType == AppConstants.meetingAppId) {
            msgDesc = getConfMsgDesc(context, msg);
        } else if (msgType == AppConstants.calendarShareType) {
            msgDesc = getConfShareMsgDesc(context, msg);
        } else if (msgType == AppConstants.audioUnfamiliarRecordType) {
            msgDesc = getAudioChatMsgDesc(context, msg);
        } else if (msgType == AppConstants.groupRemindType) {
            msgDesc = getGroupRemindDesc(context, msg);
        } else if (msgType == AppConstants.apiAppId) {
            msgDesc = getAppMsgDesc(context, msg);
        } else if (msgType == AppConstants.todoTaskAppId) {
            // 待办消息无描述
        } else if (msgType == AppConstants.roomManagementAppId) {
            msgDesc = getRoomMsgDesc(context, msg);
        } else if (msgType == AppConstants.wikiAppId) {
            msgDesc = getWikiMsgDesc(msg);
        }
        return msgDesc;
    }

    /**
     * 混合文本描述,拼接所有文本与图片提示.
     *
     * @param text JSON数组
     * @return String
     */
    public static String getHybridDesc(String text) {
        try {
            StringBuilder desc = new StringBuilder();

            JSONArray textJson = new JSONArray(text);
            for (int i = 0; i < textJson.length(); i++) {
                JSONObject child = textJson.getJSONObject(i);
                int type = child.getInt("type");
                if (type == 0) {
                    desc.append(new String(Base64.decode(child.getString("value"), Base64.DEFAULT)));
                } else if (type == 1) {
                    desc.append(ChatSdk.getApp2().getString(R.string.common_image_iv_hint));
                }
            }

            // Returned only when every element parsed. Any exception discards the partial text and
            // yields "".
            return desc.toString();
        } catch (Exception e) {
            LogUtil.error(TAG, "getDescFromHybirdContent->exception:", e);
        }

        return "";
    }

    /**
     * 多媒体文件描述.
     *
     * @param media
     * @return String
     */
    public static String getMediaDesc(MediaContent media) {
        // Maps the media type to a hint. Meeting recordings give "" when recording is disabled,
        // and unlisted types give null. The media and its type must be non-null, since
        // getMedia_type().getValue() is called on them.
        String desc = null;
        if ((media.getMedia_type().getValue() == ChatMediaType.MediaTypeAudio.getValue())) {
            desc = ChatSdk.getApp2().getString(R.string.common_voice_iv_hint);
        } else if (media.getMedia_type().getValue() == ChatMediaType.MediaTypeImage.getValue()) {
            desc = ChatSdk.getApp2().getString(R.string.common_image_iv_hint);
        } else if (media.getMedia_type().getValue() == ChatMediaType.MediaTypeVideo.getValue()) {
            desc = ChatSdk.getApp2().getString(R.string.common_video_iv_hint);
        } else if (media.getMedia_type().getValue() == ChatMediaType.MediaTypeMeetingRecord.getValue()) {
            // The resulting "" is non-null, so callers that fall back on null still show nothing
            // for disabled recordings.
            if (ChatSdk.INSTANCE.isEnableRecord()) {
                desc = ChatSdk.getApp2().getString(R.string.common_meeting_record_iv_hint);
            } else {
                desc = "";
            }
        } else if (media.getMedia_type().getValue() == ChatMediaType.MediaTypeLiveRecord.getValue()) {
            desc = ChatSdk.getApp2().getString(R.string.common_meeting_broadcasting_hint);
        }
        return desc;
    }

    /**
     * 解析MIME文本格式
     *
     * @param mime
     * @return String
     */
    public static String getMimeDesc(String mime) {
        // MimeParser splits the text into parts. Text parts are appended as-is, without
        // unescaping, and media parts go through getMediaDesc. Other part types add nothing, and
        // any exception yields "".
        try {
            List<Object> contents = MimeParser.parseMime(mime);
            StringBuilder desc = new StringBuilder();
            for (Object content : contents) {
                if (content instanceof TextContent) {
                    desc.append(((TextContent) content).text);
                } else if (content instanceof MediaContent) {
                    desc.append(getMediaDesc((MediaContent) content));
                }
            }

            return desc.toString();

        } catch (Exception e) {
            LogUtil.error(TAG, "getDescFromMimeContent->exception:", e);
        }
        return "";
    }

    /**
     * 解析OA文本格式
     *
     * @param oa
     * @return String
     */
    public static String getOaDesc(String oa) {
        // Returns the top-level "title" string. Invalid JSON or a missing key is logged and gives
        // "".
        String title = "";
        try {
            JSONObject json = new JSONObject(oa);
            title = json.getString("title");
        } catch (Exception e) {
            LogUtil.error(TAG, "getDescFromHybirdContent->exception:", e);
        }
        return title;
    }

    private static String getDocDelDesc(Context context, int operator, String doc_name) {
        // The operator shows as the localized "you" for the current user.
        String operatorName = CacheManager.getInstance().getUserId() == operator ? context.getString(R.string.you) : getUserDisplayName(operator);

        try {
            // Names arrive URL-encoded and are decoded as UTF-8, so "a%20b" and "a+b" both become
            // "a b". If the encoding is unsupported, the raw name is kept.
            doc_name = URLDecoder.decode(doc_name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtil.error(TAG, "Error decoding document name: " + doc_name, e);
        }

        return context.getString(R.string.chat_doc_del_desc, operatorName, doc_name);
    }

    /**
     * Only the invite, receive, reject, alert and cancel types carry iCalendar text. Any other
     * content, a null message or null content returns null.
     */
    public static String getIcalendarFromMsg(Message msg) {
        String icalendar = null;

        if (msg == null || msg.content == null)
            return icalendar;

        Object content = msg.content;
        if (content instanceof IQInviteContent) {
            icalendar = ((IQInviteContent) content).icalendar;
        } else if (content instanceof IQReceiveContent) {
            icalendar = ((IQReceiveContent) content).icalendar;
        } else if (content instanceof IQRejectContent) {
            icalendar = ((IQRejectContent) content).icalendar;
        } else if (content instanceof ConfAlertContent) {
            icalendar = ((ConfAlertContent) content).icalendar;
        } else if (content instanceof ConfCancelContent) {
            icalendar = ((ConfCancelContent) content).icalendar;
        }
        return icalendar;
    }

    private static String getMemberNamesDesc(Context context, List<GroupMemberInfo> allMembers, int currentUserId, int operatorId, int maxDisplayCount) {
        // Turns the member infos into ids and leaves the operator out (includeOperating false).
        return getContentNamesDesc(context, AddressUtil.getMemberIds(allMembers), currentUserId, operatorId, maxDisplayCount, false);
    }

    /**
     * 获取完成成员接口
     *
     * @param context          Context
     * @param allMembers       Collection<Integer>
     * @param currentUserId    int
     * @param operatorId       int
     * @param maxDisplayCount  int
     * @param includeOperating boolean true表示包含操作人
     * @return String
     */
    private static String getContentNamesDesc(Context context, Collection<Integer> allMembers, int currentUserId, int operatorId, int maxDisplayCount, boolean includeOperating) {
        // Builds a separated name list that leads with "you" when the current user is listed and
        // is not the operator. After maxDisplayCount entries it appends a more-than hint carrying
        // the total. For example, members 1 to 5 with current user 1, operator 9 and a limit of 3
        // give "you", name2 and name3, then the hint with total 5.
        StringBuilder desc = new StringBuilder();
        String sp = context.getString(R.string.common_separatrix_mark);
        // The total counts all members and drops by one only when the current user is also the
        // operator, in which case no "you" is added.
        int total = allMembers.size();
        int addedMember = 0;
        if (allMembers.contains(currentUserId)) {
            if (currentUserId != operatorId) {
                desc.append(context.getString(R.string.you));
                addedMember++;
            } else {
                total--;
            }
        }

        for (int member : allMembers) {
            // An excluded operator is skipped before the limit check, so it never counts toward
            // the limit and never triggers the hint.
            if (member == operatorId && !includeOperating) {
                continue;
            }

            // 超过最大显示数量时追加总数提示
            if (maxDisplayCount > 0 && addedMember >= maxDisplayCount) {
                desc.append(context.getString(R.string.common_morethan_maxcount_mark, total));
                break;
            }

            if (member == currentUserId) {
                // Already represented by "you", or left out as the operator.
                continue;
            }

            // Separators go only between entries, never before the first.
            if (desc.length() > 0) {
                desc.append(sp);
            }

            String name = ContacterCache.getInstance().getRealNameOrQuery(member, true);

            if (!TextUtils.isEmpty(name)) {
                desc.append(name);
            } else {
                // A missing name still takes a slot, as a single space, and counts toward the
                // limit.
                desc.append(' ');
                LogUtil.warnFormat(TAG, "getContentDesc->realName of memberId = %d is null", member);
            }
            addedMember++;
        }

        return desc.toString();
    }

    /**
     * Returns the title in slot 0 and the avatar value in slot 1. Session-based types return the
     * DAO result directly, which may be null. Fixed categories put a drawable resource id, written
     * as a decimal string, in slot 1.
     */
    public static String[] getMsgTitle(Context context, Message msg) {

        String phoneNum;
        // The default pair of nulls is what types that fill only some slots, or none, return.
        String[] titleArr = new String[2];
        if (msg.getConversationType() == AppConstants.normalChatType) { // 单聊
            titleArr = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
        } else if (msg.getConversationType() == AppConstants.discussionChatType) { // 讨论组
            titleArr = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
        } else if (msg.getConversationType() == AppConstants.groupChatType) { // 群聊
            titleArr = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
        } else if (msg.getConversationType() == AppConstants.cloudFileChatType) { // 云文档
            titleArr = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
        } else if (msg.getConversationType() == AppConstants.meetingAppId) { // 会议
            String[] sessionInfo = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
            // Without a stored session title, the meeting name from the message's iCalendar text
            // is used, or a generic meeting title. Slot 1 stays null in that case.
            if (sessionInfo == null) {
                Conference conf = ICalendarConferenceParser.parseFirstConference(getIcalendarFromMsg(msg));

                if (conf != null) {
                    titleArr[0] = conf.confName;
                } else {
                    titleArr[0] = context.getString(R.string.msg_conferencetype_title);
                }
            } else {
                titleArr = sessionInfo;
            }
        } else if (msg.getConversationType() == AppConstants.notifyAppId) { // 系统信息
            Object content = msg.content;
            if (content instanceof SystemWelcomeContent) {
                titleArr[0] = context.getString(R.string.msg_system_welcome_title);
            } else if (content instanceof ClientUpdateContent) {
                titleArr[0] = context.getString(R.string.msg_system_client_update_title);
            } else if (content instanceof PCClientGuide) {
                titleArr[0] = context.getString(R.string.msg_system_pcclient_guide_title);
            } else if (content instanceof PwdExpireContent) {
                int days = ((PwdExpireContent) content).dueDays;
                // Zero or negative days left select the "expired" title; otherwise the day count
                // is inserted.
                if (days <= 0) {
                    titleArr[0] = context.getString(R.string.msg_system_pwd_expired);
                } else {
                    titleArr[0] = context.getString(R.string.msg_system_pwd_expire_title, days);
                }
            } else {
                titleArr[0] = context.getString(R.string.msg_systemtype_title);
            }
            titleArr[1] = String.valueOf(R.drawable.msg_system);
        } else if (msg.getConversationType() == AppConstants.organizationAppId) { // 组织通知消息
            titleArr[0] = context.getString(R.string.msg_organizetype_title);
            titleArr[1] = String.valueOf(R.drawable.msg_organize);
        } else if (msg.getConversationType() == AppConstants.calendarShareType) { // 日程分享消息
            titleArr[0] = context.getString(R.string.msg_confsharetype_title);
            titleArr[1] = String.valueOf(R.drawable.msg_conference);
        } else if (msg.getConversationType() == AppConstants.audioUnfamiliarRecordType) { // 陌生人记录
            // Unknown-caller records use the phone number from the call content as the title,
            // which is null for other content types.
            phoneNum = getPhoneNum(msg);
            titleArr[0] = phoneNum;
            titleArr[1] = String.valueOf(R.drawable.msg_system);
        } else if (msg.getConversationType() == AppConstants.groupRemindType) {// 群聊@消息
            titleArr[0] = context.getString(R.string.msg_remindtype_title);
            titleArr[1] = String.valueOf(R.drawable.msg_alert);
        } else if (msg.getConversationType() == AppConstants.apiAppId) {// API应用消息
            titleArr = DaoFactory.getSessionInfoDAO().querySessionTitle(msg.getChatSessionID());
        } else if (msg.getConversationType() == AppConstants.todoTaskAppId) {// 代办应用消息
            if (msg.from != null) {
                ContacterCache.getInstance().getContacter(msg.from.userID);
            }
            titleArr[1] = String.valueOf(R.drawable.icon_calendar);
        } else if (msg.getConversationType() == AppConstants.wikiAppId && msg.protocolid == MessageType.WikiNoteShare.getValue()) {// 知识库分享
            // The wiki title is used only for note-share messages. It names the sharer from the
            // contact cache and stays "" when the sender or contact is missing.
            String shareUser = "";
            if (msg.from != null) {
                Contacter contacter = ContacterCache.getInstance().getContacter(msg.from.userID);
                if (contacter != null) {
                    shareUser = contacter.realName;
                }
            }
            titleArr[0] = ChatSdk.getApp2().getString(R.string.uc_notify_share_wiki_title, shareUser);
            titleArr[1] = String.valueOf(R.drawable.icon_calendar);
        }

        // Logged only when the array exists and has both slots, since the DAO may return null.
        if (titleArr != null && titleArr.length >= 2) {
            LogUtil.debugFormat(TAG, "getMsgTitle->title = %s, avatarUrl = %s", titleArr[0], titleArr[1]);
        }
        return titleArr;
    }

    /**
     * 组织通知描述.
     *
     * @param msg
     * @return String
     */
    public static String getOrgMsgDesc(Context context, Message msg) {
        // Preview for organization notices, chosen by content class. Unlisted classes return null,
        // and this method applies no fallback.
        String desc = null;
        Object content = msg.content;
        if (content instanceof DeptUpdateContent) {
            desc = String.format(context.getString(R.string.msg_org_dept_update_msg), ((DeptUpdateContent) content).new_dept_name);
        } else if (content instanceof DeptTransferContent) {
            desc = String.format(context.getString(R.string.msg_org_dept_transfer_msg), ((DeptTransferContent) content).dept_name);
        } else if (content instanceof PositionUpdateContent) {
            PositionUpdateContent t = (PositionUpdateContent) content;
            desc = String.format(context.getString(R.string.msg_org_position_update_msg), t.dept_name, t.new_position);
        } else if (content instanceof EmployeeEntryContent) {
            EmployeeEntryContent t = (EmployeeEntryContent) content;
            desc = String.format(context.getString(R.string.msg_org_employee_entry_msg), t.user_name, t.position);
        } else if (content instanceof EmployeeLeaveContent) {
            EmployeeLeaveContent t = (EmployeeLeaveContent) content;
            desc = String.format(context.getString(R.string.msg_org_employee_leave), t.user_name, t.dept_name);
        } else if (content instanceof EmployeeRightsChangeContent) { // 部门主管调整通知
            EmployeeRightsChangeContent c = (EmployeeRightsChangeContent) content;
            // The current user sees that they became department leader, while others see the
            // leader-change text with the user's name.
            desc = (c.user_id == CacheManager.getInstance().getUserId()) ? String.format(context.getString(R.string.msg_org_dept_leader_msg), c.dept_name) : String.format(context.getString(R.string.msg_org_dept_leader_change), c.user_name);
        } else if (content instanceof DeptDeleteContent) {
            desc = String.format(context.getString(R.string.msg_org_dept_delete_msg), ((DeptDeleteContent) content).dept_name);
        } else if (content instanceof DeptParentChangeContent) {
            DeptParentChangeContent t = (DeptParentChangeContent) content;
            desc = context.getString(R.string.msg_org_dept_parent_changed, t.dept_name, t.old_dept_name, t.new_dept_name);
        } else if (content instanceof DeptTransferConfirmContent && msg.protocolid == OrganizeProtoMessageId.DeptTransferConfirm.getValue()) {
            desc = String.format(context.getString(R.string.msg_org_employee_transfer_confirm), ((DeptTransferConfirmContent) content).user_name);
        } else if (content instanceof DeptTransferConfirmContent) {
            desc = String.format(context.getString(R.string.msg_org_employee_transfer_reject), ((DeptTransferConfirmContent) content).user_name);
        } else if (content instanceof EmployeeEntryConfirmContent && msg.protocolid == OrganizeProtoMessageId.EmployeeEntryConfirm.getValue()) {
            desc = String.format(context.getString(R.string.msg_org_employee_entry_confirm), ((EmployeeEntryConfirmContent) content).user_name);
        } else if (content instanceof EmployeeEntryConfirmContent) {
            desc = String.format(context.getString(R.string.msg_org_employee_entry_reject), ((EmployeeEntryConfirmContent) content).user_name);
        } else if (content instanceof EmployeeLeaveConfirmContent && msg.protocolid == OrganizeProtoMessageId.EmployeeLeaveConfirm.getValue()) {
            desc = String.format(context.getString(R.string.msg_org_employee_leave_confirm), ((EmployeeLeaveConfirmContent) content).user_name);
        } else if (content instanceof EmployeeLeaveConfirmContent) {
            desc = String.format(context.getString(R.string.msg_org_employee_leave_reject), ((EmployeeLeaveConfirmContent) content).user_name);
        } else if (content instanceof CompanyJoinContent) {
            desc = String.format(context.getString(R.string.msg_org_employee_added_ecosystem), ((CompanyJoinContent) content).user_name);
        }

        return desc;
    }

    /**
     * Takes the phone number from recent, rejected or blocked call content. Any other content, a
     * null message or null content returns null.
     */
    public static String getPhoneNum(Message msg) {
        String phoneNum = null;
        if (null != msg && null != msg.content) {
            Object content = msg.content;
            if (content instanceof AudioRecentCallContent) {
                AudioRecentCallContent recentCall = (AudioRecentCallContent) content;
                phoneNum = recentCall.phoneNum;
            } else if (content instanceof AudioRejectCallContent) {
                AudioRejectCallContent rejectCall = (AudioRejectCallContent) content;
                phoneNum = rejectCall.phoneNum;
            } else if (content instanceof AudioBlockCallContent) {
                AudioBlockCallContent blockCall = (AudioBlockCallContent) content;
                phoneNum = blockCall.phoneNum;
            }
        }
        return phoneNum;
    }

    /**
     * 群聊@消息显示
     *
     * @param context Context
     * @param msg     Message
     * @return String
     */
    public static String getGroupRemindDesc(Context context, Message msg) {
        // Every group mention gets the same fixed text, whatever the message holds.
        String desc = null;
        desc = context.getString(R.string.chat_group_remind_msg);
        return desc;
    }

    /**
     * 会议室通知描述.
     *
     * @param msg
     * @return String
     */
    public static String getRoomMsgDesc(Context context, Message msg) {
        // Room apply names the operator and room from the content. Admin appoint and cancel are
        // told apart by protocolid; anything else returns null.
        String desc = null;
        Object content = msg.content;
        if (content instanceof RoomApplyContent) {
            RoomApplyContent t = (RoomApplyContent) content;
            desc = context.getString(R.string.uc_room_aply_dedc, t.getOperatorName(), t.getRoomName());
        } else if (content instanceof RoomAdminContent) {
            if (msg.protocolid == RoomAdminMessageId.AdminAppoint.getValue()) {// 管理员任命通知
                RoomAdminContent t = (RoomAdminContent) msg.content;
                desc = context.getString(R.string.uc_room_admin_point, t.adminName);
            } else if (msg.protocolid == RoomAdminMessageId.AdminCancel.getValue()) {// 管理员取消描述内容
                RoomAdminContent t = (RoomAdminContent) msg.content;
                desc = context.getString(R.string.uc_room_admin_cancle, t.adminName);
            }
        }
        return desc;
    }

    /**
     * 系统通知描述.
     *
     * @param msg
     * @return String
     */
    public static String getSystemMsgDesc(Context context, Message msg) {
        // Client-update text comes straight from the content. Complete-info gives "", and unlisted
        // classes return null.
        Object content = msg.content;
        String desc = null;
        if (content instanceof SystemWelcomeContent) {// 已入驻欢迎词
            desc = context.getString(R.string.msg_system_welcome_desc);
        } else if (content instanceof ClientUpdateContent) { // 客户端升级描述
            desc = ((ClientUpdateContent) content).desc;
        } else if (content instanceof CompleteInfoContent) {
            desc = "";
        } else if (content instanceof PwdExpireContent) {
            desc = context.getString(R.string.msg_system_pwd_expire_msg);
        } else if (content instanceof PCClientGuide) {
            desc = context.getString(R.string.msg_system_pcclient_guide_msg);
        }
        return desc;
    }

    /**
     * Only WikiContent with the note-share protocol yields a title, read from its JSON content.
     * Everything else, and invalid JSON, gives "".
     */
    public static String getWikiMsgDesc(Message msg) {
        Object content = msg.content;
        String desc = "";
        if (content instanceof WikiContent) {
            WikiContent wikiContent = (WikiContent) content;
            if (msg.protocolid == MessageType.WikiNoteShare.getValue()) {
                try {
                    // optString with an empty default means a missing title yields "" rather than
                    // an exception.
                    String title = new JSONObject(wikiContent.content).optString("title", "");
                    desc = title;
                } catch (Exception e) {
                    LogUtil.warn(TAG, "getWikiMsgDesc -> e: ", e);
                }
            }
        }
        return desc;
    }
}

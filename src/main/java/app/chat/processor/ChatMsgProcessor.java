/*
 * Routes each incoming chat message first by its protocol type (one-to-one, discussion, group or
 * cloud-file) and then by its protocol id to a handler. The handlers update local discussion and
 * message storage, schedule or cancel reminders, and send broadcasts. Every handler returns either
 * the same Message object or null. No instance state is kept here; all shared state lives in the
 * DAO, CacheManager, SessionManager and DiscussionMgr singletons. Content kinds that need no local
 * work are returned unchanged, and any unmatched id falls back to the message's canSave flag.
 */
package app.chat.processor;

import app.chat.config.SessionManager;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.contact.Discussion;
import com.sellelor.confchat.biz.contact.DiscussionMgr;
import com.sellelor.confchat.biz.msgmgr.FileComments;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.AlertRuleContent;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.CodeDelContent;
import com.sellelor.imlib.thrift.CommentCreateContent;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.DocumentDelContent;
import com.sellelor.imlib.thrift.GroupAvatarUpdateContent;
import com.sellelor.imlib.thrift.GroupCreateContent;
import com.sellelor.imlib.thrift.GroupMemberAddContent;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupMemberKickContent;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.GroupNameUpdateContent;
import com.sellelor.imlib.thrift.GroupOwnerTransferContent;
import com.sellelor.imlib.thrift.GroupTopContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.MsgNotifyContent;
import com.sellelor.imlib.thrift.RevocationContent;

import app.bus.AddressUtil;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.AvatarUtil;
import app.util2.CollectionUtils;
import app.util2.ConfBroadcasts;
import app.util2.StringUtils2;
import app.util2.TimerUtil;
import app.util2.TimeUtil;
import app.util2.VoiceUtil;

import java.util.List;

/**
 * A single shared instance handles every message type; it holds no fields besides the logging tag,
 * so the handlers depend only on their argument and the singletons they call.
 */
public class ChatMsgProcessor extends MessageHandler {

    private static final String TAG = "ChatMsgProcessor";

    /**
     * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely the first time
     * getInstance touches SingletonHolder, with no explicit locking.
     */
    private static class SingletonHolder {
        private static final ChatMsgProcessor INSTANCE = new ChatMsgProcessor();
    }

    public static ChatMsgProcessor getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Acts only on the user's own alert-rule changes with valid content, and always returns null,
     * whichever branch runs. State 1 schedules a reminder and saves the rule; any other state
     * cancels the group's reminder. In both cases the alert switch is then stored.
     */
    private Message processAlertRuleUpdate(Message msg) {
        if (msg.isFromMe() && msg.isContentValid()) {
            AlertRuleContent content = (AlertRuleContent) msg.content;
            int totalSec = content.time;
            // Splits the seconds into whole hours and the minutes left over: for 5400 s, minute is
            // first 90, hour becomes 1, and minute then becomes 90 - 60 = 30.
            int minute = totalSec / 60;
            int hour = minute / 60;
            minute = minute - hour * 60;
            // The hour and minute-of-hour are combined with the rule to get the reminder time
            // passed to the timer; leftover seconds under a minute are dropped by the integer
            // division.
            int time = TimeUtil.calcRemindTime(hour, minute, content.rule);
            Application ctx = ChatSdk.getApp2();
            if (content.state == 1) {
                TimerUtil.scheduleRemind(ctx, time, content.rule, content.groupid);
                // The saved value is the raw seconds from the content as a string, not the
                // computed remind time, so a later reload has to derive hour and minute again.
                DaoFactory.getDiscussionDAO().saveOrUpdateGroupRemindInfo(
                        content.groupid,
                        content.rule,
                        String.valueOf(totalSec));
            } else {
                TimerUtil.cancelRemind(ctx, content.groupid);
            }
            // Runs after both branches, so the stored switch always matches content.state, whether
            // the reminder was scheduled or cancelled.
            DaoFactory.getDiscussionDAO().updateDiscussionAlertSwitch(
                    content.groupid,
                    content.state);
        } else {
            LogUtil.warnFormat(TAG, "processAlertRuleUdpateMsg->msg not from me or content invalid: %s", msg);
        }

        return null;
    }

    /**
     * Dispatcher for cloud-file chats. Unlike processGroupMsg, the create, member-add, kick,
     * name-update and close branches call their handler only for its side effects and then return
     * null, whatever the handler returned. The other handled ids return the handler's result, and
     * plain content ids return msg unchanged.
     */
    private Message processCloudFileMsg(Message msg) {
        if (msg.protocolid == CloudFileMessageId.TextContent.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.EmojiContent.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.MediaContent.getValue()) {
            return processMediaMessage(msg);
        } else if (msg.protocolid == CloudFileMessageId.CommentCreate.getValue()) {
            return processCommentCreateMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.CommentDel.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.DiscussionCreate.getValue()) {
            processDiscussionCreateMsg(msg);
            return null;
        } else if (msg.protocolid == CloudFileMessageId.DisMemberAdd.getValue()) {
            processMemberAddMsg(msg);
            return null;
        } else if (msg.protocolid == CloudFileMessageId.DisMemberDel.getValue()) {
            return processMemberDelMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.DisMemberKick.getValue()) {
            processMemberKickMsg(msg);
            return null;
        } else if (msg.protocolid == CloudFileMessageId.DisNameUpdate.getValue()) {
            processNameUpdateMsg(msg);
            return null;
        } else if (msg.protocolid == CloudFileMessageId.DisAvatarUpdate.getValue()) {
            return processAvatarUpdateMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.DiscussionClose.getValue()) {
            processDiscussionCloseMsg(msg);
            return null;
        } else if (msg.protocolid == CloudFileMessageId.MsgNotifyUpdate.getValue()) {
            return processNotifyUpdateMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.CloudFileCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.CloudFileUpdate.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.CloudFileRename.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.CloudFileMove.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.CloudFileDel.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.MemberRoleUpdate.getValue()) {
            return processMemberRoleUpdateMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.RevocationMsg.getValue()) {
            return processRevocationMsg(msg);
        } else if (msg.protocolid == CloudFileMessageId.LinkShareContent.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.ReportContent.getValue()) {
            return msg;
        } else if (msg.protocolid == CloudFileMessageId.MessageForward.getValue()) {
            return msg;
        } else if (msg.canSave) {
            return msg;
        } else {
            LogUtil.warnFormat(TAG, "processDiscussionMsg->Unknown protocolid of msg: %s", msg);
            return null;
        }
    }

    /**
     * Reuses the document-delete broadcast for code deletions, keyed by the content id. Invalid
     * content returns null before anything is broadcast.
     */
    private Message processCodeDelMsg(Message msg) {
        CodeDelContent content = (CodeDelContent) msg.content;
        if (!msg.isContentValid()) {
            return null;
        }

        ConfBroadcasts.sendDocumentDelete(content.contentId, msg);
        return msg;
    }

    /**
     * Copies the comment fields into a FileComments object and broadcasts it under the message's
     * chat session ID. No validity check runs first, and the shown code writes nothing to storage.
     */
    private Message processCommentCreateMsg(Message msg) {
        CommentCreateContent content = (CommentCreateContent) msg.content;
        FileComments comment = new FileComments();
        comment.fileId = content.contentId;
        comment.commentId = content.commentId;
        comment.userId = content.operatorid;
        comment.userName = content.operatorName;
        comment.content = content.commentDesc;
        comment.time = content.createTime;

        // The session ID comes from the message, not from the comment's content id, so listeners
        // are grouped per conversation.
        ConfBroadcasts.sendNewComment(msg.getChatSessionID(), comment);
        return msg;
    }

    /**
     * Dispatcher for the DiscussionChat protocol type. Each recognised id either returns msg
     * unchanged or returns whatever its handler returns, so handlers that return null, such as
     * top, alert-rule and notify updates, drop the message here.
     */
    private Message processGroupMsg(Message msg) {
        if (msg.protocolid == GroupMessageId.TextContent.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.EmojiContent.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.MediaContent.getValue()) {
            return processMediaMessage(msg);
        } else if (msg.protocolid == GroupMessageId.SummaryCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.DocumentForward.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.DocumentDel.getValue()) {
            return processDocumentDelMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CodeCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.CodeForward.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.CodeDel.getValue()) {
            return processCodeDelMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CommentCreate.getValue()) {
            return processCommentCreateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CommentDel.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.DiscussionCreate.getValue()) {
            return processDiscussionCreateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DisMemberAdd.getValue()) {
            return processMemberAddMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DisMemberDel.getValue()) {
            return processMemberDelMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DisMemberKick.getValue()) {
            return processMemberKickMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DisNameUpdate.getValue()) {
            return processNameUpdateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DisAvatarUpdate.getValue()) {
            return processAvatarUpdateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DiscussionClose.getValue()) {
            return processDiscussionCloseMsg(msg);
        } else if (msg.protocolid == GroupMessageId.DiscussionTop.getValue()) {
            return processTopMsg(msg);
        } else if (msg.protocolid == GroupMessageId.AlertRuleUpdate.getValue()) {
            return processAlertRuleUpdate(msg);
        } else if (msg.protocolid == GroupMessageId.MsgNotifyUpdate.getValue()) {
            return processNotifyUpdateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CloudFileCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.RevocationMsg.getValue()) {
            return processRevocationMsg(msg);
        } else if (msg.protocolid == GroupMessageId.LinkShareContent.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.ReportContent.getValue()) {
            return msg;
        } else if (msg.protocolid == GroupMessageId.MessageForward.getValue()) {
            return msg;
        } else if (msg.canSave) {
            return msg;
        } else {
            LogUtil.warnFormat(TAG, "processDiscussionMsg->Unknown protocolid of msg: %s", msg);
            return null;
        }
    }

    /**
     * Same steps as processCodeDelMsg: invalid content yields null; otherwise a document-delete
     * broadcast carries the content id.
     */
    private Message processDocumentDelMsg(Message msg) {
        DocumentDelContent content = (DocumentDelContent) msg.content;
        if (!msg.isContentValid()) {
            return null;
        }

        ConfBroadcasts.sendDocumentDelete(content.contentId, msg);
        return msg;
    }

    /**
     * Stores the new logo, then sends a title update with a null name, because only the avatar
     * changed, followed by a general group update. Invalid content is logged and the message is
     * dropped.
     */
    private Message processAvatarUpdateMsg(Message msg) {
        if (msg.isContentValid()) {
            GroupAvatarUpdateContent content = (GroupAvatarUpdateContent) msg.content;
            DaoFactory.getDiscussionDAO().updateGroupLogo(content.groupid, content.avatar);
            ConfBroadcasts.sendTitleUpdate(msg.getChatSessionID(), null, content.avatar);
            ConfBroadcasts.sendGroupUpdate(msg);
            return msg;
        }

        LogUtil.warnFormat(TAG, "processAvatarUpdateMsg->Invalid content null: %s", msg);
        return null;
    }

    /**
     * The discussion is identified by msg.to.userID, not by any content field, and it is marked
     * ended with state 1. No validity check is made, and the message is always returned.
     */
    private Message processDiscussionCloseMsg(Message msg) {
        DaoFactory.getDiscussionDAO().updateDiscussionEndState(msg.to.userID, 1);
        ConfBroadcasts.sendGroupUpdate(msg);
        return msg;
    }

    /**
     * Refreshes the discussion from DiscussionMgr and retries exactly once on failure. The retry's
     * result is not checked, so preloading and the broadcast go ahead even if both refreshes fail.
     */
    private Message processDiscussionCreateMsg(Message msg) {
        GroupCreateContent content = (GroupCreateContent) msg.content;
        ReturnMessage2 result = DiscussionMgr.getInstance().refreshDiscussion(content.groupid, 0);
        if (!result.isSuccess()) {
            // 尝试再进行一次刷新
            DiscussionMgr.getInstance().refreshDiscussion(content.groupid, 0);
        }

        // 预加载群成员
        DiscussionMgr.getInstance().preloadMembers(content.groupid);

        // 发送更新广播
        ConfBroadcasts.sendGroupUpdate(msg);

        return msg;
    }

    /**
     * The member list is saved before anything else. If the current user is among the added
     * members, the discussion is refreshed and marked joined; otherwise the cached copy is
     * fetched. A successful lookup is then patched and saved. The group-update broadcast is sent
     * whatever the outcome.
     */
    private Message processMemberAddMsg(Message msg) {
        int userId = CacheManager.getInstance().getUserId();
        GroupMemberAddContent content = (GroupMemberAddContent) msg.content;
        // memberList is converted with AddressUtil.toArray so that ArrayUtils.contains can test it
        // for the current user's id.
        boolean isSelfAdded = org.apache.commons.lang.ArrayUtils.contains(AddressUtil.toArray(content.memberList), userId);

        // 更新群数据
        DaoFactory.getDiscussionDAO().saveOrUpdateMemberList(content.groupid, content.memberList);

        // 更新会话列表
        ReturnMessage2 result;
        if (isSelfAdded) {
            result = DiscussionMgr.getInstance().refreshDiscussion(content.groupid, 0);

            // 我加入讨论组后状态设置为活跃
            DaoFactory.getDiscussionDAO().updateDiscussionJoinState(content.groupid, true);

            // 讨论组是否被屏蔽
            SessionManager.getInstance().setNotified(msg.getChatSessionID(), false);
        } else {
            // Other users joining need no server refresh; the existing discussion record is only
            // updated and saved again.
            result = DiscussionMgr.getInstance().getDiscussionById(content.groupid);
        }
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            // Only discussions with a temporary name get their name and avatar rewritten from the
            // message. The member list is filled first, so updateDiscussionInfo receives a
            // discussion with members. If that fetch fails, the list stays empty and the update
            // still proceeds.
            if (discussion.isTempName()) {
                // 预加载群成员
                if (CollectionUtils.isEmpty(discussion.memberList)) {
                    ReturnMessage2 ret = DiscussionMgr.getInstance().getMemberList(discussion.ID);
                    if (ret.isSuccess()) {
                        discussion.memberList = (List) ret.body;
                    }
                }

                // group_chat_logo is passed as the explicit avatar URL; avatar only signals that a
                // new avatar key should be derived when no URL is given.
                updateDiscussionInfo(discussion, content.group_name, content.avatar, content.group_chat_logo, content.name_pinyin);
            }

            // 把讨论组插入到讨论组表中
            DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(discussion);

            // 预加载群成员
            DiscussionMgr.getInstance().preloadMembers(content.groupid);
        }

        // 发送更新广播
        ConfBroadcasts.sendGroupUpdate(msg);

        return msg;
    }

    /**
     * Same steps as processMemberAddMsg, but for removals: members are deleted from the discussion
     * given by msg.to.userID, while the join state and the lookup use content.groupid. If the
     * current user was kicked, the discussion is marked not joined.
     */
    private Message processMemberKickMsg(Message msg) {
        int userId = CacheManager.getInstance().getUserId();
        GroupMemberKickContent content = (GroupMemberKickContent) msg.content;

        // 移除群成员
        DaoFactory.getDiscussionDAO().deleteMembers(msg.to.userID, content.memberList);

        // 更新群状态是否活跃
        if (content.memberList.contains(userId)) {
            DaoFactory.getDiscussionDAO().updateDiscussionJoinState(content.groupid, false);
        }

        // 更新会话列表
        ReturnMessage2 result = DiscussionMgr.getInstance().getDiscussionById(content.groupid);
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            if (discussion.isTempName()) {
                // 预加载群成员
                if (CollectionUtils.isEmpty(discussion.memberList)) {
                    ReturnMessage2 ret = DiscussionMgr.getInstance().getMemberList(discussion.ID);
                    if (ret.isSuccess()) {
                        discussion.memberList = (List) ret.body;
                    }
                }

                updateDiscussionInfo(discussion, content.group_name, content.avatar, content.group_chat_logo, content.name_pinyin);
            }

            // 把讨论组插入到讨论组表中
            DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(discussion);

            // 预加载群成员
            DiscussionMgr.getInstance().preloadMembers(discussion.ID);
        }

        // 发送更新广播
        ConfBroadcasts.sendGroupUpdate(msg);

        return msg;
    }

    /**
     * Same as processMemberKickMsg but for a single member id, compared directly with the current
     * user. Unlike add and kick, members are not preloaded afterwards.
     */
    private Message processMemberDelMsg(Message msg) {
        int userId = CacheManager.getInstance().getUserId();
        GroupMemberDelContent content = (GroupMemberDelContent) msg.content;

        // 移除群成员
        DaoFactory.getDiscussionDAO().deleteMember(content.groupid, content.memberId);

        // 更新群状态是否活跃
        if (content.memberId == userId) {
            DaoFactory.getDiscussionDAO().updateDiscussionJoinState(content.groupid, false);
        }

        // 更新会话列表
        ReturnMessage2 result = DiscussionMgr.getInstance().getDiscussionById(content.groupid);
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            if (discussion.isTempName()) {
                // 预加载群成员
                if (CollectionUtils.isEmpty(discussion.memberList)) {
                    ReturnMessage2 ret = DiscussionMgr.getInstance().getMemberList(discussion.ID);
                    if (ret.isSuccess()) {
                        discussion.memberList = (List) ret.body;
                    }
                }

                updateDiscussionInfo(discussion, content.group_name, content.avatar, content.group_chat_logo, content.name_pinyin);
            }

            // 把讨论组插入到讨论组表中
            DaoFactory.getDiscussionDAO().saveOrUpdateDiscussion(discussion);
        }

        // 发送更新广播
        ConfBroadcasts.sendGroupUpdate(msg);

        return msg;
    }

    /**
     * Writes the new name and pinyin, passes the new name to the session's draft update, then
     * broadcasts. Invalid content is logged and yields null.
     */
    private Message processNameUpdateMsg(Message msg) {
        if (msg.isContentValid()) {

            GroupNameUpdateContent content = (GroupNameUpdateContent) msg.content;

            DaoFactory.getDiscussionDAO().updateDiscussionName(content.groupid, content.group_name, content.name_pinyin);
            SessionManager.getInstance().updateDraft(msg.getChatSessionID(), content.group_name);
            ConfBroadcasts.sendGroupUpdate(msg);
            return msg;
        }
        LogUtil.warnFormat(TAG, "processGroupNameUpdateMsg->Invalid content null of msg: %s", msg);
        return null;
    }

    /**
     * Pinning is applied only when the change came from this user with valid content. Both
     * branches return null, so a pin message is never passed on.
     */
    private Message processTopMsg(Message msg) {
        if (msg.isFromMe() && msg.isContentValid()) {
            GroupTopContent content = (GroupTopContent) msg.content;
            DaoFactory.getDiscussionDAO().updateDiscussionTop(content.groupid, content.isTop);
            return null;
        } else {
            LogUtil.warnFormat(TAG, "processGroupTopMsg->msg not from me or content invalid: %s", msg);
            return null;
        }
    }

    /**
     * Stores the new owner, then sends a dedicated broadcast whose extras carry the transferee's
     * user id and the group id. Content validity is not checked first. Of the four dispatchers,
     * only processMultiChatMsg routes here.
     */
    private Message processOwnerTransferMsg(Message msg) {
        GroupOwnerTransferContent content = (GroupOwnerTransferContent) msg.content;
        DaoFactory.getDiscussionDAO().updateDiscussionOwner(content.getGroupid(), content.getTransferee());
        Intent intent = new Intent("com.sellelor.confchat.action.groupOwnerUpdate");
        intent.putExtra("extra_user_id", content.getTransferee());
        intent.putExtra("extra_group_id", content.getGroupid());
        ConfBroadcasts.send(intent);
        return msg;
    }

    /**
     * Looks up the discussion by msg.to.userID and preloads its members so that role changes are
     * reloaded. A failed lookup logs the error code, and the message is returned in both cases.
     */
    private Message processMemberRoleUpdateMsg(Message msg) {
        ReturnMessage2 result = DiscussionMgr.getInstance().getDiscussionById(msg.to.userID);
        if (result.isSuccess()) {
            Discussion discussion = (Discussion) result.body;
            // 预加载群成员
            DiscussionMgr.getInstance().preloadMembers(discussion.ID);
        } else {
            LogUtil.warnFormat(TAG, "processMemRoleUpdateMsg->get discussion failed: %d", result.errorCode);
        }

        return msg;
    }

    /**
     * Dispatcher for the GroupChat protocol type, using ClusterMessageId values for most branches.
     * It is the only one of the four dispatchers that handles owner transfer. The comment create
     * and delete checks compare against GroupMessageId values.
     */
    private Message processMultiChatMsg(Message msg) {
        if (msg.protocolid == ClusterMessageId.TextContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.EmojiContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.MediaContent.getValue()) {
            return processMediaMessage(msg);
        } else if (msg.protocolid == ClusterMessageId.SummaryCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.DocumentForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.DocumentDel.getValue()) {
            return processDocumentDelMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.CodeCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.CodeForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.CodeDel.getValue()) {
            return processCodeDelMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CommentCreate.getValue()) {
            return processCommentCreateMsg(msg);
        } else if (msg.protocolid == GroupMessageId.CommentDel.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.DiscussionCreate.getValue()) {
            return processDiscussionCreateMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DisMemberAdd.getValue()) {
            return processMemberAddMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DisMemberDel.getValue()) {
            return processMemberDelMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DisMemberKick.getValue()) {
            return processMemberKickMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DisNameUpdate.getValue()) {
            return processNameUpdateMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DisAvatarUpdate.getValue()) {
            return processAvatarUpdateMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DiscussionTop.getValue()) {
            return processTopMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.MsgNotifyUpdate.getValue()) {
            return processNotifyUpdateMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.CloudFileCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.RevocationMsg.getValue()) {
            return processRevocationMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.DiscussionClose.getValue()) {
            return processDiscussionCloseMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.OwnerTransfer.getValue()) {
            return processOwnerTransferMsg(msg);
        } else if (msg.protocolid == ClusterMessageId.LinkShareContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.ReportContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ClusterMessageId.MessageForward.getValue()) {
            return msg;
        } else if (msg.canSave) {
            return msg;
        } else {
            LogUtil.warnFormat(TAG, "processMultiChatMsg->Unknown protocolid of msg: %s", msg);
            return null;
        }
    }

    /**
     * Only the user's own do-not-disturb changes with valid content are applied. State 1 is sent
     * as true in the no-disturb broadcast, and any other value as false. Null is returned on both
     * paths.
     */
    private Message processNotifyUpdateMsg(Message msg) {
        if (msg.isFromMe() && msg.isContentValid()) {
            MsgNotifyContent content = (MsgNotifyContent) msg.content;
            DaoFactory.getDiscussionDAO().updateDiscussionNotDisturb(content.groupid, content.state);
            ConfBroadcasts.sendGroupNoDisturb(content.state == 1, content.groupid);
            return null;
        }
        LogUtil.warnFormat(TAG, "processNotifyUpdate->msg not from me or content invalid: %s", msg);
        return null;
    }

    /**
     * Deletes the revoked message from local storage by its sequence number within the current
     * session, then broadcasts the same session and sequence pair. Unlike most handlers here, it
     * returns msg even when the content is invalid.
     */
    private Message processRevocationMsg(Message msg) {
        if (msg.isContentValid()) {
            RevocationContent content = (RevocationContent) msg.content;
            DaoFactory.getMessageDAO().deleteMsgBySeq(msg.getChatSessionID(), content.seq);
            ConfBroadcasts.sendRevocation(msg.getChatSessionID(), content.seq);
        } else {
            LogUtil.warnFormat(TAG, "processRevocationMsg->msg not from me or content invalid: %s", msg);
        }
        return msg;
    }

    /**
     * Dispatcher for the NormalChat protocol type, for one-to-one chats. DocumentDel is matched by
     * the earlier check, which runs the delete broadcast. CodeDel here returns the message without
     * the delete broadcast that the discussion and group dispatchers send.
     */
    private Message processSingleMsg(Message msg) {
        if (msg.protocolid == ChatMessageId.TextContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.EmojiContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.MediaContent.getValue()) {
            return processMediaMessage(msg);
        } else if (msg.protocolid == ChatMessageId.DocumentSend.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.DocumentDel.getValue()) {
            return processDocumentDelMsg(msg);
        } else if (msg.protocolid == ChatMessageId.DocumentForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.DocumentDel.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.CodeCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.CodeForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.CodeDel.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.CloudFileCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.RevocationMsg.getValue()) {
            return processRevocationMsg(msg);
        } else if (msg.protocolid == ChatMessageId.LinkShareContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.ReportContent.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.MessageForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ChatMessageId.CustomContent.getValue()) {
            return msg;
        } else if (msg.canSave) {
            return msg;
        } else {
            LogUtil.warnFormat(TAG, "processSingleMsg->Unknown protocolid of msg: %s", msg);
            return null;
        }
    }

    /**
     * Applies name and avatar changes to a temporarily named discussion, broadcasts the new title,
     * then persists the fields. The returned DAO result is ignored by every caller in this class.
     */
    private ReturnMessage2 updateDiscussionInfo(Discussion discussion,
                                                String groupName,
                                                String avatar,
                                                String avatarUrl,
                                                String namePinyin) {
        // 更新头像
        if (!TextUtils.isEmpty(avatarUrl)) {
            discussion.avatarUrl = avatarUrl;
        } else if (!TextUtils.isEmpty(avatar)) {
            discussion.avatarUrl = AvatarUtil.getDiscussionAvatarKey(discussion);
        }

        // 更新昵称
        if (!TextUtils.isEmpty(groupName)) {
            discussion.name = groupName;
        }
        ConfBroadcasts.sendTitleUpdate(discussion.getChatSessionID(),
                discussion.name,
                discussion.avatarUrl);

        // Unlike name and avatar, the pinyin is overwritten unconditionally, even with an empty or
        // null value; realPinyin holds only its first letter and is not among the fields passed to
        // the DAO call below.
        discussion.namePinyin = namePinyin;
        discussion.realPinyin = StringUtils2.firstLetter(namePinyin);
        return DaoFactory.getDiscussionDAO().updateDiscussionInfo(discussion.ID,
                discussion.avatarUrl,
                discussion.count,
                discussion.name,
                discussion.namePinyin);
    }

    /**
     * Entry point from MessageHandler. It selects a dispatcher by protocoltype and returns that
     * dispatcher's result; an unknown type is logged and yields null.
     */
    @Override
    protected Message processMessage(Message msg) {
        if (msg.protocoltype == ChatMessageType.NormalChat.getValue()) {
            return processSingleMsg(msg);
        } else if (msg.protocoltype == ChatMessageType.DiscussionChat.getValue()) {
            return processGroupMsg(msg);
        } else if (msg.protocoltype == ChatMessageType.GroupChat.getValue()) {
            return processMultiChatMsg(msg);
        } else if (msg.protocoltype == ChatMessageType.CloudFileChat.getValue()) {
            return processCloudFileMsg(msg);
        } else {
            LogUtil.warnFormat(TAG, "processMsg->Unknown protocolType of msg: %s", msg);
            return null;
        }
    }

    /**
     * Public so it can be called outside this dispatch. The media content is read through
     * getChatContent, while the meeting check below inspects msg.content directly. The message is
     * always returned.
     */
    public Message processMediaMessage(Message msg) {
        MediaContent content = (MediaContent) msg.getChatContent();
        // Only incoming audio triggers a download of its voice file from media_down_url; the
        // user's own voice messages skip this step.
        if (!msg.isFromMe() && ChatMediaType.MediaTypeAudio.equals(content.media_type)) {
            VoiceUtil.downloadVoiceFile(content.media_down_url, null);
        }

        // For meeting recordings, the conference broadcast is sent only when msg.content itself is
        // a ConfChatContent carrying the event id; otherwise the message passes through unchanged.
        if (ChatMediaType.MediaTypeMeetingRecord.getValue() == content.media_type.getValue()) {
            // 会议视频
            Object obj = msg.content;
            if (obj instanceof ConfChatContent) {
                ConfChatContent conferenceContent = (ConfChatContent) obj;
                // 通知会议更新录像
                ConfBroadcasts.sendConfVideo(conferenceContent.eventId);
            }
        }

        return msg;
    }

}

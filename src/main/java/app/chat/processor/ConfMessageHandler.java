/*
 * Routes incoming conference messages first by protocoltype and then by protocolid to private
 * handlers. The handlers update local conference and message storage through DaoFactory,
 * ConfManager and ICalendarConferenceParser, and announce changes through ConfBroadcasts. Each
 * handler returns the message to hand it back to the caller, or null to stop it, and some set
 * msg.canSave or the chat session id first. Most handlers compare ids in the message with the
 * current user id from CacheManager. This lets them drop echoes, messages meant for shared users,
 * and messages addressed to someone else. A single instance is reached through getInstance.
 */
package app.chat.processor;

import app.bus.BodySerializer;
import app.bus.PacketBuilder;
import app.chat.config.SessionManager;
import app.common2.AppConstants;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.search.ConfLoader;
import app.util2.AvatarUtil;
import app.util2.CollectionUtils;
import app.util2.ConfBroadcasts;
import app.util2.ICalendarConferenceParser;

import com.sellelor.confchat.api.bean.CallClientContent;
import com.sellelor.confchat.api.bean.RoomReservation;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.AvatarLoadStrategy;
import com.sellelor.confchat.biz.conf.ConfHelper;
import com.sellelor.confchat.biz.conf.ConfManager;
import com.sellelor.confchat.biz.conf.ConfSummary;
import com.sellelor.confchat.biz.conf.Conference;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ConfCancelContent;
import com.sellelor.imlib.thrift.ConfCancelMessageId;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfCustomContent;
import com.sellelor.imlib.thrift.ConfDelDocContent;
import com.sellelor.imlib.thrift.ConfInviteMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.ConfStateMessageId;
import com.sellelor.imlib.thrift.ConfSummaryContent;
import com.sellelor.imlib.thrift.ConfSummaryMessageId;
import com.sellelor.imlib.thrift.ConfUploadContent;
import com.sellelor.imlib.thrift.IQInviteContent;
import com.sellelor.imlib.thrift.IQReceiveContent;
import com.sellelor.imlib.thrift.IQRejectContent;
import com.sellelor.imlib.thrift.RevocationContent;
import com.sellelor.imlib.thrift.RoomApprovalContent;
import com.sellelor.imlib.thrift.RoomApprovalType;
import com.sellelor.imlib.thrift.RoomInfo;
import com.sellelor.imlib.thrift.RoomReservationContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.router.ProviderManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import net.fortuna.ical4j.data.ParserException;

public class ConfMessageHandler extends MessageHandler {
    private static final String TAG = "f";

    /**
     * Private so the only instance is the one InstanceHolder creates; the JVM initialises that
     * holder once, on the first getInstance call.
     */
    private ConfMessageHandler() {
    }

    public static ConfMessageHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The three invite-family types share one handler, which then chooses by protocolid. Report,
     * report-deletion and record-deletion messages are returned unchanged with no side effects,
     * and any unlisted type yields null.
     */
    @Override
    protected Message processMessage(Message msg) {
        // 邀约
        if (msg.protocoltype == ConfMessageType.ConfInviteMsg.getValue()
                // 修改邀约
                || msg.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()
                // 邀约转发
                || msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) {
            return handleConfInvite(msg);
        }
        // 取消
        else if (msg.protocoltype == ConfMessageType.ConfCancelMsg.getValue()) {
            return handleConfCancel(msg);

        // 讨论
        } else if (msg.protocoltype == ConfMessageType.ConfChatMsg.getValue()) {
            return handleConfChat(msg);

        // 会议纪要
        } else if (msg.protocoltype == ConfMessageType.ConfSummaryMsg.getValue()) {
            return handleConfSummary(msg);

        // 会议状态(呼出用)
        } else if (msg.protocoltype == ConfMessageType.ConfStateMsg.getValue()) {
            return handleConfState(msg);

        // 上传文档到会议组
        } else if (msg.protocoltype == ConfMessageType.ConfUploadMsg.getValue()) {
            return handleConfUpload(msg);

        } else if (msg.protocoltype == ConfMessageType.ConfDelDocMsg.getValue()) {
            return handleConfDelDoc(msg);

        // 匿名举报
        } else if (msg.protocoltype == ConfMessageType.ConfReportMsg.getValue()
                // 删除匿名举报
                || msg.protocoltype == ConfMessageType.ConfReportDelMsg.getValue()
                // 删除录制文件
                || msg.protocoltype == ConfMessageType.ConfRecordDelMsg.getValue()) {
            return msg;

        } else {
            return null;
        }
    }

    /**
     * IQReceive is the acceptance path, because its handler sends an accept broadcast. Any
     * protocolid other than the three listed yields null.
     */
    private Message handleConfInvite(Message msg) {
        if (msg.protocolid == ConfInviteMessageId.IQInvite.getValue()) {
            return handleIqInvite(msg);
        } else if (msg.protocolid == ConfInviteMessageId.IQReceive.getValue()) {
            return handleIqReceive(msg);
        } else if (msg.protocolid == ConfInviteMessageId.IQReject.getValue()) {
            return handleIqReject(msg);
        }

        return null;
    }

    /**
     * Parses the iCalendar payload and stores the first conference. For an invite, update or
     * forward it sends the matching broadcast. The message is returned only when the share user is
     * a participant and no update rule stops it.
     */
    private Message handleIqInvite(Message msg) {
        int currentUserId = CacheManager.getInstance().getUserId();
        IQInviteContent content = (IQInviteContent) msg.content;
        // The current user's own shared-invite echo is dropped before any parsing or storage
        // happens.
        if (content.shareUserID == currentUserId) {
            LogUtil.warnFormat(TAG, " shareUserId(%d) == currentUserId(%d) so  return", content.shareUserID, currentUserId);
            return null;
        }

        IQInviteContent conferenceIQInvite = (IQInviteContent) msg.content;
        List<Conference> confList = null;
        try {
            // An IOException or ParserException from the iCalendar text is logged and ends
            // handling with null, as does an empty result.
            confList = ICalendarConferenceParser.parseConferences(conferenceIQInvite.icalendar);
        } catch (IOException e) {
            LogUtil.error(TAG, "processConfInviteMsg,exception", e);
            return null;

        } catch (ParserException e) {
            LogUtil.error(TAG, "processConfInviteMsg,exception", e);
            return null;
        }

        LogUtil.infoFormat(TAG, "msg.protocoltype: " + msg.protocoltype);
        if (CollectionUtils.isEmpty(confList)) {
            LogUtil.infoFormat(TAG, "confList is null ");
            return null;
        }

        // canSave is set only when extendData is present. Forwards always get true. Updates get
        // the value of bit 8 of the extendData conference's updFlag: 257 (0x101) & 256 gives 256,
        // so true, while 255 & 256 gives 0, so false.
        Object extendData = msg.extendData;
        if (null != extendData) {
            Conference extendConf = msg.getConfFromIcanlendar(String.valueOf(extendData));
            if (msg.isConfForwardMsg()) { //邀约转发的消息可以保存到数据库
                msg.canSave = true;
            } else if (msg.isConfUpdateMsg()) {
                if (extendConf != null) {
                    msg.canSave = (extendConf.updFlag & (1 << 8)) > 0;
                } else {
                    LogUtil.infoFormat(TAG, "body.confInvite.icalendar parse fail and extendConf == null");
                }
            }
        }

        // Only the first parsed conference is used. The content's eventId and hostId replace the
        // parsed values only when they are positive.
        Conference conf = confList.get(0);
        conf.eventID = content.eventId > 0 ? content.eventId : conf.eventID;
        conf.hosterID = content.hostId > 0 ? content.hostId : conf.hosterID;
        // A shareUserID of 0 or below means the invite is for the current user, so their id is
        // used for the participant check and the broadcasts.
        int shareUserId = content.shareUserID > 0 ? content.shareUserID : currentUserId;
        // confState is forced to 1 before the save below.
        conf.confState = 1;
        if (ConfHelper.getInstance().containsUser(shareUserId, conf.partList)) {
            // updFlag is read before saveOrUpdateConference, so the bit-8 check later uses the
            // parsed value whatever that call does to conf.
            int updFlag = conf.updFlag;

            // The raw content.shareUserID is passed here, which may be 0, not the defaulted
            // shareUserId.
            ConfManager.getInstance().saveOrUpdateConference(content.shareUserID, conf, null);

            msg.setChatSesssionID(Message.getChatSessionID(AppConstants.meetingAppId, (int) content.eventId));
            // The title and avatar are refreshed only when the current user is a participant too.
            // The cached avatar and loader entries for the event are cleared before the avatar key
            // is recomputed from conf.
            if (ConfHelper.getInstance().containsUser(currentUserId, conf.partList)) {
                Long sessionId = Message.getChatSessionID(AppConstants.meetingAppId, (int) content.eventId);
                AvatarLoadStrategy.removeConfCache(content.eventId);
                ConfLoader.removeByEventId(content.eventId);
                String avatar = AvatarUtil.getConfAvatarKey(conf);
                LogUtil.infoFormat(TAG, "conf  msg avatar: " + avatar);
                ConfBroadcasts.sendTitleUpdate(sessionId, conf.confName, avatar);
            }

            if (msg.protocoltype == ConfMessageType.ConfInviteMsg.getValue()) { //邀约
                ConfBroadcasts.sendConfAction(msg, conf, shareUserId, "com.sellelor.confchat.action.confInvite");

                // A conference with both parentEventId and oriStartTime positive is one instance
                // of a series. The extra broadcast sends the parent id and the original start
                // time.
                if (conf.parentEventId > 0 && conf.oriStartTime > 0) {
                    ConfBroadcasts.sendRecurrentConfExclude(msg, conf.parentEventId, conf.oriStartTime, conf.eventID, shareUserId, "com.sellelor.confchat.action.recConfExclude");
                }
            } else if (msg.protocoltype == ConfMessageType.ConfUpdateMsg.getValue()) { //修改邀约
                // An update sent by someone other than the host is broadcast but not returned.
                // When msg.from is null this branch is skipped and the host path runs.
                if (msg.from != null && msg.from.getUserID() != conf.hosterID) {
                    ConfBroadcasts.sendConfAction(msg, conf, shareUserId, "com.sellelor.confchat.action.confUpdate");
                    return null; //不缓存
                }

                // A host update without bit 8 set in the parsed updFlag is dropped with no
                // broadcast. For example, 0x0FF & 0x100 gives 0.
                if ((updFlag & (1 << 8)) == 0) {
                    return null;
                }

                // A host update with bit 8 set is returned either way, but the update broadcast
                // goes out only when the time changed.
                if (conf.isTimeUpdated()) {  //只有时间修改了 再通知
                    ConfBroadcasts.sendConfAction(msg, conf, shareUserId, "com.sellelor.confchat.action.confUpdate");
                }
            } else if (msg.protocoltype == ConfMessageType.ConfForwardMsg.getValue()) { //邀约转发
                ConfBroadcasts.sendConfAction(msg, conf, shareUserId, "com.sellelor.confchat.action.confForward");
            }

            return msg;
        } else {
            LogUtil.infoFormat(TAG, "partList has not me");
            // When the share user is not a participant, their stored participant row, and possibly
            // the conference, are removed first. saveConference then stores the parsed conference
            // and the message is dropped.
            handleRecurrentInvite(conf, content, shareUserId);
            ICalendarConferenceParser.saveConference(conf);
            return null;
        }

    }

    /**
     * Marks the sender's invite state as 1 for the event and broadcasts the acceptance. The
     * message is returned only for a non-shared acceptance that the current user hosted or sent.
     */
    private Message handleIqReceive(Message msg) {
        int userId = CacheManager.getInstance().getUserId();
        IQReceiveContent content = (IQReceiveContent) msg.content;
        if (content == null) {
            LogUtil.warnFormat(TAG, "processConfRecevieMsg->Invalid msg content null: %s", msg);
            return null;
        }
        if (content.shareUserID == userId) {
            return null;
        }
        // Dropped unless the current user is the host, the message is for a shared user, or the
        // current user sent it.
        if (content.hostId != userId && content.shareUserID <= 0 && msg.from.userID != userId) {
            return null;
        }

        long eventId = content.eventId;
        int fromUserId = msg.from.userID;
        // Unlike the invite path, only exactly 0 falls back to the current user here.
        int shareUserId = content.shareUserID == 0 ? userId : content.shareUserID;
        DaoFactory.getConferenceDAO().updateConfInviteState(eventId, fromUserId, 1);

        Conference conf = ICalendarConferenceParser.parseFirstConference(content.icalendar);
        ConfBroadcasts.sendConfAccept(eventId, content.startTime, conf, fromUserId);

        // Example: current user 7, shareUserID 0 and hostId 7 gives shareUserId 7, which equals
        // hostId, so the message is returned for the host's other devices.
        if (content.shareUserID <= 0 /*不是共享*/ && (shareUserId == content.hostId /*主持人的其他端*/ || shareUserId == fromUserId /*发送方的其他端*/)) {
            return msg;
        }

        return null;
    }

    /**
     * Mirrors handleIqReceive but writes invite state 2. handleConfCancel later reads state 2 to
     * clear canSave.
     */
    private Message handleIqReject(Message msg) {
        int currentUserId = CacheManager.getInstance().getUserId();
        IQRejectContent content = (IQRejectContent) msg.content;
        if (content.shareUserID == currentUserId) {
            return null;
        }

        if (content.hostId != currentUserId && content.shareUserID <= 0 && msg.from.userID != currentUserId) {
            return null;
        }

        Conference conf = ICalendarConferenceParser.parseFirstConference(content.icalendar);
        // The parsed conference is saved locally only when the current user sent the reject.
        if (msg.from.userID == currentUserId) {
            if (conf != null) {
                ICalendarConferenceParser.saveConference(conf);
            }
        }

        long eventId = content.eventId;
        int userId = content.shareUserID != 0 ? content.shareUserID : CacheManager.getInstance().getUserId();
        int fromUserId = msg.from.userID;
        int hostId = content.hostId;
        DaoFactory.getConferenceDAO().updateConfInviteState(eventId, fromUserId, 2);
        // The reject broadcast always passes 0 as its start time.
        ConfBroadcasts.sendConfReject(content.eventId, 0, conf, fromUserId);

        // A returned reject is bound to the meeting session for the event and has canSave set to
        // true.
        if (content.shareUserID <= 0 /*不是共享*/ && (userId == hostId /*主持人的其他端*/ || fromUserId == currentUserId /*发送方的其他端*/)) {
            msg.setChatSesssionID(Message.getChatSessionID(AppConstants.meetingAppId, (int) content.eventId));
            msg.canSave = true;
            return msg;
        }

        return null;
    }

    /**
     * Filters out cancellations meant for other users. It then either reloads or removes the
     * conference locally, broadcasts the cancel, title and session changes, and returns the
     * message only when it is not for a shared user.
     */
    private Message handleConfCancel(Message msg) {
        int currentUserId = CacheManager.getInstance().getUserId();
        ConfCancelContent content = (ConfCancelContent) msg.content;
        if (content.shareUserID > 0 && content.shareUserID != currentUserId) {
            // 不接收发给共享用户的会议取消系统消息
            LogUtil.warnFormat(TAG, "processConfCancelMsg->shareUserID: %d, currentUserId: %d", content.shareUserID, currentUserId);
            return null;
        }

        // Bit 0x10 of pri lets a message through even when it is addressed to someone else. For
        // example, pri 0x12 passes and pri 0x02 does not.
        if ((msg.pri & 0x10) == 0 && msg.to.userID != currentUserId) { //非处理线 && 不是发送给自己
            LogUtil.warnFormat(TAG, "processConfCancelMsg->msg is send to %d", msg.to.userID);
            return null;
        }

        // 如果存在私信字段 且 私信字段不是自己 则对msg 进行过滤
        if (null != msg.toPrivate && msg.toPrivate.userID != currentUserId) {
            LogUtil.warnFormat(TAG, "processConfCancelMsg-> msg is send to msg.toPrivate =%d,currentUserId=%d ",
                    msg.toPrivate.userID, currentUserId);
            return null;
        }

        // userId is the shared user when one is set, otherwise the current user. It is used for
        // the participant-row deletion and the cancel broadcast.
        int userId = content.shareUserID != 0 ? content.shareUserID : currentUserId;
        Conference conference = ICalendarConferenceParser.parseFirstConference(content.icalendar);
        if (conference == null) {
            return null;
        }

        // Applies to messages the current user did not send. extendData is read as the event id,
        // and must hold a Long for the cast. A stored invite state of 2, written by
        // handleIqReject, sets canSave to false.
        if (((msg.pri & 0x10) != 0 || msg.to.userID == currentUserId) && msg.from.userID != currentUserId) {
            if (msg.content != null && msg.extendData != null) {
                int friendStatus = DaoFactory.getConferenceDAO().queryConfPartInviteState((long) msg.extendData, currentUserId);

                if (friendStatus == 2) {
                    msg.canSave = false;
                }
            }
        }

        long oriStartTime = 0;
        // The original start time is taken from the content only for a default-id cancel of a
        // recurring conference in state 5. Every other cancel broadcasts 0.
        if (msg.protocolid == ConfCancelMessageId.DefaultId.getValue() && conference.isRecurrent && conference.confState == 5) {
            oriStartTime = content.oriStartTime;
            conference.oriStartTime = oriStartTime;
        }

        // State 5 reloads the conference through ConfManager. Any other state deletes the
        // participant row for userId.
        if (conference.confState == 5) {
            ConfManager.getInstance().loadConference(content.shareUserID, conference);
        } else {
            DaoFactory.getConferenceDAO().delConfPart(content.eventId, userId, null);
        }

        ConfBroadcasts.sendConfCancel(content.eventId, oriStartTime, conference, userId);
        ProviderManager.INSTANCE.getConfChatProvider().onConfCancel(content.eventId);
        Long sessionId = Message.getChatSessionID(AppConstants.meetingAppId, (int) content.eventId);
        String avatar = AvatarUtil.getConfAvatarKey(conference);
        LogUtil.infoFormat(TAG, "processConfCancelMsg" + " update title -> conf msg avatar :" + avatar);
        ConfBroadcasts.sendTitleUpdate(sessionId, conference.confName, avatar);

        ConfBroadcasts.sendNewSession(SessionManager.getInstance().buildSession(msg));

        // Only non-shared cancellations update the stored conference and are returned with the
        // meeting session id set.
        if (content.shareUserID <= 0) {
            ICalendarConferenceParser.saveConference(conference);
        }

        if (content.shareUserID <= 0) {
            msg.setChatSesssionID(Message.getChatSessionID(AppConstants.meetingAppId, (int) content.eventId));
            return msg;
        } else {
            return null;
        }
    }

    /**
     * Creates set createTime from the message timestamp divided by 1000 with truncation, so 2500
     * becomes 2. Every summary message is returned, including ids that get no broadcast.
     */
    private Message handleConfSummary(Message msg) {
        ConfSummaryContent content = (ConfSummaryContent) msg.content;
        ConfSummary summary = ConfSummary.fromMsg(content);

        if (msg.protocolid == ConfSummaryMessageId.SummaryCreate.getValue()) {
            summary.createTime = msg.timestamp / 1000;
            ConfBroadcasts.sendSummaryCreate(summary);
        } else if (msg.protocolid == ConfSummaryMessageId.SummaryUpdate.getValue()) {
            ConfBroadcasts.sendSummaryUpdate(summary);
        }

        return msg;
    }

    /**
     * Only callState produces a broadcast, and no state message is ever returned.
     */
    private Message handleConfState(Message msg) {
        // 会议状态(呼出用)
        if (msg.protocolid == ConfStateMessageId.callState.getValue()) {
            ConfBroadcasts.sendCallOutState(msg);
            LogUtil.infoFormat(TAG, "processConfStateMsg-->" + msg);
        }
        return null;
    }

    private Message handleConfUpload(Message msg) {
        ConfUploadContent content = (ConfUploadContent) msg.content;
        // An upload without content is returned as is and sends no summary broadcast.
        if (content == null) {
            return msg;
        }
        ConfSummary summary = ConfSummary.fromMsg(content);
        summary.createTime = msg.timestamp / 1000;
        ConfBroadcasts.sendSummaryCreate(summary);

        return msg;
    }

    private Message handleConfDelDoc(Message msg) {
        ConfDelDocContent content = (ConfDelDocContent) msg.content;
        ConfSummary summary = ConfSummary.fromMsg(content);
        ConfBroadcasts.sendConfDeleteDoc(summary);
        return msg;
    }

    /**
     * Most chat ids pass through unchanged. Media, revocation, room approval, interaction, room
     * reservation and id 17 get their own processing, WikiAlert is always dropped, and unknown ids
     * are kept only when canSave is already set.
     */
    private Message handleConfChat(Message msg) {
        if (msg.protocolid == ConfChatMessageId.TextType.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.MediaType.getValue()) {
            return ChatMsgProcessor.getInstance().processMediaMessage(msg);
        } else if (msg.protocolid == ConfChatMessageId.RevocationMsg.getValue()) {
            return handleRevocation(msg);
        } else if (msg.protocolid == ConfChatMessageId.EmojiMsg.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.CloudFileCreate.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.LinkShareMsg.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.SystemNotify.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.MessageForward.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.RoomApproval.getValue()) {
            // A room approval is kept when any one room in the list is relevant to the current
            // user, and dropped otherwise.
            RoomApprovalContent roomApprovalContent = (RoomApprovalContent) msg.getChatContent();
            for (RoomInfo roomInfo : roomApprovalContent.getRoomInfoList()) {
                if (isRoomApprovalRelevant(roomInfo, roomApprovalContent.type)) {
                    return msg;
                }
            }
            return null;
        } else if (msg.protocolid == ConfChatMessageId.InteractAdd.getValue()) {
            // Raw bytes are decoded in place. A positive contentFieldId parses just the content
            // field; otherwise the full UcMessageBody is parsed and copied into msg. The
            // reservation and call branches below use the same decoding.
            if (msg.content instanceof byte[]) {
                byte[] bytes = (byte[]) msg.content;
                if (msg.contentFieldId > 0) {
                    msg.content = PacketBuilder.parseContent(msg.contentFieldId, bytes);
                } else {
                    UcMessageBody body = new UcMessageBody();
                    if (PacketBuilder.parseBody(body, bytes)) {
                        BodySerializer.fillMessage(msg, body, bytes);
                    }
                }
                // 解析数据内容
                if (msg.getChatContent() instanceof ConfCustomContent) {
                    ConfCustomContent confCustomContent = (ConfCustomContent) msg.getChatContent();
                    LogUtil.debugFormat(TAG, "InteractAdd:" + confCustomContent.content);
                }
            }
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.SharedMedia.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.WikiShare.getValue()) {
            return msg;
        } else if (msg.protocolid == ConfChatMessageId.WikiAlert.getValue()) {
            return null;
        } else if (msg.protocolid == ConfChatMessageId.RoomReservation.getValue()) {
            RoomReservation roomReservation;
            // Dropped only when the decoded content is a RoomReservationContent whose JSON says no
            // room was added. Undecoded or other content is returned.
            if (msg.content instanceof byte[]) {
                byte[] bytes = (byte[]) msg.content;
                if (msg.contentFieldId > 0) {
                    msg.content = PacketBuilder.parseContent(msg.contentFieldId, bytes);
                } else {
                    UcMessageBody body = new UcMessageBody();
                    if (PacketBuilder.parseBody(body, bytes)) {
                        BodySerializer.fillMessage(msg, body, bytes);
                    }
                }
                // 解析数据内容
                if (msg.getChatContent() instanceof RoomReservationContent) {
                    RoomReservationContent roomReservationContent = (RoomReservationContent) msg.getChatContent();
                    String content = roomReservationContent.content;
                    Gson gson = new Gson();
                    roomReservation = gson.fromJson(content, RoomReservation.class);
                    if (!roomReservation.isRoomAdded()) {
                        return null;
                    }
                }
            }
            return msg;
        } else if (msg.protocolid == 17) { // 呼叫消息
            try {
                if (msg.content instanceof byte[]) {
                    byte[] bytes = (byte[]) msg.content;
                    if (msg.contentFieldId > 0) {
                        msg.content = PacketBuilder.parseContent(msg.contentFieldId, bytes);
                    } else {
                        UcMessageBody body = new UcMessageBody();
                        if (PacketBuilder.parseBody(body, bytes)) {
                            BodySerializer.fillMessage(msg, body, bytes);
                        }
                    }
                    // 解析数据内容
                    if (msg.getChatContent() instanceof ConfCustomContent) {
                        ConfCustomContent confCustomContent = (ConfCustomContent) msg.getChatContent();
                        String content = confCustomContent.content;
                        Gson gson = new Gson();
                        CallClientContent callClientContent = gson.fromJson(content, CallClientContent.class);
                        // 只有需要去呼叫的人,才储存消息记录
                        int userId = CacheManager.getInstance().getUserId();
                        if (callClientContent.getToUserIdList().contains((long) userId)) {
                            return msg;
                        }
                    }
                }
                return null;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (msg.canSave) {
            return msg;
        }

        LogUtil.infoFormat(TAG, "processConfChatMsg->Unknown protocolId of msg: %s", msg);
        return null;
    }

    /**
     * When the invite says it is recurring but the parsed conference has no recurrence property,
     * the whole stored conference is deleted. The participant row for shareUserId is always
     * deleted when both arguments are non-null.
     */
    private void handleRecurrentInvite(Conference conf, IQInviteContent content,
                                       int shareUserId) {
        if (conf == null || content == null) {
            return;
        }

        if (content.isRecurrent == 1 && conf.recurrentprop == null) {
            DaoFactory.getConferenceDAO().delConference(conf.eventID);
        }

        DaoFactory.getConferenceDAO().delConfPart(conf.eventID, shareUserId, null);
    }

    /**
     * A valid revocation deletes the stored message with the given seq from this message's chat
     * session and broadcasts the removal. The message is returned whether or not the content was
     * valid.
     */
    private Message handleRevocation(Message msg) {
        if (msg.isContentValid()) {
            RevocationContent content = (RevocationContent) msg.getChatContent();
            long seq = content.seq;
            DaoFactory.getMessageDAO().deleteMsgBySeq(msg.getChatSessionID(), seq);
            ConfBroadcasts.sendRevocation(msg.getChatSessionID(), seq);
        } else {
            LogUtil.warnFormat(TAG, "processRevocationMsg->msg not from me or content invalid: %s", msg);
        }
        return msg;
    }

    /**
     * A Reject concerns only the room's applicant. Approve and Cancel concern everyone, and any
     * other type concerns no one.
     */
    private boolean isRoomApprovalRelevant(RoomInfo room, RoomApprovalType type) {
        int applicantId = room.getApplicantId();
        if (type == RoomApprovalType.Reject) {
            return applicantId == CacheManager.getInstance().getUserId();
        } else if (type == RoomApprovalType.Approve || type == RoomApprovalType.Cancel) {
            return true;
        }
        return false;
    }

    private static class InstanceHolder {
        private static final ConfMessageHandler INSTANCE = new ConfMessageHandler();
    }
}

/*
 * Turns a LinkShareContent into an outgoing Message, choosing header fields by the session's
 * conversation type. MessageUtil.buildChatMessage obtains the singleton through getInstance and
 * calls build for link-share content. build first fills the fields shared by all conversation
 * types. One branch then sets the protocol type and id, the priority and channel bits, and the
 * body. The multi-user branches also attach @-mentioned users taken from the first extra argument.
 * Meeting sessions wrap the link in a ConfChatContent, and content that is not a link gives null.
 */
package app.message.builder;

import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.LinkShareContent;
import com.sellelor.imlib.thrift.UcMessageBody;

import java.util.List;

import app.util2.CollectionUtils;
import app.util2.TimeUtil;
import app.common2.AppConstants;

/**
 * Desc:生成分享链接的MessageBuilder
 */
public class LinkShareMessageBuilder implements MessageBuilder2 {

	/**
	 * Holder idiom: the JVM initialises this nested class, and so INSTANCE, the first time
	 * getInstance reads it. This gives lazy, one-time construction without locking.
	 */
	private static class LinkShareBuilderHolder {
		private static final LinkShareMessageBuilder INSTANCE = new LinkShareMessageBuilder();
	}

	public static LinkShareMessageBuilder getInstance() {
		return LinkShareMessageBuilder.LinkShareBuilderHolder.INSTANCE;
	}

	/**
	 * Returns null unless chatContent is a LinkShareContent. When args is non-empty, its index 0
	 * is cast to List without a check.
	 */
	@Override
	public Message build(ChatSession chatSession, Object chatContent, Object... args) {
		if (chatContent instanceof LinkShareContent) {
			LinkShareContent linkShareContent = (LinkShareContent) chatContent;
			Message msg = new Message();
			msg.id = TimeUtil.generateMsgId();
			msg.timestamp = System.currentTimeMillis();
			// The upper 16 bits of conversationType become the app id. For example, 0x00030005 >>
			// 16 gives 3.
			msg.appid = (short) (chatSession.conversationType >> 16);
			msg.from = chatSession.fromJID;
			msg.to = chatSession.toJID;
			msg.conversation = chatSession.conversation;
			msg.version = 256;
			msg.state = 0;
			// All four control flags are on: unread count, display, web push and push-count
			// increase.
			msg.controlPri = MessageUtil.buildControlPri(true, true, true, true);

			int chatType = chatSession.conversationType;

			// conversationType is compared whole against each constant, so its app-id bits take
			// part in choosing the branch.
			if (chatType == AppConstants.normalChatType) {
				msg.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
				msg.protocolid = (short) ChatMessageId.LinkShareContent.getValue();
				// buildPri sets bit i for each true argument, so this gives pri 1. The discussion,
				// group, cloud-file and meeting branches also set bit 4, giving 17.
				msg.pri = MessageUtil.buildPri(true, false, false, false, false);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = linkShareContent;
				msg.contentFieldId = UcMessageBody._Fields.LINK_SHARE.getThriftFieldId();
				// One-to-one chats return here and never read args, so any mention list is ignored
				// for them.
				return msg;
			} else if (chatType == AppConstants.discussionChatType) {
				msg.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
				msg.protocolid = (short) GroupMessageId.LinkShareContent.getValue();
				msg.pri = MessageUtil.buildPri(true, false, false, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = linkShareContent;
				msg.contentFieldId = UcMessageBody._Fields.LINK_SHARE.getThriftFieldId();
				// If args[0] is not a List, this throws ClassCastException. An empty list leaves
				// groupAtUsers unassigned.
				if (args.length > 0) {
					List atUsers = (List) args[0];
					if (!CollectionUtils.isEmpty(atUsers)) {
						msg.groupAtUsers = atUsers;
					}
				}
			} else if (chatType == AppConstants.groupChatType) {
				msg.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
				msg.protocolid = (short) ClusterMessageId.LinkShareContent.getValue();
				msg.pri = MessageUtil.buildPri(true, false, false, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = linkShareContent;
				msg.contentFieldId = UcMessageBody._Fields.LINK_SHARE.getThriftFieldId();

				if (args.length > 0) {
					List atUsers = (List) args[0];
					if (!CollectionUtils.isEmpty(atUsers)) {
						msg.groupAtUsers = atUsers;
					}
				}
			} else if (chatType == AppConstants.cloudFileChatType) {
				msg.protocoltype = (byte) ChatMessageType.CloudFileChat.getValue();
				msg.protocolid = (short) CloudFileMessageId.LinkShareContent.getValue();
				msg.pri = MessageUtil.buildPri(true, false, false, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = linkShareContent;
				msg.contentFieldId = UcMessageBody._Fields.LINK_SHARE.getThriftFieldId();

				if (args.length > 0) {
					List atUsers = (List) args[0];
					if (!CollectionUtils.isEmpty(atUsers)) {
						msg.groupAtUsers = atUsers;
					}
				}
			} else if (chatType == AppConstants.meetingAppId) {
				msg.protocoltype = (byte) ConfMessageType.ConfChatMsg.getValue();
				msg.protocolid = (short) ConfChatMessageId.LinkShareMsg.getValue();
				msg.pri = MessageUtil.buildPri(true, false, false, false, true);
				// Meeting messages set the second channel flag, where the other branches set the
				// first.
				msg.channelPri = MessageUtil.buildChannelPri(false, true, false, false, false);

				// The link is nested inside a ConfChatContent built from the session's conference
				// id. The body field becomes CONF_CHAT instead of LINK_SHARE.
				ConfChatContent confChatContent = new ConfChatContent(chatSession.confId);
				confChatContent.setLinkShare(linkShareContent);
				confChatContent.setEventId(chatSession.getIdentifyFromChatSessionID());
				msg.content = confChatContent;
				msg.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();

				if (args.length > 0) {
					List atUsers = (List) args[0];
					if (!CollectionUtils.isEmpty(atUsers)) {
						msg.groupAtUsers = atUsers;
					}
				}
			} else {
				// For an unmatched type this only logs. The message returned below still has its
				// common fields, but no protocol type, protocol id, priority or content.
				LogUtil.warnFormat("LinkShareMessageBuilder", "build->Invalid conversationType %d", chatType);
			}


			return msg;
		}

		// Reached for null or any content that is not a LinkShareContent.
		LogUtil.warnFormat("LinkShareMessageBuilder", "build->Invalid media content: %s", chatContent);
		return null;
	}
}

/*
 * Builds an outgoing Message from a MediaContent and is reached through the singleton from
 * getInstance. build fills the header fields shared by all types, then sets protocol ids, priority
 * and channel bits for the session's conversation type. An audio clip differs from other media
 * only in bit 2 of pri. Meeting sessions wrap the media in a ConfChatContent and use a different
 * channel flag. Extra args are accepted but never read, so no mention list is attached.
 */
package app.message.builder;

import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.ChatMessageId;
import com.sellelor.imlib.thrift.ChatMessageType;
import com.sellelor.imlib.thrift.CloudFileMessageId;
import com.sellelor.imlib.thrift.ClusterMessageId;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ConfMessageType;
import com.sellelor.imlib.thrift.GroupMessageId;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.UcMessageBody;

import app.common2.AppConstants;
import app.util2.TimeUtil;

/**
 * Desc:生成媒体消息MessageBuilder
 */
public class MediaMessageBuilder implements MessageBuilder2 {

	/**
	 * Holder idiom: INSTANCE is created once, when getInstance first touches this class, without
	 * locking.
	 */
	private static class MediaBuilderHolder {
		private static final MediaMessageBuilder INSTANCE = new MediaMessageBuilder();
	}

	public static MediaMessageBuilder getInstance() {
		return MediaBuilderHolder.INSTANCE;
	}

	/**
	 * Returns null unless chatContent is a MediaContent.
	 */
	@Override
	public Message build(ChatSession chatSession, Object chatContent, Object... args) {
		if (chatContent instanceof MediaContent) {
			MediaContent mediaContent = (MediaContent) chatContent;
			Message msg = new Message();
			msg.id = TimeUtil.generateMsgId();  //生成消息id
			msg.timestamp = System.currentTimeMillis();
			// The app id is the upper 16 bits of conversationType. For example, 0x00030005 gives
			// 3.
			msg.appid = (short) (chatSession.conversationType >> 16);
			msg.from = chatSession.fromJID;
			msg.to = chatSession.toJID;
			msg.conversation = chatSession.conversation;
			msg.version = 256;
			msg.state = 0;
			msg.controlPri = MessageUtil.buildControlPri(true, true, true, true);  //需要计数,需要展示,需要推送,推送增加计数

			// A media type of null compares unequal, so that content is handled as non-audio.
			// isAudio is the third buildPri flag in every branch.
			boolean isAudio = ChatMediaType.MediaTypeAudio.equals(mediaContent.getMedia_type());

			int chatType = chatSession.conversationType;
			if (chatType == AppConstants.normalChatType) {
				msg.protocoltype = (byte) ChatMessageType.NormalChat.getValue();
				msg.protocolid = (short) ChatMessageId.MediaContent.getValue();
				// Audio in a one-to-one chat gives pri 1 | 4 = 5, and other media give 1.
				msg.pri = MessageUtil.buildPri(true, false, isAudio, false, false);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = mediaContent;
				msg.contentFieldId = UcMessageBody._Fields.MEDIA.getThriftFieldId();

			} else if (chatType == AppConstants.discussionChatType) {
				msg.protocoltype = (byte) ChatMessageType.DiscussionChat.getValue();
				msg.protocolid = (short) GroupMessageId.MediaContent.getValue();
				// The multi-user branches add bit 4. Audio here gives 1 | 4 | 16 = 21, and other
				// media give 17.
				msg.pri = MessageUtil.buildPri(true, false, isAudio, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = mediaContent;
				msg.contentFieldId = UcMessageBody._Fields.MEDIA.getThriftFieldId();

			} else if (chatType == AppConstants.groupChatType) {
				msg.protocoltype = (byte) ChatMessageType.GroupChat.getValue();
				msg.protocolid = (short) ClusterMessageId.MediaContent.getValue();
				msg.pri = MessageUtil.buildPri(true, false, isAudio, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = mediaContent;
				msg.contentFieldId = UcMessageBody._Fields.MEDIA.getThriftFieldId();

			} else if (chatType == AppConstants.cloudFileChatType) {
				msg.protocoltype = (byte) ChatMessageType.CloudFileChat.getValue();
				msg.protocolid = (short) CloudFileMessageId.MediaContent.getValue();
				msg.pri = MessageUtil.buildPri(true, false, isAudio, false, true);
				msg.channelPri = MessageUtil.buildChannelPri(true, false, false, false, false);
				msg.content = mediaContent;
				msg.contentFieldId = UcMessageBody._Fields.MEDIA.getThriftFieldId();

			} else if (chatType == AppConstants.meetingAppId) {
				msg.protocoltype = (byte) ConfMessageType.ConfChatMsg.getValue();
				msg.protocolid = (short) ConfChatMessageId.MediaType.getValue();
				msg.pri = MessageUtil.buildPri(true, false, isAudio, false, true);
				// Meeting messages set the second channel flag; the other branches set the first.
				msg.channelPri = MessageUtil.buildChannelPri(false, true, false, false, false);
				// The media is nested inside a ConfChatContent carrying the session's conference
				// id and event id. The body field switches to CONF_CHAT.
				ConfChatContent confChatContent = new ConfChatContent(chatSession.confId);
				confChatContent.setMedia(mediaContent);
				confChatContent.setMediaIsSet(true);
				confChatContent.setEventId(chatSession.getIdentifyFromChatSessionID());
				msg.content = confChatContent;
				msg.contentFieldId = UcMessageBody._Fields.CONF_CHAT.getThriftFieldId();
			} else {
				// An unknown type is only logged. The message below is still returned without
				// protocol type, protocol id, priority or content.
				LogUtil.warnFormat("MediaMessageBuilder", "build->Invalid conversationType %d", chatType);
			}

			return msg;
		}

		// Reached for null or any content that is not a MediaContent; the caller gets null.
		LogUtil.warnFormat("MediaMessageBuilder", "build->Invalid media content: %s", chatContent);
		return null;
	}
}

/*
 * Static helpers that build Thrift message parts for MessageSender and the builders. Receipt heads
 * and bodies are built in two forms. From a stored Message, they form a read, received or sent
 * receipt this client sends. From a MessageAck, they form the local AckSent message made from a
 * server acknowledgement. buildChatMessage picks the singleton builder that matches the content's
 * runtime type and delegates to it. buildPri, buildChannelPri and buildControlPri pack boolean
 * flags into the bit fields that each builder stores on Message.
 */
package app.message.builder;

import com.sellelor.confchat.activity.chat.ChatSession;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.AckMessageType;
import com.sellelor.imlib.thrift.AckRead;
import com.sellelor.imlib.thrift.AckReceived;
import com.sellelor.imlib.thrift.AckSent;
import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChannelPriType;
import com.sellelor.imlib.thrift.CloudFileContent;
import com.sellelor.imlib.thrift.CodeCreateContent;
import com.sellelor.imlib.thrift.ControlPriType;
import com.sellelor.imlib.thrift.CustomContent;
import com.sellelor.imlib.thrift.DocumentContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.GroupMemberDelContent;
import com.sellelor.imlib.thrift.GroupRemindContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.LinkShareContent;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.MessageForwardContent;
import com.sellelor.imlib.thrift.PriType;
import com.sellelor.imlib.thrift.ReportContent;
import com.sellelor.imlib.thrift.SummaryCreateContent;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import app.bus.AddressUtil;

/**
 * Desc: 专门负责创建消息的工具类，被MessageSender依赖
 */
public class MessageUtil {

	private static final String TAG = "j";

	/**
	 * Fills the one ack field that matches ackType. Any other ackType returns an empty body.
	 */
	public static UcMessageBody buildAckBody(Message msg, AckMessageID ackType) {
		UcMessageBody body = new UcMessageBody();

		if (ackType == AckMessageID.AckRead) {
			AckRead ackRead = new AckRead(msg.id, msg.seq);
			body.ackRead = ackRead;
			body.setAckReadIsSet(true);

			// 根据服务端的个人/群协议,适配不同类型的已读回执数据
			int sessionType = Message.getAckReadSessionTypeByConvType(msg.getConversationType());
			// The session type depends on the original conversation type and is narrowed to a byte
			// for the AckRead field.
			body.ackRead.setSessionType((byte) sessionType);


		} else if (ackType == AckMessageID.AckReceived) {
			AckReceived ackRead = new AckReceived(msg.id, msg.seq);
			body.ackReceived = ackRead;
			body.setAckReadIsSet(true);

		} else if (ackType == AckMessageID.AckSent) {
			AckSent ackSent = new AckSent(msg.id, msg.seq, msg.conversation);
			body.ackSent = ackSent;
			body.setAckSentIsSet(true);
		}

		return body;
	}

	/**
	 * The head reuses the original's id, seq, pri, timestamp and conversation. Its app id and
	 * protocol id come from the ack constants.
	 */
	public static UcMessageHead buildAckHead(Message msg, AckMessageID ackType) {
		UcMessageHead head = new UcMessageHead();
		head.version = 256;
		head.id = msg.id;
		head.seq = msg.seq;
		head.appid = (short) AppId.AppAck.getValue();
		head.pri = msg.pri;
		head.protocoltype = (byte) AckMessageType.DefaultType.getValue();
		head.protocolid = (short) ackType.getValue();

		// When pri has the group_type bit, the receipt goes to msg.to. Otherwise it goes back to
		// msg.from. The third JID field is 0 in both cases.
		if ((head.pri & PriType.group_type.getValue()) != 0) {  //消息类型是群消息
			head.to = new JID(msg.to.userID, msg.to.siteID, 0);
		} else {  //消息类型是个人消息
			head.to = new JID(msg.from.userID, msg.from.siteID, 0);
		}

		head.from = AddressUtil.getLocalAddress();
		head.timestamp = msg.timestamp;
		head.conversation = msg.conversation;
		head.setIdIsSet(true);
		head.setConversationIsSet(true);
		return head;
	}

	/**
	 * 根据发送回执构造回执消息头
	 */
	public static UcMessageHead buildAckHeadFromAck(MessageAck ack, AckMessageID ackType) {
		// The head goes from the local address to the server address, with pri fixed at 1 rather
		// than copied from any message.
		UcMessageHead head = new UcMessageHead();
		head.version = 256;
		head.id = ack.msgId;
		head.seq = ack.seq;
		head.appid = (short) AppId.AppAck.getValue();
		head.pri = 1;
		head.protocoltype = (byte) AckMessageType.DefaultType.getValue();
		head.protocolid = (short) ackType.getValue();
		head.to = AddressUtil.getServerAddress();
		head.from = AddressUtil.getLocalAddress();
		head.timestamp = ack.timestamp;
		head.conversation = ack.conversation;
		head.setIdIsSet(true);
		head.setConversationIsSet(true);
		return head;
	}

	/**
	 * Same pattern as buildAckBody, but with ids from the ack. sendSerialized calls it only with
	 * AckSent.
	 */
	public static UcMessageBody buildAckBodyFromAck(MessageAck ack, AckMessageID ackType) {
		UcMessageBody body = new UcMessageBody();

		if (ackType == AckMessageID.AckRead) {
			AckRead ackRead = new AckRead(ack.msgId, ack.seq);
			body.ackRead = ackRead;
			body.setAckReadIsSet(true);

		} else if (ackType == AckMessageID.AckReceived) {
			AckReceived ackRead = new AckReceived(ack.msgId, ack.seq);
			body.ackReceived = ackRead;
			body.setAckReadIsSet(true);

		} else if (ackType == AckMessageID.AckSent) {
			AckSent ackSent = new AckSent(ack.msgId, ack.seq, ack.conversation);
			body.ackSent = ackSent;
			body.setAckSentIsSet(true);
		}

		return body;
	}

	/**
	 * The first matching instanceof wins, in this order. SummaryCreateContent shares the document
	 * builder. Null content matches nothing, so it is logged and null is returned.
	 */
	public static Message buildChatMessage(ChatSession chatSession, Object chatContent, Object... args) {
		MessageBuilder2 messageBuilder = null;
		if (chatContent instanceof TextContent) {
			messageBuilder = TextMessageBuilder.getInstance();
		} else if (chatContent instanceof MediaContent) {
			messageBuilder = MediaMessageBuilder.getInstance();
		} else if (chatContent instanceof EmojiContent) {
			messageBuilder = EmojiMessageBuilder.getInstance();
		} else if (chatContent instanceof DocumentContent) {
			messageBuilder = DocumentMessageBuilder.getInstance();
		} else if (chatContent instanceof SummaryCreateContent) { //纪要构造器和文档构造器类型相同
			messageBuilder = DocumentMessageBuilder.getInstance();
		} else if (chatContent instanceof CodeCreateContent) {
			messageBuilder = CodeMessageBuilder.getInstance();
		} else if (chatContent instanceof CloudFileContent) {
			messageBuilder = CloudFileMessageBuilder.getInstance();
		} else if (chatContent instanceof LinkShareContent) {
			messageBuilder = LinkShareMessageBuilder.getInstance();
		} else if (chatContent instanceof ReportContent) {
			messageBuilder = ReportMessageBuilder.getInstance();
		} else if (chatContent instanceof MessageForwardContent) {
			messageBuilder = ForwardMessageBuilder.getInstance();
		} else if (chatContent instanceof CustomContent) {
			messageBuilder = CustomMessageBuilder.getInstance();
		} else if (chatContent instanceof GroupRemindContent) {
			messageBuilder = GroupRemindMessageBuilder.getInstance();
		} else if (chatContent instanceof GroupMemberDelContent) {
			// 成员删除消息没有对应的构造器
		}

		if (messageBuilder != null) {
			// args is passed on as the same varargs array, so builders see the caller's extra
			// arguments unchanged.
			return messageBuilder.build(chatSession, chatContent, args);
		} else {
			LogUtil.warnFormat(TAG, "buildChatMessage->Unknown Content type : %s", chatContent);
			return null;
		}
	}

	/**
	 * Sets bit i for each true args[i]. For example, (true, false, true, false, true) gives 1 | 4
	 * | 16 = 21. The byte cast drops flags past the eighth, and a true eighth flag makes the
	 * result negative.
	 */
	public static byte buildPri(boolean... args) {
		if (args == null) {
			LogUtil.infoFormat(TAG, "getPri->invalid ");
			return 0;
		}
		int pri = 0;
		for (int i = 0; i < args.length; i++)
			if (args[i]) {
				pri |= 1 << i;
			}
		return (byte) pri;
	}

	/**
	 * ORs the ChannelPriType value of each enabled channel into a byte. The compound |= narrows
	 * each value to byte, and the result is widened to short on return.
	 */
	public static short buildChannelPri(boolean channel0, boolean channel1, boolean channel2, boolean channel3, boolean channel4) {
		byte channelPri = 0;
		if (channel0) {
			channelPri |= ChannelPriType.channel0.getValue();
		}
		if (channel1) {
			channelPri |= ChannelPriType.channel1.getValue();
		}
		if (channel2) {
			channelPri |= ChannelPriType.channel2.getValue();
		}
		if (channel3) {
			channelPri |= ChannelPriType.channel3.getValue();
		}
		if (channel4) {
			channelPri |= ChannelPriType.channel4.getValue();
		}
		return channelPri;
	}

	/**
	 * ORs the ControlPriType value of each true flag, in the same way as buildChannelPri. The
	 * builders here pass all four as true.
	 */
	public static byte buildControlPri(boolean isNeedCount, boolean isNeedDisplay, boolean isNeedWebPush, boolean isIncreaseWebPushCount) {
		byte controlPri = 0;
		if (isNeedCount) {
			controlPri |= ControlPriType.unread_count_type.getValue();
		}
		if (isNeedDisplay) {
			controlPri |= ControlPriType.display_type.getValue();
		}
		if (isNeedWebPush) {
			controlPri |= ControlPriType.webpush_send_type.getValue();
		}
		if (isIncreaseWebPushCount) {
			controlPri |= ControlPriType.webpush_count_type.getValue();
		}
		return controlPri;
	}
}

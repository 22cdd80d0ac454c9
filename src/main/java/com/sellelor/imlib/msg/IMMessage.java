/*
 * Holds one IM message in memory: protocol header values, sender and recipient JIDs, a 64-bit
 * session key and a decoded content object. Helpers build the session key, pick the typed payload
 * out of a ConfChatContent by protocolid and test the group flag in pri. Other helpers compare the
 * sender with the user held by IMManager.
 */
package com.sellelor.imlib.msg;

import com.sellelor.imlib.thrift.AppId;
import com.sellelor.imlib.thrift.ChannelPriType;
import com.sellelor.imlib.thrift.ConfChatContent;
import com.sellelor.imlib.thrift.ConfChatMessageId;
import com.sellelor.imlib.thrift.ControlPriType;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.PriType;

import app.context.ApiUrls;

import im.IMManager;
import im.IMUser;

import java.io.Serializable;
import java.util.List;

public class IMMessage implements Serializable {

	public int id;

	/**
	 * version.
	 */
	public short version;

	/**
	 * priority.
	 */
	public byte pri;

	/**
	 * protocol type.
	 */
	public byte protocoltype;

	/**
	 * protocol id.
	 */
	public short protocolid;

	/**
	 * appid.
	 */
	public short appid;

	/**
	 * timestamp.
	 */
	public long timestamp;

	/**
	 * conversation.
	 */
	public int conversation;

	/**
	 * from.
	 */
	public JID from;

	/**
	 * to.
	 */
	public JID to;

	/**
	 * sequence.
	 */
	public long seq;

	/**
	 * chat session id, includes conversation and chat peer userId.
	 * conversation(4 bytes)，chat peer userId(4 bytes)
	 * if this message is send to an app,the chatSessionID is appId(4 bytes),and todo taskId(4 bytes)
	 */
	public long chatSessionID;

	public byte state;

	public int contentLen;

	public short contentFieldId;

	/**
	 * content json object or Bean object
	 */
	public Object content;

	/**
	 * extend data
	 */
	public Object extendData;

	public boolean canSave = true;

	public JID toPrivate;

	/**
	 * control pri bit-or of: unread count, recv msg display, webPush send, webPush count
	 */
	public byte controlPri = getControlPri(true, true, true, true);

	/**
	 * channel pri
	 */
	public short channelPri = (short) ChannelPriType.channel0.getValue();

	public List<JID> groupAtUsers;

	/**
	 * related user id array
	 */
	public int[] relateUIds;

	public long serviceId;

	/**
	 * Puts conversation in the high 32 bits and the peer id in the low 32 bits; for example,
	 * conversation 1 and peer 5 give 4294967301 (0x100000005).
	 */
	public static long getChatSessionID(int conversation, int peerUserId) {

		return (long) conversation << 32 | peerUserId;
	}

	/**
	 * ORs one ControlPriType bit into the byte for each true flag; the controlPri field
	 * initializer passes all four as true.
	 */
	private static byte getControlPri(boolean isUnReadCount, boolean isDisplay, boolean isWebPushSend, boolean isWebPushCount) {
		byte controlPri = 0;
		if (isUnReadCount) {
			controlPri |= ControlPriType.unread_count_type.getValue();
		}
		if (isDisplay) {
			controlPri |= ControlPriType.display_type.getValue();
		}
		if (isWebPushSend) {
			controlPri |= ControlPriType.webpush_send_type.getValue();
		}
		if (isWebPushCount) {
			controlPri |= ControlPriType.webpush_count_type.getValue();
		}

		return controlPri;
	}

	/**
	 * For ConfChatContent, returns the member that matches protocolid, or null for any id not
	 * listed; any other content object is returned unchanged.
	 */
	public Object getChatContent() {
		if (this.content instanceof ConfChatContent) {
			if (protocolid == ConfChatMessageId.TextType.getValue()) {
				return ((ConfChatContent) this.content).text;
			} else if (protocolid == ConfChatMessageId.MediaType.getValue()) {
				return ((ConfChatContent) this.content).media;
			} else if (protocolid == ConfChatMessageId.RevocationMsg.getValue()) {
				return ((ConfChatContent) this.content).revocation;
			} else if (protocolid == ConfChatMessageId.EmojiMsg.getValue()) {
				return ((ConfChatContent) this.content).emoji;
			} else if (protocolid == ConfChatMessageId.CloudFileCreate.getValue()) {
				return ((ConfChatContent) this.content).cloudFileContent;
			} else if (protocolid == ConfChatMessageId.LinkShareMsg.getValue()) {
				return ((ConfChatContent) this.content).linkShare;
			} else if (protocolid == ConfChatMessageId.SystemNotify.getValue()) {
				return ((ConfChatContent) this.content).systemNotify;
			} else if (protocolid == ConfChatMessageId.MessageForward.getValue()) {
				return ((ConfChatContent) this.content).messageForward;
			} else if (protocolid == ConfChatMessageId.RoomApproval.getValue()) {
				return ((ConfChatContent) this.content).roomApproval;
			} else if (protocolid == ConfChatMessageId.SharedMedia.getValue()) {
				return ((ConfChatContent) this.content).sharedMediaNotify;
			} else if (protocolid == ConfChatMessageId.WikiShare.getValue()) {
				return ((ConfChatContent) this.content).wikiShare;
			} else if (protocolid == ConfChatMessageId.WikiAlert.getValue()) {
				return ((ConfChatContent) this.content).wikiAlert;
			}
			return null;
		}
		return this.content;
	}

	public int getTodoIdentify() {
		if (appid == AppId.AppTodoTask.getValue()) {
			this.chatSessionID = IMMessage.getChatSessionID(ApiUrls.TODO_TASK_ID, to.userID);
		}
		return (int) chatSessionID;
	}

	/**
	 * a message is a group message if the group flag is set in pri.
	 */
	public boolean isGroupMsg() {
		// True when any bit of the group flag is set in pri.
		return (this.pri & PriType.group_type.getValue()) != 0 ;
	}

	@Override
	public String toString() {
		String contentStr = "";
		if (content != null) {
			// Only the first 100 characters of the content text are included.
			contentStr = (content.toString().length() > 100) ? content.toString().substring(0, 100) : content.toString();
		}
		return "Message [id=" + id + ", version=" + version + ", pri=" + pri + ", protocoltype=" + protocoltype + ", protocolid=" + protocolid + ", appid=" + appid + ", timestamp=" + timestamp
				+ ", conversation=" + conversation + ", from=" + from + ", to=" + to + ", seq=" + seq + ", chatSessionID=" + chatSessionID + ", state=" + state + ", contentLen= " + contentLen
				+ ", contentFieldId=" + contentFieldId + ", toPrivate=" + toPrivate + ", controlPri=" + controlPri + ", channelPri=" + channelPri + ", groupAtUsers=" + groupAtUsers + ", serviceId="
				+ serviceId + ", content=" + contentStr + "]";
	}

	public boolean isFromCurrentDevice() {
		IMUser user = IMManager.INSTANCE.getUser();
		// Without a logged-in user the message counts as not from this device; otherwise the user,
		// resource and site ids must all match.
		if (user == null) {
			return false;
		} else {
			return from.userID == user.getUserId() && from.resID == user.getResourceId() && from.siteID == user.getSiteId();
		}
	}

	public boolean isFromMe() {
		// Compares only the user id, so messages sent from the same account on other devices also
		// return true.
		return from.userID == IMManager.INSTANCE.getUserId();
	}
}

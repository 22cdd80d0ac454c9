/*
 * Sends chat messages and receipts, and reacts to the server's acknowledgements of each send.
 * sendChatMessage and sendAckMessage both build a head and body, serialize them, and pass the
 * bytes to sendSerialized. sendSerialized registers an ack listener with AppIdRegistry. Each ack
 * runs on a ThreadPools task, and only while app.chat.config.MessageSender still marks that
 * user-and-message key as waiting. Code 0 becomes a local AckSent message fed back through
 * MessageDispatcher. Specific non-zero codes start a background sync, correct the conversation and
 * resend, or clean up a quit or ended discussion and show a toast. The temp-message store in the
 * message DAO is read back by message id for these recovery paths.
 */
package app.message.builder;

import android.content.Context;

import com.sellelor.confchat.R;
import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.settings.UserSessionManager;
import com.sellelor.imlib.msg.msgsender.MessageAck;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.UcMessageBody;
import com.sellelor.imlib.thrift.UcMessageHead;

import app.bus.AddressUtil;
import app.bus.ContentSerializer;
import app.bus.BodySerializer;
import app.bus.PacketBuilder;
import app.chat.processor.MessageDispatcher;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.AppIdRegistry;
import app.util2.ConfBroadcasts;
import app.util2.ThreadPools;
import app.util2.TimerUtil;
import app.util2.ToastUtil2;
import im.listener.MessageAckListener;

/**
 * Desc：发送消息的代理类,处理各类消息发送
 */
public class MessageSender {

	/**
	 * getTag exposes this tag to the anonymous listener code below.
	 */
	private static final String TAG = "k";
	static String getTag() { return TAG; }

	/**
	 * 纠正消息发送的会话Id
	 */
	public static void correctConversation(int msgId, int conversation) {
		// 纠正dao里面的conversation
		ReturnMessage2 message = DaoFactory.getMessageDAO().queryTempMsgById(msgId);
		// A failed lookup is only logged, together with the DAO error code.
		if (message.isSuccess()) {
			// The conversation is patched on this object before the resend, so the rebuilt head
			// carries the new value.
			final Message chatMessage = (Message) message.body;
			chatMessage.conversation = conversation;
			//send again 重发消息
			sendChatMessage(chatMessage);

			// The stored copy is updated after the resend is queued. The resend uses the
			// already-patched object, not this write.
			DaoFactory.getMessageDAO().setTempMsgConversation(msgId, conversation); //dao update
			long currentId = chatMessage.getChatSessionID();
			// A session id of zero or less means there is no local session to update or broadcast.
			if (currentId > 0) { //更新会话信息并广播通知
				DaoFactory.getSessionInfoDAO().updateConversation(currentId, conversation); //更新sesison
				ConfBroadcasts.sendRefreshConversation(currentId, conversation);
			}
		} else {
			LogUtil.warnFormat(TAG, "correctConversation->query msg failure, errcode = %d, msgId = %d, conv = %d",
					message.errorCode, msgId, conversation);
		}
	}

	// 讨论组已结束
	private static void handleGroupEnded(MessageAck ack) {
		// The failed message's recipient id is passed as the discussion id in the calls below.
		ReturnMessage2 message = DaoFactory.getMessageDAO().queryTempMsgById(ack.msgId);
		if (message.isSuccess()) {
			Message sendFailMsg = (Message) message.body;
			// Marks the discussion ended and broadcasts a close notice built by the config-side
			// MessageSender.
			DaoFactory.getDiscussionDAO().updateDiscussionEndState(sendFailMsg.to.userID, 1);
			ConfBroadcasts.sendGroupUpdate(app.chat.config.MessageSender.buildDiscussionCloseMessage(sendFailMsg.from.userID, sendFailMsg.to.userID, sendFailMsg.getConversationType()));
			LogUtil.warnFormat(TAG, "processSendAck->send failure msg: %s", sendFailMsg);
		}
		// The toast is scheduled even when the lookup fails, so the user is told in either case.
		TimerUtil.execute(new Runnable() {
			@Override
			public void run() {
				Context context = ChatSdk.getApp2();
				ToastUtil2.show(context.getString(R.string.chatoption_group_already_end), context,true);
			}
		});
	}

	// 当前用户已退出该讨论组
	private static void handleGroupQuit(MessageAck ack) {
		ReturnMessage2 message = DaoFactory.getMessageDAO().queryTempMsgById(ack.msgId);
		if (message.isSuccess()) {
			Message sendFailMsg = (Message) message.body;
			// Removes the current user from the members, then clears the joined flag before
			// broadcasting a member-removed notice.
			DaoFactory.getDiscussionDAO().deleteMember(sendFailMsg.to.userID, CacheManager.getInstance().getUserId());
			DaoFactory.getDiscussionDAO().updateDiscussionJoinState(sendFailMsg.to.userID, false);
			ConfBroadcasts.sendGroupUpdate(app.chat.config.MessageSender.buildGroupMemberDelMessage(sendFailMsg.from.userID, sendFailMsg.to.userID, sendFailMsg.getConversationType()));
			LogUtil.warnFormat(TAG, "processSendAck->send failure msg: %s", sendFailMsg);
		}
		TimerUtil.execute(new Runnable() {
			@Override
			public void run() {
				Context ctx = ChatSdk.getApp2();
				ToastUtil2.show(ctx.getString(R.string.chat_group_me_quit_notice), ctx, true);
			}
		});
	}

	/**
	 * 发送回执消息
	 */
	public static void sendAckMessage(Message originalMsg, AckMessageID ackType) {

		// A null argument makes this log an error and send nothing.
		if (originalMsg == null || ackType == null) {
			LogUtil.errorFormat(TAG, "sendAckMessage->error param: originalMsg = %s, ackType = %s", originalMsg, ackType);
			return;
		}

		// No receipt is sent for messages the current user sent.
		if (originalMsg.from.userID == CacheManager.getInstance().getUserId()) {
			LogUtil.warnFormat(TAG, "sendAckMessage->original msg from current user");
			return;
		}

		// The body and head copy the original's id, seq and conversation, so the receipt refers to
		// that message.
		UcMessageBody body = MessageUtil.buildAckBody(originalMsg, ackType);
		UcMessageHead head = MessageUtil.buildAckHead(originalMsg, ackType);

		byte[] data = ContentSerializer.serialize(head, body);
		// If serialization returns null, the failure is logged and nothing is sent.
		if (data != null) {
			sendSerialized(originalMsg.id, data);
			LogUtil.infoFormat(TAG, "sendAckMessage->head = %s, body = %s", head.toString(), body.toString());
		} else {
			LogUtil.errorFormat(TAG, "sendAckMessage->serialize failure");
		}
	}

	/**
	 * 发送聊天消息
	 */
	public static boolean sendChatMessage(Message msg) {
		// Only null input returns false. Every other case returns true, including a serialization
		// failure.
		if (msg == null) {
			LogUtil.warnFormat(TAG, "sendChatMessage->param of msg is null");
			return false;
		}

		// The head is built by ContentSerializer and the body by BodySerializer, both from msg's
		// fields.
		UcMessageHead head = ContentSerializer.buildHead(msg); //创建消息Head
		UcMessageBody body = BodySerializer.buildBody(msg); //创建消息Body
		byte[] data = ContentSerializer.serialize(head, body);
		if (data != null) {
			LogUtil.infoFormat(TAG, "sendChatMessage->head = %s", msg);
			sendSerialized(msg.id, data);
		} else {
			LogUtil.warnFormat(TAG, "sendChatMessage->serialize failure, msg = %s", msg.toString());
		}
		return true;
	}


	/**
	 * userId is read once at send time, and the listener below keys every ack for this send with
	 * it.
	 */
	private static void sendSerialized(int msgId, byte[] data) {
		final int userId = CacheManager.getInstance().getUserId();

		AppIdRegistry.send(msgId, data, new MessageAckListener() {
			@Override
			public void onMessageAck(MessageAck messageAck) {
				// Ack handling runs as a pool task, not inside the callback itself.
				ThreadPools.execute(new Runnable() {  //处理消息回执
					@Override
					public void run() {
						final MessageAck ack = messageAck;
						// Example: userId 5 and msgId 7 give (5L << 32) | 7 = 21474836487.
						long id = (long) userId << 32 | ack.msgId; // 高32位为用户id, 低32位为消息id

						// An ack whose key is no longer waiting is dropped with no effect.
						if (!app.chat.config.MessageSender.isWaitingForAck(id)) {  //只处理仍在等待回执的消息
							return;
						}
						// Code 0 is first checked by AddressUtil. A synthetic AckSent head and
						// body are then packed and dispatched as if received. The waiting key is
						// not cancelled in this branch.
						if (ack.code == 0) {
							if (!AddressUtil.isAckValid(ack)) {
								return;
							}

							AckMessageID ackType = AckMessageID.AckSent;
							UcMessageBody fakeBody = MessageUtil.buildAckBodyFromAck(ack, ackType);
							MessageDispatcher.processMessage(MessageDispatcher.toMessage(PacketBuilder.buildPacket(MessageUtil.buildAckHeadFromAck(ack, ackType), fakeBody)));
						} else if (ack.code == 10101) {
							UserSessionManager.getInstance().startBackgroundSync();
						} else if (ack.code == 10240) {
							correctConversation(ack.msgId, ack.conversation);
						} else if (ack.code == 10450) {
							LogUtil.warnFormat(getTag(), "processSendAck->group already quit, send ack: %s", ack);
							handleGroupQuit(ack);
							app.chat.config.MessageSender.cancelWaitingForAck(id);
						} else if (ack.code == 10243) {
							LogUtil.warnFormat(getTag(), "processSendAck->group already end, send ack: %s", ack);
							handleGroupEnded(ack);
							app.chat.config.MessageSender.cancelWaitingForAck(id);
						} else if (ack.code == -1) {
							app.chat.config.MessageSender.cancelWaitingForAck(id);
						} else {
							app.chat.config.MessageSender.cancelWaitingForAck(id);
						}
					}
				});
			}
		});
	}
}

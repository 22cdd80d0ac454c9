/*
 * Sends and receives chat messages for one chat session, keeping the shared MessageList and a
 * per-session MessageJobHandler in step. The constructor registers the handler under the session
 * ID, and clear() unregisters and releases it, so clear() belongs at the end of the session.
 * Outgoing content from the typed send methods or from an Intent is built into a Message, saved to
 * the database in the background, then added to the list, signalled to the handler, and either
 * uploaded or queued for delivery. Incoming messages are added and acknowledged as read off the
 * main thread, and acknowledgements update the stored messages in the list.
 */
package com.sellelor.confchat.activity.chat;

import app.chat.config.JobHandlerManager;
import app.chat.config.MessageJobHandler;
import app.chat.config.MessageSender;
import app.chat.config.SessionManager;
import app.common2.CacheManager;
import app.common2.DaoFactory;
import app.common2.ErrorDialogs;
import app.common2.ReturnMessage2;
import app.adapter.MessageList;
import app.message.builder.EmojiMessageBuilder;
import app.message.builder.MediaMessageBuilder;
import app.message.builder.MessageUtil;
import app.message.builder.TextMessageBuilder;
import app.util2.BackgroundTask;
import app.util2.CollectionUtils;
import app.util2.ConnectivityChecker;
import app.util2.FileUtil2;
import app.util2.StringUtils2;
import app.util2.ThreadPools;
import app.util2.ToastUtil2;

import android.content.Intent;
import android.os.AsyncTask;

import com.sellelor.confchat.ChatSdk;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.file.DefaultFSUploadCallBack;
import com.sellelor.confchat.base.file.FileTransportManagerX;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.APITextContent;
import com.sellelor.imlib.thrift.AckMessageID;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.MediaContent;
import com.sellelor.imlib.thrift.TextContent;

import java.io.Serializable;
import java.util.List;

/** 聊天消息的收发类 */
public class ChatTransceiver implements MessageSendListener {

    private static final String TAG = "ChatTransceiver";

    private final ChatRoomSession session;
    private final MessageList messageStore;
    private final MessageJobHandler handler;

    /**
     * When true, markAsRead still stores the session as read but sends no read acknowledgement;
     * the flag is read on a pool thread.
     */
    private boolean skipAck;
    /**
     * A value of -1 means unset; once set to 0 or more, it is copied into unReadCount of every
     * message sent afterwards.
     */
    private int pendingUnreadCount = -1;
    /**
     * Called synchronously from sendMessage as soon as the save task is started, before the save
     * has finished.
     */
    private MessageUpdateListener messageListener;

    public interface MessageUpdateListener {
        void onMessageUpdated(Message message);
    }

    public ChatTransceiver(ChatRoomSession session, MessageList messages) {
        this.session = session;
        this.messageStore = messages;
        this.handler = new MessageJobHandler(messages);
        // Registration is keyed by chatSessionID, and clear() removes it under the same key.
        JobHandlerManager.getInstance().registerHandler(session.chatSessionID, handler);
    }

    /**
     * Used only for incoming messages; outgoing ones are added to the list in sendMessage after
     * their save succeeds.
     */
    private void addMessage(Message msg) {
        messageStore.add(msg);
        markAsRead(msg);
    }

    /**
     * Work runs on ThreadPools, not the caller's thread. Messages from the current user are
     * skipped. Otherwise a read acknowledgement is sent unless skipAck is set, and state 4 is then
     * written for the whole session under the session's message type condition, not just for this
     * message.
     */
    private void markAsRead(final Message msg) {
        ThreadPools.execute(new BackgroundTask<Message>(new Message[]{msg}) {
            @Override
            public void doWork(Message... params) {
                if (params == null || params.length <= 0) {
                    return;
                }

                Message message = params[0];
                if (message.isFromMe()) { // 忽略自己发的消息
                    return;
                }

                if (skipAck) { // 暂不发送读消息
                    LogUtil.infoFormat(TAG, "updateMsgState -> no need to send ack");
                } else {
                    app.message.builder.MessageSender.sendAckMessage(message, AckMessageID.AckRead);
                }

                // 消息本身存储状态为已读
                DaoFactory.getMessageDAO().updateSessionState(session.chatSessionID, session.getMsgTypeCondition(), 4);
            }
        });
    }

    @Override
    public void sendMedia(MediaContent media) {
        sendMedia2(media);
    }

    /**
     * Resending goes through the same build-and-send path as a first send.
     */
    @Override
    public void resendMedia(MediaContent media) {
        sendMedia2(media);
    }

    @Override
    public void sendApiText(APITextContent api) {
        // do nothing
    }

    @Override
    public void sendText(TextContent text, List<JID> atUsers) {
        sendText2(text, atUsers);
    }

    @Override
    public void sendEmoji(EmojiContent emoji) {
        sendEmoji2(emoji);
    }

    /**
     * Unregisters before releasing, so the manager no longer routes to a handler that is being
     * released.
     */
    public void clear() {
        LogUtil.debugFormat(TAG, "clear");
        if (null != handler) {
            JobHandlerManager.getInstance().unregisterHandler(session.chatSessionID);
            handler.release();
        }
    }

    public MessageJobHandler getHandler() {
        return handler;
    }

    /**
     * Only the first extra found is handled, checked in the order shown. Each handled extra is
     * removed so that delivering the same Intent again does not send it twice. An empty or missing
     * message list returns early and leaves its extra in place.
     */
    public void handleNewIntent(Intent intent) {
        if (intent.hasExtra("extra_msg_content")) {
            Serializable object = intent.getSerializableExtra("extra_msg_content");
            Message msg = MessageUtil.buildChatMessage(session, object);
            if (msg != null) {
                sendMessage(msg);
            } else {
                LogUtil.infoFormat(TAG, "handleMessageToSend->build failure");
            }
            intent.removeExtra("extra_msg_content");
        } else if (intent.hasExtra("extra_media_content")) {
            Serializable object = intent.getSerializableExtra("extra_media_content");
            MediaContent media = (MediaContent) object;
            sendMedia2(media);
            intent.removeExtra("extra_media_content");
        } else if (intent.hasExtra("extra_media_content_list")) {
            Serializable object = intent.getSerializableExtra("extra_media_content_list");
            List<MediaContent> mediaList = (List<MediaContent>) object;
            for (MediaContent media : mediaList) {
                sendMedia2(media);
                LogUtil.debugFormat(TAG, "onNewIntent->media = %s", media.toString());
            }
            intent.removeExtra("extra_media_content_list");
        } else if (intent.hasExtra("extra_msg_content_list")) {
            // Each element is built by MediaMessageBuilder, and any null result is dropped by the
            // null check in sendMessage.
            List<?> chatList = intent.getParcelableArrayListExtra("extra_msg_content_list");
            if (CollectionUtils.isEmpty(chatList)) {
                return;
            }
            for (Object obj : chatList) {
                Message msg = MediaMessageBuilder.getInstance().build(session, obj);
                sendMessage(msg);
            }
            intent.removeExtra("extra_msg_content_list");
        }
    }

    /** 处理回执消息 */
    public void onAckMessageReceived(Message msg) {
        // Sent acks fill in the conversation, seq and timestamp of the local message. Read acks
        // set voice messages to 5 and others to 4. Play acks set only voice messages to 5.
        // Received acks change nothing.
        LogUtil.debugFormat(TAG, "onAckMsgReceive->ack: %s", msg);

        if (msg.protocolid == AckMessageID.AckSent.getValue()) { // 已发送
            // The session takes the server conversation ID only if it has none yet.
            if (msg.conversation > 0 && session.conversation <= 0) {
                session.conversation = msg.conversation;
            }
            int userId = CacheManager.getInstance().getUserId();
            // The user ID goes in the upper 32 bits and the message ID in the lower 32; for
            // example userId 7 and id 5 give 7 << 32 | 5 = 30064771077.
            long sid = (long) userId << 32 | msg.id;
            Message dBMsg = messageStore.findMessageById(msg.id, userId);
            if (dBMsg != null) {
                dBMsg.state = 2;
                if (dBMsg.conversation <= 0) {
                    dBMsg.conversation = msg.conversation;
                }
                dBMsg.seq = msg.seq;
                dBMsg.timestamp = msg.timestamp;
            } else {
                // The int cast keeps only the low 32 bits of sid, which are the message ID.
                LogUtil.warnFormat(TAG, "onAckMsgReceive->msg not found, msgId = %d", (int) sid);
            }
            // The handler receives code 2 with sid even when the message was not found in the
            // list.
            handler.obtainMessage(2, sid).sendToTarget();
        } else if (msg.protocolid == AckMessageID.AckReceived.getValue()) { // 已接收
        } else if (msg.protocolid == AckMessageID.AckRead.getValue()) { // 已阅读
            // Read and play acks are matched by seq, not by message ID.
            Message targetMsg = messageStore.findBySeq(msg.seq);
            if (targetMsg == null) { // 在表中没有找到
                LogUtil.infoFormat(TAG, "onAckMsgReceive->not found msg by msgId = %d", msg.id);
                return;
            }
            if (targetMsg.isVoiceMsg()) {
                // 语音消息已播放
                targetMsg.state = 5;
            } else {
                // 其余消息已阅读
                targetMsg.state = 4;
            }
        } else if (msg.protocolid == AckMessageID.AckPlay.getValue()) {
            Message targetMsg = messageStore.findBySeq(msg.seq);
            if (targetMsg == null) { // 在表中没有找到
                LogUtil.infoFormat(TAG, "onAckMsgReceive->not found msg by msgId = %d", msg.id);
                return;
            }
            if (targetMsg.isVoiceMsg()) {
                // 语音消息已播放
                targetMsg.state = 5;
            }
        }
    }

    /** 处理新消息 */
    public void onNewMessageReceived(Message msg) {
        // A null message is logged and ignored, so nothing is added or acknowledged.
        if (null == msg) {
            LogUtil.errorFormat(TAG, "onNewMsgReceive->msg is null", msg);
            return;
        }

        addMessage(msg);
    }

    public void sendEmoji2(EmojiContent emoji) {
        Message msg = EmojiMessageBuilder.getInstance().build(session, emoji);
        sendMessage(msg);
    }

    public void sendMedia2(MediaContent media) {
        Message msg = MediaMessageBuilder.getInstance().build(session, media);
        sendMessage(msg);
    }

    /**
     * Saving runs on ThreadPools.defaultExecutor, and onProgressUpdate then runs on the UI thread.
     * There, errorCode 1 means the save failed and the body holds the DAO error code. Code 2 means
     * success and the body holds the message. A null msg returns at once.
     */
    public void sendMessage(final Message msg) {
        if (null == msg) {
            LogUtil.warnFormat(TAG, "sendMsg->Invalid msg null");
            return;
        }

        if (pendingUnreadCount >= 0) {
            msg.unReadCount = pendingUnreadCount;
        }

        new AsyncTask<Message, ReturnMessage2, Void>() {
            @Override
            protected Void doInBackground(Message... messages) {
                Message msg = messages[0];
                ReturnMessage2 rm = DaoFactory.getMessageDAO().saveMsg(msg);
                // On failure the message is never added to the list, signalled to the handler or
                // delivered.
                if (!rm.isSuccess()) {
                    publishProgress(new ReturnMessage2(1, null, rm.errorCode));
                } else {
                    publishProgress(new ReturnMessage2(2, null, msg));
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(ReturnMessage2... values) {
                ReturnMessage2 rm = values[0];
                int code = rm.errorCode;
                if (code == 1) {
                    ErrorDialogs.handleDbError(ChatSdk.getApp2(), (Integer) values[0].body);
                } else if (code == 2) {
                    Message msg = (Message) rm.body;
                    if (messageStore != null) {
                        // The message reaches the list only after it is saved, so the list never
                        // shows a message missing from the database.
                        messageStore.add(msg);
                    }

                    if (msg == null) {
                        return;
                    }

                    long localMsgId = msg.getLocalKey();
                    // The handler receives code 0 with the message's local key.
                    handler.sendMessage(android.os.Message.obtain(handler, 0, localMsgId));
                    SessionManager.getInstance().updateSessionAsync(msg);
                    // Messages whose media still needs uploading go to uploadMedia; all others are
                    // passed straight to MessageSender for delivery.
                    if (msg.needUpload()) {
                        uploadMedia(msg);
                    } else {
                        MessageSender.deliverMessage(msg);
                        LogUtil.debugFormat(TAG, "sendMsg->put sending msg to msg queue");
                    }
                } else {
                    LogUtil.infoFormat(TAG, "onProgressUpdate->invalid code : %d", code);
                }
                super.onProgressUpdate(values);
            }
        }.executeOnExecutor(ThreadPools.defaultExecutor, msg);

        // The listener fires here whether the save later succeeds or fails.
        if (messageListener != null) {
            messageListener.onMessageUpdated(msg);
        }
    }

    public void sendText2(TextContent text, List<JID> atUsers) {
        Message msg = TextMessageBuilder.getInstance().build(session, text, atUsers);
        sendMessage(msg);
    }

    public void setSkipAck(boolean skip) {
        this.skipAck = skip;
    }

    public void setListener(MessageUpdateListener listener) {
        this.messageListener = listener;
    }

    /**
     * Pass -1 to stop overriding unReadCount on later sends.
     */
    public void setUnreadCount(int count) {
        pendingUnreadCount = count;
    }

    /**
     * Every failure path sends handler code 4 with the local key. A missing network also shows a
     * toast. On success, the task ID returned in rm.body is stored on the upload callback.
     */
    public void uploadMedia(Message msg) {
        MediaContent content = (MediaContent) msg.getChatContent();
        final long localMsgId = msg.getLocalKey();
        if (!ConnectivityChecker.isConnected(ChatSdk.getApp2())) {
            ToastUtil2.showMessage(ChatSdk.getApp2().getString(R.string.common_nonetwork_msg2),
                ChatSdk.getApp2(), false);
            handler.obtainMessage(4, localMsgId)
                .sendToTarget();
            return;
        }

        // A blank URL, or an absolute local path whose file is gone, signals code 4 and is not uploaded.
        if (StringUtils2.isNullOrBlank(content.media_down_url)
            || (content.media_down_url.startsWith("/") && !FileUtil2.fileExists(content.media_down_url))) {
            handler.obtainMessage(4, localMsgId)
                .sendToTarget();
            return;
        }

        DefaultFSUploadCallBack callBack = new DefaultFSUploadCallBack(msg);
        // The upload source is media_down_url, which holds a local file path at this point, as
        // checked above.
        ReturnMessage2 rm = FileTransportManagerX.instance().fsUpload(content.media_down_url,
            localMsgId, 8, callBack);

        if (rm.isSuccess()) {
            callBack.setTaskId((Long) rm.body);
        } else {
            handler.obtainMessage(4, localMsgId)
                .sendToTarget();
        }
    }
}

package com.sellelor.confchat.activity.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import java.util.ArrayList;
import java.util.List;

import app.chat.config.AtMessageManager;
import app.chat.config.SessionManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.ConfBroadcasts;
import input.KeyHandler;

/**
 * The chat room of one session (extras as SessionOpener puts them): its messages, oldest first,
 * in ChatRoomMultiAdapter, and a text input that sends through ChatTransceiver. New messages of
 * the session come in through the new-session broadcast, recalls through the revocation one.
 */
public class ChatRoomActivity extends BaseActivity {

    private static final int PAGE_SIZE = 50;

    private ChatRoomSession chatSession;
    private ChatRoomMultiAdapter adapter;
    private ChatTransceiver transceiver;
    private EditText inputEt;
    private KeyHandler backKeyHandler;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.sellelor.confchat.action.revocation".equals(intent.getAction())) {
                if (intent.getLongExtra("extra_session_id", 0L) == chatSession.chatSessionID) {
                    loadMessages();
                }
                return;
            }
            SessionInfo session = (SessionInfo) intent.getSerializableExtra("extra_session_info");
            if (session != null && session.getChatSessionID() == chatSession.chatSessionID) {
                if (session.lastMsg instanceof Message) {
                    transceiver.onNewMessageReceived((Message) session.lastMsg);
                }
                SessionManager.getInstance().clearNewMsgNum(chatSession.chatSessionID);
            }
        }
    };

    /**
     * A shown @-message is taken off the session's pending @-messages (on the server as well when
     * remote); answers 1 when the message was one that mentions this user, else 0.
     */
    public static int notifyAtMessage(long chatSessionID, Message msg, boolean remote) {
        if (msg == null || msg.isFromMe() || !msg.atMe()) {
            return 0;
        }
        List<Long> seqs = new ArrayList<>();
        seqs.add(msg.seq);
        if (remote) {
            AtMessageManager.getInstance().requestDelAtMsg(chatSessionID, msg.getToUserId(), 1, seqs);
        } else {
            AtMessageManager.getInstance().removeAtMessages(chatSessionID, msg.getToUserId(), seqs);
        }
        return 1;
    }

    public void setBackKeyHandler(KeyHandler handler) {
        this.backKeyHandler = handler;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (backKeyHandler != null && backKeyHandler.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_activity);
        chatSession = new ChatRoomSession(this, getIntent());
        ((TextView) findViewById(R.id.chat_room_title_tv)).setText(chatSession.sessionTitle);
        RecyclerView list = findViewById(R.id.chat_room_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatRoomMultiAdapter(chatSession);
        adapter.bindToRecyclerView(list);
        transceiver = new ChatTransceiver(chatSession, adapter);
        inputEt = findViewById(R.id.chat_room_input_et);
        String defaultText = getIntent().getStringExtra("extra_default_et_text");
        if (defaultText != null) {
            inputEt.setText(defaultText);
        }
        inputEt.setEnabled(!chatSession.noSendMsg);
        findViewById(R.id.chat_room_send_btn).setOnClickListener(v -> sendText());
        IntentFilter filter = new IntentFilter("com.sellelor.confchat.action.newSession");
        filter.addAction("com.sellelor.confchat.action.revocation");
        ConfBroadcasts.register(sessionReceiver, filter);
        loadMessages();
        SessionManager.getInstance().clearNewMsgNum(chatSession.chatSessionID);
    }

    @Override
    protected void onDestroy() {
        ConfBroadcasts.unregister(sessionReceiver);
        transceiver.clear();
        super.onDestroy();
    }

    /**
     * An empty text is not sent.
     */
    private void sendText() {
        String text = inputEt.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || chatSession.noSendMsg) {
            return;
        }
        TextContent content = new TextContent();
        content.type = (byte) TextContentType.PlainText.getValue();
        content.text = text;
        transceiver.sendText(content, null);
        inputEt.setText("");
    }

    private void loadMessages() {
        ReturnMessage2 result = DaoFactory.getMessageDAO().queryMsgs(chatSession.chatSessionID, null, 0L, 0L, 1, PAGE_SIZE);
        if (!result.isSuccess() || !(result.body instanceof List)) {
            return;
        }
        adapter.setMessages((List<Message>) result.body);
    }
}

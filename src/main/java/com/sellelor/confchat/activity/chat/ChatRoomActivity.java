package com.sellelor.confchat.activity.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.chat.config.MessageSender;
import app.chat.config.SessionManager;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.message.builder.MessageUtil;
import app.util2.ConfBroadcasts;

/**
 * The chat room of one session (extras as SessionOpener puts them): its messages, oldest first,
 * and a text input that sends to the session. New messages of the session come in through the
 * new-session broadcast.
 */
public class ChatRoomActivity extends BaseActivity {

    private static final int PAGE_SIZE = 50;

    private ChatSession chatSession;
    private final List<String> lines = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText inputEt;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SessionInfo session = (SessionInfo) intent.getSerializableExtra("extra_session_info");
            if (session != null && session.getChatSessionID() == chatSession.chatSessionID) {
                loadMessages();
                SessionManager.getInstance().clearNewMsgNum(chatSession.chatSessionID);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_room_activity);
        chatSession = new ChatSession(getIntent());
        ((TextView) findViewById(R.id.chat_room_title_tv)).setText(chatSession.sessionTitle);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, lines);
        ((ListView) findViewById(R.id.chat_room_list)).setAdapter(adapter);
        inputEt = findViewById(R.id.chat_room_input_et);
        String defaultText = getIntent().getStringExtra("extra_default_et_text");
        if (defaultText != null) {
            inputEt.setText(defaultText);
        }
        inputEt.setEnabled(!chatSession.noSendMsg);
        findViewById(R.id.chat_room_send_btn).setOnClickListener(v -> sendText());
        ConfBroadcasts.register(sessionReceiver, new IntentFilter("com.sellelor.confchat.action.newSession"));
        loadMessages();
        SessionManager.getInstance().clearNewMsgNum(chatSession.chatSessionID);
    }

    @Override
    protected void onDestroy() {
        ConfBroadcasts.unregister(sessionReceiver);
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
        Message message = MessageUtil.buildChatMessage(chatSession, content);
        if (message != null) {
            MessageSender.deliverMessage(message);
            inputEt.setText("");
            loadMessages();
        }
    }

    private void loadMessages() {
        ReturnMessage2 result = DaoFactory.getMessageDAO().queryMsgs(chatSession.chatSessionID, null, 0L, 0L, 1, PAGE_SIZE);
        if (!result.isSuccess() || !(result.body instanceof List)) {
            return;
        }
        List<Message> messages = new ArrayList<>((List<Message>) result.body);
        Collections.reverse(messages);
        lines.clear();
        for (Message message : messages) {
            lines.add(message.getMsgDesc());
        }
        adapter.notifyDataSetChanged();
    }
}

package com.sellelor.confchat.activity.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.activity.BaseActivity;
import com.sellelor.confchat.adapter.ChatRoomMultiAdapter;
import com.sellelor.confchat.base.util.ImageUtils2;
import com.sellelor.confchat.base.widget.VoiceModeBar;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.confchat.biz.msgmgr.SessionInfo;

import java.util.ArrayList;
import java.util.List;

import app.chat.config.AtMessageManager;
import app.chat.config.SessionManager;
import app.common2.AppConstants;
import app.common2.DaoFactory;
import app.common2.ReturnMessage2;
import app.util2.ConfBroadcasts;
import app.util2.FileUtil2;
import app.util2.VoiceUtil;
import input.KeyHandler;

/**
 * The chat room of one session (extras as SessionOpener puts them): its messages, oldest first,
 * in ChatRoomMultiAdapter, and the input bar (ChatActionBar with its media, smiley and voice
 * panels) that sends through ChatTransceiver; ChatOperation handles the taps and long-press menu
 * of the messages (recall, forward, copy, multi-select ...). New messages of the session come in through the
 * new-session broadcast, recalls through the revocation one.
 */
public class ChatRoomActivity extends BaseActivity implements MessageActionListener, VoiceModeHost {

    private static final int PAGE_SIZE = 50;

    private ChatRoomSession chatSession;
    private ChatRoomMultiAdapter adapter;
    private ChatTransceiver transceiver;
    private ChatActionBar actionBar;
    private ChatOperation chatOperation;
    private boolean multiChooseMode;
    SmileyPanel smileyPanel;
    private KeyHandler backKeyHandler;

    private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.sellelor.confchat.action.revocation".equals(intent.getAction())) {
                if (intent.getLongExtra("extra_session_id", 0L) == chatSession.chatSessionID) {
                    adapter.delete(adapter.findBySeq(intent.getLongExtra("seq", 0L)));
                }
                return;
            }
            if ("com.sellelor.confchat.action.querycontacter".equals(intent.getAction())) {
                // a contact asked for arrived: the rows show the names they take from the contacts
                adapter.notifyDataSetChanged();
                return;
            }
            SessionInfo session = (SessionInfo) intent.getSerializableExtra("extra_session_info");
            if (session != null && session.getChatSessionID() == chatSession.chatSessionID) {
                if (session.lastMsg instanceof Message) {
                    transceiver.onNewMessageReceived(session.lastMsg);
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

    /** In multi-choose mode the input bar steps aside. */
    public void setMultiChooseMode(boolean enabled) {
        multiChooseMode = enabled;
        actionBar.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setVoiceModeEnabled(boolean enable) {
        getVoiceModeBar().initEarphoneMode(enable && AppConstants.chatEarphoneSwitch);
    }

    @Override
    public VoiceModeBar getVoiceModeBar() {
        return findViewById(R.id.chat_voice_mode_bar);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        chatOperation.handleTouch(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        if (multiChooseMode) {
            setMultiChooseMode(false);
            return;
        }
        super.onBackPressed();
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
        chatOperation = new ChatOperation(this, chatSession, transceiver, adapter, this);
        chatOperation.setAnchorView(list);
        chatOperation.setCallbackHolder((result, item) -> {
            // a recalled message leaves the room and the store; the server tells the other side
            if (result.isSuccess() && item instanceof Message) {
                Message recalled = (Message) item;
                adapter.delete(recalled);
                DaoFactory.getMessageDAO().deleteMsgBySeq(chatSession.chatSessionID, recalled.seq);
            }
        });
        adapter.setListener(chatOperation);
        actionBar = findViewById(R.id.chat_action_bar);
        smileyPanel = findViewById(R.id.chat_smiley_panel);
        ChatMediaPanel mediaPanel = findViewById(R.id.chat_media_panel);
        ChatRecordPanel recordPanel = findViewById(R.id.chat_record_panel);
        actionBar.setChatSession(chatSession);
        actionBar.initListener(transceiver);
        actionBar.setBottomLayout(findViewById(R.id.chat_panel_root));
        mediaPanel.setChatSession(chatSession);
        mediaPanel.setRootView(findViewById(R.id.chat_room_root));
        actionBar.setMediaPanel(mediaPanel);
        actionBar.setSmileyPanel(smileyPanel);
        smileyPanel.initListener(transceiver);
        smileyPanel.init(true);
        recordPanel.setChatSession(chatSession);
        recordPanel.setChatActionBar(actionBar);
        recordPanel.setRootView(findViewById(R.id.chat_room_root));
        recordPanel.setOnChatRecordListener(this);
        recordPanel.setRecordWaveView(findViewById(R.id.chat_record_wave_view));
        actionBar.setChatRecordPanel(recordPanel);
        actionBar.attachKeyBoardSwitchWorkAround(null);
        String defaultText = getIntent().getStringExtra("extra_default_et_text");
        if (defaultText != null) {
            actionBar.setChatMsgEt(defaultText);
        }
        actionBar.setChatEnabled(!chatSession.noSendMsg);
        actionBar.setActivityLoadFlag(true);
        IntentFilter filter = new IntentFilter("com.sellelor.confchat.action.newSession");
        filter.addAction("com.sellelor.confchat.action.revocation");
        filter.addAction("com.sellelor.confchat.action.querycontacter");
        ConfBroadcasts.register(sessionReceiver, filter);
        loadMessages();
        SessionManager.getInstance().clearNewMsgNum(chatSession.chatSessionID);
    }

    @Override
    protected void onDestroy() {
        ConfBroadcasts.unregister(sessionReceiver);
        transceiver.clear();
        chatOperation.release();
        chatOperation.clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            // the camera wrote the photo into the file the media panel named; its preview (request 5) sends it
            String shot = ((ChatMediaPanel) findViewById(R.id.chat_media_panel)).getCurShootFileName();
            if (FileUtil2.fileExists(shot)) {
                ImageUtils2.startShootImagePreview(this, shot);
            }
        } else if (resultCode == RESULT_OK && data != null) {
            transceiver.handleNewIntent(data);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        transceiver.handleNewIntent(intent);
    }

    /** A finished voice recording (the file at path) is sent. */
    @Override
    public void onEdit(Message message, String path) {
        transceiver.sendMedia2(VoiceUtil.buildVoiceContent(path));
    }

    @Override
    public void onDelete(Message message) {
        adapter.delete(message);
    }

    /** A recording started. */
    @Override
    public void onRetry(Message message) {
    }

    /** A recording was cleared. */
    @Override
    public void onDownload(Message message) {
    }

    /** A recording was cancelled. */
    @Override
    public void onCopy(Message message) {
    }

    private void loadMessages() {
        ReturnMessage2 result = DaoFactory.getMessageDAO().queryMsgs(chatSession.chatSessionID, null, 0L, 0L, 1, PAGE_SIZE);
        if (!result.isSuccess() || !(result.body instanceof List)) {
            return;
        }
        adapter.setMessages((List<Message>) result.body);
    }
}

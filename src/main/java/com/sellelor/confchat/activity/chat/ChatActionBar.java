/*
 * Chat input bar: an edit box with send, media, emoji and voice buttons, whose media, emoji and
 * record panels swap in over a separate bottom layout. Typed text goes through a watcher that
 * shows the send button when the trimmed text is non-empty, opens the contact picker when a lone
 * "@" is typed, and offers a GIF popup when the whole text names an emoji. Mentions live in two
 * maps keyed by user ID: the send path turns them into a JID list, and the delete-key path trims
 * them. initListener must run before typing or sending, because it installs the watcher and the
 * sender, and before setIsBigGroupChat, which uses the paste handler it creates. setBottomLayout
 * and the panel setters must run before attachKeyBoardSwitchWorkAround.
 */
package com.sellelor.confchat.activity.chat;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.emoji.view.EmojiIconEditText;
import com.sellelor.confchat.base.widget.KPSwitchPanelFrameLayout;
import com.sellelor.confchat.biz.contact.Contacter;
import com.sellelor.confchat.biz.contact.ContacterCache;
import com.sellelor.confchat.biz.settings.UserInfo;
import com.sellelor.imlib.thrift.APITextContent;
import com.sellelor.imlib.thrift.EmojiContent;
import com.sellelor.imlib.thrift.JID;
import com.sellelor.imlib.thrift.TextContent;
import com.sellelor.imlib.thrift.TextContentType;

import app.common2.AppConstants;
import app.common2.CacheManager;
import app.util2.CollectionUtils;
import app.util2.DensityUtil;
import app.util2.InputPanelHelper;
import app.util2.InputUtil;

import emoji4.EmojiItem;
import emoji4.EmojiManager2;
import emoji4.GifPopupView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 聊天输入框界面
 */
public class ChatActionBar extends LinearLayout implements View.OnClickListener {
    private static final String TAG = "ChatActionBar";

    /**
     * Kept for string lookups and for the Activity cast in attachKeyBoardSwitchWorkAround.
     */
    private Context context;
    // 描述：底层操作面板
    private View bottomLayout;
    // 描述：聊天底部操作栏主面板
    private LinearLayout rootChatLayout;

    // group chat need
    private boolean isBigGroupChat;
    /**
     * A null session still lets the "@" picker logic run, and send then takes the plain-text path.
     */
    private ChatRoomSession chatSession;

    // 描述：语音切换按钮
    private Button voipSwitchBtn;
    // 描述：表情切换按钮
    private Button smileyBtn;
    // 描述：图片切换按钮
    private Button mediaSwitchBtn;
    // 描述：文本发送按钮
    private Button sendMsgBtn;

    // 描述：信息编辑框
    private EmojiIconEditText chatMsgEt;

    // 描述：图片选择面板
    private ChatMediaPanel mediaPanel;
    // 描述：表情面板
    private SmileyPanel smileyPanel;
    // 描述：录音面板
    private ChatRecordPanel chatRecordPanel;

    // 描述：聊天session callback
    private ChatSessionCallback chatActionListener;
    // 描述：键盘及面板切换回调
    private ActionCallback callback;

    // 描述：消息发送listener
    private MessageSendListener msgSender;
    /**
     * Created in initListener; setIsBigGroupChat switches its pasting on or off.
     */
    private MediaPasteHandler chatPasteListener;

    boolean lastDraftFlag = false;
    // 描述：选择的@联系人集合
    private Map<Integer, Contacter> atContacterMap = new HashMap<>();
    //@所有联系人
    private Map<Integer, Contacter> atAllMap = new HashMap<>();

    // 描述:异步加载activity成功标识
    private boolean bActivityLoaded = false;
    /**
     * Lets updateVoipSwitchView re-show the voice button only while voice is allowed; showVoiceBtn
     * and setIsBigGroupChat clear it.
     */
    private boolean showVoice = true;

    /**
     * Invoked whenever the soft keyboard shows or hides, or a panel is toggled.
     */
    public interface ActionCallback {
        void onStateChanged();
    }

    public ChatActionBar(Context context) {
        this(context, null);
    }

    public ChatActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The layout must be inflated into this view before init looks up its children.
        LayoutInflater.from(context).inflate(R.layout.chat_footer, this, true);
        
        init();
    }

    public ChatActionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        // Unlike the two-argument constructor, this one neither inflates the layout nor looks up
        // the child views.
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
    * @description 初始化输入栏中的控件
    */
    private void init() {
        rootChatLayout = (LinearLayout) findViewById(R.id.chat_bar_area);
        mediaSwitchBtn = (Button) findViewById(R.id.chat_media_btn);
        voipSwitchBtn = (Button) findViewById(R.id.chat_voip_btn);
        sendMsgBtn = (Button) findViewById(R.id.common_send_btn);
        smileyBtn = (Button) findViewById(R.id.chat_smiley_btn);
        chatMsgEt = (EmojiIconEditText) findViewById(R.id.chat_text_tv);
    }

    // 描述：根据内容排版
    private void reLayout() {
        // A multi-line message anchors the buttons to the bottom edge, while a single line keeps
        // them centred beside it.
        if (chatMsgEt.getLineCount() > 1) {
            rootChatLayout.setGravity(Gravity.BOTTOM);
        } else {
            rootChatLayout.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void onClick(View v) {
        LogUtil.debugFormat(TAG, "onClick->v.id = %d", v.getId());
        if (v.getId() == R.id.common_send_btn) { // send text content
            // Whitespace-only text sends nothing. Longer text is cut to 7000 characters before
            // trimming, so leading spaces count toward the limit: a 7005-character message keeps
            // its first 7000 characters, and only then are the outer spaces dropped.
            String msg = chatMsgEt.getText().toString();
            if (!TextUtils.isEmpty(msg.trim())) {
                if (msg.length() > 7000) {
                    msg = msg.substring(0, 7000);
                }
                msg = msg.trim();
                // API-app conversations send an APITextContent and carry no mention list.
                if(chatSession != null && chatSession.conversationType == AppConstants.apiAppId){
                    APITextContent textContent = new APITextContent(msg);
                    msgSender.sendApiText(textContent);
                }else {
                    byte textContentType = (byte) TextContentType.PlainText.getValue();

                    TextContent content = new TextContent(textContentType, msg);
                    msgSender.sendText(content, createAtUserList());
                }
                // Clearing the text re-enters the watcher, and clear() then empties both mention
                // maps, even before the activity-loaded flag is set.
                chatMsgEt.setText("");
                if (chatActionListener != null) {
                    chatActionListener.onSecondaryAction();
                }
                clear();
            }
        }
    }

    /**
     * 描述：add at users list
     */
    public void addAtUserList(Contacter contact, String tabString) {
        if (contact == null) {
            return;
        }
        // A contact without a real name inserts nothing, yet still resets avatarLongClick and
        // raises the keyboard. A contact already mentioned is skipped only while its name still
        // appears in the text, so it can be re-inserted after its name was deleted.
        if (!CollectionUtils.isEmptyText(contact.realName)) {
            if (atContacterMap.containsKey(contact.userID) && chatMsgEt.getText().toString().contains(contact.realName)) {
                return;
            }
            atContacterMap.put(contact.userID, contact);
            insert(tabString + contact.realName + " ");
        }
        avatarLongClick = false;
        InputUtil.showKeyboard(chatMsgEt);
    }

    public void addAtAllUsers(List<Integer> userIds) {
        // The label is inserted at once, but the user list loads in the background.
        insert(context.getString(R.string.uc_all_user_label) + " ");
        addAtUserList(userIds);
    }

    public String getCurrentAtUserString() {
        // Builds IDs in map order, each followed by a comma: users 5 and 9 give "5,9,". Returns
        // null when there are no mentions. Calling this also copies any @all entries over the
        // individual ones.
        List<JID> users = createAtUserList();
        if (CollectionUtils.isEmptyList(users)) {
            return null;
        }
        StringBuffer atUser = new StringBuffer();
        for (JID user : users) {
            if (user == null) {
                continue;
            }
            atUser.append(user.userID).append(",");
        }
        return atUser.toString();
    }

    /**
     * @param userIDs 描述：拉取at用户列表
     */
    private void addAtUserList(List<Integer> userIDs) {
        // The callback fills atAllMap whenever the contacts arrive, so a send made before then
        // carries only the individual mentions.
        ContacterCache.getInstance().preloadWithCallback(userIDs, contacterList -> {
            for (Contacter contacter : contacterList) {
                atAllMap.put(contacter.userID, contacter);
            }
            return null;
        });
        InputUtil.showKeyboard(chatMsgEt);
    }

    /**
     * 描述：创建@用户列表
     */
    private List<JID> createAtUserList() {
        // Once @all has entries, the individual mentions are discarded and replaced by the full
        // list, so each user is sent once.
        if (!CollectionUtils.isEmptyMap(atAllMap)) {
            atContacterMap.clear();
            atContacterMap.putAll(atAllMap);
        }
        List<JID> atUserList = new ArrayList<>();
        for (Map.Entry<Integer, Contacter> atEntry : atContacterMap.entrySet()) {
            Contacter contact = atEntry.getValue();
            JID jid = new JID(contact.userID, contact.siteID, 0);
            atUserList.add(jid);
        }
        return atUserList;
    }


    // 描述：触发进入选择@联系人界面
    private void showSelectContacterUI() {
        if (chatActionListener != null) {
            chatActionListener.onPrimaryAction();
        }
    }

    /**
     * 描述：切换语音激活按钮
     */
    private void updateVoipSwitchView() {
        reLayout();
        // Empty text hides send and shows media, and shows voice only if allowed. Non-empty text
        // shows send and hides media, but leaves the voice button as it was.
        if (TextUtils.isEmpty(chatMsgEt.getEditableText().toString().trim())) {
            sendMsgBtn.setVisibility(View.GONE);
            mediaSwitchBtn.setVisibility(View.VISIBLE);
            if(showVoice) {
                voipSwitchBtn.setVisibility(View.VISIBLE);
            }
        } else {
            sendMsgBtn.setVisibility(View.VISIBLE);
            mediaSwitchBtn.setVisibility(View.GONE);
        }

    }

    /**
     * 描述：消息文字编辑框内容改变的监听，主要负责处理@
     */
    private TextWatcher msgWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        // 描述：监听@
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mention handling applies only to group, conference and team sessions, or when no
            // session is set.
            if (chatSession != null && !chatSession.isGroupChat() && !chatSession.isConfChat() && !chatSession.isTeamChat()) {
                return;
            }
            if (s == null) {
                return;
            }
            // Only the newly inserted slice is checked, so inserting "@Ann " as a whole never
            // opens the picker; only a lone "@" does.
            CharSequence temp = s.subSequence(start, start + count);
            String msg = temp.toString();
            if (CollectionUtils.isEmptyText(msg)) {
                return;
            }
            // atDraftFlag suppresses the picker for one insertion after a restored "@" draft.
            // Deletions return earlier, so the flag survives them.
            if (!atDraftFlag) {
                // 新输入@时进入选择联系人界面
                if (msg.equalsIgnoreCase("@")) {
                    showSelectContacterUI();
                }
            }
            // Cleared after the first non-empty insertion, whether or not it was an "@".
            atDraftFlag = false;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Button states update on every change. Mention clearing and the emoji popup wait
            // until the activity has finished loading.
            updateVoipSwitchView();
            if (!bActivityLoaded) {
                return;
            }
            final String emojiCode = s.toString();
            if (TextUtils.isEmpty(s.toString())) {
                clear();
            }
            // The whole text, not just the last insertion, is matched against emoji names.
            final EmojiItem emojiItem = EmojiManager2.getInstance().findEmojiByName(context, emojiCode);
            if (emojiItem != null) {
                // Only one popup exists at a time; the previous one is dismissed before a new one
                // is built.
                if (gifPopView != null) {
                    gifPopView.dismiss();
                }
                gifPopView = new GifPopupView(context);
                int width = DensityUtil.dpToPx(78);
                int height = DensityUtil.dpToPx(64);
                gifPopView.show(emojiItem.gifPath, width, height);
                gifPopView.showAutoDismiss(rootChatLayout, -DeviceUtil.dpToPixels(context, 32f), 0, 5);
                gifPopView.setListener(new GifPopupView.OnGifClickListener() {
                    @Override
                    public void onGifClick() {
                        // Tapping the GIF sends it as an emoji message. A download URL is added
                        // only when the user has an emoji address, joined as address + package +
                        // "/" + file.
                        EmojiContent emojiContent = new EmojiContent();
                        emojiContent.setType((byte) 0);
                        emojiContent.setPackageId(emojiItem.packName);
                        emojiContent.setPackageIdIsSet(true);
                        emojiContent.setEmIndex(emojiItem.fileName);
                        emojiContent.setEmIndexIsSet(true);
                        UserInfo currentUser = CacheManager.getInstance().getCurrentUser();
                        if (currentUser != null && !TextUtils.isEmpty(currentUser.emojiAddress)) {
                            emojiContent.setDownloadUrl(currentUser.emojiAddress+emojiItem.packName+"/"+emojiItem.fileName);
                        }
                        msgSender.sendEmoji(emojiContent);
                        // Clearing the text re-enters the watcher, which clears the mentions.
                        chatMsgEt.setText("");
                    }
                });
            }
        }
    };

    /**
     * The popup currently offered for an emoji name, if any.
     */
    private GifPopupView gifPopView;


    /**
     * @param atUserName 描述：通过名字查找已@的联系人
     */
    private Contacter getExistContacter(String atUserName) {
        // Returns the first mention whose real name equals the name exactly; with duplicate names,
        // map order decides which one.
        for (Map.Entry<Integer, Contacter> atEntry : atContacterMap.entrySet()) {
            Contacter contact = atEntry.getValue();
            if (!CollectionUtils.isEmptyText(contact.realName)) {
                if (contact.realName.equals(atUserName)) {
                    return contact;
                }
            }
        }
        return null;
    }

    // 描述：输入框键盘监听
    private void checkBlank() {
        // Called on DEL key-down, and checks the character just before the cursor.
        String str = chatMsgEt.getText().toString();
        int index = chatMsgEt.getSelectionStart();
        // A cursor at position 0 has nothing before it to inspect.
        if (index < 1) {
            return;
        }
        char preStr = str.charAt(index - 1);
        // Deleting a bare "@" only notifies the session callback.
        if (preStr == '@') {
            if (chatActionListener != null) {
                chatActionListener.onReset();
            }
        } else if (preStr == ' ') {
            // With text "hi @Ann " and the cursor at 8, the space is at 7. lastIndexOf finds "@"
            // at 3, the name is "Ann", and key-up will delete from index 3 to the cursor. If the
            // name matches no mention and is not the @all label, the index is reset to -1 and
            // nothing extra is deleted.
            int preIndex = str.substring(0, index - 1).lastIndexOf("@");
            String atUserName = str.substring(preIndex + 1, index - 1);
            toDelKeyUpIndex = preIndex;
            Contacter currContacter = getExistContacter(atUserName);
            if (currContacter != null) {
                atContacterMap.remove(currContacter.userID);
            } else {
                if (context.getString(R.string.uc_all_user_label).equalsIgnoreCase(atUserName)) {
                    atAllMap.clear();
                }else{
                    toDelKeyUpIndex = -1;
                }
            }
        }
    }

    // 描述：从满足删除条件的上一个index指针位置到光标的位置
    private int toDelKeyUpIndex = -1;
    /**
     * True only while a restored "@" draft is being placed.
     */
    private boolean atDraftFlag = false;

    // 描述：插入用户字符串
    public void insert(String userString) {
        // Inserts at the selection start and leaves any selected text in place; the insertion
        // fires the watcher.
        int index = chatMsgEt.getSelectionStart();
        Editable editable = chatMsgEt.getText();
        editable.insert(index, userString);
    }

    public void setChatEnabled(boolean flag) {
        voipSwitchBtn.setEnabled(flag);
        smileyBtn.setEnabled(flag);
        mediaSwitchBtn.setEnabled(flag);
        sendMsgBtn.setEnabled(flag);
        if (chatMsgEt != null) {
            chatMsgEt.setEnabled(flag);
            // A disabled box also loses its text and centres its hint.
            chatMsgEt.setGravity(flag ? Gravity.START : Gravity.CENTER);
            if (!flag) {
                chatMsgEt.setText("");
            }
        }
    }

    /**
     * 描述：初始化监听器
     */
    public void initListener(MessageSendListener listener) {
        this.msgSender = listener;
        sendMsgBtn.setOnClickListener(this);
        // Existing filters are kept, and the new one is appended after them.
        chatMsgEt.setOnPasteListener(chatPasteListener = new MediaPasteHandler(chatMsgEt, listener));
        chatMsgEt.addTextChangedListener(msgWatcher);
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(chatMsgEt.getFilters()));
        inputFilterList.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A source equal to "[null]" is replaced by the sticker label; every other source
                // passes through unchanged.
                if (source.equals("[null]")) {
                    return getContext().getString(R.string.uc_chat_sticker);
                } else {
                    return source;
                }
            }
        });
        chatMsgEt.setFilters(inputFilterList.toArray(new InputFilter[]{}));
        chatMsgEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets the edit box still handle the touch itself.
                resetDefaultIcon();
                return false;
            }
        });
        chatMsgEt.setOnDelKeyCodeListener(new EmojiIconEditText.OnDelKeyCodeListener() {
            @Override
            public void onKeyDown(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    checkBlank();
                }
            }

            @Override
            public void onKeyUp(KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    // Removes the whole "@name" left by checkBlank and puts the cursor where it
                    // began.
                    if (toDelKeyUpIndex >= 0) {
                        int index = chatMsgEt.getSelectionStart();
                        Editable editable = chatMsgEt.getText();
                        editable.delete(toDelKeyUpIndex, index);
                        chatMsgEt.setSelection(toDelKeyUpIndex);
                        if (chatActionListener != null) {
                            chatActionListener.onReset();
                        }
                    }
                    // Reset on every DEL release, so a stale index cannot delete text on a later
                    // keystroke.
                    toDelKeyUpIndex = -1;
                }
            }
        });
    }

    // 描述：显示或隐藏媒体按钮
    public void showMediaPanel(boolean flag) {
        this.mediaSwitchBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // 描述：显示或隐藏表情按钮
    public void showSmileyBtn(boolean flag) {
        this.smileyBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    // 描述：显示或隐藏语音按钮
    public void showVoiceBtn(boolean flag) {
        this.voipSwitchBtn.setVisibility(flag ? View.VISIBLE : View.GONE);
        // Remembered so that emptying the text does not bring back a hidden voice button.
        this.showVoice = flag;
    }

    /**
     * 描述：attach listener to key board
     */
    public void attachKeyBoardSwitchWorkAround(ActionCallback actionCallback) {
        callback = actionCallback;
        // Casts require the context to be an Activity and the bottom layout to be a
        // KPSwitchPanelFrameLayout set beforehand.
        InputUtil.attach((Activity) context, (KPSwitchPanelFrameLayout) bottomLayout, new InputUtil.KeyboardShowingListener() {
            @Override
            public void onKeyboardShowing(boolean isShowing) {
                LogUtil.debugFormat(TAG, String.format("Keyboard is %s", isShowing ? "showing" : "hiding"));
                if (actionCallback != null) {
                    actionCallback.onStateChanged();
                }
            }
        });

        InputPanelHelper.bindPanelToggles(bottomLayout, chatMsgEt, new InputPanelHelper.PanelToggleListener() {
            @Override
            public void onToggle(boolean showing) {
                // A panel takes focus away from the edit box, and hiding the panel gives focus
                // back so the keyboard can return.
                if (showing) {
                    chatMsgEt.clearFocus();
                } else {
                    chatMsgEt.requestFocus();
                }

                if (actionCallback != null) {
                    actionCallback.onStateChanged();
                }
            }
        }, new InputPanelHelper.PanelItem(mediaPanel, mediaSwitchBtn, null, R.drawable.uc_chat_bar_add_normal), new InputPanelHelper.PanelItem(smileyPanel, smileyBtn, new InputPanelHelper.PanelAction() {
            @Override
            public void onAction() {
                LogUtil.debugFormat(TAG, "after smileBtn click");
                smileyPanel.show();
            }
        }, R.drawable.uc_chat_bar_smile_normal), new InputPanelHelper.PanelItem(chatRecordPanel, voipSwitchBtn, null, R.drawable.uc_chat_bar_voice_normal));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Back on release closes an open panel or keyboard and consumes the event; otherwise
        // normal dispatch proceeds.
        if (event.getAction() == KeyEvent.ACTION_UP && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (bottomLayout != null && bottomLayout.getVisibility() == View.VISIBLE) {
                InputPanelHelper.hideKeyboardAndPanel(bottomLayout);
                resetDefaultIcon();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    public void resetDefaultIcon() {
        mediaSwitchBtn.setBackgroundResource(R.drawable.uc_chat_bar_add_normal);
        smileyBtn.setBackgroundResource(R.drawable.uc_chat_bar_smile_normal);
        voipSwitchBtn.setBackgroundResource(R.drawable.uc_chat_bar_voice_normal);
    }


    public EmojiIconEditText getChatMsgEt() {
        return chatMsgEt;
    }

    // 描述：设置录音面板
    public void setChatRecordPanel(ChatRecordPanel recordPanel) {
        this.chatRecordPanel = recordPanel;
    }

    // 描述：设置媒体类面板
    public void setMediaPanel(ChatMediaPanel mediaPanel) {
        this.mediaPanel = mediaPanel;
        // The media panel keeps a reference back to this bar.
        mediaPanel.attachToActionBar(this);
    }

    // 描述：设置表情面板
    public void setSmileyPanel(SmileyPanel smileyPanel) {
        this.smileyPanel = smileyPanel;
        // The emoji panel writes its picks straight into the edit box.
        smileyPanel.setChatMsgTV(chatMsgEt);
    }

    // 描述：获取表情面板
    public SmileyPanel getSmileyPanel() {
        return smileyPanel;
    }

    // 描述：获取图片选择面板
    public ChatMediaPanel getMediaPanel() {
        return this.mediaPanel;
    }

    public View getBottomLayout() {
        return bottomLayout;
    }

    public void setBottomLayout(View bottomLayout) {
        this.bottomLayout = bottomLayout;
    }

    public void setLeftButton(int visibility) {
        // Expects a View visibility constant such as VISIBLE or GONE.
        mediaSwitchBtn.setVisibility(visibility);
    }

    public void setNewUI(boolean flag) {
    }

    // 描述：设置操作监听
    public void setActionListener(ChatSessionCallback callback) {
        this.chatActionListener = callback;
    }

    public void setIsBigGroupChat(boolean isBigGroupChat) {
        this.isBigGroupChat = isBigGroupChat;
        // Passing false re-enables paste but neither re-shows the buttons nor restores showVoice.
        if(isBigGroupChat){
            showVoice = false;
            this.mediaSwitchBtn.setVisibility(GONE);
            this.voipSwitchBtn.setVisibility(GONE);
        }
        chatPasteListener.setPasteEnabled(!isBigGroupChat);
    }

    // 描述：大群中是否可以选择云盘文件
    private boolean canShowYunkuBtn() {
        return isBigGroupChat && chatSession.canSelectCloudFile();
    }

    public void setChatSession(ChatRoomSession chatSession) {
        this.chatSession = chatSession;
    }

    /**
     * 描述：设置文本
     */
    public void setChatMsgTVText(String selectText, List<Integer> atUserList) {
        if (CollectionUtils.isEmptyText(selectText)) {
            return;
        }
        if (!chatMsgEt.isEnabled()) {
            return;
        }
        // Set before setText because the watcher runs during setText and must skip the picker for
        // a restored "@".
        this.atDraftFlag = selectText.equals("@");
        this.lastDraftFlag = true;
        chatMsgEt.setText(selectText);
        chatMsgEt.setSelection(selectText.length());
        if (!CollectionUtils.isEmptyList(atUserList)) {
            // Restored mentions go into the @all map, so at send they replace any individual
            // mentions.
            addAtUserList(atUserList);
        }
    }

    public void setChatMsgEt(String selectText) {
        // selectText must not be null, since its length positions the cursor.
        chatMsgEt.setText(selectText);
        chatMsgEt.setSelection(selectText.length());
    }

    public void setChatHint(CharSequence hint) {
        if(chatMsgEt != null && !TextUtils.isEmpty(hint)) {
            chatMsgEt.setHint(hint);
        }
    }

    public void clear() {
        if (atContacterMap != null) {
            // 清空@联系人集合
            atContacterMap.clear();
        }
        if (atAllMap != null) {
            atAllMap.clear();
        }
    }

    public void setSelection() {
        chatMsgEt.setSelection(chatMsgEt.getText().length());
    }

    // 描述：异步加载完毕标识
    public void setActivityLoadFlag(boolean flag) {
        // Until this is true, afterTextChanged only updates the button states.
        this.bActivityLoaded = flag;
    }

    /**
     * Reset to false whenever a contact is added through addAtUserList.
     */
    public boolean avatarLongClick = false;
}

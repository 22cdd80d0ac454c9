/*
 * Implements the hold-to-record voice button and reports each recording's outcome as a placeholder
 * Message. Touch events drive it. ACTION_DOWN refuses during a call, asks for RECORD_AUDIO with an
 * explanatory snackbar, ignores presses that come too soon after the last release, and otherwise
 * starts RecordWaveView. MOVE switches to cancel mode when the finger rises above the wave view,
 * UP finishes the recording and CANCEL discards it. RecordWaveView reports back through
 * ChatInputListener callbacks, which forward recordMsg to the MessageActionListener; recording and
 * recordCancelable are shared between the touch path and these callbacks. setRecordWaveView and
 * setChatActionBar must be called before the first touch, because both views are used without null
 * checks.
 */
package com.sellelor.confchat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.sellelor.common.widget.view.CustomSnackbar;
import com.sellelor.confchat.R;
import com.sellelor.confchat.base.log.LogUtil;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.ChatMediaType;
import com.sellelor.imlib.thrift.MediaContent;

import app.message.builder.MediaMessageBuilder;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util2.TimeUtil;
import app.util2.PermissionUtil;

import io.reactivex.functions.Consumer;

public class ChatRecordPanel extends LinearLayout implements View.OnTouchListener {
    /**
     * 是否允许取消
     */
    private boolean recordCancelable = false;
    /**
     * Log tag.
     */
    private String TAG = ChatRecordPanel.class.getName();
    private Context instance;
    private RecordWaveView recordWaveView;
    private MessageActionListener onChatRecordListener;
    private TextView recordTipsTextView;
    private ImageView charRecordStartImageView;
    private CustomSnackbar customSnackbar;
    private ViewGroup rootView;
    private ChatActionBar chatActionBar;
    private CardView recordCardView;
    private ChatRoomSession chatSession;
    private Message recordMsg;
    /**
     * Time of the last release that finished a recording; 0 until the first one.
     */
    private long lastMoveUpTime = 0l;
    private long nowMoveDownTime = 0l;
    /**
     * Both the minimum clip length and the minimum gap between a release and the next press, in
     * milliseconds.
     */
    private long minRecordDuring = 1000;
    /**
     * Marks a press that came too soon after the previous release; while set, MOVE and UP do
     * nothing for that gesture.
     */
    private boolean touchInMinFlag = false;
    private static final int MIN_INTERVAL_TIME = 1000;
    /**
     * True from startRecord until the recording is finished or reported back by RecordWaveView.
     */
    boolean recording = false;

    public ChatRecordPanel(Context context) {
        super(context);
        this.instance = context;
        init();
    }


    public ChatRecordPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.instance = context;
        init();
    }

    public ChatRecordPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.instance = context;
        init();
    }


    private void init() {
        LayoutInflater.from(instance).inflate(R.layout.chat_record_panel, this, true);
        recordTipsTextView = (TextView) findViewById(R.id.record_tips_tv);
        charRecordStartImageView = (ImageView) findViewById(R.id.record_btn_iv);
        recordCardView = (CardView) findViewById(R.id.record_btn_ly);
        recordCardView.setOnTouchListener(this);
    }

    public void setChatSession(ChatRoomSession chatSession) {
        this.chatSession = chatSession;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Compared against plain actions only; any other value falls through and is still
        // consumed.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                LogUtil.debugFormat(TAG, " onTouch-> MotionEvent.ACTION_MOVE");
                // 是否在录音
                if (recording) {
                    if (!touchInMinFlag) {
                        // 检查是否在录音按钮外面
                        int y = (int) event.getY();
                        // y is relative to the card, so it is negative above it. Example: wave
                        // view 200 px plus tips 40 px gives -240, and y = -250 enters cancel mode.
                        int outsizeDistance = 0 - (recordWaveView.getHeight() + recordTipsTextView.getHeight());
                        if (y < outsizeDistance) {
                            // Vibrates and turns red only on the first crossing.
                            if (!recordCancelable) {
                                recordCancelable = true;
                                changeToCancelRedBg();
                            }
                        } else {
                            recordCancelable = false;
                            // 恢复录音条
                            changeToRecordYellowdBg();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (DeviceUtil.isInCall(v.getContext())) {
                    LogUtil.warnFormat(TAG, "in calling, can not recording");
                    PermissionUtil.showPermissionTip(8);
                    return false;
                }
                showSnackbar();
                // The result arrives asynchronously and only dismisses the snackbar; recording
                // below starts without waiting for it. The cast requires the panel to sit in an
                // Activity.
                new RxPermissions((Activity) getContext()).request(Manifest.permission.RECORD_AUDIO)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                dismissSnackbar();
                                if (!granted) {
                                    LogUtil.warnFormat(TAG, "onCreate -> showDeniedToast(UCPermission.REQ_CODE.RECORD_AUDIO)");
                                    PermissionUtil.showPermissionTip(3);
                                }
                            }
                        });
                LogUtil.debugFormat(TAG, " onTouch-> MotionEvent.ACTION_DOWN");
                nowMoveDownTime = TimeUtil.getCurrentTime();

                long interval = nowMoveDownTime - lastMoveUpTime;
                recordCancelable = false;
                // Example: last release at 10,000 ms and press at 10,600 ms gives 600 < 1000, so
                // no recording starts. The lastMoveUpTime > 0 test exempts the first press.
                if (lastMoveUpTime > 0 && interval > 0 && interval < minRecordDuring) {
                    touchInMinFlag = true;
                } else {
                    startRecord();
                    touchInMinFlag = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                LogUtil.debugFormat(TAG, " onTouch-> MotionEvent.ACTION_UP");
                if (!recording) {
                    changeToRecordWhiteBg();
                } else if (!touchInMinFlag) {
                    // Stored before finishRecord, which measures the clip from this value.
                    lastMoveUpTime = TimeUtil.getCurrentTime();
                    finishRecord();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                LogUtil.debugFormat(TAG, " onTouch-> MotionEvent.ACTION_CANCEL");
                // 取消录音
                recordCancelable = true;
                finishRecord();
                break;
        }
        return true;
    }

    private void finishRecord() {
        if (!recording) {
            return;
        }

        // Example: press at 5,000 ms and release at 5,700 ms gives 700 < 1000, so the user gets a
        // toast and the clip is discarded.
        if ((lastMoveUpTime - nowMoveDownTime) < minRecordDuring && !recordCancelable) {
            Toast.makeText(getContext(), getContext().getString(R.string.chat_voice_tooshort_msg), Toast.LENGTH_SHORT).show();
            recordCancelable = true;
        }
        // The flag tells RecordWaveView whether to discard or keep the clip; the result comes back
        // through the listener set in setRecordWaveView.
        recordWaveView.finishRecord(recordCancelable);
        changeToRecordWhiteBg();
        hiddenRecordWaveView();
        recording = false;
    }


    private void changeToCancelRedBg() {
        // 提示震动
        DeviceUtil.vibrate2(getContext(), 100);
        changeBg(instance.getResources().getColor(R.color.record_cancel_color),
                R.drawable.chat_recording_red,
                instance.getResources().getString(R.string.chat_voicecancel_instruct_msg2),
                instance.getResources().getColor(R.color.record_cancel_tip_color));
        recordWaveView.changeToRecordRedBg();
    }


    private void changeToRecordWhiteBg() {
        changeBg(instance.getResources().getColor(R.color.record_normal_color),
                R.drawable.chat_recording_blue,
                instance.getResources().getString(R.string.uc_chat_record_hint),
                instance.getResources().getColor(R.color.gnet_alpha_70_black));
    }


    private void changeToRecordYellowdBg() {
        changeBg(instance.getResources().getColor(R.color.record_pressed_color),
                R.drawable.chat_recording_blue,
                instance.getResources().getString(R.string.chat_voicecancel_instruct_msg3),
                instance.getResources().getColor(R.color.gnet_alpha_70_black));
        recordWaveView.changeToRecordYellowdBg();
    }


    /**
     * Applies the card colour, icon, tip text and tip colour together, so the three states stay
     * consistent.
     */
    private void changeBg(int bg, int topIconRes, String tipText, int topIconTextColor) {
        recordTipsTextView.setVisibility(VISIBLE);
        charRecordStartImageView.setImageResource(topIconRes);
        recordCardView.setCardBackgroundColor(bg);
        recordTipsTextView.setText(tipText);
        recordTipsTextView.setTextColor(topIconTextColor);
    }


    private void startRecord() {
        // Set before starting so recordFailed's call to finishRecord passes its recording guard;
        // recordMsg is cleared so a previous message is not reported again.
        recording = true;
        recordCancelable = false;
        recordMsg = null;
        // 开始录音
        if (!recordWaveView.startRecord()) {
            recordFailed();
            return;
        }
        // The press time is re-stamped after the recorder has started, so clip length excludes
        // start-up time.
        DeviceUtil.vibrate2(getContext(), 100);
        // 记录时间
        nowMoveDownTime = TimeUtil.getCurrentTime();

        // 录音条变黄色
        changeToRecordYellowdBg();
        show();
        // 停止播放其他语音消息
        VoicePlayer.stopCurrent();
        // 显示消息窗口为录音中消息
        if (null != this.onChatRecordListener) {
            MediaContent item = new MediaContent();
            item.media_type = ChatMediaType.MediaTypeAudio;
            // A placeholder audio message with msgState 1 is handed to the listener while
            // recording; it is created only when a listener is set, so recordMsg can stay null.
            recordMsg = MediaMessageBuilder.getInstance().build(chatSession, item);
            recordMsg.msgState = 1;
            this.onChatRecordListener.onRetry(recordMsg);
        }
    }

    private void recordFailed() {
        changeToRecordWhiteBg();
        hiddenRecordWaveView();
        recordCancelable = true;
        finishRecord();
    }


    /*显示语音波形条*/
    private void show() {
        recordWaveView.setVisibility(VISIBLE);
        chatActionBar.setVisibility(INVISIBLE);
    }


    /**
     * Hides the whole panel and restores the action bar.
     */
    public void hidden() {
        setVisibility(GONE);
        hiddenRecordWaveView();
    }

    public void hiddenRecordWaveView() {
        recordWaveView.setVisibility(GONE);
        chatActionBar.setVisibility(VISIBLE);
    }


    public void setChatActionBar(ChatActionBar chatActionBar) {
        this.chatActionBar = chatActionBar;
    }


    public void setOnChatRecordListener(MessageActionListener chatRecordListener) {
        this.onChatRecordListener = chatRecordListener;
    }

    public void setRecordWaveView(RecordWaveView recordWaveView) {
        this.recordWaveView = recordWaveView;
        if (null != recordWaveView) {

            // Outcomes reported by RecordWaveView: kept clips go to onEdit, discarded ones to
            // onCopy, and onClear to onDownload.
            recordWaveView.setOnFinishedRecordPanelListener(new ChatInputListener() {
                @Override
                public void onTextSubmit(String content) {
                    // Restores the idle look and then reports the outcome the same way as
                    // onEmojiSelect.
                    changeToRecordWhiteBg();
                    hiddenRecordWaveView();
                    onEmojiSelect(content);
                }

                @Override
                public void onEmojiSelect(String content) {
                    if (null != onChatRecordListener) {
                        // A discarded clip has its content cleared before onCopy; a kept one is
                        // marked msgState 2 and passed on with the content string. Both calls
                        // receive null when no placeholder was built.
                        if (recordCancelable) {
                            if (null != recordMsg) {
                                recordMsg.content = null;
                            }
                            onChatRecordListener.onCopy(recordMsg);
                        } else {
                            if (null != recordMsg) {
                                recordMsg.msgState = 2;
                            }
                            onChatRecordListener.onEdit(recordMsg, content);
                        }
                    }
                    recording = false;
                }

                @Override
                public void onClear() {

                    if (null != onChatRecordListener) {
                        // Forces a cancel through finishRecord before reporting; finishRecord
                        // skips its work if recording is already false.
                        lastMoveUpTime = TimeUtil.getCurrentTime();
                        recordCancelable = true;
                        finishRecord();
                        onChatRecordListener.onDownload(recordMsg);
                    }
                    recording = false;

                }

                @Override
                public void onMention(String content) {
                    // Same handling as onTextSubmit.
                    changeToRecordWhiteBg();
                    hiddenRecordWaveView();
                    onEmojiSelect(content);
                }

                @Override
                public void onCancel() {
                    // Discards the clip without notifying the listener.
                    changeToRecordWhiteBg();
                    hiddenRecordWaveView();
                    recordCancelable = true;
                    finishRecord();
                }

                @Override
                public void onDismiss() {
                    if (null != onChatRecordListener) {
                        // Always reported as discarded, regardless of recordCancelable.
                        if (null != recordMsg) {
                            recordMsg.content = null;
                        }
                        onChatRecordListener.onCopy(recordMsg);
                    }
                    recording = false;
                }
            });

            recordWaveView.setOnStopPreVoicePlayerListener(new ActionCallback() {
                @Override
                public void onCallback() {
                    // Lets the wave view stop any voice message that is playing.
                    VoicePlayer.stopCurrent();
                }
            });
        }
    }

    private void showSnackbar() {
        if (rootView != null) {
            // Indefinite length; it stays until the permission result dismisses it.
            customSnackbar = CustomSnackbar.Companion.make(rootView, CustomSnackbar.Companion.getLENGTH_INDEFINITE());
            customSnackbar.setTitleText(rootView.getContext().getString(R.string.gnet_permission_audio_title_for_chat));
            customSnackbar.setContentText(rootView.getContext().getString(R.string.gnet_permission_audio_content_for_chat));
            customSnackbar.show();
        } else {
            LogUtil.errorFormat(TAG, "Root view is not a ViewGroup. Cannot display CustomSnackbar.");
        }
    }

    private void dismissSnackbar() {
        if (customSnackbar != null) {
            customSnackbar.dismiss();
        }
    }

    public void setRootView(View rootView) {
        // A non-ViewGroup argument is ignored and leaves any earlier root in place, and without a
        // root no snackbar is shown.
        if (rootView instanceof ViewGroup) {
            this.rootView = (ViewGroup) rootView;
        }
    }
}

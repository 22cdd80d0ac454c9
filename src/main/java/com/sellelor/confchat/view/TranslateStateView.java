/*
 * Shows the translation or voice-to-text state of one chat message with an icon, a status text and
 * a redo label. setMsg stores the message and maps its extStatus either to hiding the view or to
 * one of onTranslating, onSuccess or onFailed, which set the icon and texts. Tapping the redo
 * label sends a broadcast asking for the stored message to be translated or transcribed again. One
 * animation, loaded at construction, runs on the icon only while translating and is cleared on the
 * other states and on detach.
 */
package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.biz.msgmgr.Message;

import app.util2.ConfBroadcasts;

/**
 * 消息翻译状态
 */

public class TranslateStateView extends FrameLayout {

    private ImageView stateIv;
    private TextView stateTv;
    private TextView redoTv;
    /**
     * Loaded once in init and restarted by each onTranslating call.
     */
    private Animation am;
    /**
     * Set by setMsg and read by the redo click; null until then, when clicks do nothing.
     */
    private Message msg;

    public TranslateStateView(Context context) {
        this(context, null);
    }

    public TranslateStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflates into this view, so the findViewById lookups below depend on it running first.
        inflate(context, R.layout.chat_translate_state_layout, this);
        stateIv = (ImageView) findViewById(R.id.translate_state_iv);
        stateTv = (TextView) findViewById(R.id.translate_state_tv);
        redoTv = (TextView) findViewById(R.id.translate_redo);
        redoTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (msg == null) {
                    return;
                }
                // Text messages get a translation retry and voice messages a voice-to-text retry;
                // any other type does nothing.
                if (msg.isTextMsg()) {
                    ConfBroadcasts.sendRedoTranslateMessage(msg, false);
                } else if (msg.isVoiceMsg()) {
                    ConfBroadcasts.sendVoiceToText(msg, false);
                }
            }
        });

        am = initAnim();
    }

    private Animation initAnim() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.hour_anim);
        // Linear interpolation gives the loaded animation an even speed with no easing.
        animation.setInterpolator(linearInterpolator);
        return animation;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loading animation once the view leaves the window.
        stateIv.clearAnimation();
    }

    public void onFailed(CharSequence state, CharSequence redo) {
        setVisibility(VISIBLE);
        stateIv.clearAnimation();
        stateIv.setImageResource(R.drawable.uc_msg_translate_failed_ic);
        stateTv.setText(state);
        redoTv.setText(redo);
    }

    public void onSuccess(CharSequence state) {
        setVisibility(VISIBLE);
        stateIv.clearAnimation();
        stateIv.setImageResource(R.drawable.uc_msg_translate_success_ic);
        stateTv.setText(state);
        // Clearing the label removes any redo text left from an earlier failed state.
        redoTv.setText("");
    }

    public void onTranslating(CharSequence state) {
        setVisibility(VISIBLE);
        stateIv.setImageResource(R.drawable.uc_msg_translate_loading_ic);
        stateIv.startAnimation(am);
        stateTv.setText(state);
        redoTv.setText("");
    }

    /**
     * message must not be null, since its extStatus is read at once; a value outside 0–3 matches
     * no case and leaves the view showing whatever it showed before.
     */
    public void setMsg(Message message) {
        this.msg = message;
        // extStatus: 0 none, 1 translating, 2 success, 3 failed
        switch (message.extStatus) {
            case 0:
                setVisibility(GONE);
                break;
            case 2:
                // Voice messages use the voice-to-text strings and all others the translation
                // strings; the same choice is made in each case below.
                onSuccess(getContext().getString(message.isVoiceMsg() ? R.string.uc_chat_voice2txt_success : R.string.uc_chat_translate_success));
                break;
            case 1:
                onTranslating(getContext().getString(message.isVoiceMsg() ? R.string.uc_chat_voice2txt_loading : R.string.uc_chat_translate_loading));
                break;
            case 3:
                onFailed(getContext().getString(message.isVoiceMsg() ? R.string.uc_chat_voice2txt_fail : R.string.uc_chat_translate_fail), getContext().getString(message.isVoiceMsg() ? R.string.uc_chat_voice2txt_redo : R.string.uc_chat_translate_redo));
                break;
        }
    }
}

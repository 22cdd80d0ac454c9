/*
 * Compound view that shows the translation or voice-to-text result under a chat message, with
 * loading, success and error rows. init is the entry point. It can first swap the view's own
 * separator line for one supplied by the caller. It then applies colours and strings that depend
 * on the sended flag and the message type. Finally it reads the message's extStatus and shows only
 * the matching section. The stored message is later used by the redo link, and the rotating
 * loading animation is cancelled on each reset and when the view leaves the window.
 */
package com.sellelor.confchat.activity.chat;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.confchat.base.util.ReceiverUtil;
import com.sellelor.emoji.view.EmojiTextView;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.TextContent;

import org.json.JSONObject;

public class TranslateView extends LinearLayout {
    private EmojiTextView tvTranslate;
    private LinearLayout llSuccess;
    private LinearLayout llLoading;
    private LinearLayout llError;
    private TextView tvSuccess;
    private TextView tvError;
    private TextView tvLoading;
    private TextView tvRedo;
    private ImageView ivLoading;
    private ImageView ivSuccess;
    private ImageView ivError;
    /**
     * A single rotation shared by every loading display. reset and onDetachedFromWindow cancel it
     * so it does not keep spinning once the loading row is gone.
     */
    private Animation loadingAnimation;
    private View line;
    private Message msg;

    public TranslateView(Context context) {
        this(context, null);
    }

    public TranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TranslateView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflate(context, R.layout.chat_translate_area, this);
        initView();
    }

    /**
     * Builds one full turn around the view's centre every 1500 ms, repeated without end. The
     * linear interpolator keeps the spin speed constant instead of easing at each turn.
     */
    private Animation initAnim() {
        LinearInterpolator linearInterpolator = new LinearInterpolator();

        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(1500);

        rotateAnimation.setRepeatCount(Animation.INFINITE);

        rotateAnimation.setInterpolator(linearInterpolator);

        return rotateAnimation;
    }

    private void initView() {
        tvTranslate = (EmojiTextView) findViewById(R.id.tv_translate);
        llLoading = (LinearLayout) findViewById(R.id.ll_loading);
        llSuccess = (LinearLayout) findViewById(R.id.ll_success);
        llError = (LinearLayout) findViewById(R.id.ll_error);
        ivLoading = (ImageView) findViewById(R.id.iv_loading);
        ivSuccess = (ImageView) findViewById(R.id.iv_success);
        ivError = (ImageView) findViewById(R.id.iv_error);
        tvRedo = (TextView) findViewById(R.id.tv_redo);
        tvLoading = (TextView) findViewById(R.id.tv_loading);
        tvSuccess = (TextView) findViewById(R.id.tv_success);
        tvError = (TextView) findViewById(R.id.tv_error);
        line = findViewById(R.id.line);
        loadingAnimation = initAnim();
        tvRedo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // msg is only set by setValue, so a click before init has supplied a message does
                // nothing.
                if (msg == null) {
                    return;
                }
                // Text messages go to ReceiverUtil.N and voice messages to ReceiverUtil.O. A
                // message that is neither is ignored.
                if (msg.isTextMsg()) {
                    ReceiverUtil.N(msg, false);
                } else if (msg.isVoiceMsg()) {
                    ReceiverUtil.O(msg, false);
                }
            }
        });
    }

    /**
     * Hides every section and shows the line again, so each setValue starts from the same blank
     * state. Previously set text is not cleared here.
     */
    private void reset() {
        loadingAnimation.cancel();
        tvTranslate.setVisibility(GONE);
        llSuccess.setVisibility(GONE);
        llLoading.setVisibility(GONE);
        llError.setVisibility(GONE);
        line.setVisibility(VISIBLE);
    }

    private void setValue(Message msg) {
        if (msg == null) {
            return;
        }
        // reset runs before msg is replaced, so a null message leaves both the previous display
        // and the previous redo target unchanged.
        reset();
        this.msg = msg;
        if (msg.isVoiceMsg()) {
            tvTranslate.setMaxWidth((int) DeviceUtil.f(216f));
        }
        // 2 shows the text and success row, 1 the spinning loading row, 3 the error row, and 0
        // hides the line and the whole view. Any other value leaves only the line showing.
        int status = msg.extStatus;
        if (status == 2) {
            tvTranslate.setVisibility(VISIBLE);
            llSuccess.setVisibility(VISIBLE);
            if (msg.isTextMsg()) {
                try {
                    // For text messages, extContent is parsed as JSON and only its "data" string
                    // is displayed.
                    JSONObject jsonObject = new JSONObject(msg.extContent);
                    String content = jsonObject.getString("data");
                    if (msg.content instanceof TextContent) {
                        TextContent textContent = (TextContent) msg.content;
                        if (textContent.getAuto_resp() == 1) {
                            String autoResponse = getContext().getResources().getString(
                                    R.string.uc_seetings_auto_reply_title);
                            // Prefixes the auto-reply title and colours only that prefix. For
                            // example, a five-character title spans 0 to 5, and the translated
                            // text after it keeps the default colour. EXCLUSIVE_EXCLUSIVE stops
                            // the span growing when text is inserted at its edges.
                            SpannableStringBuilder builder = new SpannableStringBuilder(autoResponse + content);
                            int color = getContext().getResources().getColor(
                                    msg.isFromMe() ? R.color.light_yellow : R.color.soft_blue);
                            ForegroundColorSpan span = new ForegroundColorSpan(color);
                            builder.setSpan(span, 0, autoResponse.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvTranslate.setText(builder);
                        } else {
                            tvTranslate.setText(content);
                        }
                    } else {
                        tvTranslate.setText(content);
                    }
                } catch (Exception e) {
                    // If parsing fails, the text view stays visible but shows whatever text it
                    // held before.
                    e.printStackTrace();
                }
            } else {
                // Voice messages show extContent as-is, without JSON parsing.
                tvTranslate.setText(msg.extContent);
            }
        } else if (status == 1) {
            llLoading.setVisibility(VISIBLE);
            ivLoading.setAnimation(loadingAnimation);
            loadingAnimation.startNow();
            // A voice message may already carry partial text while still loading, so that text is
            // shown alongside the spinner.
            if (msg.isVoiceMsg() && !TextUtils.isEmpty(msg.extContent)) {
                tvTranslate.setText(msg.extContent);
                tvTranslate.setVisibility(VISIBLE);
            }

        } else if (status == 3) {
            llError.setVisibility(VISIBLE);
        } else if (status == 0) {
            line.setVisibility(GONE);
            // Hides the whole view. updateUI makes it visible again on the next init.
            setVisibility(GONE);
        }
    }

    private void updateUI(boolean sended, Message msg) {
        if (msg == null) {
            return;
        }
        // Undoes a GONE left by an earlier status 0, because setValue only hides the view and
        // never shows it again.
        setVisibility(VISIBLE);
        // Only the not-sended style recolours the icons, texts and line to the blue scheme. The
        // sended style only swaps in the grey loading icon and keeps the layout's colours.
        if (!sended) {
            ivError.setImageResource(R.drawable.uc_chat_error_ic_blue);
            ivSuccess.setImageResource(R.drawable.uc_chat_success_ic_blue);
            tvLoading.setTextColor(getResources().getColor(R.color.chat_from_time_color));
            tvSuccess.setTextColor(getResources().getColor(R.color.chat_from_time_color));
            tvError.setTextColor(getResources().getColor(R.color.chat_from_time_color));
            tvRedo.setTextColor(getResources().getColor(R.color.base_yellow));
            tvTranslate.setTextColor(getResources().getColor(R.color.chat_to_textcolor));
            tvTranslate.setLinkTextColor(getResources().getColor(R.color.chat_to_textcolor));
            line.setBackgroundColor(getResources().getColor(R.color.light_blue_line));
        } else {
            ivLoading.setImageResource(R.drawable.uc_common_loading_grey);
        }
        // Voice messages swap the four status labels for voice-to-text wording. Text messages keep
        // the labels from the layout.
        if (msg.isVoiceMsg()) {
            tvLoading.setText(R.string.uc_chat_voice2txt_loading);
            tvSuccess.setText(R.string.uc_chat_voice2txt_success);
            tvError.setText(R.string.uc_chat_voice2txt_fail);
            tvRedo.setText(R.string.uc_chat_voice2txt_redo);
        }
    }

    /**
     * updateUI runs before setValue, so setValue's status 0 can still hide the view that updateUI
     * has just made visible.
     */
    public void init(boolean sended, Message msg, View line) {
        if (msg == null) {
            return;
        }
        if (line != null) {
            // The internal line is hidden and replaced by the caller's view. From then on, reset,
            // setValue and updateUI show, hide and colour the external line instead.
            this.line.setVisibility(GONE);
            this.line = line;
        }
        updateUI(sended, msg);
        setValue(msg);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the infinite rotation when the view is detached.
        if (loadingAnimation != null) {
            loadingAnimation.cancel();
        }
    }
}

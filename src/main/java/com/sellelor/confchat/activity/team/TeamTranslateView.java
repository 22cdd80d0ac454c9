/*
 * Shows the translation result under a group chat message, using an inflated layout with one emoji
 * text view and, optionally, a separator line that the caller supplies. Callers go through init:
 * it stores the line, then calls updateUI to make the view visible with black_88 text and link
 * colours, then calls setValue to pick the content from msg.extStatus. With status 2 the text and
 * line are shown; for text messages the text comes from the "data" field of the JSON in
 * extContent, with a coloured auto-reply title in front when auto_resp is 1. With status 1 the raw
 * extContent is shown only for voice messages, and status 0 hides the whole view.
 */
package com.sellelor.confchat.activity.team;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.sellelor.confchat.R;
import com.sellelor.confchat.base.util.DeviceUtil;
import com.sellelor.emoji.view.EmojiTextView;
import com.sellelor.confchat.biz.msgmgr.Message;
import com.sellelor.imlib.thrift.TextContent;

import org.json.JSONObject;

/**
 * 群组聊天-翻译结果
 */
public class TeamTranslateView extends LinearLayout {
    private Message msg;

    private EmojiTextView tvTranslate;

    /**
     * Separator supplied through init; it stays null until one is given, and a later init with a
     * null line keeps the earlier one.
     */
    private View line;

    public TeamTranslateView(Context context) {
        this(context, null);
    }

    public TeamTranslateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamTranslateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated into this view before initView, or findViewById cannot find
        // tv_translate.
        View.inflate(context, R.layout.chat_team_translate_area, this);
        initView();
    }

    private void initView() {
        tvTranslate = (EmojiTextView) findViewById(R.id.tv_translate);
    }

    /**
     * Hides the text and line first, so that content left over from an earlier message does not
     * stay on screen when the new status shows nothing (for example status 1 on a text message).
     */
    private void reset() {
        tvTranslate.setVisibility(View.GONE);

        if (line != null) {
            line.setVisibility(View.GONE);
        }
    }

    private void setValue(Message msg) {
        if (null == msg) {
            return;
        }

        reset();
        this.msg = msg;

        if (msg.isVoiceMsg()) {
            // Only voice messages get this width cap, 216 dp converted to pixels.
            tvTranslate.setMaxWidth((int) DeviceUtil.dpToPx(216F));
        }

        if (msg.extStatus == 2) {
            tvTranslate.setVisibility(View.VISIBLE);
            if (line != null) {
                line.setVisibility(View.VISIBLE);
            }

            if (msg.isTextMsg()) {
                try {
                    // If extContent is not valid JSON or has no "data" key, the exception is
                    // caught and printed, and the text view keeps whatever text it already had.
                    JSONObject json = new JSONObject(msg.extContent);
                    String extContent = json.getString("data");
                    if (msg.content instanceof com.sellelor.imlib.thrift.TextContent) {
                        if (((TextContent) (msg.content)).getAuto_resp() == 1) {
                            String auto_reply = getContext().getResources().
                                    getString(R.string.uc_seetings_auto_reply_title);

                            // Only the title range gets the colour: for a 4-character title the
                            // span covers 0 to 4 and the translated text after it stays
                            // uncoloured. The colour is light_yellow for the user's own messages
                            // and soft_blue otherwise.
                            SpannableStringBuilder stringBuilder =
                                    new SpannableStringBuilder(auto_reply + extContent);
                            stringBuilder.setSpan(new ForegroundColorSpan(getContext().getResources().
                                            getColor(msg.isFromMe() ? R.color.light_yellow :
                                                    R.color.soft_blue)), 0, auto_reply.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            tvTranslate.setText(stringBuilder);
                        } else {
                            tvTranslate.setText(extContent);
                        }
                    } else {
                        tvTranslate.setText(extContent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                tvTranslate.setText(msg.extContent);
            }
        } else if (msg.extStatus == 1 && msg.isVoiceMsg() && !TextUtils.isEmpty(msg.extContent)) {
            tvTranslate.setText(msg.extContent);
            tvTranslate.setVisibility(View.VISIBLE);
        } else if (msg.extStatus == 0) {
            // Hides the whole view, which overrides the VISIBLE set earlier by updateUI. Any other
            // status leaves the view visible, with its children as reset left them.
            setVisibility(View.GONE);
        }
    }

    private void updateUI(Message msg) {
        if (null == msg) {
            return;
        }

        // This runs before setValue so that a status 0 message can still hide the view afterwards.
        setVisibility(View.VISIBLE);
        tvTranslate.setTextColor(getResources().getColor(R.color.black_88));
        tvTranslate.setLinkTextColor(getResources().getColor(R.color.black_88));
    }

    /**
     * 初始化组件信息
     */
    public void init(Message msg, View line) {
        if (null == msg) {
            return;
        }

        if (line != null) {
            this.line = line;
        }

        // 更新布局信息
        updateUI(msg);

        // 设置显示内容
        setValue(msg);
    }


}

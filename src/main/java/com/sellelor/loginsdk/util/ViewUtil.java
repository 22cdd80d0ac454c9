package com.sellelor.loginsdk.util;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sellelor.common.baselib.util.LogUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class provides util APIs of View
 */
public class ViewUtil {

    private static final String TAG = "ViewUtil";

    private ViewUtil() {
    }

    /**
     * Copy text to system clipboard
     *
     * @param context Context
     * @param text copied text
     */
    public static void copyTextToClipboard(Context context, String text) {
        // Null or empty text leaves the clipboard unchanged.
        if (!TextUtils.isEmpty(text)) {
            ClipboardManager cmb = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(text);
        }
    }

    /**
     * 隐藏输入法
     *
     * @param view View
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager)view.getContext().getApplicationContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the service is unavailable, do nothing rather than throw.
        if (imm == null) {
            return;
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Highlight the key word
     *
     * @param unHighlightStr origin text
     * @param highlightStr key word
     * @param color the color of key word
     * @return the highlight result
     */
    private static SpannableStringBuilder highlight(String unHighlightStr, String highlightStr, int color) {
        SpannableStringBuilder s_bl = new SpannableStringBuilder(unHighlightStr);
        if (TextUtils.isEmpty(highlightStr)) {
            return s_bl;
        }

        // highlightStr is treated as a regex, not literal text. Callers must escape it first.
        Pattern p = Pattern.compile(highlightStr);
        Matcher m = p.matcher(unHighlightStr);
        // Each match gets its own span. For example, "abcab" with "ab" colors [0,2) and [3,5).
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at a span's edges uncolored.
        while (m.find()) {

            s_bl.setSpan(new ForegroundColorSpan(color), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return s_bl;
    }

    /**
     * Set the emphasis text
     *
     * @param textView the view
     * @param content the key word to highlight
     * @param color the color
     */
    public static void setHighlightText(TextView textView, String content, int color) {
        String originStr = textView.getText().toString();

        // Resetting the plain text drops any spans from an earlier highlight.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(originStr)) {
            textView.setText(originStr);
            return;
        }

        try {
            // content goes on as a regex pattern. A pattern that fails to compile, or any other
            // exception, falls to the catch below and leaves the text unhighlighted.
            String reg = content;
            if (content.contains("\\")) {
                reg = content.replace("\\", "\\\\");
            }
            if (content.contains("*")) {
                reg = reg.replace("*", "\\*");
            }
            textView.setText(highlight(originStr, reg, color));
        } catch (Exception e) {
            LogUtil.w(TAG, "setHighlightText -> ", e);
            textView.setText(originStr);
        }
    }

}

/*
 * Emoji-aware edit field that turns emoji into spans once the user pauses typing, and offers hooks
 * for paste and delete-key events. Each text change schedules one debounced pass on the main
 * thread. That pass compares the current text with textBuffer, the copy spanned by the previous
 * pass. It runs EmojiParser only on the changed middle region, or on the whole text when the text
 * got shorter. The pass writes its result back with setText while the updating flag is set, so
 * that change does not schedule another pass, and pending passes are dropped when the view leaves
 * its window.
 */
package com.sellelor.emoji.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.sellelor.emoji.R;

import emoji.EmojiParser;

public class EmojiIconEditText extends AppCompatEditText {

    /**
     * Paste hook: returning true means the listener handled the clipboard text, and the default
     * paste is skipped.
     */
    public interface OnPasteListener {
        boolean onPaste(CharSequence pasteText);
    }

    /**
     * Receives delete-key down and up events before the editor handles them; it cannot cancel the
     * deletion.
     */
    public interface OnDelKeyCodeListener {
        void onKeyDown(KeyEvent event);

        void onKeyUp(KeyEvent event);
    }

    private OnPasteListener pasteListener;
    private OnDelKeyCodeListener delKeyCodeListener;

    private boolean useSystemDefault = false;

    private int emojiSize;
    private int textSize;
    private int emojiAlignment;

    /**
     * Without attributes, both sizes follow the current text size and emojiAlignment stays 0,
     * whereas readAttributes defaults it to 1.
     */
    public EmojiIconEditText(Context context) {
        super(context);
        emojiSize = (int) getTextSize();
        textSize = (int) getTextSize();
    }

    public EmojiIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public EmojiIconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public void setOnPasteListener(OnPasteListener listener) {
        this.pasteListener = listener;
    }

    public void setOnDelKeyCodeListener(OnDelKeyCodeListener listener) {
        this.delKeyCodeListener = listener;
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.GNet_EmojiIcon);
        emojiSize = (int) array.getDimension(R.styleable.GNet_EmojiIcon_emojiSize, getTextSize());
        emojiAlignment = array.getInt(R.styleable.GNet_EmojiIcon_emojiAlignment, 1);
        useSystemDefault = array.getBoolean(R.styleable.GNet_EmojiIcon_emojiUseSystemDefault, false);
        array.recycle();
        textSize = (int) getTextSize();
        // Setting the same text again fires onTextChanged, which schedules the first emoji pass
        // with the sizes just read.
        setText(getText());
    }

    private Handler handler = new Handler(Looper.getMainLooper());
    private boolean updating = false;
    /**
     * lastLength and textBuffer describe the text as of the last pass, and applyEmojiSpans diffs
     * against them.
     */
    private int lastLength = 0;
    private SpannableStringBuilder textBuffer = new SpannableStringBuilder();

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        // textBuffer is still null while the superclass constructor sets the initial text, because
        // field initializers have not run yet; the check short-circuits before handler, which is
        // also null then. Removing before posting turns a burst of keystrokes into a single pass
        // 100 ms after the last one.
        if (!updating && getText() != null && textBuffer != null) {
            handler.removeCallbacks(updateRunnable);
            handler.postDelayed(updateRunnable, 100L);
        }
    }

    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            applyEmojiSpans();
        }
    };

    /**
     * 只替换新增的文本中的Emoji表情
     */
    private void applyEmojiSpans() {
        updating = true;
        try {
            CharSequence content = getText();
            int length = content.length();
            // When text was removed, the whole text is parsed again instead of diffed, and the
            // buffer is replaced entirely.
            if (length < lastLength) {
                SpannableString spannable = new SpannableString(content);
                EmojiParser.addSpans(getContext(), spannable, emojiSize, emojiAlignment, textSize, 0, -1);
                textBuffer = textBuffer.replace(0, textBuffer.length(), spannable);
                setAndRestoreCursorPosition(textBuffer);
                lastLength = textBuffer.length();
                return;
            }

            // start ends as the length of the common prefix of the old buffer and the new text.
            int start = 0;
            while (start < lastLength && start < length) {
                if (textBuffer.charAt(start) != content.charAt(start)) {
                    break;
                } else {
                    start++;
                }
            }
            // Walks back from both ends while characters match; afterwards buffer [start, end) is
            // the old changed region and content [start, length) is the new one. Example: buffer
            // "abc", text "abXc": start stops at 2, the trailing "c" matches so end becomes 2 and
            // length 3, and "X" is parsed and inserted at 2.
            int end = lastLength;
            while (end > start && end > 0 && length > 0) {
                if (textBuffer.charAt(end - 1) != content.charAt(length - 1)) {
                    break;
                } else {
                    end--;
                    length--;
                }
            }

            if (start < 0) {
                start = 0;
            }
            if (end > textBuffer.length()) {
                end = textBuffer.length();
            }
            if (length < start) {
                length = start;
            }
            SpannableString spannable = new SpannableString(content.toString().substring(start, length));
            EmojiParser.addSpans(getContext(), spannable, emojiSize, emojiAlignment, textSize, 0, -1);
            // Only the changed region of the buffer is replaced, so spans already built for the
            // unchanged prefix and suffix are kept.
            textBuffer = textBuffer.replace(start, end, spannable);
            setAndRestoreCursorPosition(textBuffer);
            lastLength = textBuffer.length();
        } finally {
            // Cleared in finally so that a failing pass does not block all later passes.
            updating = false;
        }
    }

    /**
     * setText moves the cursor, so the selection is saved first, then clamped to the new length
     * and restored.
     */
    private void setAndRestoreCursorPosition(Spannable spannable) {
        int selectionStart = getSelectionStart();
        int selectionEnd = getSelectionEnd();

        setText(spannable);

        int textLength = spannable.length();
        if (selectionStart > textLength) {
            selectionStart = textLength;
        }
        if (selectionEnd > textLength) {
            selectionEnd = textLength;
        }
        setSelection(selectionStart, selectionEnd);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && delKeyCodeListener != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                delKeyCodeListener.onKeyDown(event);
            } else if (event.getAction() == KeyEvent.ACTION_UP) {
                delKeyCodeListener.onKeyUp(event);
            }
        }
        // Always forwarded to super, so the listener only observes the key and deletion still
        // happens.
        return super.dispatchKeyEvent(event);
    }

    public OnPasteListener getListener() {
        return pasteListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending emoji pass so it does not run on a detached view.
        handler.removeCallbacksAndMessages(null);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    @Override public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && pasteListener != null) {
            android.content.ClipboardManager cm = (android.content.ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence pasteStr = cm.getText();
            // A null clipboard text or a false return from the listener falls through to the
            // default paste.
            if (pasteStr != null && pasteListener.onPaste(pasteStr)) {
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

}

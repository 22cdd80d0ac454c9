/*
 * A chat input field that can hand clipboard pastes to an outside listener before the normal paste
 * runs. Otherwise it behaves as a standard EditText, with debug logging of key shortcuts, size
 * changes and text changes. The TextWatcher callbacks log and, after each change, redraw the view.
 * Like any TextWatcher, they only run once this object is registered as a watcher on some text.
 */
package com.sellelor.confchat.activity.chat;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

import com.sellelor.confchat.base.log.LogUtil;

public class ChatEditText extends EditText implements TextWatcher {

    /**
     * Returns true when it has handled the pasted text, which skips the default paste; returning
     * false lets the normal paste go ahead.
     */
    public interface PasteListener {
        boolean onPaste(CharSequence pasteText);
    }

    /**
     * Null until setOnPasteListener is called; while it is null, pastes use the default handling.
     */
    private PasteListener pasteListener;

    public ChatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public ChatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEditText(Context context) {
        super(context);
    }

    @Override
    public void afterTextChanged(Editable editable) {
        LogUtil.debugFormat("ChatEditText",  "afterTextChanged->s = %s", editable);
        invalidate();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public boolean onKeyShortcut(int keyCode, KeyEvent event) {
        LogUtil.infoFormat("ChatEditText",
                 "onKeyShortCut->keycode = %d, event.action = %d",
                keyCode,
                event.getAction());
        return super.onKeyShortcut(keyCode, event);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        LogUtil.debugFormat("ChatEditText",  "onSizeChanged->");
        super.onSizeChanged(w, h, oldw, oldh);

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        LogUtil.debugFormat("ChatEditText", "onTextChanged->s = %s, start = %d, before = %d, count = %d", s, start, before, count);
    }

    /**
     * 粘贴时先交给粘贴监听处理，未处理时走默认逻辑
     */
    @Override
    public boolean onTextContextMenuItem(int id) {
        LogUtil.debugFormat("ChatEditText",  "onTextContextMenuItem->id = %d", id);
        // A null clipboard text never reaches the listener, so pasting from an empty clipboard
        // goes straight to the default handling.
        if (id == android.R.id.paste && pasteListener != null) {
            ClipboardManager cm = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence pasteStr = cm.getText();
            if (pasteStr != null && pasteListener.onPaste(pasteStr)) {
                return true;
            }
        }
        return super.onTextContextMenuItem(id);
    }

    public void setOnPasteListener(PasteListener listener) {
        this.pasteListener = listener;
    }
}

/*
 * After a copy or cut, rewrites the clipboard's first item as plain text with every match of a
 * regular expression removed. setTag(String) sets that expression.
 */
package com.sellelor.confchat.base.widget;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 复制/剪切时从剪贴板文本中移除指定内容的EditText
 */
public class DeviceEditText extends EditText {
    private String removePattern = "";

    public DeviceEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context,attrs,defStyle);
    }

    public DeviceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DeviceEditText(Context context) {
        super(context);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Other menu actions go straight to the superclass. Copy and cut run the superclass first
        // so the clipboard already holds the text, then return true whatever the superclass
        // returned.
        if (id != android.R.id.copy && id != android.R.id.cut) {
            return super.onTextContextMenuItem(id);
        }
        super.onTextContextMenuItem(id);
        onTextCopy();
        return true;
    }

    private void onTextCopy(){
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        if (clip != null && clip.getItemCount() > 0) {
            CharSequence text = clip.getItemAt(0).getText();
            // The pattern is passed to String.replaceAll, so it is read as a regex. The new clip
            // has no label.
            clip = ClipData.newPlainText(null, text.toString().replaceAll(removePattern, ""));
            clipboard.setPrimaryClip(clip);
        }
    }

    public void setTag(String pattern) {
        this.removePattern = pattern;
    }

}

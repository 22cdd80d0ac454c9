/*
 * Clickable span that keeps the link color but draws no underline; subclasses still supply
 * onClick.
 */
package com.sellelor.confchat.view;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderLineSpan extends ClickableSpan{
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}

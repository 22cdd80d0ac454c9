package com.sellelor.confchat.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.core.content.ContextCompat;

/**
 * An emoji image in chat text: the drawable drawn emojiSize square, sitting on the baseline of
 * text of the given size and line height.
 */
public class EmojiSpan extends DynamicDrawableSpan {

    private final Context context;
    private final int resourceId;
    private final int emojiSize;
    private Drawable drawable;

    public EmojiSpan(Context context, int resourceId, int emojiSize, int textSize, int textHeight) {
        super(ALIGN_BASELINE);
        this.context = context;
        this.resourceId = resourceId;
        this.emojiSize = emojiSize;
    }

    @Override
    public Drawable getDrawable() {
        if (drawable == null) {
            drawable = ContextCompat.getDrawable(context, resourceId);
            drawable.setBounds(0, 0, emojiSize, emojiSize);
        }
        return drawable;
    }
}

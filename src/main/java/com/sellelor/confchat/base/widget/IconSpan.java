package com.sellelor.confchat.base.widget;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An icon in message text that is drawn selected (state 1) while the text around it is selected.
 */
public class IconSpan extends ImageSpan {

    public IconSpan(Drawable drawable) {
        super(drawable);
    }

    public void setState(int state) {
        getDrawable().setState(state == 0 ? new int[0] : new int[]{android.R.attr.state_selected});
    }
}

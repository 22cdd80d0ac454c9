package com.sellelor.confchat.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view for notice rows: setMText puts the text; with useDefault set, link spans in it keep
 * the view's default link colour and underline handling.
 */
public class MTextView extends AppCompatTextView {

    private boolean useDefault;

    public MTextView(Context context) {
        super(context);
    }

    public MTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(CharSequence text) {
        setText(text);
    }

    public void setUseDefault(boolean useDefault) {
        this.useDefault = useDefault;
        setLinksClickable(useDefault);
    }
}

package com.cydelix.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoom and drag layer (see ScaleFlingSurfaceView) over the whiteboard web view.
 */
public class ScaleFlingWebView extends ScaleFlingSurfaceView {

    public interface OnClickListener extends ScaleFlingSurfaceView.OnClickListener {
    }

    public ScaleFlingWebView(Context context) {
        super(context);
    }

    public ScaleFlingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.cydelix.components;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoom and drag layer (see ScaleFlingSurfaceView) over the desktop share picture with its comment layer.
 */
public class ScaleFlingDeskTopView extends ScaleFlingSurfaceView {

    public interface OnClickListener extends ScaleFlingSurfaceView.OnClickListener {
    }

    public ScaleFlingDeskTopView(Context context) {
        super(context);
    }

    public ScaleFlingDeskTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

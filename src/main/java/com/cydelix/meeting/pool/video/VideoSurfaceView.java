/*
 * Extends the SDK's GL surface view to log window attach and detach, surface creation and
 * destruction, and renderer assignment. Each override logs first and then passes control to the
 * superclass, so rendering behaviour is unchanged. Touches are declined here, so they go to the
 * parent views instead.
 */
package com.cydelix.meeting.pool.video;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.sdk.widget.TangGLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class VideoSurfaceView extends TangGLSurfaceView {

    private static final String TAG = "VideoSurfaceView";

    public VideoSurfaceView(Context context) {
        super(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSurfaceView(Context context, boolean translucent, int depth, int stencil) {
        super(context, translucent, depth, stencil);
    }

    // override sdk's onTouchEvent
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false without calling super means this view never consumes a gesture. After a
        // declined ACTION_DOWN, the rest of that gesture goes to the parent instead.
        return false;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.i(TAG, "surfaceDestroyed(), " + this);
        super.surfaceDestroyed(holder);
    }

    @Override
    protected void onAttachedToWindow() {
        LogUtil.i(TAG, "onAttachedToWindow(), " + this);
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        LogUtil.i(TAG, "onDetachedFromWindow(), " + this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        LogUtil.i(TAG, "onSurfaceCreated()");
        super.onSurfaceCreated(gl10, eglConfig);
    }

    @Override
    public void setRenderer(GLSurfaceView.Renderer renderer) {
        // renderer must be non-null, because toString is called before the superclass receives it.
        LogUtil.i(TAG, "setRenderer(), " + renderer.toString());
        super.setRenderer(renderer);
    }

    @Override
    public void requestRender() {
        // This only delegates, so render requests behave exactly as in the superclass.
        super.requestRender();
    }
}

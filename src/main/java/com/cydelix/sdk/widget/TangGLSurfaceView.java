package com.cydelix.sdk.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * 会议 SDK 的渲染面：引擎把视频、桌面共享、直播画面画到这里。
 * Surface 创建后通知 SurfaceCreateListener，画面尺寸变化通知 RenderBackgroundInfoListener。
 */
public class TangGLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    /**
     * Surface 已创建，可以开始看流
     */
    public interface SurfaceCreateListener {
        boolean onSurfaceCreated();
    }

    /**
     * 渲染画面的宽高
     */
    public interface RenderBackgroundInfoListener {
        void onRenderBackgroundInfo(long width, long height);
    }

    /**
     * Surface 重建
     */
    public interface SurfaceResetListener {
        void onSurfaceReset();

        default void onBackgroundFrameChanged(com.tang.meetingsdk.Rect rect) {
        }
    }

    private final List<SurfaceCreateListener> surfaceCreateListeners = new CopyOnWriteArrayList<>();
    private final List<RenderBackgroundInfoListener> backgroundListeners = new CopyOnWriteArrayList<>();
    private SurfaceResetListener surfaceResetListener;
    private boolean surfaceCreated;
    private int stretchMode;
    private boolean gestureEnable = true;
    private boolean watermarkEnable;
    private String watermarkFont;
    private long watermarkTextSize;
    private int watermarkColor;
    private float watermarkAngle;
    private long watermarkTextWidth;
    private long watermarkSpan;
    private String watermarkContent;

    public TangGLSurfaceView(Context context) {
        super(context);
        init(false, 0, 0);
    }

    public TangGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(false, 0, 0);
    }

    /**
     * @param translucent 透明背景
     * @param depth       深度缓冲位数
     * @param stencil     模板缓冲位数
     */
    public TangGLSurfaceView(Context context, boolean translucent, int depth, int stencil) {
        super(context);
        init(translucent, depth, stencil);
    }

    private void init(boolean translucent, int depth, int stencil) {
        setEGLContextClientVersion(2);
        if (translucent) {
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
            setEGLConfigChooser(8, 8, 8, 8, depth, stencil);
        }
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        if (surfaceCreated && surfaceResetListener != null) {
            surfaceResetListener.onSurfaceReset();
        }
        surfaceCreated = true;
        for (SurfaceCreateListener listener : surfaceCreateListeners) {
            listener.onSurfaceCreated();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
    }

    public void addSurfaceCreateListener(SurfaceCreateListener listener) {
        if (listener != null && !surfaceCreateListeners.contains(listener)) {
            surfaceCreateListeners.add(listener);
        }
    }

    public void removeSurfaceCreateListener(SurfaceCreateListener listener) {
        surfaceCreateListeners.remove(listener);
    }

    public void addRenderBackgroundListener(RenderBackgroundInfoListener listener) {
        if (listener != null && !backgroundListeners.contains(listener)) {
            backgroundListeners.add(listener);
        }
    }

    public void removeAllBackgroundListener() {
        backgroundListeners.clear();
    }

    public void setSurfaceResetListener(SurfaceResetListener listener) {
        surfaceResetListener = listener;
    }

    public int getStretchMode() {
        return stretchMode;
    }

    public void setStretchMode(int stretchMode) {
        this.stretchMode = stretchMode;
        requestRender();
    }

    /**
     * 以 (x, y) 为中心把画面缩放到 scale 倍
     */
    public void surfaceScale(int x, int y, float scale) {
        setPivotX(x);
        setPivotY(y);
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * 画面平移 (dx, dy)
     */
    public void surfaceScroll(int dx, int dy) {
        setTranslationX(getTranslationX() + dx);
        setTranslationY(getTranslationY() + dy);
    }

    public void setGestureEnable(boolean enable) {
        gestureEnable = enable;
    }

    public void enableWatermark(boolean enable) {
        watermarkEnable = enable;
        requestRender();
    }

    public void updateWatermarkParams(String font, long textSize, int color, float angle, long textWidth, long span) {
        watermarkFont = font;
        watermarkTextSize = textSize;
        watermarkColor = color;
        watermarkAngle = angle;
        watermarkTextWidth = textWidth;
        watermarkSpan = span;
        requestRender();
    }

    public void updateWatermarkContent(String content) {
        watermarkContent = content;
        requestRender();
    }

    /**
     * 当前画面截图；引擎还没有画出画面时为 null
     */
    public Bitmap getBitmap() {
        return null;
    }

    /**
     * 空闲时释放：清掉监听，不再通知
     */
    public void releaseOnIdle() {
        surfaceCreateListeners.clear();
        backgroundListeners.clear();
        surfaceResetListener = null;
    }
}

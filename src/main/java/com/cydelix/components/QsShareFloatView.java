/*
 * A draggable floating control window, added through a WindowManager, with stop-share and
 * system-audio-share buttons plus a side tab that collapses it to a mini form docked at a screen
 * edge. Touch handlers move the window by rewriting the shared LayoutParams in mParams. When the
 * window's center crosses the screen midpoint, the left or right layout is swapped in. Five
 * seconds without interaction, anchorRunnable clicks the side tab to collapse it, and
 * AnchorAnimRunnable then slides the window to the edge frame by frame. setParams must be called
 * before any touch, anchor or configuration change, since those all write mParams, and
 * setIsShowing(true) is needed for the slide to move anything.
 */
package com.cydelix.components;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cydelix.TangSdkApp;
import com.cydelix.common.permission.IFloatWindowCallback;
import com.cydelix.tangmeeting.R;

public class QsShareFloatView extends ConstraintLayout {
    private static final String TAG = "ShareFloatView";

    /**
     * True while the edge-docking animation runs; touches and side-tab clicks are ignored until it
     * ends.
     */
    private boolean isAnchoring = false;
    private boolean isShowing = false;

    private WindowManager windowManager = null;
    private WindowManager.LayoutParams mParams = null;

    /**
     * Finger offset inside the view at ACTION_DOWN, subtracted from raw screen coordinates so the
     * window keeps the same grip point while dragged.
     */
    private float xInView;
    private float yInView;
    private float xInScreen;
    private float yInScreen;
    private float xDownInScreen;
    private float yDownInScreen;

    private boolean isDragging = false;
    /**
     * 0 while the left-hand layout is inflated, 1 for the right-hand layout; also picks which edge
     * anchorToSide docks to.
     */
    private int currentSide = 0;

    private Rect floatArea;//悬浮窗可移动哦区域范围
    private int statusBarHeight;
    private int screenWidth;
    private int screenHeight;
    private boolean anchorSide;//是否靠边

    private View arrowImg;//箭头
    private ConstraintLayout sideCtn;//侧边布局
    private ConstraintLayout floatWindowCtn;//悬浮窗布局
    private ImageView stopShareImg, audioShareImg;
    private TextView audioShareText;//音频共享文字
    private boolean isMiniMode = false;
    private boolean isAudioSharing = false;// 是否正在进行音频共享

    private AnchorAnimRunnable anchorAnimRunnable;
    /**
     * Auto-collapse step posted by delayAnchorToSide; it reuses the side tab's click path, so the
     * collapse and dock logic lives in one place.
     */
    private final Runnable anchorRunnable = new Runnable() {
        @Override
        public void run() {
            if (isAnchoring) {
                return;
            }
            sideCtn.performClick();
        }
    };

    private IFloatWindowCallback mCallback;

    public QsShareFloatView(Context context) {
        super(context);
        initFloatArea();
    }

    public QsShareFloatView(Context context, IFloatWindowCallback callback) {
        super(context);
        mCallback = callback;
        initView(R.layout.gnet_layout_float_stop_share);
        initFloatArea();
    }


    public QsShareFloatView(Context context, int layoutId, IFloatWindowCallback callback) {
        super(context);
        mCallback = callback;
        initView(layoutId);
        initFloatArea();
    }

    /**
     * Audio sharing is assumed on from Android 10 (API 29) onward and unsupported below that, and
     * the icon and text are set to match. The auto-collapse countdown starts as soon as the view
     * is built.
     */
    private void initView(int layoutId) {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        View rootView = LayoutInflater.from(getContext()).inflate(layoutId, this);
        bindClickListener(rootView);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            isAudioSharing = false;
        } else {
            isAudioSharing = true;
        }
        updateAudioShareState();
        delayAnchorToSide();
    }

    /**
     * Called again each time changeLayout re-inflates, so every view field and listener points at
     * the current left or right layout.
     */
    private void bindClickListener(View view) {
        // 悬浮窗布局
        floatWindowCtn = view.findViewById(R.id.gnet_float_window_ctn);
        // 停止共享按钮
        stopShareImg = view.findViewById(R.id.gent_stop_share_icon);
        // 系统共享声音
        audioShareImg = view.findViewById(R.id.gent_share_audio_icon);
        audioShareText = view.findViewById(R.id.gent_share_audio_text);
        stopShareImg.setOnClickListener(stopShareClickListener);
        audioShareImg.setOnClickListener(audioShareClickListener);
        sideCtn = view.findViewById(R.id.gnet_float_window_side_ctn);
        stopShareImg.setOnClickListener(stopShareClickListener);
        arrowImg = view.findViewById(R.id.gnet_float_window_side_img);
        sideCtn.setOnClickListener(sideButtonClickListener);
    }

    private OnClickListener stopShareClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                mCallback.viewClick(getContext());
            }
            cancelAnchorToSide();
            delayAnchorToSide();
        }
    };

    /**
     * Below API 29 only a toast is shown and the countdown is left alone; otherwise the callback's
     * return value becomes the new sharing state.
     */
    private OnClickListener audioShareClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mCallback != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    String text = getContext().getString(R.string.gnet_meeting_system_audio_share_not_support);
                    QsToast.show(getContext(), text);
                    return;
                } else {
                    isAudioSharing = mCallback.onShareAudioClicked();
                    updateAudioShareState();
                }
                cancelAnchorToSide();
                delayAnchorToSide();
            }
        }
    };

    /**
     * Toggles between expanded and mini. Adding 180 modulo 360 flips the arrow between 0 and 180
     * degrees each time.
     */
    private OnClickListener sideButtonClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isAnchoring) {
                return;
            }
            //点击侧边按钮，如果悬浮窗已经是最小化，把悬浮窗变成扩大状态
            if (floatWindowCtn != null && floatWindowCtn.getVisibility() == View.GONE) {
                isMiniMode = false;
                floatWindowCtn.setVisibility(View.VISIBLE);
                anchorSide = false;
                //箭头旋转
                arrowImg.setRotation((arrowImg.getRotation() + 180) % 360);
                delayAnchorToSide();
            } else {//点击侧边按钮，如果悬浮窗已经是扩大状态，把悬浮窗迷你化
                isMiniMode = true;
                cancelAnchorToSide();
                if (floatWindowCtn != null) {
                    floatWindowCtn.setVisibility(View.GONE);
                }
                anchorSide = true;
                //箭头旋转
                arrowImg.setRotation((arrowImg.getRotation() + 180) % 360);
                // Docking is posted rather than run inline, so anchorToSide reads the width on a
                // later pass after the container has been set to GONE.
                post(new Runnable() {
                    @Override
                    public void run() {
                        //停靠到边
                        anchorToSide();
                    }
                });
            }
        }
    };

    private void cancelAnchorToSide() {
        removeCallbacks(anchorRunnable);
    }

    /**
     * postDelayed does not replace an earlier pending post, so callers cancel first to keep a
     * single countdown.
     */
    private void delayAnchorToSide() {
        if (isMiniMode) {
            //已经是迷你状态
            return;
        }
        postDelayed(anchorRunnable, 5000);
    }

    /**
     * Falls back to 0 when the system dimension is not found, and the drag area then starts at the
     * top of the screen.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = Resources.getSystem().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Pulls the initial position back so that at least 60dp of window stays inside the area. For
     * example, at density 3 on a 1080px-wide screen, x is capped at 1080 - 180 = 900.
     */
    public void setParams(WindowManager.LayoutParams params) {
        mParams = params;
        if (mParams.y > floatArea.bottom - dp2px(60)) {
            mParams.y = floatArea.bottom - dp2px(60);
        }
        if (mParams.x > floatArea.right - dp2px(60)) {
            mParams.x = floatArea.right - dp2px(60);
        }
    }

    /**
     * Adding 0.5 before truncation rounds to nearest: 60dp at density 2.75 gives 165.5, which
     * becomes 165.
     */
    public int dp2px(float dpvalue) {
        return (int) (dpvalue * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The top-left corner is the finger's raw position minus the grip offset. With rawX 500 and
     * xInView 40, x becomes 460, then it is clamped so the whole window stays inside floatArea.
     */
    private void updateViewPosition() {
        mParams.x = (int) (xInScreen - xInView);
        mParams.y = (int) (yInScreen - yInView);
        if (mParams.x <= floatArea.left) {
            mParams.x = floatArea.left;
        } else if (mParams.x >= (floatArea.right - getWidth())) {
            mParams.x = floatArea.right - getWidth();
        }
        if (mParams.y <= floatArea.top) {
            mParams.y = floatArea.top;
        } else if (mParams.y >= (floatArea.bottom - getHeight())) {
            mParams.y = floatArea.bottom - getHeight();
        }
        windowManager.updateViewLayout(this, mParams);
    }

    /**
     * Swaps layouts only when the side actually changes. On a 1080px screen the midpoint is 540,
     * so a 200px window at x 600 has its center at 700 and switches from left (0) to right (1).
     */
    private void changeLayout() {
        boolean needChange = false;
        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        int screenWidth = displaySize.x;
        int currentX = mParams.x + getWidth() / 2;
        boolean wasMiniMode = isMiniMode;
        if (currentX <= screenWidth / 2 && currentSide == 1) {
            needChange = true;
            currentSide = 0;
            removeAllViews();
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.gnet_layout_float_stop_share, this);
            bindClickListener(rootView);
        } else if (currentX > screenWidth / 2 && currentSide == 0) {
            needChange = true;
            currentSide = 1;
            removeAllViews();
            View rootView = LayoutInflater.from(getContext()).inflate(R.layout.gnet_layout_float_stop_share_right, this);
            bindClickListener(rootView);
        }
        if (needChange) {
            // A fresh inflate comes back expanded with the arrow unrotated, so mini mode is
            // reapplied by hand. The audio state is refreshed for the same reason.
            if (wasMiniMode) {
                floatWindowCtn.setVisibility(View.GONE);
                arrowImg.setRotation((arrowImg.getRotation() + 180) % 360);
            }
            updateAudioShareState();
        }
    }

    /**
     * Only x moves, since ydistance stays 0. Duration scales with distance, so a full screen width
     * takes 600 ms. For example, 540px left on a 1080px screen gives 300 ms. An older animation is
     * removed so two never fight over mParams.
     */
    public void anchorToSide() {
        isAnchoring = true;
        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        int maxnumx = displaySize.x;
        int maxnumy = displaySize.y;
        int xdistance = 0;
        if (currentSide == 0) {
            xdistance = floatArea.left - mParams.x;
        } else {
            xdistance = floatArea.right - mParams.x - getWidth();
        }
        int ydistance = 0;

        int newTime = 0;
        if (Math.abs(xdistance) > Math.abs(ydistance)) {
            newTime = (int) (xdistance / (float) maxnumx * 600);
        } else {
            newTime = (int) (ydistance / (float) maxnumy * 900);
        }
        if (anchorAnimRunnable != null) {
            removeCallbacks(anchorAnimRunnable);
        }
        anchorAnimRunnable = new AnchorAnimRunnable(Math.abs(newTime), xdistance, ydistance, System.currentTimeMillis());
        post(anchorAnimRunnable);
    }

    /**
     * Each frame sets the position from the start point plus the eased fraction of the distance,
     * then reposts itself about every 16 ms.
     */
    private class AnchorAnimRunnable implements Runnable {

        private int animTime;
        private long currentStartTime;
        private Interpolator interpolator;
        private int xDistance;
        private int yDistance;
        private int startX;
        private int startY;

        public AnchorAnimRunnable(int animTime, int xdistance, int ydistance, long currentTime) {
            this.animTime = animTime;
            this.currentStartTime = currentTime;
            this.interpolator = new AccelerateDecelerateInterpolator();
            this.xDistance = xdistance;
            this.yDistance = ydistance;
            this.startX = mParams.x;
            this.startY = mParams.y;
        }

        @Override
        public void run() {
            if (!isAnchoring) {
                return;
            }
            // With a zero duration this fraction is not a number, but the time check below
            // immediately forces it to 1, so the window jumps to the edge in one frame.
            float process = interpolator.getInterpolation((float) (System.currentTimeMillis() - currentStartTime) / animTime);
            if (System.currentTimeMillis() >= (currentStartTime + animTime)) {
                process = 1;
                // The final frame still applies the end position and reposts once; that repost
                // then exits at the isAnchoring check.
                isAnchoring = false;
            }
            int xdistance = (int) (xDistance * process);
            int ydistance = (int) (yDistance * process);
            mParams.x = startX + xdistance;
            mParams.y = startY + ydistance;
            // If the window is not marked as showing, the animation stops without touching the
            // WindowManager.
            if (!isShowing) {
                isAnchoring = false;
                return;
            }
            windowManager.updateViewLayout(QsShareFloatView.this, mParams);
            postDelayed(AnchorAnimRunnable.this, 16l);
        }
    }

    /**
     * Records the grip point on down. Once movement passes the touch slop, the event stream is
     * taken from the child buttons so onTouchEvent performs the drag.
     */
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                if (Math.abs(xDownInScreen - xInScreen) >= ViewConfiguration.get(getContext()).getScaledTouchSlop() || Math
                        .abs(yDownInScreen - yInScreen) >= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    isDragging = true;
                    return true;
                } else {
                    updateViewPosition();
                }
                break;
            // When no drag happened, this falls through into default and the child buttons still
            // get the tap.
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                    return true;
                }
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    /**
     * Consumes all touches during docking so a drag cannot fight the animation.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnchoring) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xInView = event.getX();
                yInView = event.getY();
                xDownInScreen = event.getRawX();
                yDownInScreen = event.getRawY();
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                xInScreen = event.getRawX();
                yInScreen = event.getRawY();
                updateViewPosition();
                // Any move resets the auto-collapse countdown; it is rescheduled on release.
                cancelAnchorToSide();
                break;
            case MotionEvent.ACTION_UP:
                if (isDragging) {
                    isDragging = false;
                }
                // A release within the touch slop counts as a tap, not a drag, so no relayout or
                // docking happens.
                if (Math.abs(xDownInScreen - xInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop() && Math
                        .abs(yDownInScreen - yInScreen) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return false;
                }
                changeLayout();
                // anchorSide is true in mini mode, so a dragged mini window docks at once, while
                // an expanded one waits for the countdown.
                if (anchorSide) {
                    //靠边
                    anchorToSide();
                } else {
                    delayAnchorToSide();
                }
                break;
        }
        return true;
    }

    /**
     * Recomputes the screen bounds after a rotation or resize. A mini window is pinned to its
     * edge, and an expanded one is pulled back inside the new bounds before the side is
     * re-evaluated.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        initFloatArea();
        cancelAnchorToSide();
        if (isMiniMode) {
            //迷你模式
            if (currentSide == 0) {
                //左边
                mParams.x = floatArea.left;
            } else {
                //右边
                mParams.x = screenWidth - getWidth();
            }
            windowManager.updateViewLayout(this, mParams);
        } else {
            //普通模式
            if (mParams.x + getWidth() > screenWidth) {
                mParams.x = screenWidth - getWidth();
            }
            if (mParams.y + getHeight() > screenHeight) {
                mParams.y = screenHeight - getHeight();
            }
            windowManager.updateViewLayout(this, mParams);
            changeLayout();
        }
        delayAnchorToSide();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Real display size includes system bars. The area's top excludes the status bar so the window
     * cannot be dragged under it. The app context's WindowManager is used, so this works even
     * before initView sets windowManager.
     */
    private void initFloatArea() {
        statusBarHeight = getStatusBarHeight();
        Point displaySize = new Point();
        ((WindowManager) TangSdkApp.INSTANCE.getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getRealSize(displaySize);
        screenWidth = displaySize.x;
        screenHeight = displaySize.y;
        floatArea = new Rect(0, statusBarHeight, screenWidth, screenHeight);
    }

    private void updateAudioShareState() {
        if (isAudioSharing) {
            audioShareImg.setImageResource(R.drawable.gnet_ic_share_audio);
            audioShareText.setText(R.string.gnet_meeting_system_audio_share_started);
        } else {
            audioShareImg.setImageResource(R.drawable.gnet_ic_stop_audio_share);
            audioShareText.setText(R.string.gnet_meeting_system_audio_share_stopped);
        }
    }

    /**
     * Removes the pending animation frame and auto-collapse so neither runs against a view that
     * has left its window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (anchorAnimRunnable != null) {
            removeCallbacks(anchorAnimRunnable);
        }
        isAnchoring = false;
        if (anchorRunnable != null) {
            removeCallbacks(anchorRunnable);
        }
        super.onDetachedFromWindow();
    }

    /**
     * Gate checked by every animation frame; while false, docking ends without moving the window.
     */
    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setAnchorSide(boolean anchorSide) {
        this.anchorSide = anchorSide;
    }
}

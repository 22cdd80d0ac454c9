/*
 * A video-player controller built on BaseVideoController. It inflates qs_player_base_control,
 * turns on orientation switching in initView and turns off the network warning. On a back press it
 * checks in order: a locked player keeps the press and shows the lock tip, full screen is exited,
 * and otherwise the host activity is finished before the base handling runs. The destroy,
 * visibility and lock callbacks do nothing here.
 */
package com.sellelor.sdk.live.room.player;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;

import com.sellelor.sdk.live.R;
import com.yc.video.controller.BaseVideoController;
import com.yc.video.tool.BaseToast;
import com.yc.video.tool.PlayerUtils;

public class QSPlayerController extends BaseVideoController {

    /**
     * Set only in initView; onBackPressed reads it to load the lock tip string.
     */
    private Context mContext;
    public QSPlayerController(Context context) {
        this(context, null);
    }

    public QSPlayerController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSPlayerController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qs_player_base_control;
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        mContext = context;
        initConfig();
    }

    private void initConfig() {
        setEnableOrientation(true);//是否开启横竖屏切换
    }

    /**
     * 是否显示网络提示
     */
    @Override
    public boolean showNetWarning() {
        return false;
    }

    @Override
    public void destroy() {
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {

    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        switch (playState) {
            // idle state: re-enable orientation tracking
            case 0:
                if (mOrientationHelper != null) {
                    mOrientationHelper.enable();
                }
                break;
        }
    }

    @Override
    protected void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
    }

    @Override
    protected void onLockStateChanged(boolean isLocked) {
    }

    /**
     * 返回操作
     */
    @Override
    public boolean onBackPressed() {
        // Returning true here consumes the press, so a locked player neither leaves full screen
        // nor finishes its activity.
        if (isLocked()) {
            show();
            BaseToast.showRoundRectToast(mContext.getResources().getString(R.string.lock_tip));
            return true;
        }
        /**
         * 屏幕状态: 全屏
         * 返回操作: 退出全屏
         */
        if (mControlWrapper.isFullScreen()) {
            // The result of stopFullScreen is returned as is, so this press never reaches the
            // activity finish below.
            return stopFullScreen();
        }

        // finish is called only if isActivityLiving accepts the activity resolved from this view's
        // context.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (PlayerUtils.isActivityLiving(activity)) {
            activity.finish();
        }
        // The base result is still returned after the activity has been asked to finish.
        return super.onBackPressed();
    }

}

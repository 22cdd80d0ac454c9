/*
 * Shows a meeting's media tiles (video, desktop share, whiteboard, document, overall and
 * placeholder views) inside one ConstraintLayout. showMediaList takes a ViewPage, picks a template
 * for its layout number and the orientation, reuses or creates one BaseMediaView per ViewInstance
 * (kept in viewMap under the instance key), and copies the template's ids and constraints onto
 * those views. Orientation changes come through onConfigurationChanged, which calls refreshLayout
 * to re-apply the matching template to the children already attached. Touches go through a
 * GestureDetector whose GestureListener turns flings into paging or small-window moves through
 * pageListener. checkViewPageShare and updateRotateBtn keep the requested orientation and the
 * rotate button in step with shared content. showMediaList and refreshLayout use streamService and
 * poolSyncService without null checks, so setStreamService and setPoolSyncService must be called
 * before the first page is shown.
 */
package com.cydelix.meeting.pool;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import java.util.Collections;
import com.sellelor.common.utils.DensityUtils;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.utils.ResUtils;
import com.sellelor.common.utils.helper.DisplayHelper;
import com.cydelix.comment.util.WebApi;
import com.cydelix.comment.view.CommentJsBridge;
import org.apache.commons.lang.StringUtils;
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig;
import com.cydelix.meeting.pool.custom.CustomPoolConfig;
import com.cydelix.meeting.pool.custom.CustomSizeHelper;
import com.cydelix.meeting.pool.data.DataUserView;
import com.cydelix.meeting.pool.data.PoolInvisibleView;
import com.cydelix.meeting.pool.desktop.DesktopView;
import com.cydelix.meeting.pool.desktop.WhiteBoardMediaView;
import com.cydelix.meeting.pool.document.DocumentMediaView;
import com.cydelix.meeting.pool.live.RtmpPlayerView;
import com.cydelix.meeting.pool.overall.OverallUserView;
import com.cydelix.meeting.pool.video.VideoView;
import com.cydelix.meeting.pool.video.annotation.VideoAnnotationView;
import com.cydelix.meeting.view.PagingHolder;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.service.ConfigService;
import com.cydelix.service.PoolSyncService;
import com.cydelix.service.StreamService;
import com.cydelix.service.bean.VideoDisplay;
import com.cydelix.service.bean.VideoResolutionConfig;
import com.cydelix.service.video.MeetingVideoService;
import com.cydelix.tangmeeting.R;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

import com.bumptech.glide.request.transition.Transition;

/**
 * Children are rebuilt from ViewPage objects; viewMap lets a view survive a page change when its
 * ViewInstance is still in the new list, so its stream is not restarted.
 */
public class PoolContainer extends AbstractPoolContainer {
    private static final String TAG = "PoolContainer";

    private final Context mContext;
    /**
     * 72dp in pixels (144 px at density 2.0), used only as top and bottom padding for layout 18 in
     * portrait.
     */
    private final int padding;
    private View holderView;
    /**
     * Coordinates of the last ACTION_DOWN seen in onInterceptTouchEvent; later moves are measured
     * against them to decide whether to take over the gesture.
     */
    private float x;
    private float y;

    private FlingListener flingListener;

    /**
     * True while a downward fling has hidden the small window of a float layout; flingUp clears it
     * and shows the window again, and a page change with two or more items or refreshLayout also
     * resets it.
     */
    private boolean isSlide = false;

    public PoolContainer(Context context) {
        this(context, null);
    }

    public PoolContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Seeded from the current configuration so that onConfigurationChanged only relayouts when
        // the orientation really differs from what the views were built for.
        currentOrientation = mContext.getResources().getConfiguration().orientation;
        viewMap = new ConcurrentHashMap<>();
        // The listener reaches this container through a WeakReference for its fling callbacks, but
        // being an inner class it also reads the container's fields directly.
        gestureDetector = new GestureDetector(context, new GestureListener(this));
        tapEventReceiver = new TapEventReceiver(this);
        padding = DensityUtils.dp2px(mContext, 72);
    }

    /**
     * Inflated templates by layout resource id. They are never attached; only their child ids and
     * constraints are copied into this container, so each is inflated once and reused until a
     * release clears the cache.
     */
    private final Map<Integer, ConstraintLayout> templateMap = new ConcurrentHashMap<>();
    private boolean forceLayout = false;
    private final CustomSizeHelper sizeHelper = CustomSizeHelper.INSTANCE;

    /**
     * A page counts as custom when its landscape custom config has a non-empty background; custom
     * pages use the landscape template in any orientation and do not let desktop views adjust for
     * the parent's top margin.
     */
    private boolean asCustomLayout(ViewPage viewPage) {
        CustomPoolConfig config = viewPage.getLandscapeCustomPoolConfig();
        return config != null && StringUtils.isNotEmpty(config.getBackground());
    }

    /**
     * Own-camera VideoViews forward their comment button to the delegate; annotation views use the
     * separate callback below.
     */
    private void bindMyVideoCommentClickListener(VideoView videoView) {
        videoView.setVideoCommentBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meetingPoolDelegate.onMyVideoCommentBtnClicked();
            }
        });
    }

    private void bindVideoCommentClickListener(VideoAnnotationView videoAnnotationView) {
        videoAnnotationView.setVideoCommentBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                meetingPoolDelegate.onVideoCommentBtnClicked();
            }
        });
    }

    private void calculateDataViewScale(int dataWidth, int dataHeight) {
        int screenWidth = DisplayHelper.getScreenWidth(mContext);
        int screenHeight = DisplayHelper.getScreenHeight(mContext);
        int width;
        int height;
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            width = Math.min(screenWidth, screenHeight);
            height = Math.max(screenWidth, screenHeight);
        } else {
            width = Math.max(screenWidth, screenHeight);
            height = Math.min(screenWidth, screenHeight);
            int longSide = Math.max(dataWidth, dataHeight);
            dataWidth = Math.min(dataWidth, dataHeight);
            dataHeight = longSide;
        }
        float ratio = dataHeight * 1.0f / dataWidth;
        if (width * 1.0f / height > ratio) {
            new Constraints.LayoutParams((int) (ratio * height), height);
        } else {
            new Constraints.LayoutParams(width, (int) (width / ratio));
        }
    }

    private void checkNeedSwitch(boolean tapped, int type, long groupId) {
        if (viewMap.containsKey(type + "-" + groupId)) {
            BaseMediaView mediaView = viewMap.get(type + "-" + groupId);
            if (mediaView != null && mediaView.getViewInstance() != null
                    && (mediaView.getViewInstance().isVideo() || mediaView.getViewInstance().isOverAll()) && tapped) {
                streamService.onSingleTap();
            }
        }
    }

    /**
     * Returns false when the orientation ends up locked, which makes checkScreenOrientation stop
     * before its own orientation logic. With no page it returns true and changes nothing. Example:
     * a share page holding a document, not yet locked, requests orientation 6 and locks; a later
     * page without share requests 2 and unlocks.
     */
    private boolean checkViewPageShare() {
        if (currentViewPage == null) {
            return true;
        }
        if (currentViewPage.containsShare()) {
            Boolean isDoc = currentViewPage.containsDocument();
            setDocumentBrowse(isDoc);
            meetingPoolDelegate.onDocumentViewAttached(isDoc);
            // Once locked, further share pages keep the locked orientation; only a page without
            // share or a double tap clears the lock.
            if (currentViewPage.getMediaList().size() > 0 && !isLockOrientation) {
                if (currentViewPage.containVideoAnnotation()) {
                    changeOrientation(7);
                    isLockOrientation = true;
                } else if (isDoc) {
                    changeOrientation(6);
                    isLockOrientation = true;
                } else if (meetingPoolDelegate.getFinalRequestedOrientation() != 2) {
                    changeOrientation(2);
                }
                updateForceLayout(false);
            }
        } else {
            setDocumentBrowse(false);
            meetingPoolDelegate.onDocumentViewAttached(false);
            if (isLockOrientation) {
                changeOrientation(2);
                isLockOrientation = false;
            }
        }
        updateRotateBtn();

        // 锁定屏幕方向时返回false
        return !isLockOrientation;
    }

    /**
     * Layouts 7 and 15 are the float layouts: the second item is a small window over the first.
     * Both use the same portrait template but different landscape ones.
     */
    private boolean isFloatLayout() {
        return currentLayout == 7 || currentLayout == 15;
    }

    private boolean isFloatLayout(int layout) {
        return layout == 7 || layout == 15;
    }

    /**
     * Portrait template per layout number; showMediaList ignores any layout missing here. Both
     * maps must keep the same keys, because landscape lookups are unboxed into an int. Layouts 2,
     * 14 and 18 share one portrait template, as do 12 and 13.
     */
    private static final HashMap<Integer, Integer> layoutMap = new HashMap<Integer, Integer>() {
        {
            put(10, R.layout.gnet_layout_pool_average_6);
            put(4, R.layout.gnet_layout_pool_average_4);
            put(1, R.layout.gnet_layout_pool_fullscreen);
            put(2, R.layout.gnet_layout_pool_average_2);
            put(7, R.layout.gnet_layout_pool_float_2);
            put(9, R.layout.gnet_layout_pool_list_4);
            put(19, R.layout.gnet_layout_pool_list_4_paging);
            put(11, R.layout.gnet_layout_pool_data_average);
            put(12, R.layout.gnet_layout_pool_overall_4);
            put(13, R.layout.gnet_layout_pool_overall_4);
            put(15, R.layout.gnet_layout_pool_float_2);
            put(14, R.layout.gnet_layout_pool_average_2);
            put(16, R.layout.gnet_layout_pool_average_3);
            put(17, R.layout.gnet_layout_pool_average_5);
            put(18, R.layout.gnet_layout_pool_average_2);
        }
    };
    /**
     * Landscape templates, also used by custom-background pages in portrait; here 15 and 18 share
     * one template and 1 uses the same fullscreen template as portrait.
     */
    private static final HashMap<Integer, Integer> layoutMapH = new HashMap<Integer, Integer>() {
        {
            put(10, R.layout.gnet_layout_pool_average_6_landscape);
            put(4, R.layout.gnet_layout_pool_average_4_landscape);
            put(1, R.layout.gnet_layout_pool_fullscreen);
            put(2, R.layout.gnet_layout_pool_average_2_landscape);
            put(7, R.layout.gnet_layout_pool_float_2_landscape);
            put(9, R.layout.gnet_layout_pool_list_4_landscape);
            put(19, R.layout.gnet_layout_pool_list_4_paging_landscape);
            put(11, R.layout.gnet_layout_pool_data_average_landscape);
            put(12, R.layout.gnet_layout_pool_overall_4_landscape);
            put(13, R.layout.gnet_layout_pool_overall_3_landscape);
            put(15, R.layout.gnet_layout_pool_overall_list_2_landscape);
            put(14, R.layout.gnet_layout_pool_average_2_landscape);
            put(16, R.layout.gnet_layout_pool_average_3_landscape);
            put(17, R.layout.gnet_layout_pool_average_5_landscape);
            put(18, R.layout.gnet_layout_pool_overall_list_2_landscape);
        }
    };

    /**
     * Set when a share page forces the orientation in checkViewPageShare and flipped by
     * onDoubleTap; while set, checkViewPageShare leaves the orientation alone.
     */
    private boolean isLockOrientation = false;
    private boolean orientationChanged = false;

    @Override
    public void callJsHandler(WebApi api, Object data) {
        if (currentViewPage != null) {
            for (ViewInstance instance : currentViewPage.getMediaList()) {
                if (instance.isShare()) {
                    BaseMediaView mediaView = viewMap.get(instance.key());
                    if (mediaView != null) {
                        mediaView.callJsHandler(api, data);
                    }
                }
            }
        }
    }

    @Override
    protected void checkConfiguration(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    @Override
    public void checkScreenOrientation(ViewPage viewPage, boolean isReason, boolean isSelfLive) {
        if (isReason) {
            ConfigService configService = ConfigService.INSTANCE;
            if (configService.getMeetingInfo() != null) {
                if (configService.getMeetingInfo().getLiveScreen() == 1) {
                    changeOrientation(7);
                    disableRotate(true);
                } else {
                    changeOrientation(6);
                    disableRotate(false);
                }
            }
        } else {
            LogUtil.i(TAG, "checkScreenOrientation, isSelfLive: " + isSelfLive);
            if (!checkViewPageShare()) {
                return;
            }
            ConfigService configService = ConfigService.INSTANCE;
            if (configService.isLive() && isSelfLive) {
                meetingPoolDelegate.updateRotateBtn(false);
                if (configService.getMeetingInfo() != null) {
                    if (configService.getMeetingInfo().getLiveScreen() == 1) {
                        changeOrientation(7);
                        disableRotate(true);
                    } else {
                        changeOrientation(6);
                        disableRotate(false);
                    }
                }
            } else {
                enableRotate = true;
                changeOrientation(2);
            }
        }
    }

    @Override
    public boolean currentPageContainShare() {
        if (currentViewPage == null) {
            return false;
        }
        return currentViewPage.containsShare();
    }

    @Override
    public void disableRotate(boolean isPortrait) {
        enableRotate = false;
        this.isPortrait = isPortrait;
    }

    @Override
    public void drawAvailable(boolean isAvailable) {
        if (this.currentViewPage != null) {
            for (ViewInstance instance : this.currentViewPage.getMediaList()) {
                if (instance.isShare()) {
                    BaseMediaView mediaView = viewMap.get(instance.key());
                    if (mediaView != null) {
                        mediaView.drawAvailable(isAvailable);
                    }
                }
            }
        }
        this.interceptMotionEvent = !isAvailable;
    }

    @Override
    public void enableFling(boolean enable) {
        this.enableFling = enable;
    }

    @Override
    public int getCurrentLayout() {
        return currentLayout;
    }

    @Override
    public Pair<View, View> getPrizeLayout(long userId) {
        Pair<View, View> pair = null;
        for (BaseMediaView mediaView : viewMap.values()) {
            if (mediaView instanceof IPrizeView) {
                pair = ((IPrizeView) mediaView).getPrizeLayout(userId);
                if (pair != null) {
                    break;
                }
            }
        }
        return pair;
    }

    @Override
    public Boolean isPortrait() {
        if (!enableRotate) {
            return isPortrait;
        } else {
            return currentOrientation == Configuration.ORIENTATION_PORTRAIT;
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // The stream service gets the new orientation before the paused/released check, so it
        // stays current even when the views are not rebuilt.
        streamService.setScreenOrientation(newConfig.orientation);

        if (hasReleased || isActivityPaused) {
            LogUtil.i(TAG, "meeting activity paused or has released, return");
            return;
        }

        // Relayout happens only on a real orientation change. The logged time covers refreshLayout
        // and updateRotateBtn, not the paging holder rebuild that follows.
        if (currentOrientation != newConfig.orientation) {
            currentOrientation = newConfig.orientation;

            long startTime = System.currentTimeMillis();
            refreshLayout(currentOrientation);
            updateRotateBtn();
            long endTime = System.currentTimeMillis();
            insertPagingView();
            LogUtil.i(TAG, "onConfigurationChanged time=" + (endTime - startTime) + "ms");

            // The camera orientation is updated after the views have been reassigned to the new
            // template.
            MeetingVideoService meetingVideoService = getMeetingVideoService();
            if (meetingVideoService != null) {
                meetingVideoService.changeCameraOrientation(-1);
            }
        }
        if (holderView instanceof PagingHolder) {
            holderView.bringToFront();
        }
    }

    /**
     * One shared Glide target sets each loaded bitmap as this container's background; loading into
     * the same target again makes Glide replace the earlier request for it.
     */
    private final CustomTarget<Bitmap> simpleTarget = new CustomTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            setBackground(new BitmapDrawable(getContext().getResources(), resource));
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    };

    /**
     * Records the flag only; nothing in this class reads forceLayout.
     */
    private void updateForceLayout(boolean forceLayout) {
        this.forceLayout = forceLayout;
    }

    /**
     * Rotation disabled hides the button. Layouts 1 and 7 with a share that holds a video
     * annotation or document also hide it, since those pages lock orientation; otherwise the
     * button shows exactly when the page has share. With no page the button is left as it was.
     */
    private void updateRotateBtn() {
        if (!enableRotate) {
            meetingPoolDelegate.updateRotateBtn(false);
            return;
        }
        if (currentViewPage != null) {
            if ((currentLayout == 1 || currentLayout == 7) && currentViewPage.containsShare()
                    && (currentViewPage.containVideoAnnotation() || currentViewPage.containsDocument())) {
                meetingPoolDelegate.updateRotateBtn(false);
            } else {
                meetingPoolDelegate.updateRotateBtn(currentViewPage.containsShare());
            }
        }
    }

    @Override
    public void onDoubleTap(ViewInstance instance) {
        int type = instance.getType();
        long groupId = instance.getGroupId();
        LogUtil.i(TAG, "onDoubleTap: type=" + type + ", groupId=" + groupId);
        if (!enableFling) {
            LogUtil.i(TAG, "disable fling when double tap");
            return;
        }
        // Instances with a non-positive type or group id are ignored before any layout check.
        if (type <= 0 || groupId <= 0) {
            return;
        }

        // double tap desktop view
        if (currentLayout == 1 || currentLayout == 15 ||
                currentLayout == 7 || currentLayout == 9 ||
                currentLayout == 18
        ) {
            if (currentViewPage != null && currentViewPage.containsShare()) {
                // Only the first media item is checked for video annotation.
                if (currentViewPage.getMediaList().get(0).isVideoAnnotation()) {
                    LogUtil.i(TAG, "video annotation view is not support double tap");
                    return;
                }

                if (!enableRotate) {
                    LogUtil.i(TAG, "disable rotate");
                    return;
                }

                isLockOrientation = !isLockOrientation;
                orientationChanged = true;
                if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                    changeOrientation(6);
                } else {
                    changeOrientation(7);
                    changeOrientation(2);
                }
                return;
            }
        }
        // The tapped instance must have a view in viewMap; the delegate is told about the pool
        // change only when the stream service allows breaking sync.
        if (currentViewPage != null && !currentViewPage.containsShare() && currentViewPage.getMediaList().size() >= 2) {
            // double tap video view
            String key = instance.key();
            if (viewMap.containsKey(key)) {
                BaseMediaView mediaView = viewMap.get(key);
                if (mediaView != null && mediaView.getViewInstance() != null) {
                    streamService.changeLayout(mediaView.getViewInstance());
                }

                if (streamService.canBreakSync()) {
                    meetingPoolDelegate.handlePoolOperation();
                } else {
                    LogUtil.i(TAG, "can't break sync from double tap");
                }
            }
        }
    }

    @Override
    public void onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig config) {
        super.onMeetingComponentVisibleChanged(config);
        if (currentViewPage != null && currentViewPage.getMediaList().size() > 0) {
            for (ViewInstance instance : currentViewPage.getMediaList()) {
                BaseMediaView mediaView = viewMap.get(instance.key());
                if (mediaView != null) {
                    mediaView.onMeetingComponentVisibleChanged(config);
                }
            }
        }
    }

    @Override
    public void onSingleTap(ViewInstance instance) {
        int type = instance.getType();
        long groupId = instance.getGroupId();
        if (type > 0 && groupId > 0) {
            LogUtil.i(TAG, "onSingleTap: type=" + type + ", groupId=" + groupId);
            if (isFloatLayout()) {
                String key = instance.key();
                if (viewMap.containsKey(key)) {
                    BaseMediaView mediaView = viewMap.get(key);
                    if (mediaView != null && mediaView.getViewInstance() != null) {
                        if (mediaView.getViewInstance().getViewMode() == 5) {
                            streamService.onSingleTap();
                            if (streamService.canBreakSync()) {
                                meetingPoolDelegate.handlePoolOperation();
                            }
                            return;
                        }
                    }
                }
            }
        }

        if (this.singleTapListener != null) {
            singleTapListener.onSingleTap();
        }
    }

    final int FLING_MIN_DISTANCE = 10;
    final int FLING_MIN_VELOCITY = 100;

    /**
     * Flings count only when travel along the dominant axis exceeds FLIP_DISTANCE; every path
     * returns false, leaving onTouchEvent to consume the events.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private static final int FLIP_DISTANCE = 100;
        private boolean isInFlingPageArea = false;
        private final WeakReference<PoolContainer> reference;

        public GestureListener(PoolContainer poolContainer) {
            super();
            reference = new WeakReference<>(poolContainer);
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Reset on each new gesture so a page-area flag never carries over from an earlier
            // touch.
            isInFlingPageArea = false;
            if (pageAreaRect != null) {
                isInFlingPageArea = pageAreaRect.contains((int) e.getX(), (int) e.getY());
            }
            LogUtil.i(TAG, "onDown ===>, x = " + e.getX() + ", y = " + e.getY() + ", isInFlingPageArea = " + isInFlingPageArea);
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // No flings while intercepting is off (drawing, or zoomed desktop/whiteboard) or while
            // a document is browsed.
            if (!interceptMotionEvent || isDocumentBrowser) {
                return false;
            }
            if (e1 == null || e2 == null) {
                return false;
            }
            // Example: down at (100,500), up at (130,300): |dy| = 200 beats |dx| = 30, and 500 −
            // 300 = 200 > 100, so it is a fling up. A travel of 100 or less on the dominant axis
            // does nothing.
            if (Math.abs(e1.getY() - e2.getY()) > Math.abs(e1.getX() - e2.getX())) {
                if ((e1.getY() - e2.getY()) > FLIP_DISTANCE) {
                    LogUtil.i(TAG, "fling up, inFlingPageArea:" + isInFlingPageArea);
                    if (reference.get() != null) {
                        reference.get().flingUp(isInFlingPageArea);
                    }
                    return false;
                } else if ((e2.getY() - e1.getY()) > FLIP_DISTANCE) {
                    LogUtil.i(TAG, "fling down, inFlingPageArea:" + isInFlingPageArea);
                    if (reference.get() != null) {
                        reference.get().flingDown(isInFlingPageArea);
                    }
                    return false;
                }
            } else {
                //左右方向上的Fling
                if ((e1.getX() - e2.getX()) > FLIP_DISTANCE) {
                    LogUtil.i(TAG, "fling left, inFlingPageArea:" + isInFlingPageArea);
                    if (reference.get() != null) {
                        reference.get().flingLeft(isInFlingPageArea);
                    }
                    return false;
                } else if ((e2.getX() - e1.getX()) > FLIP_DISTANCE) {
                    LogUtil.i(TAG, "fling right, inFlingPageArea:" + isInFlingPageArea);
                    if (reference.get() != null) {
                        reference.get().flingRight(isInFlingPageArea);
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (reference.get() != null) {
                reference.get().onSingleTap(ViewInstance.newInvisibleHolder());
            }
            return false;
        }
    }

    /**
     * Layout 11 always slides down. Layout 19 (only with flings enabled and a page listener) loads
     * the previous page when landscape and inside the paging area, otherwise slides down. Other
     * layouts load the previous page when one exists; if not, a float layout with a visible video
     * or overall small window hides that window instead of sliding down.
     */
    private void flingDown(boolean isInPageArea) {
        if (currentLayout == 11) {
            this.pageListener.slideDown();
            return;
        } else if (currentLayout == 19) {
            if (enableFling && pageListener != null) {
                if (!isPortrait()) {
                    if (isInPageArea) {//更改只有在“页面区域”生效
                        if (streamService.canLoadPrePage()) {
                            pageListener.fetchPrevPage();
                        }
                    } else {
                        this.pageListener.slideDown();
                    }
                } else {
                    this.pageListener.slideDown();
                }
            }
        } else if (enableFling && pageListener != null) {
            if (streamService.canLoadPrePage()) {
                pageListener.fetchPrevPage();
            } else {
                if (isFloatLayout() && !isSlide) {
                    // The child at index 1 is taken to be the small window.
                    BaseMediaView smallView = (BaseMediaView) getChildAt(1);
                    if (smallView != null && smallView.getViewInstance() != null) {
                        if (smallView.getViewInstance().isVideo() || smallView.getViewInstance().isOverAll()) {
                            isSlide = true;
                            smallView.setVisibility(View.GONE);
                            // Moving the window down by the container's full height puts it out of
                            // view; flingUp resets the translation to 0 to bring it back.
                            smallView.setTranslationY(PoolContainer.this.getHeight());
                            poolSyncService.syncMasterPool(PoolContainer.this);
                            return;
                        }
                    }
                }
                this.pageListener.slideDown();
            }
        }
    }

    /**
     * Layout 11 ignores upward flings and layout 19 only pages forward when landscape and inside
     * the paging area. Other layouts first restore a small window hidden by flingDown, otherwise
     * ask for the next page.
     */
    private void flingUp(boolean isInPageArea) {
        if (currentLayout == 11) {
            return;
        } else if (currentLayout == 19) {
            if (!isPortrait()) {
                if (isInPageArea) {//更改只有在“页面区域”生效
                    if (enableFling && pageListener != null) {
                        this.pageListener.fetchNextPage();
                    }
                }
            }
        } else if (enableFling && pageListener != null) {
            if (isFloatLayout() && isSlide) {
                BaseMediaView smallView = (BaseMediaView) getChildAt(1);
                if (smallView.getViewInstance().isVideo() || smallView.getViewInstance().isOverAll()) {
                    isSlide = false;
                    smallView.setVisibility(View.VISIBLE);
                    smallView.setTranslationY(0);
                    poolSyncService.syncMasterPool(PoolContainer.this);
                    return;
                }
            }
            this.pageListener.fetchNextPage();
        }
    }

    /**
     * flingListener hears every left fling before any layout check. Layout 19 pages forward only
     * in portrait inside the paging area, since in landscape it pages vertically; layout 11 pages
     * forward anywhere.
     */
    private void flingLeft(boolean isInPageArea) {
        if (flingListener != null) {
            flingListener.onFlingLeft();
        }
        if (currentLayout == 19) {
            if (isPortrait() && isInPageArea) {//更改只有在“页面区域”生效
                if (enableFling && pageListener != null) {
                    pageListener.fetchNextPage();
                }
            }
        } else if (currentLayout == 11) {
            if (enableFling && pageListener != null) {
                pageListener.fetchNextPage();
            }
        }
    }

    /**
     * Mirrors flingLeft, except that the previous page is fetched only when the stream service
     * says one can be loaded.
     */
    private void flingRight(boolean isInPageArea) {
        if (flingListener != null) {
            flingListener.onFlingRight();
        }
        if (currentLayout == 19) {
            if (isPortrait() && isInPageArea) {//更改只有在“页面区域”生效
                if (enableFling && pageListener != null && streamService.canLoadPrePage()) {
                    pageListener.fetchPrevPage();
                }
            }
        } else if (currentLayout == 11) {
            if (enableFling && pageListener != null && streamService.canLoadPrePage()) {
                pageListener.fetchPrevPage();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean result = false;
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(ev.getX() - x);
            float dy = Math.abs(ev.getY() - y);
            Log.i(TAG, "action_move, dx=" + dx + ", dy=" + dy + ", pointer: " + ev.getPointerCount());
            if (interceptMotionEvent && !isDocumentBrowser && ev.getPointerCount() <= 1) {
                if (dx > 50 || dy > 50) {
                    result = true;
                }
            }
        }

        if (action == MotionEvent.ACTION_DOWN) {
            Log.i(TAG, "action_down");
            x = ev.getX();
            y = ev.getY();
            if (gestureDetector != null) {
                // A detector failure is logged instead of breaking touch dispatch.
                try {
                    gestureDetector.onTouchEvent(ev);
                } catch (IllegalStateException e) {
                    LogUtil.e(TAG, "GestureDetector onTouchEvent failed in onInterceptTouchEvent: " + e.getMessage());
                }
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            try {
                gestureDetector.onTouchEvent(ev);
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "GestureDetector onTouchEvent failed: " + e.getMessage());
            }
        }
        return true;
    }

    @Override
    public void onVideoConfigChanged(VideoResolutionConfig config) {
        streamService.changeVideoResolution(config);
    }

    @Override
    public void onVideoDisplayConfigChanged(VideoDisplay videoDisplay) {
        // The pool is synced even when videoDisplay is null; only the log needs it.
        if (videoDisplay != null)
            LogUtil.i(TAG, "onVideoDisplayConfigChanged, " + videoDisplay.getDisplayMode());

        poolSyncService.syncMasterPool(this);
    }

    @Override
    public void onWaterMarkChanged() {
        if (this.currentViewPage != null) {
            for (ViewInstance instance : this.currentViewPage.getMediaList()) {
                if (instance.isShare()) {
                    BaseMediaView mediaView = viewMap.get(instance.key());
                    if (mediaView instanceof DesktopView) {
                        ((DesktopView) mediaView).addWaterMark();
                    }
                }
            }
        }
    }

    @Override
    public void refreshMediaList() {
        if (this.currentViewPage != null) {
            showMediaList(this.currentViewPage);
        }
    }

    public void registerFlingListener(FlingListener flingListener) {
        this.flingListener = flingListener;
    }

    /**
     * Marks the container released, so later configuration changes are ignored, and drops the
     * page, detector and fling listener. Each media view is stopped, except that for the own
     * camera the device manager's preview is stopped for the configured camera id.
     */
    public void release() {
        LogUtil.i(TAG, "release()");
        hasReleased = true;
        currentViewPage = null;
        if (tapEventReceiver != null) {
            tapEventReceiver.release();
        }
        templateMap.clear();
        flingListener = null;
        gestureDetector = null;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof BaseMediaView) {
                BaseMediaView view = (BaseMediaView) getChildAt(i);
                if (view.getViewInstance() != null && view.getViewInstance().isMySelf()) {
                    TangService.getInstance().getDeviceManager().stopPreview(String.valueOf(ConfigService.INSTANCE.getCameraId()));
                } else {
                    view.stopView();
                }
            }
        }
    }

    @Override
    public void release(int level, boolean immediately) {
        int count = getChildCount();
        for (int i = count - 1; i >= 0; i--) {
            if (getChildAt(i) instanceof BaseMediaView) {
                BaseMediaView view = (BaseMediaView) getChildAt(i);
                if (view instanceof VideoAnnotationView) {
                    removeView(view);
                } else if (view.getViewInstance() != null && view.getViewInstance().isMySelf()) {
                    TangService.getInstance().getDeviceManager().stopPreview(String.valueOf(ConfigService.INSTANCE.getCameraId()));
                } else if (immediately) {
                    view.stopViewNow();
                } else {
                    view.stopView();
                }
            }
        }
        viewMap.clear();
        holderView = null;
        removeAllViews();
        if (level >= 2) {
            if (tapEventReceiver != null) {
                tapEventReceiver.release();
            }
            templateMap.clear();
            flingListener = null;
            gestureDetector = null;
        }
        if (level >= 3) {
            hasReleased = true;
        }
    }

    @Override
    public void resize(CustomPoolConfig customPoolConfig) {
        if (customPoolConfig != null && StringUtils.isNotEmpty(customPoolConfig.getBackground())) {
            needResizeContainer = true;
            hasResetContainerSize = false;
            resizeContainer(customPoolConfig.getOriginWidth(), customPoolConfig.getOriginHeight());
            setBackground(customPoolConfig.getBackground());
        } else {
            LogUtil.i(TAG, "CustomPoolConfig is null");
            if (needResizeContainer) {
                needResizeContainer = false;
                resetPoolContainerSize();
                super.setBackground(null);
            }
        }
    }

    @Override
    public Boolean restartPreview() {
        for (BaseMediaView mediaView : viewMap.values()) {
            ViewInstance viewInstance = mediaView.getViewInstance();
            if (viewInstance != null && viewInstance.isMySelf() && viewInstance.isVideo()) {
                ((VideoView) mediaView).changeInstance(viewInstance);
                return true;
            }
        }
        return false;
    }

    @Override
    public void rotateScreen() {
        LogUtil.i(TAG, "rotate btn clicked");
        if (hasReleased) {
            LogUtil.w(TAG, "pool container has released");
            return;
        }

        if (currentViewPage == null) {
            LogUtil.w(TAG, "currentViewPage is null");
            return;
        }

        onDoubleTap(currentViewPage.getMediaList().get(0));
    }

    @Override
    public Bitmap saveSharePhoto() {
        if (currentViewPage != null) {
            for (ViewInstance instance : currentViewPage.getMediaList()) {
                if (instance.isShare()) {
                    BaseMediaView baseMediaView = viewMap.get(instance.key());
                    if (baseMediaView != null) {
                        return baseMediaView.saveBitmap();
                    }
                }
            }
        }
        return null;
    }

    @Override
    public void setDocumentBrowse(boolean documentBrowse) {
        if (currentViewPage != null) {
            for (ViewInstance instance : currentViewPage.getMediaList()) {
                if (instance.getType() == 3) {
                    BaseMediaView mediaView = viewMap.get(instance.key());
                    if (mediaView != null) {
                        mediaView.isDocMode(documentBrowse);
                    }
                }
            }
        }
        this.isDocumentBrowser = documentBrowse;
    }

    @Override
    public void setDocumentListener(DocumentMediaView.DocumentClickListener listener) {
        this.documentClickListener = listener;
    }

    @Override
    public void setJsBridge(CommentJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void setPoolSyncService(PoolSyncService poolSyncService) {
        this.poolSyncService = poolSyncService;
    }

    @Override
    public void setSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    @Override
    public void setStreamService(StreamService streamService) {
        this.streamService = streamService;
    }

    @Override
    public void showCrown(List<Long> userIds) {
        for (BaseMediaView mediaView : viewMap.values()) {
            if (userIds.contains(mediaView.getViewInstance().getUserId())) {
                if (mediaView instanceof IPrizeView) {
                    ((IPrizeView) mediaView).showCrown(10000);
                    break;
                }
            }
        }
    }

    @Override
    public void showMediaList(ViewPage viewPage) {
        synchronized (PoolContainer.this) {
            int layout = viewPage.getLayout();
            LogUtil.i("PoolContainer", "new layout is " + layout + ", size: " + viewPage.getMediaList().size());
            // An empty page stops every view (marking listed video streams for immediate release)
            // and empties the container without choosing a layout.
            if (viewPage.getMediaList().isEmpty()) {
                Set<String> set = viewMap.keySet();
                for (String key : set) {
                    BaseMediaView view = viewMap.get(key);
                    if (view.getViewInstance() != null && view.getViewInstance().isVideo() && stopNowVideoStreams.contains(view.getViewInstance().getGroupId())) {
                        LogUtil.i(TAG, "setReleaseNow, streamId: " + view.getViewInstance().getGroupId());
                        view.getViewInstance().setReleaseNow(true);
                    }
                    view.stopView();
                }
                removeAllViews();
                holderView = null;
                this.flingListener = null;
                return;
            }
            // Unknown layouts are dropped before any state changes.
            if (!layoutMap.containsKey(layout)) {
                LogUtil.i("PoolContainer", "layout type is not defined: " + layout);
                return;
            }

            List<ViewInstance> mediaList = viewPage.getMediaList();
            // Float layouts need at least two items. A reversed page is flipped in place only on
            // its first showing, so showing the same object again does not flip it back; the first
            // item then gets view mode 1 and the second mode 5.
            if (isFloatLayout(layout)) {
                if (viewPage.isReverse() && viewPage != this.currentViewPage) {
                    Collections.reverse(mediaList);
                }
                mediaList.get(0).setViewMode(1);
                mediaList.get(1).setViewMode(5);
            }

            boolean isCustomLayout = asCustomLayout(viewPage);
            // Landscape or custom pages use the landscape template; otherwise the portrait one.
            int layoutId = (currentOrientation == Configuration.ORIENTATION_LANDSCAPE || isCustomLayout) ? layoutMapH.get(layout) : layoutMap.get(layout);

            // Only portrait layout 18 gets the skin background and the 72dp vertical padding.
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setBackgroundColor(getResources().getColor(R.color.gnet_color_translucent));
                setPadding(0, 0, 0, 0);
            } else if (layout == 18) {
                setBackgroundColor(ResUtils.getColor(getContext(), R.color.gnet_skin_pool_bgColor));
                setPadding(0, padding, 0, padding);
            } else {
                setBackgroundColor(getResources().getColor(R.color.gnet_color_translucent));
                setPadding(0, 0, 0, 0);
            }

            boolean isReverse = viewPage.isReverse();
            boolean isLocalRefresh = false;
            // Decides between changing one tile and returning early. The share sits at index 1
            // when reversed and 0 otherwise. Example, not reversed: current [share A, video B],
            // new [share A, video C]: oldShare and newShare are true and oldVideo false, so only
            // B's tile is replaced.
            if (currentLayout == layout && isFloatLayout(layout)) {
                // 可能是位置翻转
                ViewInstance first = mediaList.get(0);
                ViewInstance second = mediaList.get(1);
                boolean oldShare = false, newShare = false;
                boolean oldVideo = false;
                if (isReverse) {
                    oldShare = second.isShare();
                    newShare = this.currentViewPage.getMediaList().get(1).isSame(second);
                    oldVideo = this.currentViewPage.getMediaList().get(0).isSame(first);
                } else {
                    oldShare = first.isShare();
                    newShare = this.currentViewPage.getMediaList().get(0).isSame(first);
                    oldVideo = this.currentViewPage.getMediaList().get(1).isSame(second);
                }
                if (oldShare && newShare && !oldVideo) {
                    isLocalRefresh = true;
                }
                if (!isLocalRefresh && this.currentViewPage.equals(viewPage)) {
                    LogUtil.i("PoolContainer", "same page return");
                    return;
                }
            }

            // Stored before branching so both paths and the closing checks see the new page.
            this.currentViewPage = viewPage;

            // The replaced tile is child 0 when reversed, child 1 otherwise, and its new instance
            // is taken from the same index of the new list.
            if (isLocalRefresh) {
                LogUtil.i("PoolContainer", "local refresh");
                // 本地替换
                BaseMediaView shareMediaView = null;
                ViewInstance oldInstance = null;
                if (isReverse) {
                    shareMediaView = (BaseMediaView) this.getChildAt(0);
                    oldInstance = mediaList.get(0);
                } else {
                    shareMediaView = (BaseMediaView) this.getChildAt(1);
                    oldInstance = mediaList.get(1);
                }
                if (shareMediaView == null) {
                    return;
                }

                if (shareMediaView.getViewInstance().isVideo() && oldInstance.isVideo()) {
                    // The key depends on the instance, so the old key is removed before
                    // changeInstance and the view is stored again under its new key.
                    viewMap.remove(shareMediaView.getViewInstance().key());
                    ((VideoView) shareMediaView).changeInstance(oldInstance);
                    viewMap.put(shareMediaView.getViewInstance().key(), shareMediaView);
                } else {
                    viewMap.remove(shareMediaView.getViewInstance().key());

                    // The new view takes over the old one's id, layout params and, when floating,
                    // its translation, so it sits in the same slot and dragged position.
                    ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) shareMediaView.getLayoutParams();
                    float translatorX = shareMediaView.getTranslationX();
                    float translatorY = shareMediaView.getTranslationY();
                    BaseMediaView newView = null;
                    if (oldInstance.isVideo()) {
                        VideoView videoView = new VideoView(mContext);
                        videoView.setService(streamService.getVideoService(), getMeetingVideoService());
                        bindMyVideoCommentClickListener(videoView);
                        newView = videoView;
                    } else {
                        newView = new OverallUserView(mContext);
                        if (shareMediaView.getViewInstance().isFloat()) {
                            // A floating overall view is shrunk to a 90dp square.
                            params.width = DensityUtils.dp2px(mContext, 90);
                            params.height = DensityUtils.dp2px(mContext, 90);
                        }
                    }

                    shareMediaView.stopView();

                    removeView(shareMediaView);

                    newView.setId(shareMediaView.getId());
                    newView.setLayoutParams(params);
                    newView.setViewInstance(oldInstance);
                    if (newView.getViewInstance() != null && newView.getViewInstance().isFloat()) {
                        newView.setTranslationX(translatorX);
                        newView.setTranslationY(translatorY);
                    }

                    // Inserted at index 0 when reversed so the child order used by the fling and
                    // refresh code stays the same.
                    if (isReverse) {
                        addView(newView, 0);
                    } else {
                        addView(newView);
                    }
                    newView.updateConfig();
                    newView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);
                    // 这里BaseMediaView是一个全新的实例，所以viewMap不会重复添加
                    viewMap.put(newView.getViewInstance().key(), newView);
                }
            } else {
                // Full rebuild: currentLayout is set before the template is fetched, so
                // getTemplateLayout sees the new layout.
                currentLayout = layout;

                // remove old views
                ConstraintLayout layoutContainer = getTemplateLayout(layoutId);
                // Removing while iterating is allowed because ConcurrentHashMap iterators are
                // weakly consistent; views whose instance is no longer in the list are stopped and
                // detached, while views with no instance stay.
                Set<String> remove = viewMap.keySet();
                for (String key : remove) {
                    BaseMediaView view = viewMap.get(key);
                    if (view.getViewInstance() != null && !mediaList.contains(view.getViewInstance())) {
                        viewMap.remove(key);
                        if (view.getViewInstance().isVideo() && stopNowVideoStreams.contains(view.getViewInstance().getGroupId())) {
                            LogUtil.i(TAG, "setReleaseNow, streamId: " + view.getViewInstance().getGroupId());
                            view.getViewInstance().setReleaseNow(true);
                        }
                        view.stopView();
                        removeView(view);
                        LogUtil.i("PoolContainer", "remove view: " + view.getViewInstance().key());
                    }
                }

                BaseMediaView floatView = null;
                // Each item gets the id of the template child at the same index, which is how the
                // template's constraints reach it once the ConstraintSet is applied.
                for (int i = 0, len = mediaList.size(); i < len; i++) {
                    boolean videoAnnotation = false;
                    ViewInstance instance = mediaList.get(i);
                    int type = instance.getType();
                    BaseMediaView mediaView = null;
                    if (viewMap.containsKey(instance.key())) {
                        mediaView = viewMap.get(instance.key());
                        if (mediaView != null) {
                            // Removing and adding the child through the ConstraintLayout hooks
                            // makes it record the view again under its new id.
                            onViewRemoved(mediaView);
                            setMediaViewId(mediaView, layoutContainer, i);
                            mediaView.setViewInstance(instance);
                            if (mediaView.getViewInstance() != null) {
                                // Floating desktop and video views are updated later, after they
                                // are re-added on top.
                                if (!(mediaView instanceof DesktopView || mediaView instanceof VideoView) || !mediaView.getViewInstance().isFloat()) {
                                    // 小窗形式的桌面共享或者视频不在此更新
                                    mediaView.updateConfig();
                                }
                            }
                            onViewAdded(mediaView);
                            mediaView.bringToFront();
                            videoAnnotation = mediaView.getViewInstance() != null && mediaView.getViewInstance().isVideoAnnotation();
                            if (mediaView instanceof DesktopView) {
                                ((DesktopView) mediaView).setConsiderTopLocation(!asCustomLayout(viewPage), getParentTopMargin());
                            }
                        }
                    } else {
                        // Type picks the view class; any type not listed creates no view, so that
                        // item gets no tile.
                        switch (type) {
                            case -1:
                                mediaView = new PlaceHolderView(mContext);
                                break;
                            case -3:
                                mediaView = new EmptyHolderView(mContext);
                                break;
                            case 1:
                            case 8:
                                VideoView videoView = new VideoView(mContext);
                                videoView.setService(streamService.getVideoService(), getMeetingVideoService());
                                bindMyVideoCommentClickListener(videoView);
                                mediaView = videoView;
                                break;
                            case 14:
                                RtmpPlayerView rtmpPlayerView = new RtmpPlayerView(mContext);
                                mediaView = rtmpPlayerView;
                                break;
                            case 5:
                                mediaView = new DataUserView(mContext);
                                break;
                            case 4:
                                WhiteBoardMediaView whiteBoardMediaView = new WhiteBoardMediaView(mContext);
                                mediaView = whiteBoardMediaView;
                                // Whiteboard and desktop views share one scale listener that
                                // switches move interception off while zoomed.
                                registerWhiteBoardScaleListener(whiteBoardMediaView);//注册图层缩放监听器
                                whiteBoardMediaView.setJsBridge(jsBridge);
                                break;
                            case 2:
                                DesktopView desktopView = new DesktopView(mContext);
                                mediaView = desktopView;
                                desktopView.setJsBridge(jsBridge);
                                registerScaleListener(desktopView); // 注册图层缩放监听器
                                desktopView.setDesktopService(streamService.getDesktopService());
                                if (!asCustomLayout(viewPage)) {
                                    desktopView.setConsiderTopLocation(true, getParentTopMargin());
                                }
                                break;
                            case 3:
                                DocumentMediaView documentMediaView = new DocumentMediaView(mContext);
                                mediaView = documentMediaView;
                                bindDocumentClickListener(documentMediaView);
                                break;
                            case 6:
                                mediaView = new PoolInvisibleView(mContext);
                                break;
                            case 7:
                                mediaView = new OverallUserView(mContext);
                                break;
                            case 13:
                                VideoAnnotationView videoAnnotationView = new VideoAnnotationView(mContext);
                                mediaView = videoAnnotationView;
                                bindVideoCommentClickListener(videoAnnotationView);
                                videoAnnotation = true;
                                break;
                            default:
                                break;
                        }

                        // The visibility config is applied before the view is added so it starts
                        // with the right components shown.
                        if (mediaView != null) {
                            mediaView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);
                            setMediaViewId(mediaView, layoutContainer, i);
                            mediaView.setViewInstance(instance);
                            viewMap.put(instance.key(), mediaView);
                            ViewInstance viewInstance = mediaView.getViewInstance();
                            addView(mediaView);
                            LogUtil.i("PoolContainer", "add view, " + viewInstance.key());
                            mediaView.bringToFront();
                        }
                    }
                    // The annotation view's AR container is handed to the delegate on every
                    // rebuild, for reused and new views alike.
                    if (videoAnnotation && mediaView instanceof VideoAnnotationView) {
                        // attach the AR view container
                        meetingPoolDelegate.onVideoAnnotationViewAttached(((VideoAnnotationView) mediaView).getARViewContainer());
                    }

                    // A floating item is updated and remembered; if several float, the last one is
                    // brought to the top at the end.
                    if (instance.isFloat()) {
                        if (mediaView != null) {
                            mediaView.updateConfig();
                        }
                        floatView = mediaView;
                    }

                    // The main view of a float layout stops any running animation and, on the next
                    // looper turn, has its margins cleared so it fills its template slot.
                    if (i == 0 && isFloatLayout(layout)) {
                        if (mediaView != null) {
                            mediaView.animate().cancel();
                        }
                        final BaseMediaView finalMediaView = mediaView;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) finalMediaView.getLayoutParams();
                                if (params == null) {
                                    params = new ConstraintLayout.LayoutParams(0, 0);
                                }
                                params.topMargin = 0;
                                params.bottomMargin = 0;
                                params.leftMargin = 0;
                                params.rightMargin = 0;
                                finalMediaView.setLayoutParams(params);
                            }
                        });
                    }
                }
                // Five or more items, except exactly six, in layouts other than 17 and 11 get a
                // blank spacer in template slot 5; e.g. five items in layout 10 add it, six remove
                // it.
                if (mediaList.size() >= 5 && mediaList.size() != 6) {
                    // 6 is special
                    if (layout != 17 && layout != 11) {
                        if (holderView == null) {
                            holderView = new View(mContext);
                            setMediaViewId(holderView, layoutContainer, 5);
                            addView(holderView);
                        } else {
                            holderView.bringToFront();
                        }
                    }
                } else {
                    if (holderView != null) {
                        removeView(holderView);
                        holderView = null;
                    }
                }
                // The paging holder is placed before the template's constraints are applied.
                insertPagingView();
                if (getChildCount() > 0) {
                    // 应用模板约束，数据布局下隐藏不可见用户视图
                    ConstraintSet set = new ConstraintSet();
                    set.clone(layoutContainer);
                    set.applyTo(PoolContainer.this);

                    if (layout == 11) {
                        for (int i = 0; i < getChildCount(); i++) {
                            View child = getChildAt(i);
                            if (child instanceof PoolInvisibleView) {
                                child.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // Re-adding a floating desktop or video view makes it the last child so it is
                // drawn above the others, then it is updated in its new place.
                if (floatView instanceof DesktopView || floatView instanceof VideoView) {
                    removeView(floatView);
                    addView(floatView);
                    floatView.updateConfig();
                }
                if (floatView != null) {
                    floatView.bringToFront();
                }
                // A page of two or more items starts with the small window shown.
                if (mediaList.size() >= 2) {
                    isSlide = false;
                }
                // 如果是自定义布局的，则需要对视图进行resize
                resize(viewPage.getLandscapeCustomPoolConfig());
            }
            checkViewPageShare();
            updateRotateBtn();
            poolSyncService.syncMasterPool(this);

            meetingPoolDelegate.onViewPagerInfoChanged(viewPage.getViewPagerInfo());
        }
    }

    @Override
    public void updateDocumentViewConfig() {
        LogUtil.i(TAG, "updateDocumentViewConfig");
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMediaView) {
                BaseMediaView view = (BaseMediaView) child;
                if (view.getViewInstance() != null && view.getViewInstance().isDocument()) {
                    ((DocumentMediaView) view).documentSpeakerChanged();
                    return;
                }
            }
        }
    }

    @Override
    public void updateStarPrize(long userId, int starDelta) {
        for (BaseMediaView mediaView : viewMap.values()) {
            if (mediaView.getViewInstance().getUserId() == userId) {
                if (mediaView instanceof IPrizeView) {
                    ((IPrizeView) mediaView).updateStars(1, starDelta);
                    break;
                }
            }
        }
    }

    /**
     * The scale listener is created once and registered on every whiteboard and desktop view; any
     * of them at a scale other than exactly 1.0 turns interception off, e.g. 1.5 lets drags pan
     * the content instead of paging.
     */
    private void registerWhiteBoardScaleListener(WhiteBoardMediaView whiteBoardMediaView) {
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {

                @Override
                public void onScaleChanged(float scale) {
                    PoolContainer.this.interceptMotionEvent = scale == 1.0;
                }
            };
        }
        whiteBoardMediaView.registerScaleListener(scaleListener);
    }

    private ScaleChangeListener scaleListener;
    private Boolean isDrag = false;

    private void registerScaleListener(DesktopView desktopView) {
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {

                @Override
                public void onScaleChanged(float scale) {
                    PoolContainer.this.interceptMotionEvent = scale == 1.0;
                }
            };
        }

        desktopView.registerScaleListener(scaleListener);
    }

    // the given listener is not registered; an empty listener is added instead
    @Override
    public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            }
        });
    }

    private int currentCustomRenderOrientation = -1;

    /**
     * Reads the top margin of the parent ConstraintLayout's own layout params; 0 when the
     * container is not attached.
     */
    private int getParentTopMargin() {
        if (getParent() != null) {
            return ((ConstraintLayout.LayoutParams) ((ConstraintLayout) getParent()).getLayoutParams()).topMargin;
        }
        return 0;
    }

    /**
     * Inflates each template once with no parent. For layout 18 in landscape, a landscape display
     * narrower than 21.0625:9 (ratio 2.3402777) gets equal top and bottom margins on the first two
     * template children, applied only on first inflation. Example: 2400×1080 gives ratio 2.22;
     * content height 2400 / 21.0625 × 9 ≈ 1025.5, margin (1080 − 1025.5) / 2 ≈ 27 px.
     */
    private ConstraintLayout getTemplateLayout(int layoutId) {
        ConstraintLayout layoutContainer;
        if (templateMap.containsKey(layoutId)) {
            layoutContainer = templateMap.get(layoutId);
        } else {
            layoutContainer = (ConstraintLayout) LayoutInflater.from(mContext).inflate(layoutId, null);
            templateMap.put(layoutId, layoutContainer);
            if (currentLayout == 18 && !isPortrait()) {
                DisplayMetrics metrics = new DisplayMetrics();
                ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
                float ratio = metrics.widthPixels * 1.0f / metrics.heightPixels;
                LogUtil.i(TAG, metrics.widthPixels + ", " + metrics.heightPixels + ", " + ratio);
                // 内容区域按 21.0625:9 计算
                if (ratio > 2.3402777f) {
                    float contentWidth = metrics.heightPixels / 9.0f * 21.0625f;
                    LogUtil.i(TAG, "> margin : " + (metrics.widthPixels - contentWidth) / 2.0f);
                } else {
                    float contentHeight = metrics.widthPixels / 21.0625f * 9.0f;
                    float margin = (metrics.heightPixels - contentHeight) / 2.0f;
                    Log.i("Constraint", "< margin : " + margin);
                    ViewGroup.MarginLayoutParams firstParams = (ConstraintLayout.LayoutParams) layoutContainer.getChildAt(0).getLayoutParams();
                    firstParams.topMargin = Math.round(margin);
                    firstParams.bottomMargin = Math.round(margin);
                    ViewGroup.MarginLayoutParams secondParams = (ConstraintLayout.LayoutParams) layoutContainer.getChildAt(1).getLayoutParams();
                    secondParams.topMargin = Math.round(margin);
                    secondParams.bottomMargin = Math.round(margin);
                }
            }
        }
        return layoutContainer;
    }

    /**
     * A template with no child at that index leaves the view's id unchanged.
     */
    private void setMediaViewId(View mediaView, ViewGroup layoutContainer, int index) {
        View holder = layoutContainer.getChildAt(index);
        if (holder != null) {
            mediaView.setId(holder.getId());
        }
    }

    /**
     * Only layout 19 has a paging holder, placed in template slot 4: MORE_PAGE when there are
     * several items and a next page, ONE_PAGE when there are several but no next page, EMPTY
     * otherwise. The template is applied again, then after layout the holder's screen bounds are
     * stored in pageAreaRect for onDown. Other layouts drop the holder and its area.
     */
    private void insertPagingView() {
        // Cleared first so flings use no stale area until the posted measurement runs.
        pageAreaRect = null;
        if (getCurrentLayout() == 19) {
            // Orientation is read from the resources here, and custom pages do not switch this
            // lookup to landscape.
            int layoutId = mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? layoutMapH.get(19) : layoutMap.get(19);
            if (pagingHolderView == null) {
                pagingHolderView = new PagingHolder(mContext);
            } else {
                removeView(pagingHolderView);
            }
            if (currentViewPage.getMediaList().size() > 1) {
                if (streamService.canLoadNextPage()) {
                    ((PagingHolder) pagingHolderView).update(PagingHolder.State.MORE_PAGE);
                } else {
                    ((PagingHolder) pagingHolderView).update(PagingHolder.State.ONE_PAGE);
                }
            } else {
                ((PagingHolder) pagingHolderView).update(PagingHolder.State.EMPTY);
            }
            ConstraintLayout layoutContainer = getTemplateLayout(layoutId);
            setMediaViewId(pagingHolderView, layoutContainer, 4);
            addView(pagingHolderView);
            ConstraintSet set = new ConstraintSet();
            set.clone(layoutContainer);
            set.applyTo(this);
            pagingHolderView.bringToFront();
            pagingHolderView.post(() -> {
                synchronized (PoolContainer.this) {
                    if (pagingHolderView != null) {
                        int[] location = new int[2];
                        pagingHolderView.getLocationOnScreen(location);
                        LogUtil.i(TAG, "pagingHolderView: location x = " + location[0] + ", location y = " + location[1]);
                        pageAreaRect = new Rect(location[0], location[1], location[0] + pagingHolderView.getWidth(), location[1] + pagingHolderView.getHeight());
                    }
                }
            });
        } else {
            synchronized (PoolContainer.this) {
                if (pagingHolderView != null) {
                    removeView(pagingHolderView);
                    pagingHolderView = null;
                }
            }
            pageAreaRect = null;
        }
    }

    /**
     * Bounds of the paging holder in screen coordinates; null outside layout 19 or before it is
     * measured.
     */
    private Rect pageAreaRect = null;

    /**
     * Layout 11 only tells the stream service whether it is now landscape and skips the sync.
     * Other layouts with a current layout re-apply the template for the new orientation to the
     * children already attached, reset view modes, reapply background and padding, redo the custom
     * resize, and sync the pool.
     */
    private void refreshLayout(int newOrientation) {
        if (currentLayout == 11) {
            streamService.onScreenOrientationChanged(newOrientation == Configuration.ORIENTATION_LANDSCAPE);
            return;
        }
        long startTime = System.currentTimeMillis();
        isSlide = false;
        isDrag = false;
        if (currentLayout > 0) {
            // After the container has been reset to fill its parent once, orientation changes no
            // longer flag it for a resize.
            if(!hasResetContainerSize) {
                needResizeContainer = true; // 需要对容器resize
            }

            int layoutId = 0;
            boolean isCustomLayout = asCustomLayout(currentViewPage);
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE || isCustomLayout) {
                // 横屏
                layoutId = layoutMapH.get(currentLayout);
                // Landscape layout 7 keeps modes 1 and 5, landscape layout 15 takes modes 4 and 3,
                // and in portrait both float layouts use 1 and 5.
                if (currentLayout == 7) {
                    BaseMediaView shareView = (BaseMediaView) this.getChildAt(0);
                    if (shareView != null && shareView.getViewInstance() != null) {
                        shareView.getViewInstance().setViewMode(1);
                    }
                    BaseMediaView videoView = (BaseMediaView) this.getChildAt(1);
                    if (videoView != null && videoView.getViewInstance() != null) {
                        videoView.getViewInstance().setViewMode(5);
                    }
                } else if (currentLayout == 15) {
                    BaseMediaView userView = (BaseMediaView) this.getChildAt(0);
                    if (userView != null && userView.getViewInstance() != null) {
                        userView.getViewInstance().setViewMode(4);
                    }
                    BaseMediaView mainView = (BaseMediaView) this.getChildAt(1);
                    if (mainView != null && mainView.getViewInstance() != null) {
                        mainView.getViewInstance().setViewMode(3);
                    }
                }
            } else {
                // 竖屏
                layoutId = layoutMap.get(currentLayout);
                if (isFloatLayout(currentLayout)) {
                    BaseMediaView shareView = (BaseMediaView) this.getChildAt(0);
                    if (shareView != null && shareView.getViewInstance() != null) {
                        shareView.getViewInstance().setViewMode(1);
                    }
                    BaseMediaView videoView = (BaseMediaView) this.getChildAt(1);
                    if (videoView != null && videoView.getViewInstance() != null) {
                        videoView.getViewInstance().setViewMode(5);
                    }
                }
            }
            ConstraintLayout layoutContainer = getTemplateLayout(layoutId);

            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                setBackgroundColor(getResources().getColor(R.color.gnet_color_translucent));
                setPadding(0, 0, 0, 0);
            } else if (currentLayout == 18) {
                setBackgroundColor(ResUtils.getColor(getContext(), R.color.gnet_skin_pool_bgColor));
                setPadding(0, padding, 0, padding);
            } else {
                setBackgroundColor(getResources().getColor(R.color.gnet_color_translucent));
                setPadding(0, 0, 0, 0);
            }

            // Ids are given by child index, not item index; the paging holder is re-registered
            // without being added back through onViewAdded.
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View childView = getChildAt(i);
                setMediaViewId(childView, layoutContainer, i);
                if (childView instanceof BaseMediaView) {
                    ((BaseMediaView) childView).updateConfig();
                }
                onViewRemoved(childView);
                if (!(childView instanceof PagingHolder)) {
                    onViewAdded(childView);
                }
            }
            ConstraintSet set = new ConstraintSet();
            set.clone(layoutContainer);
            set.applyTo(PoolContainer.this);

            // Needs a current page whenever currentLayout is set; showMediaList sets the page
            // before the layout.
            resize(currentViewPage.getLandscapeCustomPoolConfig());
        }
        long endTime = System.currentTimeMillis();
        LogUtil.i(TAG, "reflashTime =" + (endTime - startTime) + "ms");
        poolSyncService.syncMasterPool(this);
    }

    /**
     * needResizeContainer marks that a custom size is in effect; hasResetContainerSize records
     * that it was undone.
     */
    private boolean needResizeContainer = false; // 需要对容器进行resize
    private boolean hasResetContainerSize = false; // 是否重置了容器的尺寸
    private View pagingHolderView;

    /**
     * Fits the origin size, turned landscape, into the screen keeping its ratio, then pins this
     * view centered in its parent at that size. Example: screen 2400×1080, origin 3840×2160: ratio
     * min(0.625, 0.5) = 0.5 gives 1920×1080. The ratio of the new height to the screen height then
     * scales every child, only in custom layout 11.
     */
    private void resizeContainer(int newWidth, int newHeight) {
        int currentWidth = DisplayHelper.getScreenWidth(mContext);
        int currentHeight = DisplayHelper.getScreenHeight(mContext);

        int tmpWidth = newWidth, tmpHeight = newHeight;

        newWidth = Math.max(tmpWidth, tmpHeight);
        newHeight = Math.min(tmpWidth, tmpHeight);

        float ratioWidth = (float) newWidth;
        float ratioHeight = (float) newHeight;

        float ratio = currentWidth / ratioWidth;
        float tmpRatio = currentHeight / ratioHeight;
        ratio = Math.min(ratio, tmpRatio);

        ratioWidth = (float) newWidth * ratio;
        ratioHeight = (float) newHeight * ratio;

        int width = (int) ratioWidth;
        int height = (int) ratioHeight;

        ratio = height / (float) currentHeight;

        Constraints.LayoutParams params = new Constraints.LayoutParams(width, height);
        ConstraintLayout constraintLayout = (ConstraintLayout) this.getParent();
        ConstraintSet set = new ConstraintSet();
        int viewId = getId();
        LogUtil.i(TAG, "viewId: " + viewId);
        if (viewId > 0) {
            set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainWidth(viewId, params.width);
            set.constrainHeight(viewId, params.height);
            set.applyTo(constraintLayout);
        }
        if (currentLayout != 11 ||
                !asCustomLayout(currentViewPage)) {
            return;
        }

        int childCount = getChildCount();
        LogUtil.i(TAG, "canvas ratio: " + ratio);

        // Ratios under 0.5 are doubled, e.g. 0.4 becomes 0.8.
        if (ratio < 0.5f) {
            ratio *= 2;
        }

        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            childView.setScaleX(ratio);
            childView.setScaleY(ratio);
        }
    }

    /**
     * Lets the container fill its parent again and records the reset so refreshLayout stops asking
     * for a resize.
     */
    private void resetPoolContainerSize() {
        hasResetContainerSize = true;
        ConstraintLayout constraintLayout = (ConstraintLayout) this.getParent();
        ConstraintSet set = new ConstraintSet();
        int viewId = getId();
        LogUtil.i(TAG, "reset pool size, viewId: " + viewId);
        if (viewId > 0) {
            set.connect(viewId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
            set.connect(viewId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
            set.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
            set.connect(viewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            set.constrainWidth(viewId, ConstraintSet.MATCH_CONSTRAINT);
            set.constrainHeight(viewId, ConstraintSet.MATCH_CONSTRAINT);
            set.applyTo(constraintLayout);
        }
    }

    /**
     * Strings starting with '#' are parsed as a color, which Color.parseColor rejects with an
     * exception when malformed. Strings starting with "http" clear the background and load the
     * image center-cropped at the helper's real size into the shared target. Anything else sets
     * transparent; null changes nothing. super.setBackground is used for clearing because this
     * private overload takes a String.
     */
    private void setBackground(String backgroundPath) {
        LogUtil.i(TAG, "background: " + backgroundPath);
        if (backgroundPath != null) {
            if (backgroundPath.startsWith("#")) {
                setBackgroundColor(Color.parseColor(backgroundPath));
                return;
            } else if (backgroundPath.startsWith("http")) {
                super.setBackground(null);
                Glide.with(this).asBitmap().load(backgroundPath).centerCrop()
                        .apply(RequestOptions.overrideOf(sizeHelper.getRealWidth(), sizeHelper.getRealHeight()))
                        .into(simpleTarget);
            } else {
                int color = androidx.core.content.ContextCompat.getColor(mContext, R.color.gnet_transparent);
                setBackgroundColor(color);
                return;
            }
        }
    }
}

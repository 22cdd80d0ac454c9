/*
 * Lays out a meeting's media views (video, shared desktop, document, whiteboard, images, captions,
 * player and placeholders) at absolute positions inside a ConstraintLayout, scaled from a
 * configured canvas size to the screen. A ViewPage arrives through showMediaList(ViewPage), which
 * skips rebuilding an unchanged page, sets the orientation policy, then syncs viewMap (keyed by
 * ViewInstance.key()) with the page's list for the current orientation. Most views are positioned
 * at once; overlay video and share views are queued on CustomVideoQueue and placed when the queue
 * is polled at the end of each rebuild. Touch handling feeds a GestureDetector and intercepts
 * single-finger swipes, controlled by the drawing, zoom and document-browse state. release(level)
 * tears things down in stages.
 */
package com.cydelix.meeting.pool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sellelor.common.baselib.util.LogUtil;
import com.sellelor.common.utils.helper.DisplayHelper;
import com.cydelix.comment.util.WebApi;
import com.cydelix.comment.view.CommentJsBridge;
import com.cydelix.data.Position;
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig;
import com.cydelix.meeting.pool.custom.CustomCaptionView;
import com.cydelix.meeting.pool.custom.CustomImageView;
import com.cydelix.meeting.pool.custom.CustomPlayerView;
import com.cydelix.meeting.pool.custom.CustomPoolConfig;
import com.cydelix.meeting.pool.custom.CustomSharePlaceHolderView;
import com.cydelix.meeting.pool.custom.CustomSizeHelper;
import com.cydelix.meeting.pool.desktop.DesktopView;
import com.cydelix.meeting.pool.desktop.WhiteBoardMediaView;
import com.cydelix.meeting.pool.document.DocumentMediaView;
import com.cydelix.meeting.pool.overall.OverallUserView;
import com.cydelix.meeting.pool.video.VideoView;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.service.ConfigService;
import com.cydelix.service.bean.VideoDisplay;
import com.cydelix.service.bean.VideoResolutionConfig;
import com.cydelix.service.video.MeetingVideoService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 自定义画面池容器 {@link AbstractPoolContainer}
 */
public class CustomPoolContainer extends AbstractPoolContainer {

    // log tag
    private static final String TAG = "CustomPoolContainer";

    // x触摸点坐标
    private float x;

    // y触摸点坐标
    private float y;

    // 自己是否在直播
    private boolean isSelfLive = false;

    // 是否锁屏
    private boolean isLockScreen = false;

    /**
     * Glide target for remote backgrounds requested by setBackground(String); it installs the
     * loaded bitmap as this container's background. The one instance is reused for every load.
     */
    private final SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource,
                                    Transition<? super Bitmap> transition) {
            setBackground(new BitmapDrawable(getContext().getResources(), resource));
        }
    };

    /**
     * Shared singleton that converts canvas coordinates to pixels. resizeContainer updates its
     * canvas size, and constraintView and handleOverlayVideo read it, so resize must run before
     * views are positioned.
     */
    private final CustomSizeHelper sizeHelper = CustomSizeHelper.INSTANCE;

    public CustomPoolContainer(Context context) {
        this(context, null);
    }

    /**
     * Builds the tap receiver and a gesture detector whose listener holds this container weakly.
     * release(level >= 2) sets the detector to null, and both touch methods check for null before
     * using it.
     */
    public CustomPoolContainer(Context context, AttributeSet attrs) {
        super(context, attrs);

        tapEventReceiver = new TapEventReceiver(this);
        // 单击、双击监听
        gestureDetector = new GestureDetector(mContext, new GestureListener(this));
    }

    /**
     * Repeats the orientation decision with the lock and live flags stored by the last public
     * call.
     */
    private void checkScreenOrientation(ViewPage viewPage) {
        checkScreenOrientation(viewPage, isLockScreen, isSelfLive);
    }

    /**
     * Stores the flags for later private re-checks, then picks an orientation. If the screen is
     * locked, or the meeting is live and this user is live, meetingInfo.getLiveScreen() == 1
     * selects changeOrientation(7) with a portrait rotation lock, and any other value selects 6
     * with a non-portrait lock. If meeting info is null in those cases, nothing changes. In every
     * other case rotation is re-enabled and 2 is passed.
     */
    @Override
    public void checkScreenOrientation(ViewPage viewPage, boolean isLockScreen, boolean isSelfLive) {
        this.isSelfLive = isSelfLive;
        this.isLockScreen = isLockScreen;
        ConfigService configService = ConfigService.INSTANCE;

        // The lock check comes first, so a locked screen follows the live-screen setting even when
        // nobody is live.
        if (isLockScreen) {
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
            if (configService.isLive() && isSelfLive) {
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
                // Rotation must be re-enabled here, because disableRotate from an earlier locked
                // or live state would otherwise stay in effect.
                enableRotate = true;
                changeOrientation(2);
            }
        }
    }

    /**
     * Full sync between the page and the child views. Pending queue tasks are cancelled first, so
     * deferred overlay placements from an earlier pass cannot run against this layout. Then the
     * container is resized, stale views are removed, views are created or updated, each is
     * constrained, and finally the queue is polled and the master pool is synced.
     */
    private synchronized void showMediaList() {
        if (currentViewPage == null) {
            return;
        }
        CustomVideoQueue.INSTANCE.cancelAll();
        List<ViewInstance> mediaList;
        if (isPortrait()) {
            mediaList = currentViewPage.getMediaList();
        } else {
            mediaList = currentViewPage.getLandscapeMediaList();
        }

        // A page without a portrait config always uses the landscape config and landscape list,
        // even in portrait. Example: portrait device, portrait config null: the portrait list
        // picked above is replaced by getLandscapeMediaList().
        if (currentViewPage.getPortraitCustomPoolConfig() == null) {
            resize(currentViewPage.getLandscapeCustomPoolConfig());
            mediaList = currentViewPage.getLandscapeMediaList();
        } else {
            resize(isPortrait() ? currentViewPage.getPortraitCustomPoolConfig() : currentViewPage.getLandscapeCustomPoolConfig());
        }

        // Drops views whose instance is no longer in the list; contains() relies on ViewInstance
        // equality. A view whose instance is null is kept.
        Set<String> keySet = viewMap.keySet();
        for (String key : keySet) {
            BaseMediaView mediaView = viewMap.get(key);
            if (mediaView.getViewInstance() != null &&
                    !mediaList.contains(mediaView.getViewInstance())) {
                viewMap.remove(key);
                mediaView.stopView();
                removeView(mediaView);
            }
        }

        // Records whether any document view is present, so setDocumentBrowse after the loop can
        // switch document mode for the whole page.
        boolean hasDocument = false;
        for (int i = 0; i < mediaList.size(); i++) {
            ViewInstance viewInstance = mediaList.get(i);

            BaseMediaView baseView = null;
            // New key: the type code selects the view class. A code with no case leaves baseView
            // null, and the instance is skipped without a map entry.
            if (!viewMap.containsKey(viewInstance.key())) {
                switch (viewInstance.getType()) {
                    case 1:
                    case 8:
                        baseView = new VideoView(mContext);
                        ((VideoView) baseView).setService(streamService.getVideoService(), getMeetingVideoService());
                        break;
                    case 2:
                        // For type 2, the local user's own share shows a placeholder instead of a
                        // DesktopView.
                        if (viewInstance.isMySelf()) {
                            baseView = new CustomSharePlaceHolderView(mContext);
                        } else {
                            baseView = new DesktopView(mContext);
                            ((DesktopView) baseView).setJsBridge(jsBridge);
                            ((DesktopView) baseView).setInCustomPool(true);
                            // register ScaleListener
                            registerScaleListener((DesktopView) baseView);
                            ((DesktopView) baseView).setDesktopService(streamService.getDesktopService());
                        }
                        break;
                    case 3:
                        baseView = new DocumentMediaView(mContext);
                        // bind click listener
                        bindDocumentClickListener((DocumentMediaView) baseView);
                        hasDocument = true;
                        break;
                    case 4:
                        baseView = new WhiteBoardMediaView(mContext);
                        // register ScaleListener
                        registerWhiteBoardScaleListener((WhiteBoardMediaView) baseView);
                        ((WhiteBoardMediaView) baseView).setJsBridge(jsBridge);
                        ((WhiteBoardMediaView) baseView).enableBackground(false);
                        break;
                    case 16:
                        baseView = new CustomSharePlaceHolderView(mContext);
                        break;
                    case 9:
                    case 10:
                    case 11:
                        baseView = new CustomImageView(mContext);
                        break;
                    case 12:
                        baseView = new CustomPlaceHolderView(mContext);
                        break;
                    case 7:
                        baseView = new OverallUserView(mContext);
                        break;
                    case 18:
                        baseView = new CustomCaptionView(mContext);
                        break;
                    case 19:
                        baseView = new CustomPlayerView(mContext);
                        break;
                }
                if (baseView == null) {
                    continue;
                }
            } else {
                // Known key: the existing view is reused, and only the per-class refresh below
                // runs before it is repositioned.
                baseView = viewMap.get(viewInstance.key());
                if (baseView instanceof WhiteBoardMediaView || baseView instanceof DesktopView) {
                    // control position for webpage, whiteboard
                    if (viewInstance.getCustomData().getPosition().isOverlay()) {
                        baseView.stopView();
                        removeView(baseView);
                        viewMap.remove(viewInstance.key());

                        if (baseView instanceof WhiteBoardMediaView) {
                            baseView = new WhiteBoardMediaView(mContext);
                            // register ScaleListener
                            registerWhiteBoardScaleListener((WhiteBoardMediaView) baseView);
                            ((WhiteBoardMediaView) baseView).setJsBridge(jsBridge);
                            ((WhiteBoardMediaView) baseView).enableBackground(false);
                        } else {
                            baseView = new DesktopView(mContext);
                            ((DesktopView) baseView).setJsBridge(jsBridge);
                            ((DesktopView) baseView).setInCustomPool(true);
                            // register ScaleListener
                            registerScaleListener((DesktopView) baseView);
                            ((DesktopView) baseView).setDesktopService(streamService.getDesktopService());
                        }
                    } else {
                        baseView.setViewInstance(viewInstance);
                        baseView.updateConfig();
                    }
                } else if (baseView instanceof VideoView) {
                    // update video position
                    baseView.setViewInstance(viewInstance);
                    ((VideoView) baseView).updateConfig();
                } else if (baseView instanceof DocumentMediaView) {
                    // Document views only get their click listener rebound and mark the page as
                    // having a document; their position is updated by constraintView below.
                    bindDocumentClickListener((DocumentMediaView) baseView);
                    hasDocument = true;
                } else if (baseView instanceof CustomPlayerView || baseView instanceof CustomCaptionView) {
                    baseView.setViewInstance(viewInstance);
                    baseView.updateConfig();
                } else if (baseView instanceof OverallUserView) {
                    baseView.setViewInstance(viewInstance);
                    ((OverallUserView) baseView).updateConfig();
                }
            }
            // Every path sets the instance again and replaces the map entry. constraintView then
            // either positions the view now or queues it as an overlay.
            if (baseView != null) {
                baseView.setViewInstance(viewInstance);
                viewMap.put(viewInstance.key(), baseView);
                LogUtil.i(TAG, "add view, " + baseView.getViewInstance().key());
                constraintView(baseView, viewInstance);
            }
        }
        // Runs after all views exist: the rotate button reflects share presence, document mode is
        // applied, pollTask starts the overlay tasks queued during this pass, and the master pool
        // is synced last.
        updateRotateBtn();
        // set document browse
        setDocumentBrowse(hasDocument);
        CustomVideoQueue.INSTANCE.pollTask();
        poolSyncService.syncMasterPool(this);
    }

    private void updateRotateBtn() {
        // Only reached from showMediaList after its null check, so currentViewPage is non-null
        // here.
        meetingPoolDelegate.updateRotateBtn(currentViewPage.containsShare());
    }

    /**
     * Overlay video or share instances are handed to the queue. Everything else is attached, or
     * refreshed in place, and then constrained to its scaled rectangle. Calls with a null view,
     * instance or custom data are logged and ignored.
     */
    private void constraintView(BaseMediaView mediaView, ViewInstance viewInstance) {
        if (mediaView != null && viewInstance != null && viewInstance.getCustomData() != null) {
            //获取此视图相关配置信息
            ViewInstanceCustomData customData = viewInstance.getCustomData();
            Position position = customData.getPosition();
            LogUtil.i(TAG, "viewInstance type: " + viewInstance.getType() + " position: " + position);

            if ((viewInstance.isVideo() || viewInstance.isShare()) && position.isOverlay()) {
                // handle overlay video
                handleOverlayVideo(mediaView, position);
            } else {
                // An attached child is not re-added. The ConstraintLayout child callbacks are
                // called directly so the layout refreshes its record of the child.
                if (mediaView.isAttachedToWindow() || mediaView.getParent() != null) {
                    onViewRemoved(mediaView);
                    onViewAdded(mediaView);
                } else {
                    // ConstraintSet addresses children by id, so a new child gets a generated id
                    // before it is added.
                    int viewId = View.generateViewId();
                    mediaView.setId(viewId);
                    LogUtil.i(TAG, "generateViewId: " + viewId);
                    addView(mediaView);
                }

                // An attached view that never got an id cannot be constrained; it is logged and
                // left where it is.
                int viewId = mediaView.getId();
                if (viewId != View.NO_ID) {
                    LogUtil.i(TAG, "mediaView viewId: " + viewId);
                    mediaView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);

                    // position absolute
                    int left = sizeHelper.getRealX(position.getLeft());
                    int top = sizeHelper.getRealY(position.getTop());
                    int width = sizeHelper.getRealX(position.getWidth());
                    int height = sizeHelper.getRealY(position.getHeight());
                    int zIndex = customData.getPosition().getZIndex();
                    // setup constraint parameters
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies the constraints of every current child, so applyTo does not
                    // wipe the positions of the other views. Width and height are fixed pixel
                    // sizes, and zIndex becomes translationZ to set overlap order.
                    constraintSet.clone(this);
                    // layout_constraintLeft_toLeftOf = parent left margin
                    constraintSet.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left);
                    // layout_constraintTop_toTopOf = parent top margin
                    constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
                    constraintSet.constrainWidth(viewId, width);
                    constraintSet.constrainHeight(viewId, height);
                    constraintSet.setTranslationZ(viewId, zIndex);
                    constraintSet.applyTo(this);
                } else {
                    LogUtil.i(TAG, "mediaView: " + mediaView.getViewInstance().key() + " viewId: " + viewId);
                }
            }
        } else {
            LogUtil.i(TAG, "mediaView or viewInstance is null");
        }
    }

    /**
     * Always returns the landscape list whatever the orientation, and an empty list when no page
     * is set.
     */
    private List<ViewInstance> getCurrentMediaList() {
        if (currentViewPage == null) {
            return new CopyOnWriteArrayList<>();
        }
        return currentViewPage.getLandscapeMediaList();
    }

    /**
     * Overlay placement is deferred. Video and other views are stopped. Every non-document view is
     * detached now. A document stays attached and only resets its next video until the queued task
     * adds it back.
     */
    private void handleOverlayVideo(BaseMediaView mediaView, Position position) {
        LogUtil.i(TAG, "handleOverlayVideo: " + mediaView.getViewInstance());
        if (!(mediaView instanceof WhiteBoardMediaView) &&
                !(mediaView instanceof DesktopView) &&
                !(mediaView instanceof DocumentMediaView)) {
            mediaView.stopView();
        }
        if (!(mediaView instanceof DocumentMediaView)) {
            removeView(mediaView);
        } else {
            ((DocumentMediaView) mediaView).resetNextVideo();
        }

        // add and position the view later in the video queue
        Runnable runnable = () -> {
            // Each run assigns a new id even if the view already had one, so the constraints below
            // target the re-added child.
            int viewId = View.generateViewId();
            mediaView.setId(viewId);
            boolean isDoc = mediaView instanceof DocumentMediaView;
            // A document still attached is not added again, because addView would fail for a view
            // that already has a parent.
            if (!isDoc || !mediaView.isAttachedToWindow()) {
                addView(mediaView);
            }

            // position absolute
            int left = sizeHelper.getRealX(position.getLeft());
            int top = sizeHelper.getRealY(position.getTop());
            int width = sizeHelper.getRealX(position.getWidth());
            int height = sizeHelper.getRealY(position.getHeight());
            int zIndex = position.getZIndex();
            mediaView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);
            // setup constraint parameters
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(this);
            // layout_constraintLeft_toLeftOf = parent left margin
            constraintSet.connect(viewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, left);
            // layout_constraintTop_toTopOf = parent top margin
            constraintSet.connect(viewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, top);
            constraintSet.constrainWidth(viewId, width);
            constraintSet.constrainHeight(viewId, height);
            constraintSet.setTranslationZ(viewId, zIndex);
            constraintSet.applyTo(this);

            if (isDoc) {
                ((DocumentMediaView) mediaView).addNextVideo();
            }
        };
        // Tasks are keyed by the instance's user id; instances without a user use 0.
        ViewInstance viewInstance = mediaView.getViewInstance();
        long userId = 0;
        if (viewInstance != null && viewInstance.getUser() != null) {
            userId = viewInstance.getUser().getUserId();
        }
        CustomVideoQueue.INSTANCE.addTask(runnable, userId);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always consumes the event so this container keeps receiving the rest of the gesture. A
        // failure inside the detector is logged instead of ending the touch stream.
        if (gestureDetector != null) {
            try {
                gestureDetector.onTouchEvent(event);
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "GestureDetector onTouchEvent failed: " + e.getMessage());
            }
        }
        return true;
    }

    /**
     * On down, the start point is recorded and fed to the detector, because a child may consume
     * the following events. On move, when interception is enabled and document browsing is off, a
     * single pointer that has moved more than 50 px on either axis is intercepted, so later events
     * reach onTouchEvent and fling detection. Example: down (200,300), move (210,360): dy = 60 >
     * 50, so it is intercepted.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int action = e.getAction();
        if (action == MotionEvent.ACTION_MOVE) {
            // 计算滑动距离
            float disX = Math.abs(e.getX() - x);
            float disY = Math.abs(e.getY() - y);
            Log.i(TAG, "action_move, dx=" + disX + ", dy=" + disY + ", pointer: " + e.getPointerCount());
            // 判断滑动距离
            if (interceptMotionEvent) {
                if (isDocumentBrowser) {
                    return false;
                }
                if (e.getPointerCount() <= 1 && (disX > 50 || disY > 50)) {
                    return true;
                }
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            Log.i(TAG, "action_down");
            // 记录触摸的点
            x = e.getX();
            y = e.getY();
            if (gestureDetector != null) {
                try {
                    gestureDetector.onTouchEvent(e);
                } catch (IllegalStateException ex) {
                    LogUtil.e(TAG, "GestureDetector onTouchEvent failed in onInterceptTouchEvent: " + ex.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * 自定义监听器
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * 滑动的距离
         */
        private static final int FLIP_DISTANCE = 100;

        private final WeakReference<CustomPoolContainer> reference;

        public GestureListener(CustomPoolContainer container) {
            reference = new WeakReference<>(container);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            if (isDocumentBrowser) {
                return false;
            }
            if (e1 != null && e2 != null) {
                // Only vertical travel counts; velocity and direction on X are ignored. Example:
                // e1.y = 100, e2.y = 250 gives 150 > 100, so slideDown is requested. Upward flings
                // do nothing.
                if (e2.getY() - e1.getY() > FLIP_DISTANCE) {
                    LogUtil.i(TAG, "向下滑...");
                    if (reference.get() != null) {
                        reference.get().onFlingDown();
                    }
                }
            }
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (reference.get() != null) {
                // A blank instance is passed; onSingleTap here ignores its argument.
                reference.get().onSingleTap(new ViewInstance());
            }
            return false;
        }
    }

    /**
     * Forwards a downward fling to the page listener, if any.
     */
    void onFlingDown() {
        if (pageListener != null) {
            pageListener.slideDown();
        }
    }

    @Override
    public void setDocumentListener(DocumentMediaView.DocumentClickListener documentClickListener) {
        this.documentClickListener = documentClickListener;
    }

    @Override
    public void setSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    /**
     * Locks the same monitor as the private synchronized rebuild, which is reentrant, so the
     * equality check, the page swap and the rebuild run as one step. An equal page is ignored
     * unless it asks for a forced refresh.
     */
    @Override
    public void showMediaList(ViewPage viewPage) {
        synchronized (this) {
            if (viewPage.isForceRefresh() || !isViewPageSame(currentViewPage, viewPage)) {
                currentViewPage = viewPage;
                checkScreenOrientation(currentViewPage);
                showMediaList();
            } else {
                LogUtil.i(TAG, "new view page is same with current view page");
            }
        }
    }

    @Override
    public void refreshMediaList() {
        // Rebuilds the current page unconditionally, with no equality check.
        if (currentViewPage != null) {
            checkScreenOrientation(currentViewPage);
            showMediaList();
        }
    }

    /**
     * Passes the drawing state to share views in the current-orientation list. Interception is
     * turned off while drawing is available, so move events stay with the drawing view.
     */
    @Override
    public void drawAvailable(boolean isAvailable) {
        if (currentViewPage != null) {
            List<ViewInstance> mediaList = currentViewPage.getCurrentOrientationMediaList();
            for (ViewInstance viewInstance : mediaList) {
                if (viewInstance.isShare()) {
                    BaseMediaView baseView = viewMap.get(viewInstance.key());
                    if (baseView != null) {
                        baseView.drawAvailable(isAvailable);
                    }
                }
            }
        }
        interceptMotionEvent = !isAvailable;
    }

    /**
     * Switches document mode on views of type 3 from the portrait list, then stores the flag that
     * onInterceptTouchEvent and onFling check before handling swipes.
     */
    @Override
    public void setDocumentBrowse(boolean isDocumentBrowse) {
        if (currentViewPage != null) {
            List<ViewInstance> mediaList = currentViewPage.getMediaList();
            for (ViewInstance viewInstance : mediaList) {
                if (viewInstance.getType() == 3) {
                    BaseMediaView baseView = viewMap.get(viewInstance.key());
                    if (baseView != null) {
                        baseView.isDocMode(isDocumentBrowse);
                    }
                }
            }
        }
        isDocumentBrowser = isDocumentBrowse;
    }

    /**
     * Desktop and whiteboard views share one lazily created listener. Swipes are intercepted only
     * at scale exactly 1.0, so zoomed content keeps its pan gestures; the scale reported last
     * wins.
     */
    private void registerScaleListener(DesktopView desktopView) {
        if (scaleListener == null) {
            scaleListener = scale -> interceptMotionEvent = scale == 1.0f;
        }
        desktopView.registerScaleListener(scaleListener);
    }

    private void registerWhiteBoardScaleListener(WhiteBoardMediaView whiteBoardView) {
        if (scaleListener == null) {
            scaleListener = scale -> interceptMotionEvent = scale == 1.0f;
        }
        whiteBoardView.registerScaleListener(scaleListener);
    }

    @Override
    public void onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig config) {
        super.onMeetingComponentVisibleChanged(config);
        // Notifies views for instances in the landscape list (see getCurrentMediaList) after the
        // base class handles the config.
        if (currentViewPage == null || getCurrentMediaList().size() <= 0) {
            return;
        }
        for (ViewInstance instance : getCurrentMediaList()) {
            BaseMediaView baseView = viewMap.get(instance.key());
            if (baseView != null) {
                baseView.onMeetingComponentVisibleChanged(config);
            }
        }
    }

    @Override
    public void onVideoDisplayConfigChanged(VideoDisplay videoDisplay) {
        // The display config is only logged; any change triggers a master-pool sync.
        if (videoDisplay != null) {
            LogUtil.i(TAG, "onVideoDisplayConfigChanged, " + videoDisplay.getDisplayMode());
        }
        poolSyncService.syncMasterPool(this);
    }

    /**
     * Every level clears the page and map, stops the children and removes them. viewMap is cleared
     * before stopAllChildren, which walks the child views, not the map. Level 2 and above also
     * release tap handling and drop the detector. Level 3 and above mark the container released
     * and cancel queued placements.
     */
    @Override
    public void release(int level, boolean restLayout) {
        LogUtil.i(TAG, "release(), level: " + level);
        currentViewPage = null;
        viewMap.clear();
        stopAllChildren();
        removeAllViews();

        if (level >= 2) {
            if (tapEventReceiver != null) {
                tapEventReceiver.release();
            }
            gestureDetector = null;
        }

        if (level >= 3) {
            hasReleased = true;
            CustomVideoQueue.INSTANCE.cancelAll();
        }
    }

    /**
     * The local user's own view stops the camera preview through the device manager, using the
     * configured camera id. Every other media view is stopped immediately.
     */
    private void stopAllChildren() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof BaseMediaView) {
                BaseMediaView baseMediaView = (BaseMediaView) getChildAt(i);
                if (baseMediaView.getViewInstance() != null && baseMediaView.getViewInstance().isMySelf()) {
                    TangService.getInstance().getDeviceManager().stopPreview(String.valueOf(ConfigService.INSTANCE.getCameraId()));
                } else {
                    baseMediaView.stopViewNow();
                }
            }
        }
    }

    @Override
    public Boolean restartPreview() {
        // Restarts the first local-user video found in viewMap and returns true; returns false
        // when there is none.
        for (BaseMediaView baseMediaView : viewMap.values()) {
            ViewInstance viewInstance = baseMediaView.getViewInstance();
            if (viewInstance.isMySelf() && viewInstance.isVideo()) {
                ((VideoView) baseMediaView).changeInstance(viewInstance);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean currentPageContainShare() {
        if (currentViewPage == null) {
            return false;
        } else {
            return currentViewPage.containsShare();
        }
    }

    @Override
    public Bitmap saveSharePhoto() {
        // Returns the bitmap of the first share in the current-orientation list that has a view,
        // or null when there is no page or no such view.
        if (currentViewPage == null) {
            return null;
        }
        List<ViewInstance> mediaList = currentViewPage.getCurrentOrientationMediaList();
        for (ViewInstance viewInstance : mediaList) {
            if (viewInstance.isShare()) {
                BaseMediaView baseView = viewMap.get(viewInstance.key());
                if (baseView != null) {
                    return baseView.saveBitmap();
                }
            }
        }
        return null;
    }

    @Override
    public void rotateScreen() {
        // Toggles between the two values passed for portrait and landscape elsewhere in this
        // class, based on the last recorded orientation.
        if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            changeOrientation(6);
        } else {
            changeOrientation(7);
        }
    }

    @Override
    public void enableFling(boolean fling) {
        this.enableFling = fling;
    }

    @Override
    public void disableRotate(boolean isRotatePortrait) {
        // Locks rotation and records which orientation the lock keeps; checkScreenOrientation
        // re-enables it.
        this.enableRotate = false;
        this.isPortrait = isRotatePortrait;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isActivityPaused) {
            LogUtil.i(TAG, "meeting activity paused, return");
        }
        // The new orientation is recorded and sent to the stream service before the rebuild, so
        // the rebuild picks the list and config for that orientation. The camera orientation is
        // changed only when not paused and the orientation really changed.
        int lastOrientation = currentOrientation;
        currentOrientation = newConfig.orientation;
        streamService.setScreenOrientation(currentOrientation);
        showMediaList();
        if (!isActivityPaused && lastOrientation != newConfig.orientation) {
            MeetingVideoService meetingVideoService = getMeetingVideoService();
            if (meetingVideoService != null) {
                meetingVideoService.changeCameraOrientation(-1);
            }
        }
    }

    @Override
    protected void onSingleTap(ViewInstance viewInstance) {
        // The instance is ignored; only the listener is notified.
        if (singleTapListener != null) {
            singleTapListener.onSingleTap();
        }
    }

    @Override
    protected void onDoubleTap(ViewInstance viewInstance) {
    }

    @Override
    public void onVideoConfigChanged(VideoResolutionConfig vuiConfig) {
        streamService.changeVideoResolution(vuiConfig);
    }

    @Override
    public void resize(CustomPoolConfig config) {
        // A null config is logged and leaves the current size and background unchanged.
        if (config != null) {
            resizeContainer(config.getOriginWidth(), config.getOriginHeight());
            setBackground(config.getBackground());
        } else {
            LogUtil.i(TAG, "CustomPoolConfig is null");
        }
    }

    /**
     * Fits the canvas ratio into the screen with letterboxing. minScreenSize holds the extent
     * along the width axis and maxScreenSize the extent along the height axis, whichever way the
     * screen reports its dimensions. Example: portrait 1080x2340 with a 1920x1080 canvas:
     * screenRatio 0.46 < 1.78, giving 1080x607. Landscape with the same screen: screenRatio 2.17 >
     * 1.78, giving 1920x1080.
     */
    private void resizeContainer(int originWidth, int originHeight) {
        int screenWidth = DisplayHelper.getScreenWidth(mContext);
        int screenHeight = DisplayHelper.getScreenHeight(mContext);

        int minScreenSize = 0;
        int maxScreenSize = 0;
        if (isPortrait()) {
            minScreenSize = Math.min(screenWidth, screenHeight);
            maxScreenSize = Math.max(screenWidth, screenHeight);
        } else {
            minScreenSize = Math.max(screenWidth, screenHeight);
            maxScreenSize = Math.min(screenWidth, screenHeight);
        }

        float configRatio = ((float) originWidth) / originHeight;
        float screenRatio = ((float) minScreenSize) / maxScreenSize;

        Constraints.LayoutParams layoutParam;
        if (screenRatio > configRatio) {
            layoutParam = new Constraints.LayoutParams((int) (maxScreenSize * configRatio), maxScreenSize);
        } else {
            layoutParam = new Constraints.LayoutParams(minScreenSize, (int) (minScreenSize / configRatio));
        }

        // The parent must be a ConstraintLayout; the container is centred in it with the computed
        // fixed size.
        ConstraintLayout parent = (ConstraintLayout) getParent();

        ConstraintSet constraintSet = new ConstraintSet();
        int id = this.getId();
        constraintSet.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        constraintSet.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        constraintSet.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        constraintSet.constrainWidth(id, layoutParam.width);
        constraintSet.constrainHeight(id, layoutParam.height);
        constraintSet.applyTo(parent);

        // Updates the helper after the new size is applied, so later pixel conversions use this
        // canvas.
        sizeHelper.updateCanvasSize(layoutParam.width, layoutParam.height, originWidth, originHeight);
    }

    /**
     * A value starting with '#' is parsed as a color (Color.parseColor throws on a malformed
     * value). A value starting with "http" clears the background, then loads a bitmap
     * center-cropped to the helper's real size into simpleTarget. Any other non-null value becomes
     * transparent, and null leaves the background as it is.
     */
    private void setBackground(String background) {
        LogUtil.i(TAG, "background: " + background);
        if (background != null) {
            if (background.startsWith("#")) {
                setBackgroundColor(Color.parseColor(background));
            } else if (background.startsWith("http")) {
                super.setBackground(null);
                ((RequestBuilder) Glide.with(this).asBitmap()
                        .load(background).centerCrop()).apply(RequestOptions.overrideOf(sizeHelper.getRealWidth(), sizeHelper.getRealHeight()))
                        .into(simpleTarget);
            } else {
                setBackgroundColor(ContextCompat.getColor(mContext, com.cydelix.tangmeeting.R.color.gnet_transparent));
            }
        }
    }

    @Override
    public void setJsBridge(CommentJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void updateDocumentViewConfig() {

    }

    @Override
    public void onWaterMarkChanged() {
        // Adds the watermark to desktop shares from the landscape list; other share view types are
        // skipped.
        if (currentViewPage != null) {
            List<ViewInstance> mediaList = getCurrentMediaList();
            for (ViewInstance viewInstance : mediaList) {
                if (viewInstance.isShare()) {
                    BaseMediaView baseView = viewMap.get(viewInstance.key());
                    if (baseView instanceof DesktopView) {
                        ((DesktopView) baseView).addWaterMark();
                    }
                }
            }
        }
    }

    /**
     * A null page on either side counts as different, which forces a rebuild, and the same
     * reference counts as equal. Otherwise both configs and both ordered lists must match.
     */
    private boolean isViewPageSame(ViewPage oldPage, ViewPage newPage) {
        if (oldPage == null || newPage == null) {
            return false;
        }
        if (oldPage == newPage) {
            return true;
        }
        return isPoolConfigSame(oldPage.getPortraitCustomPoolConfig(), newPage.getPortraitCustomPoolConfig()) &&
                isPoolConfigSame(oldPage.getLandscapeCustomPoolConfig(), newPage.getLandscapeCustomPoolConfig()) &&
                isInstanceListSame(oldPage.getMediaList(), newPage.getMediaList()) &&
                isInstanceListSame(oldPage.getLandscapeMediaList(), newPage.getLandscapeMediaList());
    }

    private boolean isPoolConfigSame(CustomPoolConfig oldConfig, CustomPoolConfig newConfig) {
        if (oldConfig == null && newConfig == null) {
            return true;
        } else if (oldConfig == null || newConfig == null) {
            return false;
        }

        // Backgrounds compare with equals, and the canvas dimensions compare exactly.
        return Objects.equals(oldConfig.getBackground(), newConfig.getBackground()) &&
                oldConfig.getOriginWidth() == newConfig.getOriginWidth() &&
                oldConfig.getOriginHeight() == newConfig.getOriginHeight();
    }

    /**
     * Order-sensitive; a null list on either side counts as different.
     */
    private boolean isInstanceListSame(List<ViewInstance> oldList, List<ViewInstance> newList) {
        if (oldList == null || newList == null) {
            return false;
        }
        if (oldList.size() != newList.size()) {
            return false;
        }
        int size = oldList.size();
        for (int i = 0; i < size; i++) {
            if (!isViewInstanceSame(oldList.get(i), newList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Instances of different types, or with missing custom data, always differ. Position and
     * custom data are compared by reference, so equal but separately built objects count as
     * changed. Types 8, 1, 2, 4, 3 and 7 also compare group and extend type; the rest compare the
     * enable-attendee flag instead.
     */
    private boolean isViewInstanceSame(ViewInstance oldInstance, ViewInstance newInstance) {
        boolean result = false;
        if (oldInstance == null || newInstance == null ||
                oldInstance.getCustomData() == null ||
                newInstance.getCustomData() == null) {
            return result;
        }
        List<Integer> types = new ArrayList<>();
        types.add(8);
        types.add(1);
        types.add(2);
        types.add(4);
        types.add(3);
        types.add(7);

        if (oldInstance.getType() == newInstance.getType()) {
            if (types.contains(oldInstance.getType())) {
                result = oldInstance.getUserId() == newInstance.getUserId() &&
                        oldInstance.getGroupId() == newInstance.getGroupId() &&
                        oldInstance.getCustomData().getPosition() == newInstance.getCustomData().getPosition() &&
                        oldInstance.getCustomData().getCustomData() == newInstance.getCustomData().getCustomData() &&
                        oldInstance.getExtendType() == newInstance.getExtendType();
            } else {
                result = oldInstance.getUserId() == newInstance.getUserId() &&
                        oldInstance.getCustomData().getPosition() == newInstance.getCustomData().getPosition() &&
                        oldInstance.getCustomData().getCustomData() == newInstance.getCustomData().getCustomData() &&
                        oldInstance.getCustomData().getEnableAttendee() == newInstance.getCustomData().getEnableAttendee();
            }
        }
        return result;
    }

    @Override
    protected void checkConfiguration(Configuration configuration) {
        // Handles an externally supplied configuration the same way as a real configuration
        // change.
        onConfigurationChanged(configuration);
    }

    @Override
    public void callJsHandler(WebApi webApi, Object data) {
        // Unlike saveSharePhoto, this sends the call to every share view in the
        // current-orientation list, not just the first.
        if (currentViewPage != null) {
            List<ViewInstance> viewInstances = currentViewPage.getCurrentOrientationMediaList();
            for (ViewInstance viewInstance : viewInstances) {
                if (viewInstance.isShare()) {
                    BaseMediaView baseView = viewMap.get(viewInstance.key());
                    if (baseView != null) {
                        baseView.callJsHandler(webApi, data);
                    }
                }
            }
        }
    }
}

/*
 * Lays out a meeting's media views as a custom gallery: each view sits at an absolute position and
 * size from its page's layout data, scaled to a canvas that keeps the page's origin aspect ratio.
 * A ViewPage enters through showMediaList(ViewPage), which drops pages matching the current one.
 * The private showMediaList then resizes the container, removes views no longer listed, reuses or
 * creates one view per ViewInstance, and pins each with a ConstraintSet. viewMap, keyed by
 * ViewInstance.key(), is the state shared by these steps, release and the watermark and preview
 * helpers. Overlay video and share views are instead queued on CustomVideoQueue and attached when
 * the queue is polled.
 */
package com.cydelix.meeting.pool;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.comment.util.WebApi;
import com.cydelix.comment.view.CommentJsBridge;
import com.cydelix.data.Position;
import com.cydelix.meeting.pool.custom.CustomImageView;
import com.cydelix.meeting.pool.custom.CustomPoolConfig;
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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.bumptech.glide.request.transition.Transition;

public class QSLiveCustomPool extends AbstractPoolContainer {
    private static final String TAG = "CustomPoolContainer";

    /**
     * Render orientation of the last page shown; -1 until a page arrives. isPortrait reads 2 as
     * portrait and 1 as landscape, and any other value falls back to the device configuration.
     */
    private int currentRenderOrientation = -1;

    /**
     * One shared Glide target for remote backgrounds. When the bitmap is ready it becomes the
     * container's background drawable.
     */
    private final SimpleTarget<Bitmap> simpleTarget = new SimpleTarget<Bitmap>() {
        @Override
        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            setBackground(new BitmapDrawable(getContext().getResources(), resource));
        }
    };

    /**
     * Shared scaler that converts origin coordinates to on-screen pixels. resizeContainer feeds it
     * the canvas and origin sizes.
     */
    private final CustomSizeHelper sizeHelper = CustomSizeHelper.INSTANCE;

    public QSLiveCustomPool(Context context) {
        this(context, null);
    }

    public QSLiveCustomPool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only records the page's render orientation; the early return skips the assignment when it is
     * unchanged.
     */
    private void checkScreenOrientation(ViewPage viewPage) {
        int renderOrientation = viewPage.getRenderOrientation();
        if (currentRenderOrientation == renderOrientation) {
            return;
        }
        currentRenderOrientation = renderOrientation;
    }

    /**
     * 调整视图在画廊中的位置和大小
     */
    private void constraintView(BaseMediaView mediaView, ViewInstance viewInstance) {
        // A view without custom data has no Position to place it by, so nothing is attached.
        if (mediaView == null || viewInstance == null || viewInstance.getCustomData() == null) {
            LogUtil.i(TAG, "mediaView or viewInstance is null");
            return;
        }

        ViewInstanceCustomData customData = viewInstance.getCustomData();
        Position postion = customData.getPosition();
        LogUtil.i(TAG, "viewInstance type: " + viewInstance.getType() + " position: " + postion);
        // Video or share instances flagged as overlay take the queued path in handleOverlayVideo;
        // every other view is attached and constrained right away.
        if ((viewInstance.isVideo() || viewInstance.isShare()) && postion.isOverlay()) {
            handleOverlayVideo(mediaView, postion);
        } else {
            // A fresh view needs a generated id, because ConstraintSet addresses children only by
            // id.
            if (!mediaView.isAttachedToWindow() && mediaView.getParent() == null) {
                int viewId = View.generateViewId();
                mediaView.setId(viewId);
                LogUtil.i(TAG, "generateViewId: " + viewId);
                addView(mediaView);
            } else {
                // A view that is already a child is not added again; the removed/added callbacks
                // re-run the ViewGroup child hooks for it in place.
                onViewRemoved(mediaView);
                onViewAdded(mediaView);
            }

            // Views without an id (View.NO_ID, -1) cannot be constrained and are only logged.
            int id = mediaView.getId();
            if (id != -1) {
                LogUtil.i(TAG, "mediaView viewId: " + id);
                mediaView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);
                int left = sizeHelper.getRealX(postion.getLeft());
                int top = sizeHelper.getRealY(postion.getTop());
                int width = sizeHelper.getRealX(postion.getWidth());
                int height = sizeHelper.getRealY(postion.getHeight());
                int zIndex = customData.getPosition().getZIndex();

                // Cloning first copies the constraints of every current child, so applyTo keeps
                // the other views where they are.
                ConstraintSet set = new ConstraintSet();
                set.clone(this);

                // The integer sides are ConstraintSet's LEFT (1) and TOP (3), and target 0 is
                // PARENT_ID. The view is pinned to the container's top-left with margins equal to
                // its scaled left and top.
                set.connect(id, 1, 0, 1, (left));
                set.connect(id, 3, 0, 3, (top));
                set.constrainWidth(id, width);
                set.constrainHeight(id, height);
                // The layout's z-index becomes translationZ, so a higher value draws above
                // overlapping siblings.
                set.setTranslationZ(id, zIndex);
                set.applyTo(this);

            } else {
                LogUtil.i(TAG, "mediaView: " + mediaView.getViewInstance().key() + " viewId: -1");
            }
        }

    }

    @Override
    public void callJsHandler(WebApi webApi, Object o) {

    }

    /**
     * Reuses the normal configuration path, which records the orientation and schedules a
     * relayout.
     */
    @Override
    protected void checkConfiguration(Configuration configuration) {
        onConfigurationChanged(configuration);
    }

    @Override
    public void checkScreenOrientation(ViewPage viewPage, boolean isDesktopPushing, boolean isDocumentJoined) {

    }

    /**
     * False when no page has been shown yet.
     */
    @Override
    public boolean currentPageContainShare() {
        if (currentViewPage == null) {
            return false;
        }
        return currentViewPage.containsShare();
    }

    @Override
    public void disableRotate(boolean isRotatePortrait) {
        enableRotate = false;
        this.isPortrait = isRotatePortrait;
    }

    @Override
    public void drawAvailable(boolean available) {

    }

    @Override
    public void enableFling(boolean enable) {
        enableFling = enable;
    }

    /**
     * An explicit render orientation on the page wins over the device orientation.
     */
    @Override
    public Boolean isPortrait() {
        switch (currentRenderOrientation) {
            case 2:
                return true;
            case 1:
                return false;
            default:
                return currentOrientation == Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * The relayout is posted rather than run inline, so it executes on a later main-thread message
     * after this configuration callback returns.
     */
    @Override
    protected void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        currentOrientation = configuration.orientation;
        post(this::showMediaList);
    }

    @Override
    protected void onDoubleTap(ViewInstance viewInstance) {

    }

    /**
     * Single taps go only to the registered listener; double taps are ignored in this gallery.
     */
    @Override
    protected void onSingleTap(ViewInstance viewInstance) {
        if (singleTapListener != null) {
            singleTapListener.onSingleTap();
        }
    }

    @Override
    public void onVideoConfigChanged(VideoResolutionConfig videoResolutionConfig) {
        streamService.changeVideoResolution(videoResolutionConfig);
    }

    @Override
    public void onVideoDisplayConfigChanged(VideoDisplay videoDisplay) {
        if (videoDisplay != null) {
            LogUtil.i(TAG, "onVideoDisplayConfigChanged, " + videoDisplay.getDisplayMode());
        }
    }

    /**
     * Only share instances that resolve to a DesktopView get the watermark re-added; other share
     * view types are left unchanged.
     */
    @Override
    public void onWaterMarkChanged() {
        if (currentViewPage != null) {
            for (ViewInstance viewInstance : getCurrentMediaList()) {
                if (viewInstance.isShare()) {
                    BaseMediaView baseMediaView = viewMap.get(viewInstance.key());
                    if (baseMediaView instanceof DesktopView) {
                        DesktopView desktopView = (DesktopView) baseMediaView;
                        desktopView.addWaterMark();
                    }
                }
            }
        }
    }

    @Override
    public void refreshMediaList() {
        if (currentViewPage != null) {
            showMediaList(currentViewPage);
        }
    }

    /**
     * Release is tiered. Every level clears the page, the view map and the children. Level 2 and
     * above also releases tap handling. Level 3 and above marks the pool released and cancels
     * queued overlay tasks. For example, level 2 does the first two tiers but leaves the queue
     * alone.
     */
    @Override
    public void release(int level, boolean clean) {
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
     * A null config leaves size and background as they were.
     */
    @Override
    public void resize(CustomPoolConfig customPoolConfig) {
        if (customPoolConfig != null) {
            int originWidth = customPoolConfig.getOriginWidth();
            int originHeight = customPoolConfig.getOriginHeight();

            resizeContainer(originWidth, originHeight);
            setBackground(customPoolConfig.getBackground());
        } else {
            LogUtil.i(TAG, "CustomPoolConfig is null");
        }
    }

    /**
     * 调整画廊大小自适应
     */
    private void resizeContainer(int originWidth, int originHeight) {
        // The container must already be a child of a ConstraintLayout that has been measured,
        // because its current width and height bound the canvas.
        ConstraintLayout parent = (ConstraintLayout) this.getParent();
        int parentWidth = parent.getWidth();
        int parentHeight = parent.getHeight();
        int max;
        int min;
        int originMax;
        int originMin;

        // In portrait, min/max are the short and long sides. In landscape they are swapped, so
        // each ratio is width over height in both cases and w/h come out in on-screen order.
        if (this.isPortrait()) {
            min = Math.min(parentWidth, parentHeight);
            max = Math.max(parentWidth, parentHeight);
            originMin = Math.min(originWidth, originHeight);
            originMax = Math.max(originWidth, originHeight);
        } else {
            min = Math.max(parentWidth, parentHeight);
            max = Math.min(parentWidth, parentHeight);
            originMin = Math.max(originWidth, originHeight);
            originMax = Math.min(originWidth, originHeight);
        }
        // The canvas fits inside the parent at the origin ratio. Portrait example: with origin
        // 720x1280 the ratio is 0.5625. A 1200x1920 parent has ratio 0.625, which is wider, so w =
        // 1920*0.5625 = 1080 and h = 1920. A 1080x2340 parent has ratio 0.46, which is taller, so
        // w = 1080 and h = 1080/0.5625 = 1920.
        float originRatio = originMin * 1.0f / originMax;
        float curRatio = min * 1.0f / max;
        ViewGroup.MarginLayoutParams params;
        if (curRatio > originRatio) {
            int w = (int) (max * originRatio);
            int h = max;
            params = new Constraints.LayoutParams(w, h);
        } else {
            int w = min;
            int h = (int) (min / originRatio);
            params = new Constraints.LayoutParams(w, h);
        }

        // The set is not cloned from the parent, so it carries only this container's constraints.
        // It is centered on all four sides with the computed fixed size.
        ConstraintSet set = new ConstraintSet();
        int id = this.getId();
        set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);
        set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        set.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        set.constrainWidth(id, params.width);
        set.constrainHeight(id, params.height);

        set.applyTo(parent);

        // Gives the scaler the final canvas and origin sizes. showMediaList resizes before it
        // constrains any child, so child positions are converted against the new canvas.
        sizeHelper.updateCanvasSize(params.width, params.height, originWidth, originHeight);
    }

    /**
     * Only the first own video view found is refreshed through changeInstance; false means none is
     * shown.
     */
    @Override
    public Boolean restartPreview() {
        for (BaseMediaView baseMediaView : viewMap.values()) {
            ViewInstance viewInstance = baseMediaView.getViewInstance();
            if (viewInstance.isMySelf() && viewInstance.isVideo()) {
                VideoView videoView = (VideoView) baseMediaView;
                videoView.changeInstance(viewInstance);
                return true;
            }
        }
        return false;
    }

    @Override
    public void rotateScreen() {

    }

    @Override
    public Bitmap saveSharePhoto() {
        return null;
    }

    @Override
    public void setDocumentBrowse(boolean isDocBrowser) {

    }

    @Override
    public void setDocumentListener(DocumentMediaView.DocumentClickListener documentClickListener) {

    }

    @Override
    public void setJsBridge(CommentJsBridge commentJsBridge) {
        jsBridge = commentJsBridge;
    }

    @Override
    public void setSingleTapListener(SingleTapListener singleTapListener) {
        this.singleTapListener = singleTapListener;
    }

    /**
     * 初始化展示画廊
     *
     * @param viewPage 当前视图页
     */
    @Override
    public void showMediaList(ViewPage viewPage) {
        // Guards the page swap with the same monitor the synchronized private showMediaList uses.
        // That lock is reentrant, so the nested call below does not block.
        synchronized (this) {
            // 判断传参的视图页是否和当前的视图页相同
            if (viewPage.isForceRefresh() || !isViewPageSame(currentViewPage, viewPage)) {
                currentViewPage = viewPage;
            } else {
                LogUtil.i(TAG, "new view page is same with current view page");
                return;
            }

            checkScreenOrientation(viewPage);
            List<ViewInstance> currentMediaList;

            // An explicit render orientation picks the list. Otherwise a landscape device
            // configuration selects the landscape list and anything else selects the portrait
            // list.
            if (currentRenderOrientation == 1) {
                currentMediaList = viewPage.getLandscapeMediaList();
            } else if (currentRenderOrientation == 2) {
                currentMediaList = viewPage.getMediaList();
            } else {
                currentMediaList = (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) ? viewPage.getLandscapeMediaList() : viewPage.getMediaList();
            }

            // An empty list stops every mapped view and detaches all children before the rebuild.
            if (currentMediaList.isEmpty()) {
                for (String key : viewMap.keySet()) {
                    BaseMediaView mediaView = viewMap.get(key);
                    mediaView.stopView();
                }
                removeAllViews();
            }

            showMediaList();
        }
    }

    /**
     * 根据传进来的mediaList的viewInstance重新堆叠视图
     */
    private synchronized void showMediaList() {
        // Also called from posted configuration changes, which can arrive before any page or after
        // release clears it.
        if (currentViewPage == null) {
            return;
        }
        // Pending overlay tasks from an earlier layout are dropped first, so none of them attaches
        // a view at a stale position.
        CustomVideoQueue.INSTANCE.cancelAll();
        resize(isPortrait() ? currentViewPage.getPortraitCustomPoolConfig() : currentViewPage.getLandscapeCustomPoolConfig());

        // The list is chosen again by isPortrait, which must agree with the pool config passed to
        // resize just above.
        List<ViewInstance> currentMediaList = isPortrait() ? currentViewPage.getMediaList() : currentViewPage.getLandscapeMediaList();
        /*
          遍历当前视图map去除不在当前视图列表中的视图
         */
        for (String key : viewMap.keySet()) {
            BaseMediaView mediaView = viewMap.get(key);
            // A view whose instance is no longer listed is unmapped, stopped and detached.
            // Membership uses the list's contains, so it depends on ViewInstance equality.
            if (mediaView.getViewInstance() != null && !currentMediaList.contains(mediaView.getViewInstance())) {
                viewMap.remove(key);
                mediaView.stopView();
                removeView(mediaView);
            }
        }
        /*
         按类型新建或一个个更新视图
         */
        for (int i = 0; i < currentMediaList.size(); i++) {
            ViewInstance viewInstance = currentMediaList.get(i);
            BaseMediaView mediaView = null;
            // An existing key reuses its view. Whiteboard and desktop views are rebuilt as new
            // instances, video views take the new instance and refresh their config, and other
            // types are kept as they are.
            if (viewMap.containsKey(viewInstance.key())) {
                mediaView = viewMap.get(viewInstance.key());
                // 需要先判断是不是白板或桌面，如果是的话需要先停止再移除
                if (mediaView instanceof WhiteBoardMediaView || mediaView instanceof DesktopView) {
                    // The old whiteboard or desktop view is fully stopped and unmapped before its
                    // replacement is wired with the same bridge, scale listener and service as a
                    // newly created one.
                    mediaView.stopView();
                    removeView(mediaView);
                    viewMap.remove(viewInstance.key());
                    if (mediaView instanceof WhiteBoardMediaView) {
                        mediaView = new WhiteBoardMediaView(mContext);
                        registerWhiteBoardScaleListener((WhiteBoardMediaView) mediaView);
                        ((WhiteBoardMediaView) mediaView).setJsBridge(jsBridge);
                    } else {
                        mediaView = new DesktopView(mContext);
                        ((DesktopView) mediaView).setJsBridge(jsBridge);
                        registerScaleListener((DesktopView) mediaView);
                        ((DesktopView) mediaView).setDesktopService(streamService.getDesktopService());
                    }
                } else if (mediaView instanceof VideoView) {
                    mediaView.setViewInstance(viewInstance);
                    mediaView.updateConfig();
                }
            } else {
                // Unknown types leave mediaView null and are skipped, so they get no view and no
                // map entry.
                switch (viewInstance.getType()) {
                    case 1:
                    case 8:
                        mediaView = new VideoView(mContext);
                        ((VideoView) mediaView).setService(streamService.getVideoService(), getMeetingVideoService());
                        break;
                    case 2:
                        mediaView = new DesktopView(mContext);
                        ((DesktopView) mediaView).setJsBridge(jsBridge);
                        registerScaleListener((DesktopView) mediaView);
                        ((DesktopView) mediaView).setDesktopService(streamService.getDesktopService());
                        break;
                    case 4:
                        mediaView = new WhiteBoardMediaView(mContext);
                        registerWhiteBoardScaleListener((WhiteBoardMediaView) mediaView);
                        ((WhiteBoardMediaView) mediaView).setJsBridge(jsBridge);
                        break;
                    case 7:
                        mediaView = new OverallUserView(mContext);
                        break;
                    case 9:
                    case 10:
                    case 11:
                        mediaView = new CustomImageView(mContext);
                        break;
                    case 12:
                        mediaView = new CustomPlaceHolderView(mContext);
                        break;
                }
            }
            // Every surviving view gets the current instance and is remapped under its key before
            // it is positioned. Overlay views only queue their placement here.
            if (mediaView != null) {
                mediaView.setViewInstance(viewInstance);
                viewMap.put(viewInstance.key(), mediaView);

                LogUtil.i(TAG, "add view, " + mediaView.getViewInstance().key());
                constraintView(mediaView, viewInstance);
            }
        }
        // Starts the overlay placement tasks queued during this pass.
        CustomVideoQueue.INSTANCE.pollTask();
    }

    @Override
    public void updateDocumentViewConfig() {

    }

    /**
     * Lists match only if they have equal length and pairwise-same instances in the same order; a
     * null list never matches.
     */
    private boolean isInstanceListSame(List<ViewInstance> oldList, List<ViewInstance> newList) {
        if (oldList == null || newList == null || oldList.size() != newList.size()) {
            return false;
        }

        for (int i = 0, len = oldList.size(); i < len; i++) {
            if (!isViewInstanceSame(oldList.get(i), newList.get(i))) {
                return false;
            }
        }

        return true;
    }

    private boolean isPoolConfigSame(CustomPoolConfig oldConfig, CustomPoolConfig newConfig) {
        // A missing config on either side counts as a change and forces a relayout.
        if (oldConfig == null || newConfig == null) {
            return false;
        }

        return oldConfig.getBackground().equals(newConfig.getBackground()) &&
                oldConfig.getOriginWidth() == newConfig.getOriginWidth() &&
                oldConfig.getOriginHeight() == newConfig.getOriginHeight();
    }

    /**
     * Instances with missing custom data never match. Types in the list below must also match user
     * and group ids. All types compare position and custom data by reference, so an equal but
     * separate object counts as different.
     */
    private boolean isViewInstanceSame(ViewInstance oldInstance, ViewInstance newInstance) {
        if (oldInstance == null || newInstance == null ||
                oldInstance.getCustomData() == null || newInstance.getCustomData() == null) {
            return false;
        }
        // 这些类型还需比较用户和分组
        List<Integer> anonymousAvatarList = new ArrayList<>();
        anonymousAvatarList.add(8);
        anonymousAvatarList.add(1);
        anonymousAvatarList.add(2);
        anonymousAvatarList.add(4);
        anonymousAvatarList.add(7);

        if (oldInstance.getType() == newInstance.getType()) {
            if (anonymousAvatarList.contains(oldInstance.getType())) {
                return oldInstance.getUserId() == newInstance.getUserId() &&
                        oldInstance.getGroupId() == newInstance.getGroupId() &&
                        oldInstance.getCustomData().getPosition() == newInstance.getCustomData().getPosition() &&
                        oldInstance.getCustomData().getCustomData() == newInstance.getCustomData().getCustomData();
            } else {
                return oldInstance.getCustomData().getPosition() == newInstance.getCustomData().getPosition() &&
                        oldInstance.getCustomData().getCustomData() == newInstance.getCustomData().getCustomData();
            }
        }

        return false;
    }

    /**
     * The same page object short-circuits to true. Otherwise both pool configs and both media
     * lists must match.
     */
    private boolean isViewPageSame(ViewPage oldPage, ViewPage newPage) {
        if (oldPage == null || newPage == null) {
            return false;
        }

        if (oldPage == newPage) {
            return true;
        }

        if (isPoolConfigSame(oldPage.getPortraitCustomPoolConfig(), newPage.getPortraitCustomPoolConfig()) &&
                isPoolConfigSame(oldPage.getLandscapeCustomPoolConfig(), newPage.getLandscapeCustomPoolConfig()) &&
                isInstanceListSame(oldPage.getMediaList(), newPage.getMediaList()) &&
                isInstanceListSame(oldPage.getLandscapeMediaList(), newPage.getLandscapeMediaList())) {
            return true;
        }

        return false;
    }

    private void handleOverlayVideo(BaseMediaView mediaView, Position postion) {
        // Whiteboard and desktop views are detached without being stopped; other views are stopped
        // before removal.
        if (!(mediaView instanceof WhiteBoardMediaView) && !(mediaView instanceof DesktopView)) {
            mediaView.stopView();
        }
        removeView(mediaView);
        // The task re-attaches the view under a new id and pins it like constraintView does. Sizes
        // are computed when the task runs, not when it is queued.
        Runnable task = () -> {
            int viewId = View.generateViewId();
            mediaView.setId(viewId);
            addView(mediaView);

            int left = sizeHelper.getRealX(postion.getLeft());
            int top = sizeHelper.getRealY(postion.getTop());
            int width = sizeHelper.getRealX(postion.getWidth());
            int height = sizeHelper.getRealY(postion.getHeight());
            int zIndex = postion.getZIndex();

            mediaView.onMeetingComponentVisibleChanged(meetingComponentVisibleConfig);
            ConstraintSet set = new ConstraintSet();
            set.clone(this);

            set.connect(viewId, 1, 0, 1, left);
            set.connect(viewId, 3, 0, 3, top);
            set.constrainWidth(viewId, width);
            set.constrainHeight(viewId, height);
            set.setTranslationZ(viewId, zIndex);
            set.applyTo(this);
        };
        ViewInstance viewInstance = mediaView.getViewInstance();
        // The queue key is the instance's user id, or 0 when there is no instance or user.
        long userId = viewInstance != null ? (viewInstance.getUser() != null ? viewInstance.getUser().getUserId() : 0) : 0;
        CustomVideoQueue.INSTANCE.addTask(task, userId);
    }

    /**
     * Without a page this returns an empty list, so callers can iterate it without a null check.
     */
    private List<ViewInstance> getCurrentMediaList() {
        if (currentViewPage != null) {
            if (this.isPortrait()) {
                return currentViewPage.getMediaList();
            } else {
                return currentViewPage.getLandscapeMediaList();
            }
        }
        return new CopyOnWriteArrayList<>();
    }

    /**
     * One listener is created lazily and shared by all desktop and whiteboard views. Event
     * interception is on only while the reported scale is exactly 1.0.
     */
    private void registerScaleListener(DesktopView desktopView) {
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {
                @Override
                public void onScaleChanged(float scale) {
                    interceptMotionEvent = (scale == 1.0);
                }
            };
        }
        desktopView.registerScaleListener(scaleListener);
    }

    /**
     * Shares the same listener as desktop views, so whichever view reports last sets the
     * interception flag.
     */
    private void registerWhiteBoardScaleListener(WhiteBoardMediaView whiteBoardMediaView) {
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {
                @Override
                public void onScaleChanged(float scale) {
                    interceptMotionEvent = (scale == 1.0);
                }
            };
        }
        whiteBoardMediaView.registerScaleListener(scaleListener);
    }

    /**
     * 关闭所有流
     */
    private void stopAllChildren() {
        // The child count is read once; this loop only stops views and never removes them.
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (getChildAt(i) instanceof BaseMediaView) {
                BaseMediaView view = (BaseMediaView) getChildAt(i);
                // For the user's own view the device camera preview is stopped by the configured
                // camera id instead of stopping the view.
                if (view.getViewInstance() != null && view.getViewInstance().isMySelf()) {
                    TangService.getInstance().getDeviceManager().stopPreview(String.valueOf(ConfigService.INSTANCE.getCameraId()));
                } else {
                    view.stopViewNow();
                }
            }
        }
    }

    /**
     * 设置 Container 背景
     */
    private void setBackground(String background) {
        LogUtil.i(TAG, "background: " + background);
        // Null or unrecognised strings leave the current background unchanged.
        if (background != null) {
            // A '#' string goes through Color.parseColor, which throws IllegalArgumentException on
            // a malformed color.
            if (background.startsWith("#")) {
                int color = Color.parseColor(background);
                this.setBackgroundColor(color);
            } else if (background.startsWith("http")) {
                // The old background is cleared before the image arrives. Glide then loads it
                // center-cropped at the scaler's real size into the shared target.
                super.setBackground(null);
                ((RequestBuilder) Glide.with(this).asBitmap().load(background).centerCrop())
                        .apply(RequestOptions.overrideOf(sizeHelper.getRealWidth(), sizeHelper.getRealHeight()))
                        .into(simpleTarget);
            }
        }
    }
}

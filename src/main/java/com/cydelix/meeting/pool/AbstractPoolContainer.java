/*
 * Abstract base for the meeting board container, a ConstraintLayout that holds media views (video,
 * document, share) in a concurrent map and shows them page by page through a ViewPage. Subclasses
 * implement layout, release, orientation, screenshot and tap handling. The base keeps the shared
 * state: orientation, injected services and listeners. It also forwards per-user updates, video
 * info text and voice activity, to the views in viewMap. Tap events arrive by local broadcast
 * through TapEventReceiver, which calls onSingleTap or onDoubleTap. Host code injects services and
 * the delegate through setters before orientation changes are requested.
 */
package com.cydelix.meeting.pool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.TangSdkApp;
import com.cydelix.comment.util.WebApi;
import com.cydelix.comment.view.CommentJsBridge;
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig;
import com.cydelix.meeting.pool.custom.CustomPoolConfig;
import com.cydelix.meeting.pool.document.DocumentMediaView;
import com.cydelix.meeting.pool.video.VideoView;
import com.cydelix.meeting.ui.MeetingPoolDelegate;
import com.cydelix.service.PoolSyncService;
import com.cydelix.service.ServiceManager;
import com.cydelix.service.StreamService;
import com.cydelix.service.VideoService;
import com.cydelix.service.bean.GNetUser;
import com.cydelix.service.bean.VideoDisplay;
import com.cydelix.service.bean.VideoResolutionConfig;
import com.cydelix.service.video.MeetingVideoService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 画板Container
 */
public abstract class AbstractPoolContainer extends ConstraintLayout {

    /**
     * Constants passed as the level argument of release(int, boolean).
     */
    public final static class ReleaseLevel {

        public final static int LEVEL_VIDEO_AND_SHARE = 1;  // 释放视频和屏幕共享

        public final static int LEVEL_HIGH = 2;  // 高级释放，包括文档和白板

        public final static int LEVEL_DESTROY = 3; // 销毁

    }

    /**
     * 页面更新的回调
     */
    public interface PageListener {

        void fetchNextPage();

        void fetchPrevPage();

        void slideDown(); //下滑

    }

    /**
     * 单击回调
     */
    public interface SingleTapListener {

        void onSingleTap();

    }

    /**
     * 滑动切换phase方向
     */
    public interface FlingListener {

        void onFlingLeft();

        void onFlingRight();

    }

    /**
     * 注册对展位面板单击双击的广播
     */
    static final class TapEventReceiver extends BroadcastReceiver {

        /**
         * A weak reference, so the app-wide broadcast registration does not keep the container
         * alive. Once the container is collected, broadcasts are ignored.
         */
        private final WeakReference<AbstractPoolContainer> reference;

        public TapEventReceiver(AbstractPoolContainer container) {
            reference = new WeakReference<>(container);
            IntentFilter filter = new IntentFilter();
            filter.addAction("gnet_base_media_single_tap");
            filter.addAction("gnet_base_media_double_tap");
            // Registers itself as soon as it is constructed, using the application context.
            // release() must be called to unregister; until then the receiver stays registered.
            LocalBroadcastManager.getInstance(TangSdkApp.INSTANCE.getAppContext()).registerReceiver(this, filter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }
            // The extra is cast to ViewInstance and may be null if the sender left it out. It is
            // passed on to the tap handlers unchanged.
            ViewInstance instance = (ViewInstance) intent.getSerializableExtra("gnet_local_data_view_instance");
            if (TextUtils.equals("gnet_base_media_single_tap", intent.getAction())) {
                if (reference.get() != null) {
                    reference.get().onSingleTap(instance);
                }
            } else if (TextUtils.equals("gnet_base_media_double_tap", intent.getAction())) {
                if (reference.get() != null) {
                    reference.get().onDoubleTap(instance);
                }
            }
        }

        public void release() {
            LogUtil.i("PoolContainer", "SingleTapEventReceiver release()");
            LocalBroadcastManager.getInstance(TangSdkApp.INSTANCE.getAppContext()).unregisterReceiver(this);
        }
    }

    protected Context mContext;

    /**
     * While this is null or its media list is empty, onVideoInfoChanged and onVoiceInspire do
     * nothing.
     */
    protected ViewPage currentViewPage;

    /**
     * -1 until a subclass records a layout.
     */
    protected int currentLayout = -1;

    protected CommentJsBridge jsBridge;

    /**
     * Media views keyed by string, created in the constructor. A ConcurrentHashMap lets the loops
     * below iterate while other code modifies it without ConcurrentModificationException. Null
     * keys and values are not allowed.
     */
    protected Map<String, BaseMediaView> viewMap;

    public StreamService streamService;

    protected PageListener pageListener;

    public PoolSyncService poolSyncService;

    protected GestureDetector gestureDetector;

    protected MeetingPoolDelegate meetingPoolDelegate;

    protected ScaleChangeListener scaleListener;

    protected DocumentMediaView.DocumentClickListener documentClickListener;

    protected SingleTapListener singleTapListener;

    protected TapEventReceiver tapEventReceiver;

    // 区分是否为横屏

    protected int currentOrientation;

    // 横竖屏模式，默认为竖屏模式

    protected boolean isPortrait = true;

    /**
     * When false, isPortrait() returns the stored isPortrait flag and changeOrientation does
     * nothing.
     */
    protected boolean enableRotate = true;

    protected MeetingComponentVisibleConfig meetingComponentVisibleConfig = new MeetingComponentVisibleConfig();

    protected boolean hasReleased = false;

    protected boolean interceptMotionEvent = true;

    protected boolean isDocumentBrowser = false;

    protected boolean enableFling = true;

    protected boolean isActivityPaused = false;

    /**
     * Replaced as a whole by setStopNowVideoStreams, which stores the caller's list itself.
     */
    protected List<Long> stopNowVideoStreams = new ArrayList<>();  //强制停止的视频流

    public AbstractPoolContainer(Context context) {
        this(context, null);
    }

    public AbstractPoolContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // Orientation is read once at construction as a Configuration.ORIENTATION_* value, which
        // isPortrait() compares against.
        this.currentOrientation = context.getResources().getConfiguration().orientation;
        viewMap = new ConcurrentHashMap<>();
    }

    /**
     * js调用方
     *
     * @param webApi      apiEnum
     * @param pageContent 页面json
     */
    public abstract void callJsHandler(WebApi webApi, Object pageContent);

    /**
     * 释放 share surface清空操作
     *
     * @param level       释放级别
     * @param immediately 是否立即释放
     */
    public abstract void release(int level, boolean immediately);

    public abstract void drawAvailable(boolean available);

    public abstract void resize(CustomPoolConfig config);

    public abstract void disableRotate(boolean disable);

    /**
     * 显示media，按page显示
     */
    public abstract void showMediaList(ViewPage viewPage);

    /**
     * 切换是否全屏
     *
     * @param isFullScreen 全屏显示
     * @param rotateScreen 是否需要旋转横竖屏
     */
    public abstract void checkScreenOrientation(ViewPage viewPage, boolean isFullScreen, boolean rotateScreen);

    public abstract void refreshMediaList();

    public abstract void onWaterMarkChanged();

    /**
     * 更新一些视频显示的配置，例如昵称，是否显示摄像头等
     */
    public abstract void onVideoDisplayConfigChanged(VideoDisplay config);

    public abstract void onVideoConfigChanged(VideoResolutionConfig config);

    /**
     * 更新本地文档配置，例如axis
     */
    public abstract void updateDocumentViewConfig();

    /**
     * 设置点击监听
     */
    public abstract void setSingleTapListener(SingleTapListener listener);

    /**
     * 当前page中是否包含共享
     */
    public abstract boolean currentPageContainShare();

    public abstract Bitmap saveSharePhoto();

    public abstract Boolean restartPreview();

    public abstract void rotateScreen();

    protected abstract void checkConfiguration(Configuration configuration);

    public void onVideoInfoChanged(List<Pair<Long, String>> videoInfo) {
        if (currentViewPage != null && currentViewPage.getMediaList().size() > 0) {
            for (BaseMediaView view : viewMap.values()) {
                if (view instanceof VideoView) {
                    boolean found = false;
                    // Linear search: each VideoView takes the text of the first pair whose user id
                    // matches its own. V views and N entries cost V×N comparisons.
                    for (int i = 0; i < videoInfo.size(); i++) {
                        Pair<Long, String> pair = videoInfo.get(i);
                        // The Long is unboxed so the ids are compared by value, not by reference.
                        if (pair.getFirst().longValue() == view.getViewInstance().getUserId()) {
                            view.updateVideoInfo(pair.getSecond());
                            found = true;
                            break;
                        }
                    }
                    // 没有对应信息时清空
                    if (!found) {
                        view.updateVideoInfo("");
                    }
                }
            }
        }
    }

    public void onVoiceInspire(List<GNetUser> talkers) {
        if (currentViewPage != null && currentViewPage.getMediaList().size() > 0) {
            // Keying by user id removes duplicate talkers; only membership is checked afterwards.
            Map<Long, GNetUser> talkerMap = new LinkedHashMap<>();
            for (GNetUser user : talkers) {
                talkerMap.put(user.getUserId(), user);
            }
            // 最多3个视图同时显示语音激励
            int count = 0;
            // Map iteration order decides which views light up when more than three speakers are
            // on screen, not the order of talkers. For example, with four on-screen talkers the
            // first three views met get true and the fourth gets false. Share views and views
            // without an instance are neither lit nor reset.
            for (BaseMediaView view : viewMap.values()) {
                if (view.getViewInstance() != null && !view.getViewInstance().isShare()) {
                    long userId = view.getViewInstance().getUserId();
                    if (count < 3 && talkerMap.containsKey(userId)) {
                        count++;
                        view.voiceInspire(true);
                        continue;
                    }
                    view.voiceInspire(false);
                }
            }
        }
    }

    /**
     * Empty default; subclasses override it where needed.
     */
    public void updateStarPrize(long count, int prizeCount) {
    }

    /**
     * Empty default; subclasses override it where needed.
     */
    public void showCrown(List<Long> userIds) {
    }

    /**
     * 开启、关闭 双击和滑动操作
     */
    public abstract void enableFling(boolean enable);

    protected abstract void onSingleTap(ViewInstance viewInstance);

    protected abstract void onDoubleTap(ViewInstance viewInstance);

    public abstract void setDocumentListener(DocumentMediaView.DocumentClickListener listener);

    public abstract void setJsBridge(CommentJsBridge jsBridge);

    public abstract void setDocumentBrowse(boolean isDocBrowser);

    protected void bindDocumentClickListener(DocumentMediaView instance) {
        instance.setDocumentClickListener(documentClickListener);
    }

    protected void changeOrientation(int orientation) {
        if (enableRotate) {
            // meetingPoolDelegate must already be set through setActivityDelegate if rotation is
            // enabled.
            meetingPoolDelegate.changeOrientation(orientation);
        }
    }

    protected MeetingVideoService getMeetingVideoService() {
        // Looks up the service by class in the shared registry and casts it; the map returns null
        // if the service is not registered.
        return (MeetingVideoService) ServiceManager.INSTANCE.getServiceMap().get(MeetingVideoService.class);
    }

    protected VideoService getVideoService() {
        return (VideoService) ServiceManager.INSTANCE.getServiceMap().get(VideoService.class);
    }

    /**
     * For example, with rotation enabled and currentOrientation ORIENTATION_LANDSCAPE, the result
     * is false.
     */
    public Boolean isPortrait() {
        if (!enableRotate) {
            return isPortrait;
        }
        return currentOrientation == Configuration.ORIENTATION_PORTRAIT;
    }

    public void onActivityPaused() {
        isActivityPaused = true;
    }

    /**
     * The pause flag is cleared before checkConfiguration, so the subclass sees the resumed state
     * while it handles the configuration.
     */
    public void onActivityResumed(Configuration configuration) {
        isActivityPaused = false;
        checkConfiguration(configuration);
    }

    public Pair<View, View> getPrizeLayout(long userId) {
        return null;
    }

    public ViewPage getCurrentViewPage() {
        return currentViewPage;
    }

    public void onMeetingComponentVisibleChanged(MeetingComponentVisibleConfig config) {
        // Compares by reference only: a different object with the same content still replaces the
        // stored config.
        if (meetingComponentVisibleConfig == config) {
            return;
        }
        this.meetingComponentVisibleConfig = config;
    }

    public void setActivityDelegate(MeetingPoolDelegate delegate) {
        this.meetingPoolDelegate = delegate;
    }

    public int getCurrentLayout() {
        return currentLayout;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setPoolSyncService(PoolSyncService poolSyncService) {
        this.poolSyncService = poolSyncService;
    }

    @Override
    public void removeAllViews() {
        // Clearing the map along with the child views keeps viewMap from holding entries for views
        // that are no longer attached.
        super.removeAllViews();
        viewMap.clear();
    }

    public void setStreamService(StreamService streamService) {
        this.streamService = streamService;
    }

    public void setStopNowVideoStreams(List<Long> streams) {
        this.stopNowVideoStreams = streams;
    }

}

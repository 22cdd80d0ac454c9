/*
 * Shows one page of meeting media at a time by turning the page's layout type into a template XML,
 * then reusing or creating one media view per ViewInstance (tracked in viewMap by key). Each view
 * gets the id of the template child at the same index, and the template's constraints are then
 * cloned onto this container. Orientation changes and attachment post a refresh that re-applies
 * the current template. Touch handling intercepts single-finger drags unless a share view is
 * zoomed, and taps arrive both from the gesture detector and from local broadcasts. Voice-activity
 * callbacks highlight up to three speaker tiles, and the two release paths undo the registrations
 * made in the constructor.
 */
package com.cydelix.meeting.pool;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.sellelor.common.utils.DensityUtils;
import com.sellelor.common.baselib.util.LogUtil;
import com.cydelix.TangSdkApp;
import com.cydelix.comment.util.WebApi;
import com.cydelix.comment.view.CommentJsBridge;
import com.cydelix.meeting.pool.custom.CustomPoolConfig;
import com.cydelix.meeting.pool.data.PoolInvisibleView;
import com.cydelix.meeting.pool.data.QSDataUserView;
import com.cydelix.meeting.pool.desktop.DesktopView;
import com.cydelix.meeting.pool.desktop.WhiteBoardMediaView;
import com.cydelix.meeting.pool.document.DocumentMediaView;
import com.cydelix.meeting.pool.overall.OverallUserView;
import com.cydelix.meeting.pool.overall.QSOverallView;
import com.cydelix.meeting.pool.video.VideoView;
import com.cydelix.meeting.view.PagingHolder;
import com.cydelix.sdk.TangInterface;
import com.cydelix.sdk.manager.TangService;
import com.cydelix.service.ConfigService;
import com.cydelix.service.ServiceManager;
import com.cydelix.service.bean.GNetUser;
import com.cydelix.service.bean.VideoDisplay;
import com.cydelix.service.bean.VideoResolutionConfig;
import com.cydelix.service.user.UserService;
import com.cydelix.service.util.VoiceInspire;
import com.cydelix.tangmeeting.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;

/**
 * Description: 直播容器
 */
public class QSLivePool extends AbstractPoolContainer {
    private final static String TAG = "LivePoolContainer";

    // 布局类型 -> 模板布局
    private static final HashMap<Integer, Integer> layoutMap = new HashMap<Integer, Integer>() {{
        // Keys are the values ViewPage.getLayout() returns; showMediaList ignores a page whose
        // type is missing here. Types 7 and 15 only pass that check, because they are rewritten to
        // 18 before the template is looked up. Types 2 and 14 share one template, as do 15 and 18.
        put(10, R.layout.gnet_layout_pool_average_6_landscape);
        put(4, R.layout.gnet_layout_pool_average_4_landscape);
        put(1, R.layout.gnet_layout_pool_fullscreen);
        put(2, R.layout.gnet_layout_pool_average_2_landscape);
        put(7, R.layout.gnet_layout_pool_float_2_landscape);
        put(9, R.layout.gnet_layout_pool_list_4_landscape);

        put(20, R.layout.gnet_layout_pool_left_right_2);
        put(21, R.layout.gnet_layout_pool_left_right_3);
        put(22, R.layout.gnet_layout_pool_left_right_4);

        put(11, R.layout.gnet_layout_pool_data_average_landscape);

        put(12, R.layout.gnet_layout_pool_overall_4_landscape);
        put(13, R.layout.gnet_layout_pool_overall_3_landscape);
        put(15, R.layout.gnet_layout_pool_overall_list_2_landscape);
        put(14, R.layout.gnet_layout_pool_average_2_landscape);
        put(16, R.layout.gnet_layout_pool_average_3_landscape);
        put(17, R.layout.gnet_layout_pool_average_5_landscape);
        put(18, R.layout.gnet_layout_pool_overall_list_2_landscape);
    }};

    /**
     * Stays -1 until the first non-empty page with a known type is shown; reConstraintChildren
     * does nothing while it is -1.
     */
    private int currentLayout = -1;
    /**
     * Inflated templates keyed by layout resource id, so each XML is normally inflated once. A
     * template inflated while currentLayout is 18 is not stored, so layout 18 is rebuilt on every
     * call. Cleared by both release paths.
     */
    private final Map<Integer, ConstraintLayout> templateMap = new ConcurrentHashMap<>();
    private final TapEventReceiver tapEventReceiver;
    /**
     * Set by the shared scale listener: true only while a desktop or whiteboard view reports scale
     * 1, so drags on a zoomed share pass through to that view.
     */
    private boolean interceptMotionEvent = true;
    private ScaleChangeListener scaleListener;
    private boolean forceLayout = false;
    private SingleTapListener singleTapListener;
    /**
     * The last page accepted by showMediaList with a non-empty list; an empty page leaves it
     * unchanged. release() sets it to null, after which rotateScreen would fail.
     */
    private ViewPage currentViewPage;
    /**
     * Blank view that fills the template's sixth slot (child index 5) for pages of 5 or of 7 or
     * more items, except layout 17.
     */
    private View holderView;
    private boolean isMeetingBarShow = true;
    private CommentJsBridge jsBridge;
    /**
     * Once disableRotate has cleared this, isPortrait() returns the stored isPortrait instead of
     * following currentOrientation.
     */
    private boolean enableRotate = true;
    private boolean enableFling = false;
    /**
     * Pointer position at ACTION_DOWN, used to measure drag distance in onInterceptTouchEvent.
     */
    private float x, y;
    private boolean isPortrait = true;
    /**
     * Set by release() or by release(level >= 3); after that onConfigurationChanged stops
     * reacting.
     */
    private boolean hasReleased = false;

    /**
     * Turns the speaker id list into users through UserService, keeping the list's order. If
     * UserService is not registered, the whole event is dropped.
     */
    private VoiceInspire.VoiceInspireCallBack inspireCallBack = new VoiceInspire.VoiceInspireCallBack() {
        @Override
        public void onVoiceInspire(List<Long> idList) {
            UserService service = (UserService) ServiceManager.INSTANCE.getServiceMap().get(UserService.class);
            if (service != null) {
                List<GNetUser> list = new ArrayList<>();
                for (long id : idList) {
                    list.add(service.findUser(id));
                }
                QSLivePool.this.onVoiceInspire(list);
            }
        }
    };
    /**
     * Set by checkNeedSwitch for a non-single tap on a video or overall tile in layout 7. The next
     * orientation change resets it and calls streamService.onSingleTap once.
     */
    private boolean needSwitch = false;

    public QSLivePool(Context context) {
        this(context, null);
    }

    /**
     * All three registrations happen here: the gesture detector, the tap receiver (which registers
     * itself with LocalBroadcastManager in its own constructor) and the global VoiceInspire
     * callback. release() undoes the last two.
     */
    public QSLivePool(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(mContext, new GestureListener(this));
        tapEventReceiver = new TapEventReceiver(this);
        VoiceInspire.INSTANCE.addInspireCallBackList(inspireCallBack);
    }

    @Override
    public void setSingleTapListener(SingleTapListener tapListener) {
        this.singleTapListener = tapListener;
    }

    @Override
    public void setJsBridge(CommentJsBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public void updateDocumentViewConfig() {

    }

    @Override
    public void setDocumentListener(DocumentMediaView.DocumentClickListener listener) {
        this.documentClickListener = listener;
    }

    @Override
    public void setDocumentBrowse(boolean isBrowsing) {

    }

    @Override
    public Bitmap saveSharePhoto() {
        return null;
    }

    @Override
    public void enableFling(boolean enable) {
        this.enableFling = enable;
    }

    @Override
    public void setPageListener(PageListener pageListener) {

    }

    @Override
    public Pair<View, View> getPrizeLayout(long userId) {
        // Returns the pair from the first IPrizeView in viewMap iteration order that gives a
        // non-null result, or null when no view does.
        Pair<View, View> prizeViewPair = null;
        for (BaseMediaView view : viewMap.values()) {
            if (view instanceof IPrizeView) {
                prizeViewPair = ((IPrizeView) view).getPrizeLayout(userId);
                if (prizeViewPair != null) {
                    break;
                }
            }
        }

        return prizeViewPair;
    }

    /**
     * 修改当前已显示的数据用户区域的奖杯数
     */
    @Override
    public void updateStarPrize(long userId, int count) {
        // Only the first IPrizeView whose instance has this user id is updated; a view whose
        // instance is null is skipped.
        for (BaseMediaView view : viewMap.values()) {
            if (view.getViewInstance() != null && view.getViewInstance().getUserId() == userId) {
                if (view instanceof IPrizeView) {
                    ((IPrizeView) view).updateStars(1, count);
                    break;
                }
            }
        }
    }

    @Override
    public void onWaterMarkChanged() {
        // Only share instances on the current page are looked up by key, and only a DesktopView
        // among them gets its watermark added again.
        if (currentViewPage != null) {
            List<ViewInstance> mediaList = currentViewPage.getMediaList();
            for (ViewInstance instance : mediaList) {
                if (instance.isShare()) {
                    BaseMediaView view = viewMap.get(instance.key());
                    if (view instanceof DesktopView) {
                        ((DesktopView) view).addWaterMark();
                    }
                }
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
    protected void onAttachedToWindow() {
        // The constraint pass is posted, so it runs after attachment finishes and the parent has a
        // size. Layout 18 margins depend on that size.
        super.onAttachedToWindow();
        refreshLayout();
        setBackgroundColor(getContext().getResources().getColor(R.color.gnet_live_pool_bg_color));
    }

    @Override
    public Boolean restartPreview() {
        // Finds a view showing the local camera and hands it back its own instance, which makes
        // the VideoView rebind. Returns true only if such a view was found.
        boolean restart = false;
        for (BaseMediaView view : viewMap.values()) {
            ViewInstance instance = view.getViewInstance();
            if (instance.isMySelf() && instance.isVideo()) {
                ((VideoView) view).changeInstance(instance);
                restart = true;
                break;
            }
        }

        return restart;
    }

    @Override
    public void drawAvailable(boolean isAvailable) {

    }

    @Override
    public void callJsHandler(WebApi api, Object params) {
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        // Runs only when the orientation actually changes. Because refreshLayout posts its work,
        // the deferred stream switch below fires before the new constraints are applied. The
        // logged cost covers only posting and that call.
        super.onConfigurationChanged(newConfig);
        if (hasReleased) {
            return;
        }
        if (currentOrientation != newConfig.orientation) {
            currentOrientation = newConfig.orientation;

            if (isAttachedToWindow()) {
                long start = System.currentTimeMillis();
                refreshLayout();

                if (needSwitch) {
                    needSwitch = false;
                    streamService.onSingleTap();
                }

                long cost = System.currentTimeMillis() - start;
                LogUtil.i(TAG, "onConfigurationChanged time=" + cost + "ms");
            }
        }
    }

    @Override
    protected void checkConfiguration(Configuration newConfig) {
        onConfigurationChanged(newConfig);
    }

    @Override
    public void checkScreenOrientation(ViewPage newPage, boolean isVideo, boolean isReset) {

    }

    @Override
    public void onVoiceInspire(List<GNetUser> users) {
        // Users are collected in a LinkedHashMap keyed by user id, so duplicates count once. Share
        // views are skipped. Every other tile is switched on or off on each call, so earlier
        // highlights are cleared. The three-tile limit follows viewMap iteration order, not the
        // order of users: with four speakers all on screen, the first three views met are lit and
        // the fourth is turned off.
        if (currentViewPage == null || currentViewPage.getMediaList().size() <= 0) {
            return;
        }
        Map<Long, GNetUser> temp = new LinkedHashMap<>();
        for (GNetUser user : users) {
            temp.put(user.getUserId(), user);
        }

        int count = 0;
        for (BaseMediaView view : viewMap.values()) {
            if (view.getViewInstance() == null || view.getViewInstance().isShare()) {
                // 排除共享图层
                continue;
            }

            long uuid = view.getViewInstance().getUserId();
            // 最多同时激励 3 个
            if (count < 3 && temp.containsKey(uuid)) {
                count++;
                view.voiceInspire(true);
            } else {
                view.voiceInspire(false);
            }
        }
    }

    @Override
    public void onVideoConfigChanged(VideoResolutionConfig config) {
        streamService.changeVideoResolution(config);
    }

    @Override
    public void onVideoDisplayConfigChanged(VideoDisplay display) {

    }

    @Override
    public void refreshMediaList() {

    }

    private void refreshLayout() {
        // Attachment is checked again inside the runnable because the view may be detached before
        // the posted work runs.
        post(() -> {
            if (isAttachedToWindow()) {
                reConstraintChildren();
            }
        });
    }

    /**
     * 断开所有视图连接并清空界面
     */
    @Override
    public void release(final int releaseLevel, final boolean stopViewNow) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof BaseMediaView) {
                BaseMediaView view = (BaseMediaView) getChildAt(i);
                if (view.getViewInstance() != null && view.getViewInstance().isMySelf()) {
                    TangService.getInstance().getDeviceManager().stopPreview(String.valueOf(ConfigService.INSTANCE.getCameraId()));
                } else {
                    if (stopViewNow) {
                        view.stopViewNow();
                    } else {
                        view.stopView();
                    }
                }
            }
        }

        viewMap.clear();
        holderView = null;
        removeAllViews();

        if (releaseLevel >= 2) {
            if (tapEventReceiver != null) {
                tapEventReceiver.release();
            }

            templateMap.clear();
            gestureDetector = null;
        }

        if (releaseLevel >= 3) {
            hasReleased = true;
        }
    }

    /**
     * Full teardown: listeners and caches are dropped first. Views are stopped only while the
     * conference still exists and has not been quit. Unlike release(int), child views stay
     * attached and viewMap is not cleared.
     */
    public void release() {
        LogUtil.i(TAG, "release()");
        hasReleased = true;
        currentViewPage = null;
        if (tapEventReceiver != null) {
            tapEventReceiver.release();
        }
        VoiceInspire.INSTANCE.removeInspireCallBackList(inspireCallBack);
        templateMap.clear();
        gestureDetector = null;
        if (TangInterface.INSTANCE.isQuitBefore()
                || !TangInterface.INSTANCE.isConferenceCreated()) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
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
    public void removeAllViews() {
        super.removeAllViews();
        viewMap.clear();
    }

    @Override
    public int getCurrentLayout() {
        return currentLayout;
    }

    @Override
    public void disableRotate(boolean currentIsPortrait) {
        enableRotate = false;
        isPortrait = currentIsPortrait;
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
    public void rotateScreen() {
        LogUtil.i(TAG, "rotate btn clicked");
        // Requires a current page with at least one item; the first item is passed to onDoubleTap.
        onDoubleTap(currentViewPage.getMediaList().get(0));
    }

    @Override
    public void resize(CustomPoolConfig config) {

    }

    @Override
    public void showMediaList(ViewPage viewPage) {
        // Runs under the pool's monitor, so concurrent page updates are applied one after another.
        synchronized (this) {
            int newLayout = viewPage.getLayout();
            LogUtil.i(TAG, "new layout is " + newLayout + ", size: " + viewPage.getMediaList().size());
            // Empty page: every view is stopped and removed. currentLayout and currentViewPage
            // keep their old values, so the next page is still compared against the last non-empty
            // one.
            if (viewPage.getMediaList().isEmpty()) {
                Set<String> keySet = viewMap.keySet();
                for (String key : keySet) {
                    BaseMediaView view = viewMap.get(key);
                    view.stopView();
                }
                removeAllViews();
                holderView = null;
                return;
            }

            if (!layoutMap.containsKey(newLayout)) {
                LogUtil.i(TAG, "layout type is not defined: " + newLayout);
                return;
            }

            List<ViewInstance> list = viewPage.getMediaList();
            // Types 7 and 15 are both shown with the layout-18 template, and the caller's page is
            // changed in place. For exactly two items, view modes 4 and 3 are assigned to the
            // first and second items.
            if (viewPage.getLayout() == 7
                    || viewPage.getLayout() == 15) {
                newLayout = 18;
                viewPage.setLayout(newLayout);
                if (list.size() == 2) {
                    list.get(0).setViewMode(4);
                    list.get(1).setViewMode(3);
                }
            }
            int template = layoutMap.get(newLayout);

            // A small-window update is chosen only when layout 18 stays in place, the large item
            // is the same share and only the second item changed to a video or overall instance.
            // This assumes both the old and the new page have at least two items. Only child 1 is
            // then replaced, and the template is not re-applied.
            boolean updateSmall = false;
            if (currentLayout == newLayout) {
                if (newLayout == 18) {
                    boolean isLarger = list.get(0).isShare();
                    boolean isSmaller = list.get(1).isVideo() || list.get(1).isOverAll();
                    boolean isLargerEquals = currentViewPage.getMediaList().get(0).isSame(list.get(0));
                    boolean isSmallerEquals = currentViewPage.getMediaList().get(1).isSame(list.get(1));
                    if (isLarger && isSmaller && isLargerEquals && !isSmallerEquals) {
                        // 切换小窗
                        updateSmall = true;
                    }
                }
            }

            currentViewPage = viewPage;
            if (updateSmall) {
                // Child index 1 is taken as the small window, relying on the child order left by
                // the last full rebuild.
                BaseMediaView view = (BaseMediaView) getChildAt(1);
                if (view.getViewInstance().isVideo() && list.get(1).isVideo()) {
                    // The map key comes from the instance, so the entry is removed under the old
                    // key and added again under the new one after the instance changes.
                    viewMap.remove(view.getViewInstance().key()); //  移除第二小窗的对象
                    VideoView video = (VideoView) view;
                    video.changeInstance(list.get(1)); // 修改第二小窗的对象
                    viewMap.put(view.getViewInstance().key(), view);
                } else {
                    viewMap.remove(view.getViewInstance().key());

                    // 需要重新创建并且迁移第二小窗的对象
                    ConstraintLayout.LayoutParams oldParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
                    float x = view.getTranslationX();
                    float y = view.getTranslationY();
                    ViewInstance instance = list.get(1);
                    BaseMediaView mediaView;
                    if (instance.isVideo()) {
                        mediaView = new VideoView(mContext);
                        ((VideoView) mediaView).setService(streamService.getVideoService(), getMeetingVideoService());
                    } else {
                        mediaView = new OverallUserView(mContext);
                        // When an overall view replaces a view in mode 5, the copied params are
                        // first forced to a 90dp square.
                        if (view.getViewInstance().getViewMode() == 5) {
                            oldParams.width = DensityUtils.dp2px(mContext, 90.0F);
                            oldParams.height = DensityUtils.dp2px(mContext, 90.0F);
                        }
                    }
                    view.stopView();
                    removeView(view);

                    mediaView.setId(view.getId());
                    mediaView.setLayoutParams(oldParams);
                    mediaView.setTranslationX(x);
                    mediaView.setTranslationY(y);
                    mediaView.setViewInstance(instance);

                    addView(mediaView);
                    mediaView.updateConfig();
                    viewMap.put(mediaView.getViewInstance().key(), mediaView);
                }
            } else {
                // Full rebuild: currentLayout is updated before the template is fetched, because
                // getTemplateLayout reads it to decide on layout-18 margins and caching.
                currentLayout = newLayout;
                ConstraintLayout templateLayout = getTemplateLayout(template);
                Set<String> keys = viewMap.keySet();
                // Views whose instance is not on the new page (by ViewInstance.equals) are stopped
                // and detached; views with a null instance are kept.
                for (String key : keys) {
                    BaseMediaView view = viewMap.get(key);
                    if (view.getViewInstance() != null && !list.contains(view.getViewInstance())) {
                        viewMap.remove(key);
                        view.stopView();
                        removeView(view);
                    }
                }

                View lastView = null;
                for (int i = 0; i < list.size(); i++) {
                    ViewInstance instance = list.get(i);
                    int type = instance.getType();

                    BaseMediaView view;
                    if (viewMap.containsKey(instance.key())) {
                        view = viewMap.get(instance.key());
                        if (view != null) {
                            // The view is unregistered and registered again around the id change,
                            // so ConstraintLayout's own id-to-child lookup follows the new
                            // template slot.
                            onViewRemoved(view);
                            view.setId(templateLayout.getChildAt(i).getId());
                            view.setViewInstance(instance);
                            view.updateConfig();
                            onViewAdded(view);
                            view.bringToFront();
                        }
                    } else {
                        // Each instance type maps to one media view class; 1 and 8 both become a
                        // VideoView. An unknown type creates no view, and its template slot stays
                        // empty.
                        switch (type) {
                            case 1:
                            case 8:
                                view = new VideoView(mContext);
                                VideoView videoView = (VideoView) view;
                                videoView.setService(streamService.getVideoService(), getMeetingVideoService());
                                break;
                            case 2:
                                view = new DesktopView(mContext);
                                DesktopView desktopView = (DesktopView) view;
                                desktopView.setJsBridge(jsBridge);
                                registerScaleListener(desktopView);
                                desktopView.setDesktopService(streamService.getDesktopService());
                                break;
                            case 3:
                                view = new DocumentMediaView(mContext);
                                DocumentMediaView documentMediaView = (DocumentMediaView) view;
                                bindDocumentClickListener(documentMediaView);
                                documentMediaView.setHideBar(true);
                                break;
                            case 4:
                                view = new WhiteBoardMediaView(mContext);
                                registerWhiteBoardScaleListener((WhiteBoardMediaView) view);
                                ((WhiteBoardMediaView) view).setJsBridge(jsBridge);
                                break;
                            case 5:
                                view = new QSDataUserView(mContext);
                                break;
                            case 6:
                                view = new PoolInvisibleView(mContext);
                                break;
                            case 7:
                                view = new QSOverallView(mContext);
                                break;
                            case -3:
                                view = new EmptyHolderView(mContext);
                                break;
                            case -1:
                                view = new PlaceHolderView(mContext);
                                break;
                            default:
                                view = null;
                                break;
                        }
                        if (view != null) {
                            // Every created view takes the id of template child i, so the template
                            // must have at least as many children as the page has items.
                            view.setId(templateLayout.getChildAt(i).getId());
                            view.setViewInstance(instance);
                            viewMap.put(instance.key(), view);
                            addView(view);
                            LogUtil.i(TAG, "add view, " + view.getViewInstance().key());
                            view.bringToFront();
                        }
                    }
                    // Views in mode 5 are refreshed and remembered; the last one is brought to the
                    // front after the constraints are applied, placing it above all other tiles.
                    if (instance.getViewMode() == 5) {
                        view.updateConfig();
                        lastView = view;
                    }
                    if (i == 0 && newLayout == 7) {
                        final BaseMediaView finalMediaView = view;
                        view.animate().cancel();
                        // Margins are cleared on a later message-loop turn, after applyTo below
                        // has set the template's margins. If they were cleared now, the constraint
                        // set would overwrite them.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                ConstraintLayout.LayoutParams p = (ConstraintLayout.LayoutParams) finalMediaView.getLayoutParams();
                                if (p == null) {
                                    p = new ConstraintLayout.LayoutParams(
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                                            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
                                }
                                p.topMargin = 0;
                                p.bottomMargin = 0;
                                p.leftMargin = 0;
                                p.rightMargin = 0;

                                finalMediaView.setLayoutParams(p);
                            }
                        });
                    }
                }

                // For example, 5 items fill slots 0 to 4 and the blank holder takes slot 5. With 4
                // or 6 items, any holder is removed.
                if (list.size() >= 5 && list.size() != 6) {
                    if (newLayout != 17) {
                        if (holderView == null) {
                            holderView = new View(mContext);
                            holderView.setId(templateLayout.getChildAt(5).getId());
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

                if (getChildCount() > 0) {
                    // applyTo matches children by id, so each child takes the position of the
                    // template child whose id it was given. Data-user views are then refreshed for
                    // their new size.
                    ConstraintSet set = new ConstraintSet();
                    set.clone(templateLayout);
                    set.applyTo(this);

                    resizeDataUser();
                }

                if (lastView != null) {
                    lastView.bringToFront();
                }
            }
        }
    }

    @Override
    public void addOnLayoutChangeListener(View.OnLayoutChangeListener listener) {
        super.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                       int oldTop, int oldRight, int oldBottom) {
            }
        });
    }

    private ConstraintLayout getTemplateLayout(int xmlId) {
        // The template is inflated with no parent, so only its children and their constraints
        // matter. For layout 18 the first two children get equal top and bottom margins whenever
        // the parent is no wider than 21.0625:9 (about 2.34). For example, a 1080x720 parent has
        // ratio 1.5, giving margin (720 - 1080 / 21.0625 * 9) / 2 = (720 - 461.5) / 2 ≈ 129 px.
        // For wider parents the margin is only logged. The parent must be a ConstraintLayout.
        ConstraintLayout templateLayout;
        if (templateMap.containsKey(xmlId)) {
            templateLayout = templateMap.get(xmlId);
        } else {
            templateLayout = (ConstraintLayout) LayoutInflater.from(mContext).inflate(xmlId, null);
            if (currentLayout == 18) {
                ConstraintLayout layout = (ConstraintLayout) getParent();
                int layoutW = layout.getWidth();
                int layoutH = layout.getHeight();
                float ratio = 1.0f * layoutW / layoutH;
                LogUtil.i(TAG, layoutW + ", " + layoutH + ", " + ratio);
                if (ratio > 21.0625f / 9f) {
                    float margin = (layoutW - (layoutH / 9f * 21.0625f)) / 2f;
                    LogUtil.i(TAG, "> margin : " + margin);
                } else {
                    float margin = (layoutH - (layoutW / 21.0625f * 9f)) / 2f;
                    LogUtil.i("Constraint", "< margin : " + margin);

                    ConstraintLayout.LayoutParams firstChildParams = (ConstraintLayout.LayoutParams) templateLayout.getChildAt(0).getLayoutParams();
                    firstChildParams.topMargin = Math.round(margin);
                    firstChildParams.bottomMargin = Math.round(margin);

                    ConstraintLayout.LayoutParams secondChildParams = (ConstraintLayout.LayoutParams) templateLayout.getChildAt(1).getLayoutParams();
                    secondChildParams.topMargin = Math.round(margin);
                    secondChildParams.bottomMargin = Math.round(margin);
                }
            } else {
                templateMap.put(xmlId, templateLayout);
            }
        }

        return templateLayout;
    }

    private void updateForceLayout(boolean force) {
        forceLayout = force;
    }

    private void registerScaleListener(DesktopView desktopView) {
        // One listener is created lazily and shared by every desktop and whiteboard view;
        // whichever of the two register methods runs first creates it.
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {
                @Override
                public void onScaleChanged(float newScale) {
                    interceptMotionEvent = newScale == 1;
                }
            };
        }
        desktopView.registerScaleListener(scaleListener);
    }

    private void registerWhiteBoardScaleListener(WhiteBoardMediaView whiteBoardMediaView) {
        if (scaleListener == null) {
            scaleListener = new ScaleChangeListener() {
                @Override
                public void onScaleChanged(float newScale) {
                    interceptMotionEvent = newScale == 1;
                }
            };
        }

        whiteBoardMediaView.registerScaleListener(scaleListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        boolean result = false;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                Log.i(TAG, "action_down");
                x = ev.getX();
                y = ev.getY();
                if (gestureDetector != null) {
                    try {
                        gestureDetector.onTouchEvent(ev);
                    } catch (IllegalStateException e) {
                        LogUtil.e(TAG, "GestureDetector onTouchEvent failed in onInterceptTouchEvent: " + e.getMessage());
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - x);
                float dy = Math.abs(ev.getY() - y);
                Log.i(TAG, "action_move, dx=" + dx + ", dy=" + dy + ", pointer: " + ev.getPointerCount());
                // 当前手指个数是两个或以上，不拦截
                if (interceptMotionEvent) {
                    // 移控制在x轴左右移动超过50或者y轴上下移动50
                    if (ev.getPointerCount() <= 1 && (dx > 50 || dy > 50)) {
                        // 当拦截触摸事件到达此位置的时候，返回true，
                        // 说明将onTouch拦截在此处不再进行传递
                        result = true;
                    }
                }

                break;
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            try {
                gestureDetector.onTouchEvent(event);
            } catch (IllegalStateException e) {
                LogUtil.e(TAG, "GestureDetector onTouchEvent failed: " + e.getMessage());
            }
        }

        return true;
    }

    @Override
    public void onSingleTap(ViewInstance instance) {
        if (instance != null) {
            LogUtil.i(TAG, "onSingleTap: type=" + instance.getType() + ", groupId=" + instance.getGroupId());
        }
        if (singleTapListener != null) {
            singleTapListener.onSingleTap();
        }
    }

    @Override
    public void onDoubleTap(ViewInstance instance) {

    }

    /**
     * 本地广播点击事件接收
     */
    private static final class TapEventReceiver extends BroadcastReceiver {
        private final WeakReference<QSLivePool> reference;

        public TapEventReceiver(QSLivePool container) {
            this.reference = new WeakReference<>(container);

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("gnet_base_media_single_tap");
            intentFilter.addAction("gnet_base_media_double_tap");
            LocalBroadcastManager.getInstance(TangSdkApp.INSTANCE.getAppContext()).registerReceiver(this,
                    intentFilter);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || intent.getAction() == null) {
                return;
            }

            ViewInstance instance = (ViewInstance) intent.getSerializableExtra(
                    "gnet_local_data_view_instance");

            if (TextUtils.equals("gnet_base_media_single_tap", intent.getAction())) {
                if (reference.get() != null) {
                    reference.get().onSingleTap(instance);
                }
            } else if (TextUtils.equals("gnet_base_media_double_tap",
                    intent.getAction())) {
                if (reference.get() != null) {
                    reference.get().onDoubleTap(instance);
                }
            }
        }

        public void release() {
            LogUtil.i(TAG, "SingleTapEventReceiver release()");
            LocalBroadcastManager.getInstance(TangSdkApp.INSTANCE.getAppContext()).unregisterReceiver(this);
        }
    }

    /**
     * A single tap on the container itself reports a fresh, empty ViewInstance. It returns false,
     * so the tap is not treated as consumed.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        private final WeakReference<QSLivePool> reference;
        private static final int FLIP_DISTANCE = 100;

        public GestureListener(QSLivePool livePool) {
            this.reference = new WeakReference<>(livePool);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (reference.get() != null) {
                reference.get().onSingleTap(new ViewInstance());
            }
            return false;
        }
    }

    private void resizeDataUser() {
        // Called after new constraints are applied, so each data-user view can update for its new
        // bounds.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view instanceof QSDataUserView) {
                ((QSDataUserView) view).updateConfig();
            }
        }
    }


    private void setMediaViewId(View view, ViewGroup layout, int index) {
        // If the template has fewer children than index, the view keeps its current id.
        View placeHolderView = layout.getChildAt(index);
        if (placeHolderView != null) {
            view.setId(placeHolderView.getId());
        }
    }

    private void reConstraintChildren() {
        // Nothing is done before any layout has been shown or for layout 11.
        if (currentLayout == -1 || currentLayout == 11) {
            return;
        }

        // For layout 18 this inflates again with the parent's current size, so a rotation
        // recomputes the letterbox margins.
        ConstraintLayout template = getTemplateLayout(layoutMap.get(currentLayout));
        int childCount = getChildCount();
        // Ids are reassigned by child index rather than by instance, so this relies on the child
        // order matching the template order. PagingHolder children are left out of the id lookup
        // after removal.
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            setMediaViewId(childAt, template, i);
            if (childAt instanceof BaseMediaView) {
                ((BaseMediaView) childAt).updateConfig();
            }
            onViewRemoved(childAt);
            if (!(childAt instanceof PagingHolder)) {
                onViewAdded(childAt);
            }
        }

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(template);
        constraintSet.applyTo(this);
    }

    private void checkNeedSwitch(boolean single, int type, long groupId) {
        // Looks the view up under type + "-" + groupId. A single tap switches stream size at once;
        // otherwise, in layout 7, the switch waits for the next orientation change.
        String key = type + "-" + groupId;
        if (viewMap.containsKey(key)) {
            BaseMediaView view = viewMap.get(key);
            if (view.getViewInstance().isVideo() || view.getViewInstance().isOverAll()) {
                if (single) {
                    // 切换大小流
                    streamService.onSingleTap();
                } else {
                    if (currentLayout == 7) {
                        needSwitch = true;
                    }
                }
            }
        }
    }
}

/*
 * Hosts the meeting's media pool view and relays view-model state into it. onBind first creates a
 * PoolContainer inside container, then subscribes to LiveData from many view models and forwards
 * each update to whichever pool container is current. When a page's isCustomPool flag changes, the
 * container is swapped between PoolContainer and CustomPoolContainer, and initPoolContainer runs
 * again so listeners, bindings and orientation are reapplied. The MeetingPoolCallback methods let
 * the container change the activity's orientation, the rotate button and the pager. release runs
 * at most once, guarded by isReleased, and onUnbind removes the one forever-observer before
 * releasing at level 3.
 */
package com.cydelix.meeting.pool

import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.store.DataStore
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.comment.util.WebApi
import com.cydelix.components.QsPoolViewPager
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.bean.MeetingComponentVisibleConfig
import com.cydelix.meeting.comment.CommentToolBar
import com.cydelix.meeting.comment.CommentViewModel
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.pool.document.DocumentMediaView
import com.cydelix.meeting.pool.tip.ViewPageTip
import com.cydelix.meeting.pool.video.annotation.VideoAnnotationViewDelegate
import com.cydelix.meeting.ui.MeetingPoolCallback
import com.cydelix.meeting.ui.MeetingPoolDelegate
import com.cydelix.meeting.vm.ActivityResultViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.PoolViewModel
import com.cydelix.meeting.vm.RewardViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.meeting.vm.SpeakingViewModel
import com.cydelix.meeting.vm.VideoViewModel
import com.cydelix.modules.Modules
import com.cydelix.service.ConfigService
import com.cydelix.service.PluginDownloadState
import com.cydelix.service.util.ConferenceContext
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.delay

/**
 * meetingContainer supplies the pager and receives the page tip; container is the parent that the
 * pool container is added to and removed from; isLockScreenOrientation is passed into every
 * orientation check.
 */
class StreamPoolViewDelegate(
    private val meetingContainer: ConstraintLayout,
    private val container: ConstraintLayout,
    private val commentToolBar: CommentToolBar,
    private val isLockScreenOrientation: Boolean = false
) : BaseViewDelegate(), MeetingPoolCallback {

    companion object {
        private const val TAG = "SteamPool"
    }

    /**
     * Each view model is resolved on first access through getViewModel, and the cast assumes that
     * call returns the requested class.
     */
    private val poolViewModel: PoolViewModel by lazy { getViewModel(PoolViewModel::class.java) as PoolViewModel }
    private val commentViewModel: CommentViewModel by lazy { getViewModel(CommentViewModel::class.java) as CommentViewModel }
    private val meetingControlViewModel: MeetingControlViewModel by lazy { getViewModel(MeetingControlViewModel::class.java) as MeetingControlViewModel }
    private val shareViewModel: ShareViewModel by lazy { getViewModel(ShareViewModel::class.java) as ShareViewModel }
    private val liveViewModel: LiveViewModel by lazy { getViewModel(LiveViewModel::class.java) as LiveViewModel }
    internal val beautyViewModel: BeautyViewModel by lazy { getViewModel(BeautyViewModel::class.java) as BeautyViewModel }
    private val rewardViewModel: RewardViewModel by lazy { getViewModel(RewardViewModel::class.java) as RewardViewModel }
    private val videoViewModel: VideoViewModel by lazy { getViewModel(VideoViewModel::class.java) as VideoViewModel }
    private val activityResultViewModel: ActivityResultViewModel by lazy { getViewModel(ActivityResultViewModel::class.java) as ActivityResultViewModel }
    private val meetingUIBindingViewModel: MeetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) as MeetingUIBindingViewModel }
    private val speakingViewModel: SpeakingViewModel by lazy { getViewModel(SpeakingViewModel::class.java) as SpeakingViewModel }
    /**
     * Built once and handed to every pool container that initPoolContainer sets up, including
     * replacements.
     */
    private val meetingActivityDelegate by lazy { MeetingPoolDelegate(this) }
    private var poolViewPager: QsPoolViewPager? = null
    /**
     * Assigned in bindView and reassigned in replacePoolIfNeed, so reading it before onBind
     * throws. Lambdas such as desktopSelfShareObserver read it when they fire, so they always
     * reach the current container.
     */
    private lateinit var poolContainer: AbstractPoolContainer
    private var videoAnnotationViewDelegate: VideoAnnotationViewDelegate? = null
    private var operationHandler: OperationHandler? = null
    private var documentClickHandler: DocumentMediaView.DocumentClickListener? = null
    /**
     * Last attach state reported through onDocumentViewAttached. While it is true, the one-time
     * page tip is not shown.
     */
    private var hasDocumentShare = false
    /**
     * Set by the first release and not cleared by resume, so later onVisible, onInvisible and
     * release calls return early.
     */
    private var isReleased = false
    /**
     * Set in onInvisible and consumed in onVisible, so the configuration is re-checked only on the
     * first return after being hidden.
     */
    private var isFromInvisible = false
    /**
     * Armed by a true beauty event and disarmed by the next non-true event, so a preview restart
     * happens at most once per arming.
     */
    private var needHandleBeautyEvent = false
    /**
     * Kept so a replacement container receives the same visibility config as the one it replaces.
     */
    private var currentMeetingComponentVisibleConfig = MeetingComponentVisibleConfig()
    private val desktopSelfShareObserver = Observer<Any?> { poolViewModel.syncMasterPool(poolContainer) }

    override fun onBind() {
        super.onBind()
        // Must come before the observers below, because every one of them dereferences
        // poolContainer.
        bindView()

        // The container is swapped before showMediaList so the list is rendered by the container
        // type that the page needs.
        poolViewModel.mediaViewListLiveData.observe(this) {
            LogUtil.i(TAG, "mediaViewListLiveData------------->")
            replacePoolIfNeed(it)
            poolContainer.showMediaList(it)
        }

        poolViewModel.videoConfigChangeLiveData.observe(this) {
            poolContainer.onVideoConfigChanged(it)
        }

        poolViewModel.videoDisplayChangeLiveData.observe(this) {
            poolContainer.onVideoDisplayConfigChanged(it)
        }

        poolViewModel.stopNowVideoStreamId.observe(this) {
            poolContainer.setStopNowVideoStreams(it)
        }

        // The tip is shown at most once per DataStore: only when the new size is above zero, no
        // document is attached, showVerticalPageTip agrees and the stored flag is still false. The
        // flag is written before the tip is shown.
        poolViewModel.mediaCountLiveData.observe(this) {
            if (it.newSize > 0 && !hasDocumentShare) {
                val hasShowViewPageTip = DataStore["hasShowViewPageTip", false] as Boolean
                if (!hasShowViewPageTip && poolViewModel.showVerticalPageTip()) {
                    DataStore.put("hasShowViewPageTip", true)
                    showViewPageTip()
                }
            }
        }

        meetingControlViewModel.meetingReadyChange.observe(this) {
            if (it) {
                poolContainer.enableFling(true)
            } else {
                poolContainer.enableFling(false)
            }
        }

        meetingControlViewModel.waterMarkControlResult.observe(this) {
            poolContainer.onWaterMarkChanged()
        }

        speakingViewModel.speakingList.observe(this) {
            poolContainer.onVoiceInspire(it)
        }

        // A null host change is ignored; any other value re-checks the orientation with the
        // current live state.
        meetingControlViewModel.hostChangeResult.observe(this) {
            if (null != it) {
                checkScreenOrientation()
            }
        }

        meetingControlViewModel.jointhostChangeResult.observe(this) {
            checkScreenOrientation()
        }

        meetingControlViewModel.videoInfoChange.observe(this) {
            poolContainer.onVideoInfoChanged(it)
        }

        // Registered with observeForever, so it also fires while the screen is in the background
        // during an own desktop share; it is removed at unbind.
        shareViewModel.desktopSelfShareEvent.observeForever(desktopSelfShareObserver)

        // The master pool is synced only when isNeedCheckLive is false. If the user is live
        // themselves but live is not enabled, the check passes isSelfLive = false explicitly
        // instead of reading liveViewModel.
        liveViewModel.liveStatusResult.observe(this) {
            if (!ConferenceContext.state.isNeedCheckLive) {
                poolViewModel.syncMasterPool(poolContainer)
            }

            if (liveViewModel.isSelfLive && !liveViewModel.isLiveEnable) {
                checkScreenOrientation(null, false)
            }
        }
        liveViewModel.liveStarterResult.observe(this) {
            if (null != it) {
                poolViewModel.syncMasterPool(poolContainer)
                checkScreenOrientation()
            }
        }
        // Passing true enables the cloud-live portrait toast in checkScreenOrientation before the
        // container's own check.
        liveViewModel.beforeLiveStartEvent.observe(this) {
            it.data?.let {
                checkScreenOrientation(null, true)
            }
        }

        commentViewModel.commentDrawStatus.observe(this) {
            LogUtil.i("InMeeting", "commentDrawStatus: $it")
            poolContainer.drawAvailable(it)
        }

        commentViewModel.commentRecordStatus.observe(this) {
            poolContainer.callJsHandler(WebApi.pushRecord, null)
        }

        commentViewModel.commentPageStatus.observe(this) {
            LogUtil.i(TAG, "commentPageStatus: $it")
            commentViewModel.updateBackground(poolContainer)
        }

        commentViewModel.commentToolStatus.observe(this) {
            commentToolBar.updateToolData(it)
        }

        commentViewModel.commentRoleStatus.observe(this) {
            commentToolBar.updateUserRole(it)
        }

        commentViewModel.commentSyncResult.observe(this) {
            poolViewModel.syncMasterPool(poolContainer)
        }

        // Two-phase event. For example, true followed by false restarts the preview once; if
        // restartPreview returns false, video preview is stopped. A second false with no true
        // before it does nothing.
        beautyViewModel.handleBeautyEvent.observe(this) {
            if (it.data == true) {
                needHandleBeautyEvent = true
            } else {
                if (needHandleBeautyEvent) {
                    needHandleBeautyEvent = false
                    if (!poolContainer.restartPreview()) {
                        videoViewModel.stopVideoPreview()
                    }
                }
            }
        }

        activityResultViewModel.activityResultEvent.observe(this) {
            it.data?.let { data ->
                handleActivityResult(data.requestCode, data.resultCode, data.data)
            }
        }

        // Null values are skipped, which includes the null written by the plugin-download observer
        // below.
        rewardViewModel.crownStickerLiveData.observe(this) {
            it?.let {
                beautyViewModel.updateCrownSticker(it)
                showCrown(it)
            }
        }

        rewardViewModel.starLiveData.observe(this) {
            it?.let {
                updateStarPrize(it.userId, it.starCount)
            }
        }

        // Only when the self user id appears in the current crown list is the download dialog
        // shown, after a 3000 ms delay in the beauty view model's UI scope. A missing self user
        // falls back to id 0L.
        beautyViewModel.pluginLostLiveData.observe(this) {
            if (it) {
                val updateUsers = rewardViewModel.crownStickerLiveData.value
                val needUpdateSticker = updateUsers?.contains(ConfigService.self?.userId ?: 0L) == true
                if (needUpdateSticker) {
                    beautyViewModel.launchUI {
                        delay(3000)
                        beautyViewModel.showPluginDownloadDialog(boundActivity)
                    }
                }
            }
        }

        // On a successful download, the pending crown list is applied to the beauty sticker and
        // then cleared to null so it is not applied again. The null it emits is ignored by the
        // crown observer above.
        beautyViewModel.pluginDownloadLiveData.observe(this) {
            if (it == PluginDownloadState.SUCCESS) {
                val updateUsers = rewardViewModel.crownStickerLiveData.value
                val needUpdateSticker = updateUsers?.contains(ConfigService.self?.userId ?: 0L) == true
                if (needUpdateSticker) {
                    beautyViewModel.updateCrownSticker(rewardViewModel.crownStickerLiveData.value!!)
                    rewardViewModel.crownStickerLiveData.value = null
                }
            }
        }

        // Runs after all observers are registered, using the orientation the resources report at
        // bind time.
        poolViewModel.initLayout(context.resources.configuration.orientation)
    }

    private fun bindView() {
        poolViewPager = meetingContainer.findViewById(R.id.gnet_pool_view_pager)
        // A generated id gives each new container a distinct view id when it is added to
        // container.
        poolContainer = PoolContainer(context).also {
            it.id = View.generateViewId()
            container.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        initPoolContainer()
    }

    /**
     * When isSelfLive is null, the container check falls back to liveViewModel.isSelfLive. When it
     * is true and the meeting comes from a cloud event, is live, has liveScreen equal to 0 and the
     * container is portrait, a toast is shown before the check.
     */
    private fun checkScreenOrientation(viewPage: ViewPage? = null, isSelfLive: Boolean? = null) {
        if (isSelfLive == true) {
            if (ConfigService.isFromCloudEvent && ConfigService.isLive() && ConfigService.getMeetingInfo()!!.liveScreen == 0) {
                if (poolContainer.isPortrait) {
                    showToast(context, R.string.gnet_start_live_self_cloud_live_orientation_tip)
                }
            }
        }
        poolContainer.checkScreenOrientation(viewPage, isLockScreenOrientation, isSelfLive ?: liveViewModel.isSelfLive)
    }

    /**
     * 初始化 poolContainer
     */
    private fun initPoolContainer(viewPage: ViewPage? = null) {
        // Steps run in this order: delegate, service binding, orientation, then page and tap
        // listeners. The document listener is attached only if setDocumentClickHandler was already
        // called, so a later call reaches only containers initialized afterwards.
        poolContainer.setActivityDelegate(meetingActivityDelegate)
        poolViewModel.bindServiceWithView(poolContainer)
        checkScreenOrientation(viewPage)

        poolContainer.setPageListener(object : AbstractPoolContainer.PageListener {
            override fun fetchNextPage() {
                // On the last page, a "no more pages" toast appears only when sync is off;
                // otherwise the next page is requested.
                if (poolViewModel.isLastPage) {
                    if (!ConfigService.isSyncOn()) {
                        showToast(context, R.string.gnet_no_more_pages)
                    }
                } else {
                    poolViewModel.fetchNextPage()
                }
            }

            override fun fetchPrevPage() {
                poolViewModel.fetchPrevPage()
            }

            override fun slideDown() {
                operationHandler?.onFlingDown()
            }
        })
        poolContainer.setSingleTapListener {
            operationHandler?.onSingleTap()
        }

        documentClickHandler?.let {
            poolContainer.setDocumentListener(it)
        }

        commentViewModel.bindCommentTool(poolContainer, commentToolBar)
        poolContainer.onMeetingComponentVisibleChanged(currentMeetingComponentVisibleConfig)
    }

    /**
     * 根据页面是否为自定义布局，替换对应的容器
     */
    private fun replacePoolIfNeed(viewPage: ViewPage) {
        // Switching to a custom page clears the pager data, releases the old container at level 3
        // without stopping views immediately, removes it and adds the new one full size before
        // re-initializing it for that page. No swap happens when the type already matches.
        if (viewPage.isCustomPool && poolContainer !is CustomPoolContainer) {
            poolViewPager?.setData(null)
            poolContainer.release(3, false)
            container.removeView(poolContainer)
            poolContainer = CustomPoolContainer(container.context).also {
                it.id = View.generateViewId()
                container.addView(it, -1, -1)
            }
            initPoolContainer(viewPage)
        } else if (!viewPage.isCustomPool && poolContainer is CustomPoolContainer) {
            poolContainer.release(3, false)
            container.removeView(poolContainer)
            poolContainer = PoolContainer(container.context).also {
                it.id = View.generateViewId()
                container.addView(it, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            }
            initPoolContainer(viewPage)
        }
    }

    private fun showViewPageTip() {
        ViewPageTip(context).let {
            meetingContainer.addView(it, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.show()
        }
    }

    /**
     * The activity's requested orientation is the single source for both setting and reading
     * orientation through the callback.
     */
    override fun changeOrientation(orientation: Int) {
        boundActivity.requestedOrientation = orientation
    }

    override fun getFinalRequestedOrientation() = boundActivity.requestedOrientation

    override fun updateRotateBtn(visible: Boolean) {
        operationHandler?.onHandleRotateEnabled(visible)
    }

    override fun onMyVideoCommentBtnClicked() {
        LogUtil.i(TAG, "onVideoAnnotationBtnClicked()")
        startVideoAnnotation()
    }

    override fun onVideoCommentBtnClicked() {
        LogUtil.i(TAG, "onVideoCommentBtnClicked")
        getVideoAnnotationViewDelegate()?.handleVideoCommentBtnClicked()
    }

    /**
     * Any user operation on the pool breaks sync, with argument 1.
     */
    override fun handleOperation() {
        poolViewModel.breakSync(1)
    }

    override fun onVideoAnnotationViewAttached(container: FrameLayout) {
        Modules.assist()?.attachAssistView(boundActivity as AppCompatActivity, container)
    }

    override fun onViewPagerInfoChanged(viewPagerInfo: ViewPagerInfo?) {
        poolViewPager?.setData(viewPagerInfo)
    }

    override fun onDocumentViewAttached(isAttached: Boolean) {
        LogUtil.i(TAG, "onDocumentViewAttached-------------> $isAttached")
        // Acts only on a change of attach state. When a WEDCM document is showing and the device
        // is not in landscape, the container also rotates the screen.
        if (hasDocumentShare != isAttached) {
            hasDocumentShare = isAttached
            meetingUIBindingViewModel.onDocumentShowingChanged(isAttached)
            meetingControlViewModel.onDocumentShowingChanged(isAttached)
            if (shareViewModel.isDocumentWEDCM && context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) {
                poolContainer.rotateScreen()
            }
        }
    }

    fun handleRotateScreen() {
        poolContainer.rotateScreen()
    }

    /**
     * Same rule as the page listener's fetchNextPage, for flings handled outside the container.
     */
    fun onFlingUp() {
        if (poolViewModel.isLastPage) {
            if (!ConfigService.isSyncOn()) {
                showToast(context, R.string.gnet_no_more_pages)
            }
        } else {
            poolViewModel.fetchNextPage()
        }
    }

    /**
     * Returns true only when a previous page was requested, letting the caller handle the fling
     * itself otherwise.
     */
    fun onFlingDown(): Boolean {
        return if (poolViewModel.canLoadPrePage()) {
            poolViewModel.fetchPrevPage()
            true
        } else {
            false
        }
    }

    fun updateDocumentViewConfig() {
        poolContainer.updateDocumentViewConfig()
    }

    /**
     * After an invisible period, the container re-checks the activity's current configuration
     * before the media LiveData is reactivated.
     */
    override fun onVisible() {
        LogUtil.i(TAG, "onVisible(), isFromInvisible=$isFromInvisible, $isReleased")
        if (isReleased) return
        if (isFromInvisible) {
            isFromInvisible = false
            poolContainer.checkConfiguration(boundActivity.resources.configuration)
        }
        poolViewModel.mediaViewListLiveData.active()
    }

    override fun onInvisible() {
        LogUtil.i(TAG, "onInvisible(), $isReleased")
        if (isReleased) return
        isFromInvisible = true
    }

    /**
     * The forever-observer is removed in every case; release runs only if it has not already run.
     */
    override fun onUnbind() {
        LogUtil.i(TAG, "onUnbind, isReleased: $isReleased")
        shareViewModel.desktopSelfShareEvent.removeObserver(desktopSelfShareObserver)
        if (!isReleased) {
            release(3)
        }
    }

    /**
     * Deactivates the media list LiveData and releases the container at the given level; later
     * calls are no-ops.
     */
    fun release(releaseLevel: Int, stopViewNow: Boolean = false) {
        LogUtil.i(TAG, "release(), isReleased: $isReleased, level: $releaseLevel , stopNow: $stopViewNow")
        if (!isReleased) {
            isReleased = true
            poolViewModel.mediaViewListLiveData.inActive()
            poolContainer.release(releaseLevel, stopViewNow)
        }
    }

    /**
     * Reactivates media updates and refreshes the list. It does not reset isReleased.
     */
    fun resume() {
        poolViewModel.mediaViewListLiveData.active()
        poolContainer.refreshMediaList()
    }

    fun setOperationHandler(operationHandler: OperationHandler) {
        this.operationHandler = operationHandler
    }

    fun setDocumentClickHandler(documentClickHandler: DocumentMediaView.DocumentClickListener) {
        this.documentClickHandler = documentClickHandler
    }

    fun getPrizeLayout(userId: Long): Pair<View?, View?> {
        return poolContainer.getPrizeLayout(userId)
    }

    fun updateStarPrize(userId: Long, count: Int) {
        poolContainer.updateStarPrize(userId, count)
    }

    fun showCrown(userId: List<Long>) {
        poolContainer.showCrown(userId)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        commentViewModel.onActivityResult(requestCode, resultCode, data, poolContainer)
    }

    fun isCurrentCustomPoolContainer(): Boolean {
        return poolContainer is CustomPoolContainer
    }

    fun onPutInWaitingRoom() {
        if (videoViewModel.isSelfVideoSharing) {
            videoViewModel.stopVideoShare()
        }
    }

    fun onMeetingComponentVisibleChanged(config: MeetingComponentVisibleConfig) {
        currentMeetingComponentVisibleConfig = config
        poolContainer.onMeetingComponentVisibleChanged(config)
    }

    /**
     * Created and bound through bindDelegate on first use, then reused, so it is never null after
     * the first call.
     */
    private fun getVideoAnnotationViewDelegate(): VideoAnnotationViewDelegate? {
        if (videoAnnotationViewDelegate == null) {
            VideoAnnotationViewDelegate().also {
                videoAnnotationViewDelegate = it
                bindDelegate(it)
            }
        }
        return videoAnnotationViewDelegate
    }

    fun startVideoAnnotation() {
        getVideoAnnotationViewDelegate()?.startVideoAnnotation()
    }

    /**
     * Every method has an empty default, so implementers override only the events they need.
     */
    interface OperationHandler {
        fun onFlingDown() {}
        fun onSingleTap() {}
        fun onHandleRotateEnabled(enabled: Boolean) {}
    }

}

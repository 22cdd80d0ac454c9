/*
 * Keeps a paged list of meeting media views in step with stream, user, speaker and layout changes,
 * and publishes each changed page to a handler and a sync service. Most entry points queue a task
 * on AsyncQueue that changes DefaultViewPageManager and then calls notifyMediaListChanged; paging,
 * switchView, hideVideo and changeLayoutType change the manager and publish directly. initList or
 * refresh must run first: they reset the queue, store the initializer and queue the init task that
 * sets initComplete, and voice and user updates are dropped until it has run. Flags such as
 * forceRefresh, interceptDataModeChange and inspireInstance are shared between queued tasks and
 * direct calls.
 */
package com.cydelix.meeting.pool

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.default_.DefaultViewPageManager
import com.cydelix.meeting.pool.overall.SpeakingInfo
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DefaultPoolMode : TemplateSupportPoolMode(), IPoolMode {

    /**
     * The user currently treated as the active speaker, with the time they started speaking;
     * created and updated by voiceInspireJob.
     */
    @Volatile
    private var speakingInfo: SpeakingInfo? = null

    private var handler: MediaListUpdateHandler? = null
    /**
     * View of the active speaker shown next to a share; cleared when a share is added or removed,
     * so the next voice event picks a speaker again.
     */
    @Volatile
    private var inspireInstance: ViewInstance? = null
    /**
     * False until the queued init task runs; initList and refresh set it back to false.
     */
    private var initComplete: Boolean = false
    /**
     * Makes the next notifyMediaListChanged publish even when the page equals the last published
     * one; cleared only after a publish.
     */
    private var forceRefresh: Boolean = false
    @Volatile
    private var viewInstanceInitializer: ViewInstanceInitializer? = null
    @Volatile
    private var currentViewPage: ViewPage = ViewPage.createEmptyPage()
    private var isReleased = false
    /**
     * Last VIP list passed to the initializer; replaced as a whole in notifyConferenceVips.
     */
    private val conferenceVips = ArrayList<Long>()
    /**
     * One-shot flag set by the removeMedia overload, carried on the next published page and then
     * cleared.
     */
    private var interceptDataModeChange = false

    /**
     * Built on first use, so the placeholder setting is read at that moment.
     */
    private val defaultManager: DefaultViewPageManager by lazy {
        DefaultViewPageManager(isHandUpUserShowPlaceHolder())
    }

    companion object {
        private const val TAG = "DefaultExecutor"
    }

    /**
     * Before init this only logs; the task is still queued and runs in queue order.
     */
    private fun addMediaJob(viewInstance: ViewInstance) {
        if (!initComplete) {
            LogUtil.i(TAG, "not init complete")
        }
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "addMedia(), $viewInstance")
            // Adding a share drops the current speaker view so one is chosen again for the new
            // share.
            if (viewInstance.isShare) {
                inspireInstance = null
            }
            defaultManager.onViewInstanceAdd(viewInstance)
            notifyMediaListChanged()
        }
    }

    /**
     * Publishes when a refresh is forced, when the manager's page differs from currentViewPage, or
     * when the page is empty. The media list is rebuilt with ViewInstance.copy for each element,
     * so the handler receives copies rather than the manager's own instances.
     */
    internal fun notifyMediaListChanged() {
        if (isReleased) {
            LogUtil.i(TAG, "notifyMediaListChanged() after isReleased")
            return
        }
        val viewPage = defaultManager.currentPage
        val newViewPage = ViewPage.createEmptyPage()
        if (forceRefresh || (currentViewPage != viewPage) || viewPage.mediaList.isEmpty()) {
            newViewPage.mediaList = ArrayList(viewPage.mediaList).apply {
                forEachIndexed { index, viewInstance ->
                    this[index] = ViewInstance.copy(viewInstance)
                }
            }
            newViewPage.isForceLayout = viewPage.isForceLayout
            newViewPage.isReverse = viewPage.isReverse
            newViewPage.mediaList.forEach { LogUtil.i(TAG, "media list changed: $it") }
            newViewPage.capacity = viewPage.capacity
            newViewPage.layout = viewPage.layout
            checkCustomConfig(newViewPage)
            // currentViewPage keeps a separate copy, so later comparisons are not affected by
            // changes the handler makes to newViewPage.
            currentViewPage = ViewPage.copy(newViewPage)

            // An empty page is held back while AsyncQueue.isEmpty(1) reports pending work, unless
            // the intercept flag is set; forceRefresh then stays true, so the next call still
            // publishes.
            if (interceptDataModeChange) {
                newViewPage.isInterceptDataModeChange = interceptDataModeChange
                interceptDataModeChange = false
            } else if (newViewPage.mediaList.isEmpty() && !AsyncQueue.isEmpty(1)) {
                LogUtil.i(TAG, "do not notify media list changed, because of there are task running")
                return
            }
            handler?.onMediaListChanged(newViewPage)
            if (handler?.needNotifyViewInstanceListChanged() == true) {
                // Handlers that ask for it also receive the video-only page built by getViewPage,
                // at index 0.
                handler?.onViewInstanceListChanged(0, getViewPage())
            }
            sendSyncMessage()
            forceRefresh = false
        }
    }

    /**
     * Removing a share re-enables video and clears the speaker view.
     */
    private fun removeMediaJob(viewInstance: ViewInstance) {
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "removeMedia(), $viewInstance")
            val isRemoveShare = viewInstance.isShare
            if (isRemoveShare) {
                defaultManager.hideVideo = false
                inspireInstance = null
            }
            // Video count is sampled before removal: with 1 video, removing it leaves 0, so
            // forceRefresh is set and the now-empty page is published.
            val isHasVideo = defaultManager.videoCount != 0
            defaultManager.onViewInstanceRemove(viewInstance)
            if (isHasVideo && defaultManager.videoCount == 0) {
                forceRefresh = true
                LogUtil.i(TAG, "stream map is empty, force refresh change to data pool mode")
            }
            notifyMediaListChanged()
        }
    }

    /**
     * Without an initializer the task returns early and initComplete stays false.
     */
    private fun initMediaListJob() {
        AsyncQueue.addAsyncTask countdown@{
            val instanceInitializer = viewInstanceInitializer
            if (instanceInitializer == null) {
                LogUtil.i(TAG, "viewInstanceInitializer is null")
                return@countdown
            }
            defaultManager.setInstanceInitializer(instanceInitializer)

            checkCustomLayout(1)
            LogUtil.i(TAG, "InitMediaListSyncTask onPostExecute()")
            initComplete = true
            LogUtil.i(TAG, "initComplete=true")
            forceRefresh = true
            // When other tasks are queued, publishing is left to them; forceRefresh stays true, so
            // their notify publishes.
            if (AsyncQueue.isEmpty()) {
                notifyMediaListChanged()
            } else {
                LogUtil.i(TAG, "has task running, do notify later")
            }
            // Runs whether or not the page was published in this task.
            afterInit()
        }
    }

    /**
     * Voice events before init are dropped. A speaker view is chosen only while a share that is
     * not a video annotation exists.
     */
    private fun voiceInspireJob(viewInstances: List<ViewInstance>) {
        if (!initComplete) {
            return
        }
        AsyncQueue.addAsyncTask(1) {
            // The speaker selection runs on the IO dispatcher; its result decides whether to
            // publish.
            val needNotify = withContext(Dispatchers.IO) {
                val isContainShare = defaultManager.shareInstance.let { it != null && !it.isVideoAnnotation }
                if (!isContainShare) {
                    return@withContext false
                }
                val list = viewInstances
                val size = list.size
                // An empty speaker list marks the current speaker as no longer speaking but keeps
                // their view.
                if (size == 0) {
                    if (inspireInstance != null && speakingInfo!!.speaking) {
                        speakingInfo!!.speaking = false
                    }
                    return@withContext false
                }
                var index = -1
                var isContainSpeaking = false
                // With no current speaker, the first listed user becomes the speaker. If the
                // current speaker is listed, they stay and are marked speaking again. If not,
                // index ends at the last element visited: with current speaker 7 and list [3, 5],
                // user 5 becomes the speaker.
                speaking@ for ((i, speakerInstance) in list.withIndex()) {
                    if (speakingInfo != null && inspireInstance != null) {
                        if (speakingInfo!!.userId == speakerInstance.userId) {
                            if ((inspireInstance != null) && (inspireInstance!!.userId == speakerInstance.userId)) {
                                if (!speakingInfo!!.speaking) {
                                    speakingInfo!!.speaking = true
                                    speakingInfo!!.speakTime = System.currentTimeMillis()
                                }
                                isContainSpeaking = true
                                break@speaking
                            }
                        }
                        index = i
                    } else {
                        speakingInfo = SpeakingInfo(speakerInstance.userId, System.currentTimeMillis(), true)
                        // A user with streams gets a video view on their first stream; otherwise
                        // an overall view.
                        inspireInstance = if (defaultManager.userStreamMap.containsKey(speakerInstance.userId)) {
                            ViewInstance.newVideoInstance(speakerInstance.user, defaultManager.userStreamMap[speakerInstance.userId]!!.elementAt(0))
                        } else {
                            ViewInstance.newOverAllViewInstance(speakerInstance.user)
                        }
                        inspireInstance?.let {
                            defaultManager.setInspireInstance(it)
                        }
                        isContainSpeaking = true
                        break@speaking
                    }
                }
                if (!isContainSpeaking && index >= 0) {
                    speakingInfo = SpeakingInfo(list[index].userId, System.currentTimeMillis(), true)
                    inspireInstance = if (defaultManager.userStreamMap.containsKey(list[index].userId)) {
                        ViewInstance.newVideoInstance(list[index].user, defaultManager.userStreamMap[list[index].userId]!!.elementAt(0))
                    } else {
                        ViewInstance.newOverAllViewInstance(list[index].user)
                    }
                    inspireInstance?.let {
                        defaultManager.setInspireInstance(it)
                    }
                }
                return@withContext true
            }
            // Only the first page shows the speaker view, so other pages are not republished.
            if (needNotify && (defaultManager.currentPageIndex == 0)) {
                notifyMediaListChanged()
            }
        }
    }

    override fun acceptSelfDesktop(): Boolean {
        return false
    }

    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            LogUtil.i(TAG, "fetch next page")
            defaultManager.generateViewPage()
            notifyMediaListChanged()
        }
    }

    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            LogUtil.i(TAG, "fetch pre page")
            defaultManager.loadPrevPage()
            notifyMediaListChanged()
        }
    }

    override fun canLoadNextPage(): Boolean {
        return defaultManager.canLoadNextPage()
    }

    override fun canLoadPrevPage(): Boolean {
        return defaultManager.canLoadPrevPage()
    }

    override fun switchView() {
        if (containDocumentShareInstance()) {
            return
        }
        LogUtil.i(TAG, "switchView")
        defaultManager.switchView()
        notifyMediaListChanged()
    }

    override fun updateLayoutType(viewPage: ViewPage): Int {
        val isContainShare = defaultManager.containShareInstance()
        // The main page is index 1 when a share exists, else index 0; && binds tighter than ||.
        val isMainPage = isContainShare && defaultManager.currentPageIndex == 1 || !isContainShare && defaultManager.currentPageIndex == 0
        return ViewPageHelper.calculateLayoutType(viewPage, isMainPage, false)
    }

    /**
     * Ignored before init. When the updated user owns the speaker view on page 0, that view is
     * refreshed and publishing is forced.
     */
    override fun updateViewConfig(user: GNetUser) {
        LogUtil.i(TAG, "update user: $user")
        if (!initComplete) {
            LogUtil.i(TAG, "update view config before init complete")
            return
        }
        AsyncQueue.addAsyncTask {
            defaultManager.updateViewInstance(user)

            if (defaultManager.currentPageIndex == 0) {
                val instance = defaultManager.inspireInstance
                if (instance != null && instance.userId == user.userId) {
                    instance.user = user
                    defaultManager.setInspireInstance(instance)
                    forceRefresh = true
                }
            }

            notifyMediaListChanged()
        }
    }

    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
        voiceInspireJob(viewInstances)
    }

    override fun containShareInstance(): Boolean {
        return defaultManager.containShareInstance()
    }

    override fun containDocumentShareInstance(): Boolean {
        return defaultManager.containDocumentInstance()
    }

    /**
     * Resets the queue before queuing init, so tasks queued earlier do not run against the new
     * initializer.
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        LogUtil.i(TAG, "init list()")
        initComplete = false
        AsyncQueue.initQueue()
        viewInstanceInitializer = instanceInitializer
        viewInstanceInitializer?.setVips(conferenceVips)
        initMediaListJob()
    }

    /**
     * Same sequence as initList, for a new initializer on refresh.
     */
    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        LogUtil.i(TAG, "refresh list()")
        LogUtil.i(TAG, "streamList size: ${viewInstanceInitializer.streams?.size}")
        initComplete = false
        AsyncQueue.initQueue()
        this.viewInstanceInitializer = viewInstanceInitializer
        viewInstanceInitializer.setVips(conferenceVips)
        initMediaListJob()
    }

    /**
     * The argument is only logged; video is hidden for the whole manager and the page is published
     * at once, not through the queue.
     */
    override fun hideVideo(viewInstance: ViewInstance?) {
        LogUtil.i(TAG, "hideVideo(), $viewInstance")
        defaultManager.hideVideo = true
        notifyMediaListChanged()
    }

    override fun removeMedia(viewInstance: ViewInstance) {
        removeMediaJob(viewInstance)
    }

    /**
     * The flag is set at once, before the removal task runs, and is consumed by the next publish.
     */
    override fun removeMedia(viewInstance: ViewInstance, interceptDataModeChange: Boolean) {
        this.interceptDataModeChange = interceptDataModeChange
        removeMediaJob(viewInstance)
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    /**
     * An empty list is ignored. The list is replaced only when some new id is missing: old [1,2,3]
     * with new [1,2] stays unchanged.
     */
    override fun notifyConferenceVips(vips: List<Long>) {
        if (vips.isEmpty()) {
            return
        }
        if (!conferenceVips.containsAll(vips)) {
            conferenceVips.clear()
            conferenceVips.addAll(vips)
            viewInstanceInitializer?.setVips(conferenceVips)
        }
    }

    override fun addMedia(viewInstance: ViewInstance) {
        addMediaJob(viewInstance)
    }

    /**
     * Size of the current page, unlike getRealMediaCount, which is the manager's video count.
     */
    override fun getMediaCount(): Int {
        return defaultManager.currentPage.mediaList.size
    }

    override fun getRealMediaCount(): Int {
        return defaultManager.videoCount
    }

    override fun afterInit() {
        viewInstanceInitializer?.getInitListener()?.onInitComplete()
    }

    /**
     * After release, notifyMediaListChanged returns without publishing.
     */
    override fun release() {
        isReleased = true
        LogUtil.i(TAG, "release()")
        AsyncQueue.release()
        viewInstanceInitializer?.release()
    }

    override fun needRemoveOverall(): Boolean {
        return true
    }

    override fun addViewInstanceManual(viewInstance: ViewInstance) {
        // No-op in this mode.
    }

    /**
     * The share comes first and counts toward the limit: with a share, at most 4 videos follow,
     * for 5 items; without one, up to 6 videos. Views that are not video are skipped.
     */
    override fun getViewPage(): ViewPage {
        val mediaList = ArrayList<ViewInstance>()
        var videoCount = 0
        var capacity = 6
        defaultManager.shareInstance?.let {
            mediaList.add(ViewInstance.copy(it))
            capacity = 5
            videoCount++
        }
        for (instance in defaultManager.viewInstanceList) {
            if (!instance.isVideo) {
                continue
            }
            mediaList.add(ViewInstance.copy(instance))
            videoCount++
            if (videoCount >= capacity) {
                break
            }
        }
        return ViewPage().apply {
            this.mediaList = mediaList
        }
    }

    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        LogUtil.i(TAG, "changeMediaPosition viewInstance1: $viewInstance1, viewInstance2: $viewInstance2")
        val shareInstance = defaultManager.shareInstance
        // Moves onto a video-annotation share's group are ignored.
        if (shareInstance != null && shareInstance.isVideoAnnotation && shareInstance.groupId == viewInstance2?.groupId) {
            LogUtil.i(TAG, "change media position for video annotation, return")
            return
        }
        viewInstanceInitializer?.updateVipIndex(viewInstance1)
        viewInstanceInitializer?.updateVipIndex(viewInstance2)
        // Removing and re-adding each valid instance (groupId and userId above 0) makes the
        // manager place it again after the VIP index update.
        AsyncQueue.addAsyncTask {
            if (viewInstance1 != null && viewInstance1.groupId > 0 && viewInstance1.userId > 0) {
                defaultManager.onViewInstanceRemove(viewInstance1)
                defaultManager.onViewInstanceAdd(viewInstance1)
            }
            if (viewInstance2 != null && viewInstance2.groupId > 0 && viewInstance2.userId > 0) {
                defaultManager.onViewInstanceRemove(viewInstance2)
                defaultManager.onViewInstanceAdd(viewInstance2)
            }
            forceRefresh = true
            notifyMediaListChanged()
        }
    }

    override fun changeLayoutType(target: ViewInstance?) {
        LogUtil.i(TAG, "changeLayoutType()")
        if (target == null) {
            return
        }
        if (viewInstanceInitializer != null) {
            viewInstanceInitializer!!.updateVipIndex(listOf(target))
        }
        // View mode 2 turns forced layout on and 4 turns it off; other modes only update the VIP
        // index before publishing.
        when (target.viewMode) {
            2 -> {
                defaultManager.enableForceLayout(target)
            }
            4 -> {
                defaultManager.disableForceLayout(target)
            }
            else -> {
            }
        }
        notifyMediaListChanged()
    }

    override fun sendSyncMessage() {
        // Mode 0 with the last published page.
        sendSyncMessage(0, currentViewPage)
    }

    override fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
        // Create the sync service on first use.
        if (ServiceManager.serviceMap[SyncService::class.java] == null) {
            // The service is created by reflection and cached in the shared map for later calls.
            ServiceManager.serviceMap[SyncService::class.java] = SyncService::class.java.newInstance()
        }
        (ServiceManager.serviceMap[SyncService::class.java] as SyncService).sendSyncMessage(mode, viewPage)
    }
}

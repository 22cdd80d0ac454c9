/*
 * Keeps an ordered list of view instances for a speaker layout, cuts it into pages of four, and
 * sends the current page to a registered handler and to SyncService. Init, add, remove and swap
 * requests are queued with AsyncQueue.addAsyncTask. They run initMediaListJob, doAddMedia or
 * doRemoveMedia, which change viewInstanceList, shareInstance and userStreamMap and then call
 * notifyMediaListChanged. That method re-sorts the list, slices the page at currentPageIndex,
 * copies its instances, assigns view modes and layout, and publishes the result. initList or
 * refresh must run before media for users with positive ids is added, because doAddMedia
 * dereferences viewInstanceInitializer with !!.
 */
package com.cydelix.meeting.pool


import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser

import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpeakerPoolMode: TemplateSupportPoolMode(), IPoolMode {

    /**
     * 分页最大显示数量
     */
    private val PAGE_MAX_SIZE = 4

    /**
     * Set to true after init, after swaps and after user updates, and cleared at the end of each
     * notifyMediaListChanged.
     */
    private var forceRefresh = false
    /**
     * Once true, notifyMediaListChanged returns at once; nothing here sets it back to false.
     */
    private var isReleased = false
    private var handler: MediaListUpdateHandler? = null
    /**
     * 分页后当前页码
     */
    @Volatile private var currentPageIndex = 0
    /**
     * 分屏列表初始化完成标识
     */
    private var initComplete = false
    /**
     * Given to viewInstanceInitializer on init and refresh, and again whenever
     * notifyConferenceVips replaces its contents.
     */
    private val conferenceVips = mutableListOf<Long>()

    // mapping <userId, groupId>
    private val userStreamMap = UserStreamMap()

    @Volatile
    private var userHideVideo: Boolean = false

    /**
     * Master list of share, video and type-7 placeholder entries, kept in score order by
     * resortViewInstanceList; every page is sliced from it.
     */
    @Volatile private var viewInstanceList = CopyOnWriteArrayList<ViewInstance>()
    /**
     * At most one share is tracked; adding another share removes the previous one from
     * viewInstanceList first.
     */
    @Volatile private var shareInstance: ViewInstance? = null
    /**
     * Set to the list size on rebuild and init, and decremented by changeMediaPosition; here it is
     * only read for logging.
     */
    @Volatile private var viewCount = 0
    /**
     * 用来缓存分页数据
     */
    @Volatile private var currentViewPage = ViewPage.createEmptyPage()
    /**
     * Last non-zero layout type. An empty page leaves it unchanged, so the previous layout carries
     * over.
     */
    @Volatile private var currentLayout = 1
    @Volatile private var viewInstanceInitializer: ViewInstanceInitializer? = null

    /**
     * 当前页数据
     */
    private val currentPage: ViewPage
        get() {
            // 重新排序
            resortViewInstanceList()

            // Re-sorts before slicing, so the page reflects current scores; for example, 10
            // entries at page index 2 give start 8 and end min(4, 2) + 8 = 10, a two-item page.
            val startIndex = startIndex
            val endIndex = Math.min(PAGE_MAX_SIZE, viewInstanceList.size - startIndex) + startIndex
            val tempList = CopyOnWriteArrayList(viewInstanceList.subList(startIndex, endIndex))

            // The cached page's list is overwritten in place, so every read of currentPage,
            // including getMediaCount, refreshes currentViewPage.
            currentViewPage.mediaList.clear()
            currentViewPage.mediaList.addAll(tempList)

            return currentViewPage
        }

    private val pageSize: Int
        get() {
            if (viewInstanceList.isEmpty()) {
                return 0
            }
            val size = viewInstanceList.size
            // Ceiling division: 9 entries give 9 / 4 = 2 plus 1 for the remainder, so 3 pages; 8
            // entries give exactly 2.
            val div = size % PAGE_MAX_SIZE
            var pageSize = size / PAGE_MAX_SIZE
            pageSize += if (div == 0) 0 else 1
            return pageSize
        }

    private val startIndex: Int
        get() = currentPageIndex * PAGE_MAX_SIZE


    override fun addViewInstanceManual(viewInstance: ViewInstance) {

    }

    override fun switchView() {

    }

    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {

    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    override fun sendSyncMessage() {
        // Sends the cached page with mode 0; notifyMediaListChanged updates that cache just before
        // calling this.
        sendSyncMessage(0, currentViewPage)
    }

    override fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
        ServiceManager.getService<SyncService>().sendSyncMessage(mode, viewPage)
    }

    /**
     * Sets viewMode on the page's own instances: one item becomes 1 with layout 1; two or more
     * become 3, with the first set to 4, and layout 9. With no items, type stays 0 and the
     * previous layout is reused.
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        val list = viewPage.mediaList
        var type = 0
        val size = list.size
        if (size > 0) {
            type = 9
            if (size == 1) {
                // 单个画面全屏
                list[0].viewMode = 1
                type = 1
            } else {
                for (instance in list) {
                    instance.viewMode = 3
                }
                // 第一个为主画面
                list[0].viewMode = 4
            }
        }
        if (type > 0) {
            currentLayout = type
        }
        viewPage.layout = currentLayout
        return currentLayout
    }

    /**
     * 是否可以翻页
     */
    override fun canLoadNextPage(): Boolean {
        // With 9 entries (3 pages), next is allowed from index 0 and 1 but not from 2.
        return pageSize > 1 && currentPageIndex < pageSize - 1
    }

    /**
     * Marks init as incomplete, resets the queue, stores the initializer with the current VIPs,
     * and then queues the list rebuild; refresh below does the same without logging.
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        LogUtil.i(TAG, "init list()")
        initComplete = false
        AsyncQueue.initQueue()
        viewInstanceInitializer = instanceInitializer
        viewInstanceInitializer?.setVips(conferenceVips)
        initMediaListJob()
    }

    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        initComplete = false
        AsyncQueue.initQueue()
        this.viewInstanceInitializer = viewInstanceInitializer
        this.viewInstanceInitializer?.setVips(conferenceVips)
        initMediaListJob()
    }

    override fun addMedia(viewInstance: ViewInstance) {
        addMediaJob(viewInstance)
    }

    private fun addMediaJob(viewInstance: ViewInstance) {
        // This only logs; the add task is still queued either way.
        if (!initComplete) {
            LogUtil.i(TAG, "init not complete")
        }
        AsyncQueue.addAsyncTask { doAddMedia(viewInstance) }
    }

    internal suspend fun doAddMedia(viewInstance: ViewInstance) {

        LogUtil.i(TAG, "addMedia(), $viewInstance")

        var show = false

        val userId = viewInstance.userId
        // A positive user id requires a non-null initializer here; a negative sequence leaves the
        // existing priority unchanged.
        if (userId > 0) {
            val sequence = viewInstanceInitializer!!.sequence(userId)
            if (sequence >= 0) {
                viewInstance.priority.sequence = sequence
            }
        }

        if (viewInstance.isVideo) {
            // Records or overwrites the group for this user, which notifyMediaListChanged checks
            // to decide on an empty page.
            userStreamMap[viewInstance.userId] = viewInstance.groupId
        }

        withContext(Dispatchers.IO) {

            //更新身份
            viewInstanceInitializer?.updateVipIndex(listOf(viewInstance))

            // An instance that is already present causes no change and no notification.
            if (!viewInstanceList.contains(viewInstance)) {

                // A new share replaces the old one, and reConstructListPage then resets the page
                // index to 0 so the share can be seen.
                if (viewInstance.isShare) {
                    show = true
                    if (shareInstance != null) {
                        viewInstanceList.remove(shareInstance)
                    }
                    shareInstance = viewInstance
                    reConstructListPage(viewInstance)

                } else {
                    // Video from a user removes that user's isOverAll entries, and the page index
                    // is kept.
                    if (viewInstance.isVideo) {
                        // 移除该用户的全员画面
                        val operations = viewInstanceList.filter { it.userId == viewInstance.userId && it.isOverAll }

                        viewInstanceList.removeAll(operations)
                    }

                    show = true
                    reConstructListPage(viewInstance, false)
                }
            }

        }
        // Runs after the IO block has finished, so the notification sees the updated list.
        if (show) {
            notifyMediaListChanged()
        }
    }

    override fun removeMedia(viewInstance: ViewInstance) {
        AsyncQueue.addAsyncTask { doRemoveMedia(viewInstance) }
    }

    /**
     * An empty list is ignored, and the VIPs are replaced only when some id is new: current
     * [1,2,3] with incoming [2] stays the same, while incoming [2,4] becomes [2,4].
     */
    override fun notifyConferenceVips(vips: List<Long>) {

        if (vips.isNotEmpty())
            if (!conferenceVips.containsAll(vips)) {
                conferenceVips.clear()
                conferenceVips.addAll(vips)
                viewInstanceInitializer?.setVips(conferenceVips)
            }

    }

    private suspend fun doRemoveMedia(viewInstance: ViewInstance, needNotifyMediaListChanged: Boolean = true) {
        LogUtil.i(TAG, "removeMedia(), $viewInstance")

        // Removing a share clears userHideVideo; removing any other instance drops its user and
        // group pair from userStreamMap.
        if (viewInstance.isShare) {
            userHideVideo = false
        } else {
            userStreamMap.remove(viewInstance.userId, viewInstance.groupId)
        }

        // Only the tracked share takes this path and goes back to page 0; a share that is not
        // tracked falls to the branches below.
        if (viewInstance.isShare && shareInstance == viewInstance) {
            currentPageIndex = 0
            shareInstance = null
            viewInstanceList.remove(viewInstance)
        } else {

            if (viewInstance.type == 5) {
                // This changes the caller's instance itself before it is removed.
                viewInstance.type = 7
            }

            // For an invited speaker, the first video entry of that user is removed whatever its
            // groupId. When placeholders are enabled, a type-7 copy goes into the same slot so the
            // layout keeps its place.
            if (viewInstance.user.isInviteSpeaking) {
                var find = false
                var removePos = -1

                for (i in viewInstanceList.indices) {
                    val instance = viewInstanceList[i]
                    if (instance.isVideo && viewInstance.userId == instance.userId) {
                        find = true
                        removePos = i
                        break
                    }
                }

                if (find) {
                    viewInstanceList.removeAt(removePos)

                    if (isHandUpUserShowPlaceHolder()) {
                        // 原位置放入无画面占位
                        val instance = ViewInstance.copy(viewInstance)
                        instance.type = 7
                        instance.groupId = viewInstance.userId
                        viewInstanceList.add(removePos, instance)
                    }

                } else {
                    viewInstanceList.remove(viewInstance)
                }

            } else {
                // After removal, a video entry gets a type-7 copy appended when the initializer
                // shows attendees with closed video. That copy is sorted into place without
                // resetting the page.
                viewInstanceList.remove(viewInstance)

                if (viewInstance.isVideo && viewInstanceInitializer != null && viewInstanceInitializer!!.showVideoCloseAttendee) {

                    val instance = ViewInstance.copy(viewInstance)

                    instance.type = 7
                    instance.groupId = instance.userId

                    reConstructListPage(instance, false)
                }
            }
        }

        if (needNotifyMediaListChanged) {
            notifyMediaListChanged()
        }
    }

    /**
     * 构建新的列表
     */
    private fun reConstructListPage(viewInstance: ViewInstance, resetPageIndex: Boolean = true) {
        // Adds the instance only when absent, re-sorts, and syncs viewCount with the list size;
        // the page index is reset unless told otherwise.
        if (!viewInstanceList.contains(viewInstance)) {
            viewInstanceList.add(viewInstance)
        }
        resortViewInstanceList()
        viewCount = viewInstanceList.size
        if (resetPageIndex) {
            currentPageIndex = 0
        }
    }

    private fun resortViewInstanceList() {
        // updateScore runs on every entry before sort, so the order uses fresh scores.
        val it = viewInstanceList.iterator()
        while (it.hasNext()) {
            val instance = it.next()
            instance.updateScore()
        }
        sort(viewInstanceList)
    }

    private fun initMediaListJob() {
        AsyncQueue.addAsyncTask {
            // This runs even when no initializer is set.
            checkCustomLayout(4)
            if (viewInstanceInitializer == null) {
                LogUtil.i(TAG, "viewInstanceInitializer is null")
                return@addAsyncTask
            }
            // Clears all state before the initializer's list is loaded, so a refresh replaces
            // rather than merges.
            userStreamMap.clear()
            viewInstanceList.clear()
            shareInstance = null
            val initList = viewInstanceInitializer!!.initPage(isHandUpUserShowPlaceHolder())
            viewCount = initList.size
            viewInstanceList.addAll(initList)

            withContext(Dispatchers.IO) {
                for (instance in initList) {
                    if (instance.isShare) {
                        // The share is kept as a copy rather than the list's own object.
                        shareInstance = ViewInstance.copy(instance)
                    } else if (instance.isVideo) {
                        userStreamMap[instance.userId] = instance.groupId
                    }
                }

                LogUtil.i(TAG, "init view count: $viewCount")

                // Clamps a stale index, for example index 3 with 5 entries (2 pages) becomes 1; an
                // empty list gives max(-1, 0) = 0.
                if (currentPageIndex > pageSize - 1) {
                    currentPageIndex = max(pageSize - 1, 0)
                }

            }

            LogUtil.i(TAG, "InitMediaListSyncTask onPostExecute()")

            //初始化进来
            initComplete = true
            LogUtil.i(TAG, "initComplete=true")
            forceRefresh = true

            //检测任务列表是否有其他任务
            if (!AsyncQueue.isEmpty() && viewInstanceList.isEmpty()) {
                LogUtil.i(TAG, "has task running, do notify later")
            } else {
                notifyMediaListChanged()
            }
            afterInit()
        }
    }

    private fun notifyMediaListChanged() {
        if (isReleased) {
            LogUtil.i(TAG, "notifyMediaListChanged() after isReleased")
            return
        }

        // Aborts when the index is past the last page, for example 4 entries at index 1; an empty
        // list (pageSize 0) passes.
        if (currentPageIndex >= pageSize && pageSize > 0) {
            LogUtil.e(TAG, "turn to page error")
            return
        }

        val viewPage = ViewPage()
        val page: ViewPage

        // An empty page is sent only when there are no streams, no entries, and the initializer
        // does not show closed-video attendees; otherwise currentPage re-sorts and slices.
        if (userStreamMap.isEmpty() && viewInstanceInitializer != null && !viewInstanceInitializer!!.showVideoCloseAttendee && viewInstanceList.isEmpty()) {
            page = ViewPage.createEmptyPage()
            LogUtil.i(TAG, "all clear")
        } else {
            page = currentPage
        }

        val newList = ArrayList(page.mediaList)

        // The copies sent to the handler get their view modes from updateLayoutType, while the
        // list entries keep theirs.
        for (i in newList.indices) {
            val instance = ViewInstance.copy(newList[i])
            newList[i] = instance
        }
        viewPage.mediaList = newList
        viewPage.forceLayout = page.isForceLayout
        viewPage.reverse = page.isReverse

        for (instance in newList) {
            LogUtil.i(TAG, "media list changed: $instance")
        }

        currentLayout = updateLayoutType(viewPage)
        viewPage.layout = currentLayout
        checkCustomConfig(viewPage)

        // Caches the uncopied, pre-layout page that sendSyncMessage sends below.
        this.currentViewPage = ViewPage.copy(page)

        LogUtil.i(TAG, "viewCount:$viewCount, current page: $currentPageIndex, pageSize: $pageSize")

        handler?.onMediaListChanged(viewPage)

        val updateHandler = handler
        if (updateHandler != null && updateHandler.needNotifyViewInstanceListChanged()) {
            // The optional second callback gets the unpaged share-plus-video selection from
            // getViewPage.
            updateHandler.onViewInstanceListChanged(0, getViewPage())
        }

        sendSyncMessage()
        forceRefresh = false
    }

    /**
     * 加载前一页
     */
    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            // The index is moved before notifying, because notifyMediaListChanged slices the page
            // at the new index.
            currentPageIndex--
            notifyMediaListChanged()
            LogUtil.i(TAG, "current page: $currentPageIndex")
        }
    }

    /**
     * 加载下一页
     */
    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            currentPageIndex++
            notifyMediaListChanged()
            LogUtil.i(TAG, "current page: $currentPageIndex")
        }
    }

    /**
     * 是否包含他人的共享画面
     */
    override fun containShareInstance(): Boolean {

        return !viewInstanceList.isEmpty() && shareInstance != null && !shareInstance!!.isMySelf

    }

    /**
     * Reading currentPage re-sorts the list and overwrites the cached page as a side effect.
     */
    override fun getMediaCount(): Int {
        return currentPage.mediaList.size
    }

    override fun getRealMediaCount(): Int {
        return getMediaCount()
    }

    /**
     * 共享画面（若有）加上视频画面，最多 6 个
     */
    override fun getViewPage(): ViewPage {
        val list = mutableListOf<ViewInstance>()
        var count: Int
        val maxCount: Int
        // A share takes the first slot and counts toward the cap: a share with 7 videos gives the
        // share plus 5 videos, in sorted order and across all pages.
        if (shareInstance != null) {
            list.add(ViewInstance.copy(shareInstance!!))
            count = 1
            maxCount = 5
        } else {
            count = 0
            maxCount = 6
        }
        for (instance in viewInstanceList) {
            if (!instance.isVideo) {
                continue
            }
            list.add(ViewInstance.copy(instance))
            if (++count >= maxCount) {
                break
            }
        }
        val page = ViewPage()
        page.mediaList = list
        return page
    }

    /**
     * 是否可以向前翻页
     */
    override fun canLoadPrevPage(): Boolean {
        return currentPageIndex > 0
    }

    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {

        LogUtil.i(TAG, "changeMediaPosition")
        // Calls made before init finishes are dropped, not queued.
        if (!initComplete) {
            LogUtil.w(TAG, "init not complete")
            return
        }

        viewInstanceInitializer?.updateVipIndex(viewInstance1)
        viewInstanceInitializer?.updateVipIndex(viewInstance2)

        AsyncQueue.addAsyncTask {
            // Entries with non-positive group or user ids are skipped. Otherwise the first match
            // on both ids is removed and doAddMedia re-inserts it, so the final position comes
            // from the sort and each re-insert sends its own notification.
            if (viewInstance1 != null && viewInstance1.groupId > 0 && viewInstance1.userId > 0) {
                var position1 = -1
                for (i in viewInstanceList.indices) {
                    val instance = viewInstanceList[i]
                    if (viewInstance1.userId == instance.userId && viewInstance1.groupId == instance.groupId) {
                        position1 = i
                        break
                    }
                }
                if (position1 != -1) {
                    viewCount--
                    viewInstanceList.removeAt(position1)
                }
                doAddMedia(viewInstance1)
            }

            if (viewInstance2 != null && viewInstance2.groupId > 0 && viewInstance2.userId > 0) {
                var position2 = -1
                for (i in viewInstanceList.indices) {
                    val instance = viewInstanceList[i]
                    if (viewInstance2.userId == instance.userId && viewInstance2.groupId == instance.groupId) {
                        position2 = i
                        break
                    }
                }
                if (position2 != -1) {
                    viewCount--
                    viewInstanceList.removeAt(position2)
                }
                doAddMedia(viewInstance2)
            }
        }
        forceRefresh = true
    }

    /**
     * Runs on the caller's thread rather than through the queue, and re-sorts and notifies only
     * when some entry matched.
     */
    override fun updateViewConfig(user: GNetUser) {
        var notify = false
        for (i in viewInstanceList.indices) {
            val instance = viewInstanceList[i]
            if (user.userId == instance.userId) {
                instance.user = user
                notify = true
                forceRefresh = true
            }
        }
        if (notify) {
            resortViewInstanceList()
            notifyMediaListChanged()
        }

    }

    /**
     * 销毁释放
     */
    override fun release() {
        // The flag is set first so that any later notifications are suppressed; after that, the
        // queue and the initializer are released.
        isReleased = true
        LogUtil.i(TAG, "release()")
        AsyncQueue.release()
        viewInstanceInitializer?.release()
    }

    override fun acceptSelfDesktop(): Boolean {
        return false
    }

    override fun afterInit() {
        viewInstanceInitializer?.initListener?.onInitComplete()
    }

    override fun needRemoveOverall(): Boolean {
        return true
    }

    override fun hideVideo(viewInstance: ViewInstance?) {

    }

    override fun changeLayoutType(target: ViewInstance?) {

    }

    companion object {
        private const val TAG = "SpeakerPoolMode"
    }
}

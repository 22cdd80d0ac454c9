/*
 * Keeps a sorted list of meeting participants and an optional share view, cuts it into fixed-size
 * pages and pushes the current page to a MediaListUpdateHandler and to the sync service. Most
 * changes run as AsyncQueue tasks: each one edits viewInstanceList or shareInstance, rebuilds
 * currentShowingList with updateShowingList and then calls notifyMediaListChanged. That call
 * builds a new ViewPage only when something visible changed, or when forced, and remembers it in
 * currentViewPage. When a share is present it fills the page alone, paging forward is blocked and
 * no pager info is sent. initList must run first, since it sets up the queue, the initializer and
 * the first list.
 */
package com.cydelix.meeting.pool.data

import android.content.res.Configuration
import android.view.View
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.TemplateSupportPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.ViewPageHelper
import com.cydelix.meeting.pool.ViewPagerInfo
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QSStreamType
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Relies on inherited TemplateSupportPoolMode helpers (hasCustomConfig, checkCustomLayout,
 * checkCustomConfig, needNotifyViewInstanceListChanged) to adjust page size, layout and
 * notification.
 */
class DataPoolMode : TemplateSupportPoolMode(), IPoolMode {

    /**
     * Every non-share participant, kept ordered by ViewInstanceComparator; each re-sort builds a
     * sorted copy and swaps the contents in with clear and addAll.
     */
    private val viewInstanceList: CopyOnWriteArrayList<ViewInstance> = CopyOnWriteArrayList()
    private var sequence = 0
    /**
     * When set, updateShowingList shows only this entry and canLoadNextPage refuses to leave page
     * 0.
     */
    private var shareInstance: ViewInstance? = null

    /**
     * The entries of the current page, padded with empty instances up to pageSize unless a share
     * is shown.
     */
    private val currentShowingList: CopyOnWriteArrayList<ViewInstance> = CopyOnWriteArrayList()
    private var currentPageIndex = 0
    /**
     * 9 in portrait; 8 in landscape or when a custom config exists.
     */
    private var pageSize = 9

    //Flag of data changed.
    private var viewInstanceListChanged = false
    private var initComplete = false

    private var instanceInitializer: ViewInstanceInitializer? = null
    private var handler: MediaListUpdateHandler? = null

    /**
     * Last page handed to the handler, compared in notifyMediaListChanged to skip needless
     * rebuilds.
     */
    private var currentViewPage = ViewPage.createEmptyPage()
    private var currentLayout: Int = 1

    //Conference vip list
    private var conferenceVips: MutableList<Long> = ArrayList()

    private var currentOrientation: Int = Configuration.ORIENTATION_PORTRAIT

    override fun acceptViewInstanceManual(): Boolean = true

    /**
     * Only share instances change state here; a non-share instance only sets the changed flag and
     * re-notifies. A new share resets paging to the first page.
     */
    override fun addMedia(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "add media: $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "do add media, ${viewInstance.groupId}")
            if (viewInstance.isShare) {
                // A share with the same groupId as the current one is ignored, so repeated calls
                // don't reset the page or notify again.
                if (shareInstance?.groupId != viewInstance.groupId) {
                    currentPageIndex = 0
                    shareInstance = viewInstance
                } else {
                    LogUtil.i(TAG, "has same share instance, return")
                    return@addAsyncTask
                }
            }
            viewInstanceListChanged = true
            updateShowingList()
            notifyMediaListChanged()
        }
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this@DataPoolMode.handler = handler
    }

    /**
     * Inserts a user and re-sorts the whole list; nothing checks for an entry with the same
     * userId, so adding a user twice gives two entries.
     */
    override fun addViewInstanceManual(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "add user, $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "add user, ${viewInstance.userId}")
            instanceInitializer?.updateVipIndex(viewInstance)
            // The user's index becomes the sort sequence, and updateScore must follow so the
            // comparator sees the new value.
            viewInstance.priority.sequence = viewInstance.user.index.toInt()
            viewInstance.updateScore()
            val list = mutableListOf<ViewInstance>()
            list.addAll(viewInstanceList)
            list.add(viewInstance)
            list.sortWith(ViewInstanceComparator())
            viewInstanceList.clear()
            viewInstanceList.addAll(list)
            viewInstanceListChanged = true
            updateShowingList()
            notifyMediaListChanged()
        }
    }

    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
    }

    override fun afterInit() {
        instanceInitializer?.initListener?.onInitComplete()
    }

    /**
     * Example: 20 instances with pageSize 9 give 3 pages, so index 1 can advance (2 > 1) but index
     * 2 cannot.
     */
    override fun canLoadNextPage(): Boolean {
        if (currentPageIndex == 0 && shareInstance != null) {
            return false
        }
        return getTotalPageSize() - 1 > currentPageIndex
    }

    override fun canLoadPrevPage(): Boolean {
        return currentPageIndex > 0
    }

    override fun changeLayoutType(target: ViewInstance?) {
    }

    /**
     * Copies each given instance's user and priority onto the list entry with the same userId,
     * then re-sorts; the notify is forced because a pure reorder keeps the same members and would
     * otherwise not rebuild the page.
     */
    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        AsyncQueue.addAsyncTask {
            if (viewInstance1 != null) {
                updateViewInstance(viewInstance1.user, viewInstance1.priority)
            }
            if (viewInstance2 != null) {
                updateViewInstance(viewInstance2.user, viewInstance2.priority)
            }
            val list = mutableListOf<ViewInstance>()
            list.addAll(viewInstanceList)
            list.sortWith(ViewInstanceComparator())
            viewInstanceList.clear()
            viewInstanceList.addAll(list)
            updateShowingList()
            notifyMediaListChanged(true)
        }
    }

    override fun containDocumentShareInstance(): Boolean {
        return shareInstance?.isDocument ?: false
    }

    override fun containShareInstance(): Boolean {
        return false
    }

    /**
     * Runs on the caller's thread, not as an AsyncQueue task, and the notify is forced so the new
     * page is always delivered.
     */
    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            currentPageIndex += 1
            updateShowingList()
            notifyMediaListChanged(true)
        }
    }

    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            currentPageIndex -= 1
            updateShowingList()
            notifyMediaListChanged(true)
        }
    }

    /**
     * Counts the last delivered page, padding included, while getRealMediaCount counts the
     * participants.
     */
    override fun getMediaCount(): Int {
        return currentViewPage.mediaList.size
    }

    override fun getRealMediaCount(): Int {
        return viewInstanceList.size
    }

    /**
     * Keeps only type 5 entries, the type makeUserViewInstance gives users with a positive userId;
     * entries of any other type are left out.
     */
    override fun getViewPage(): ViewPage {
        val tmpPage = ViewPage()
        val list = mutableListOf<ViewInstance>()
        currentShowingList.forEach {
            if (it.type == 5) {
                list.add(it)
            }
        }
        tmpPage.mediaList = list
        return tmpPage
    }

    override fun hideVideo(viewInstance: ViewInstance?) {
    }

    /**
     * Orientation must be stored before resetPageSize reads it, and initQueue must run before
     * initMediaList queues its task.
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        this.instanceInitializer = instanceInitializer
        this.currentOrientation = screenOrientation
        resetPageSize()
        AsyncQueue.initQueue()
        initMediaList()
    }

    /**
     * Rebuilds the share instance and the participant list from the initializer's streams and
     * users, then delivers the first page and reports init complete.
     */
    private fun initMediaList() {
        AsyncQueue.addAsyncTask {
            instanceInitializer?.initPage()
            val list1 = instanceInitializer?.userList
            var tmpInstance: ViewInstance? = null
            // If several share streams exist, the last matching one wins, because each match
            // overwrites tmpInstance.
            instanceInitializer?.apply {
                streams?.forEach {
                    if (it != null) {
                        getUser(it.sourceId)?.apply {
                            if (it.streamType == QSStreamType.desktop) { // 开启的屏幕共享
                                // A desktop share is shown only when it comes from another user,
                                // while an RTMP share only when it comes from the local user.
                                if (!isMySelf) {
                                    tmpInstance = ViewInstance.newDesktopViewInstance(this, it.streamId.toLong())
                                }
                            } else if (it.streamType == QSStreamType.desktop_rtmp) { // 开启的其它设备的直播共享
                                if (isMySelf) {
                                    tmpInstance = ViewInstance.newRtmpInstance(this, it.streamId.toLong())
                                }
                            } else if (it.streamType == QSStreamType.whiteboard) { // 开启的白板共享
                                val whiteboardInstance = ViewInstanceInitializer.newWhiteBoardViewInstance(this, it.streamId.toLong())
                                if (whiteboardInstance != null) {
                                    tmpInstance = whiteboardInstance
                                }
                            } else if (it.streamType == QSStreamType.document) { // 开启的文档共享
                                val documentInstance = ViewInstance.newDocumentViewInstance(this, it.streamId.toLong())
                                if (documentInstance != null) {
                                    tmpInstance = documentInstance
                                }
                            }
                        }
                    }
                }
            }
            val list2 = mutableListOf<ViewInstance>() // 普通音视频用户
            list1?.forEach {
                val viewInstance = ViewInstance.newVoiceViewInstance(it)
                viewInstance.priority.sequence = it.index.toInt()
                viewInstance.priority.topIndex = it.topIndex
                viewInstance.priority.joinHost = it.joinHostIndex
                viewInstance.updateScore()
                instanceInitializer?.updateVipIndex(viewInstance)
                list2.add(viewInstance)
            }
            list2.sortWith(ViewInstanceComparator())
            // Without a share stream the old shareInstance is kept, so a refresh does not clear a
            // share still on screen.
            if (tmpInstance != null) {
                shareInstance = tmpInstance
            }
            viewInstanceList.clear()
            viewInstanceList.addAll(list2)

            viewInstanceListChanged = true
            // If other tasks are waiting, this first notify is skipped; the forced notify below
            // still delivers a page.
            if (AsyncQueue.isEmpty()) {
                updateShowingList()
                notifyMediaListChanged()
            } else {
                LogUtil.i(TAG, "has task running, do notify later")
            }
            initComplete = true
            sequence = viewInstanceList.size
            checkCustomLayout()
            // A custom config forces 8 slots whatever the orientation, after resetPageSize already
            // chose 8 or 9.
            if (hasCustomConfig()) {
                pageSize = 8
            }
            updateShowingList()
            notifyMediaListChanged(true)
            afterInit()
        }
    }

    override fun needFollowUserListShowSetting(): Boolean {
        return true
    }

    /**
     * The stored list is replaced only when the new one holds an id not already stored; e.g.
     * stored [1,2,3] and incoming [1,2] change nothing, so 3 stays.
     */
    override fun notifyConferenceVips(vips: List<Long>) {
        if (vips.isEmpty()) return
        if (!conferenceVips.containsAll(vips)) {
            conferenceVips.clear()
            conferenceVips.addAll(vips)
            instanceInitializer?.setVips(conferenceVips)
        }
    }

    override fun onScreenOrientationChanged(isLandscape: Boolean) {
        // 9 slots only in portrait without custom config, otherwise 8. This runs as an AsyncQueue
        // task.
        currentOrientation = if (isLandscape) Configuration.ORIENTATION_LANDSCAPE else Configuration.ORIENTATION_PORTRAIT
        AsyncQueue.addAsyncTask {
            pageSize = if (!isLandscape && !hasCustomConfig()) 9 else 8
            updateShowingList()
            notifyMediaListChanged(true)
        }
    }

    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        resetPageSize()
        // A refresh is ignored until the first init has finished. resetPageSize uses the
        // orientation last reported by onScreenOrientationChanged, not screenOrientation.
        if (!initComplete) {
            LogUtil.w(TAG, "refresh before init complete, return")
            return
        }
        // Cleared so further refresh calls are ignored until this re-init finishes.
        initComplete = false
        instanceInitializer = viewInstanceInitializer
        AsyncQueue.initQueue()
        initMediaList()
    }

    override fun release() {
        LogUtil.i(TAG, "release()")
        AsyncQueue.release()
        instanceInitializer?.release()
    }

    /**
     * Removing any share clears the current share whatever its groupId; other instances are
     * removed by equality from viewInstanceList.
     */
    override fun removeMedia(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "remove media: $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "do remove media: ${viewInstance.groupId}")
            if (viewInstance.isShare) {
                currentPageIndex = 0
                shareInstance = null
            } else {
                viewInstanceList.remove(viewInstance)
            }
            updateShowingList()
            viewInstanceListChanged = true
            notifyMediaListChanged()
        }
    }

    override fun sendSyncMessage() {
        sendSyncMessage(4, ViewPage.createEmptyPage())
    }

    override fun switchView() {
    }

    /**
     * Without a share the layout is always 11; with one it is computed from the page.
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        return if (shareInstance != null) {
            ViewPageHelper.calculateLayoutType(viewPage, true, true)
        } else {
            11
        }
    }

    /**
     * Updates the user in place without re-sorting, so a changed index does not move the user
     * until the next sort.
     */
    override fun updateViewConfig(user: GNetUser) {
        AsyncQueue.addAsyncTask {
            updateViewInstance(user)
            notifyMediaListChanged(true)
        }
    }

    /**
     * On first use a SyncService is created with newInstance and cached in
     * ServiceManager.serviceMap, and later calls reuse it.
     */
    override fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
        // Register the sync service on first use, then forward the message to it
        val serviceClass: Class<*> = SyncService::class.java
        if (ServiceManager.serviceMap[serviceClass] == null) {
            if (serviceClass == UserService::class.java || serviceClass == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
                val service = ServiceManager.userServiceClz.newInstance() as UserService
                ServiceManager.serviceMap[UserService::class.java] = service
                ServiceManager.serviceMap[RoomUserService::class.java] = service
            } else if (serviceClass == StreamService::class.java || serviceClass == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
                val service = ServiceManager.streamServiceClz.newInstance() as StreamService
                ServiceManager.serviceMap[StreamService::class.java] = service
                ServiceManager.serviceMap[RoomStreamService::class.java] = service
            } else {
                ServiceManager.serviceMap[serviceClass] = SyncService::class.java.newInstance()
            }
        }
        (ServiceManager.serviceMap[serviceClass] as SyncService).sendSyncMessage(mode, viewPage)
    }

    /**
     * 获取总页数
     * @return 总页数
     */
    private fun getTotalPageSize(): Int {
        val total = viewInstanceList.size
        // Ceiling division: 20 with pageSize 9 gives 2 + 1 = 3, 18 gives 2, and an empty list
        // gives 0.
        return total / pageSize + if (total % pageSize > 0) 1 else 0
    }

    /**
     * 重置页大小
     */
    private fun resetPageSize() {
        pageSize = if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) 8 else 9
    }

    /**
     * 更新UI展示列表
     */
    private fun updateShowingList() {
        currentShowingList.clear()
        // A share fills the page alone and returns before padding, so the page holds one entry.
        shareInstance?.let {
            currentShowingList.add(it)
            return
        }
        val totalPageSize = getTotalPageSize()
        // Pulls the index back when the list shrank; e.g. 10 users on page 1 dropping to 9 leaves
        // 1 page, so index becomes 0, and an empty list also gives 0.
        if (totalPageSize <= currentPageIndex) {
            currentPageIndex = (totalPageSize - 1).coerceAtLeast(0)
        }

        val startIndex: Int = currentPageIndex * pageSize
        // Example: index 2, pageSize 9, 20 users gives start 18 and end min(27, 20) = 20, so 2
        // users and 7 padding entries.
        val endIndex: Int = (currentPageIndex * pageSize + pageSize).coerceAtMost(viewInstanceList.size)

        // With an empty list startIndex 0 equals the size, so this branch logs and the page is all
        // padding.
        if (startIndex < viewInstanceList.size && endIndex <= viewInstanceList.size && startIndex <= endIndex) {
            currentShowingList.addAll(viewInstanceList.subList(startIndex, endIndex))
        } else {
            LogUtil.w(TAG, "Index out of bounds: startIndex=$startIndex, endIndex=$endIndex, listSize=${viewInstanceList.size}")
        }
        // 补齐size到pageSize
        val startNum = currentShowingList.size
        // Padding indexes restart at 0 each rebuild, so the same cached empty instances are
        // reused.
        for (i in startNum until pageSize) {
            val viewInstance = makeEmptyViewInstance(i - startNum)
            currentShowingList.add(viewInstance)
        }
    }

    /**
     * Cache of padding entries, grown up to pageSize; reusing the same objects lets the
     * containsAll check in notifyMediaListChanged see an unchanged page.
     */
    private val emptyInstances = mutableListOf<ViewInstance>()

    /**
     * 构建空用户信息
     * @param index 用户下标
     * @return 用户信息
     */
    private fun makeEmptyViewInstance(index: Int): ViewInstance {
        if (emptyInstances.size > index) return emptyInstances[index]
        val empty = makeUserViewInstance(GNetUser())
        emptyInstances.add(empty)
        return empty
    }

    /**
     * 构建用户
     * @param user 三方对接用户
     * @return 用户信息
     */
    private fun makeUserViewInstance(user: GNetUser): ViewInstance {
        // A positive userId gives type 5 with groupId equal to the userId; otherwise type 6 with a
        // fresh view id, so each empty entry has its own groupId.
        val type = if (user.userId > 0) 5 else 6
        val groupId = if (type == 5) user.userId else View.generateViewId().toLong()
        return ViewInstance.ViewInstanceBuilder()
            .setType(type)
            .setUser(user)
            .setGroupId(groupId)
            .setUserId(user.userId)
            .build()
    }

    /**
     * Two steps: first tells the handler the list changed when flagged or forced and the template
     * allows it, clearing the flag whenever a handler exists; then rebuilds and sends the page
     * only when forced or when contents or paging differ.
     */
    private fun notifyMediaListChanged(force: Boolean = false) {
        handler?.apply {
            if ((viewInstanceListChanged || force) && needNotifyViewInstanceListChanged()) {
                onViewInstanceListChanged(4, getViewPage())
            }
            viewInstanceListChanged = false
        }
        val viewPagerInfo = ViewPagerInfo(
            getTotalPageSize(),
            currentPageIndex,
            pageSize
        )
        // Membership is compared with containsAll, so a reorder of the same entries with equal
        // pager info does not rebuild unless forced.
        if (force ||
            currentViewPage.mediaList.size != currentShowingList.size ||
            !currentViewPage.mediaList.containsAll(currentShowingList) ||
            currentViewPage.viewPagerInfo != viewPagerInfo
        ) {
            val newViewPage = ViewPage.createEmptyPage()
            val newMediaList = ArrayList<ViewInstance>(currentShowingList.size).apply {
                for (instance in currentShowingList) {
                    // Each entry goes through ViewInstance.copy before it reaches the handler.
                    add(ViewInstance.copy(instance))
                }
            }
            newViewPage.mediaList = newMediaList
            // Capacity 1 while sharing, otherwise the full page size.
            newViewPage.capacity = if (shareInstance != null) 1 else pageSize
            newViewPage.layout = updateLayoutType(newViewPage)
            checkCustomConfig(newViewPage)
            // Pager info is set only without a share, matching canLoadNextPage blocking paging
            // while sharing.
            if (shareInstance == null) {
                newViewPage.viewPagerInfo = viewPagerInfo
                LogUtil.i(TAG, "pager info: $viewPagerInfo")
            }
            handler?.onMediaListChanged(newViewPage)
            // Stored only after the handler call, so the next comparison uses the page just
            // delivered.
            currentViewPage = newViewPage
            sendSyncMessage()
        }
    }

    /**
     * The showing list holds the same objects taken from viewInstanceList, so the second loop
     * often meets an entry the first already updated; each loop stops at the first non-share
     * match.
     */
    private fun updateViewInstance(user: GNetUser, instancePriority: ViewInstancePriority? = null) {
        for (ins in viewInstanceList) {
            if (!ins.isShare && ins.userId == user.userId) {
                ins.user = user
                ins.userId = user.userId
                instancePriority?.apply { ins.priority = this }
                ins.updateRoleIndex()
                break
            }
        }
        for (ins in currentShowingList) {
            if (!ins.isShare && ins.userId == user.userId) {
                ins.user = user
                ins.userId = user.userId
                instancePriority?.apply { ins.priority = this }
                ins.updateRoleIndex()
                break
            }
        }
    }

    companion object {
        private const val TAG = "DataPoolMode"
    }
}

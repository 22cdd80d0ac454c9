/*
 * Keeps an ordered list of meeting media (camera videos, voice placeholders and at most one
 * current share) and turns a window of it into pages of up to six tiles for a
 * MediaListUpdateHandler. Most changes (initial build, addMedia, removeMedia, changeMediaPosition,
 * updateViewConfig, manual placeholders) run as tasks on AsyncQueue and usually finish by calling
 * notifyMediaListChanged. That method picks a start/end window over viewInstanceList, copies it
 * into a ViewPage, assigns a layout code, and forwards the page to the handler and to SyncService.
 * While sync mode is on, local stream events mostly leave the list alone, and the SyncService
 * callback rebuilds it from each received model. initList must run first because initComplete
 * gates several paths, and release sets hasReleased so later notifications and callbacks return
 * early.
 */
package com.cydelix.meeting.pool.live

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.SyncModel
import com.tang.meetingsdk.QSStreamType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 视频池逻辑处理
 */
class LivePoolMode : IPoolMode {

    /**
     * End of the window (exclusive) over viewInstanceList, set by notifyMediaListChanged and
     * resetIndex; canLoadNextPage compares it with the list size.
     */
    private var endIndex = 0
    /**
     * Start of the window; only page 1 with a share moves it past 0.
     */
    private var startIndex = 0

    /**
     * Supplied by initList and replaced by refresh; gives the user and stream lists, the initial
     * page, VIP indexes and the init listener.
     */
    private var instanceInitializer: ViewInstanceInitializer? = null
    /**
     * Read only when sync mode switches off, to hand the current stream list back to the
     * initializer before rebuilding.
     */
    private val streamManager = TangService.getInstance().streamManager

    /**
     * Running order number for manually added placeholders; initMediaList sets it to the list size
     * and addViewInstanceManual pre-increments it, so each new placeholder gets a number above
     * every earlier one.
     */
    private var sequence = 0

    /**
     * One-shot flag: a queued task in the two-argument removeMedia sets it, and the next
     * notifyMediaListChanged copies it onto the page and clears it.
     */
    private var interceptDataModeChange = false

    /**
     * 同步服务
     */
    private val syncService: SyncService by lazy { ServiceManager.getService<SyncService>() }

    /**
     * 会议流信息
     */
    val viewInstanceList = CopyOnWriteArrayList<ViewInstance>()

    /**
     * 每页最大数量
     */
    private val maxCount = 6

    /**
     * 用户ID与视频流ID的映射
     */
    val userStreamMap = mutableMapOf<Long, Long>()

    /**
     * Only one receiver is kept; a second addUpdateHandler call replaces the first.
     */
    private var handler: MediaListUpdateHandler? = null

    //当前页的信息
    private var currentViewPage = ViewPage.createEmptyPage()

    /**
     * 当前页
     */
    var currentPage = 0

    /**
     * 是否显示占位符
     */
    var showPlaceholder = false

    /**
     * Set by release; notifyMediaListChanged and the sync callbacks check it and return.
     */
    private var hasReleased = false

    /**
     * 共享的视频流
     */
    var shareInstance: ViewInstance? = null

    /**
     * 当前的布局类型
     */
    private var currentLayout = 1

    /**
     * 是否开启共享同步模式
     */
    @get:JvmName("isSyncOn")
    var isSyncOn = ConfigService.isSyncOn()

    /**
     * 是否初始化完成
     */
    var initComplete = false

    /**
     * 会议里的VIP用户ID列表
     */
    private var conferenceVips = mutableListOf<Long>()

    companion object {
        private const val TAG = "LivePoolMode"
    }

    /**
     * 添加新元素后并排序
     * @param viewInstance ViewInstance
     */
    private fun addInstanceAndSort(viewInstance: ViewInstance) {
        // Builds a sorted copy and then swaps the contents, so viewInstanceList ends up ordered by
        // ViewInstanceComparator with the new item in its place; between clear and addAll, other
        // readers of the CopyOnWriteArrayList can briefly see it empty.
        val tmpList = mutableListOf<ViewInstance>()
        tmpList.addAll(viewInstanceList)
        tmpList.add(viewInstance)
        tmpList.sortWith(ViewInstanceComparator())
        viewInstanceList.clear()
        viewInstanceList.addAll(tmpList)
    }

    /**
     * 共享后第二位是不是主讲人视频
     * @return Boolean
     */
    private fun hasSpeakerVideoAfterShare() = viewInstanceList.size > 1 && viewInstanceList[1].isMainSpeaker

    /**
     * 初始化媒体列表
     */
    private fun initMediaList() {
        // The build runs on AsyncQueue, so media events queued after it are applied to the
        // finished list rather than being overwritten by it.
        LogUtil.i("AsyncQueue", "init meida list")
        AsyncQueue.addAsyncTask {

            LogUtil.i(TAG, "do init media list")

            var tempResult: List<ViewInstance> = mutableListOf()

            // The map is filled first because the placeholder branch uses it to tell which users
            // have a camera stream; it also sets shareInstance from any shared stream.
            initUserStreamMap()

            if (showPlaceholder) {
                val instances = mutableListOf<ViewInstance>()
                instanceInitializer?.userList?.let {
                    it.forEachIndexed { index, gNetUser ->
                        if (userStreamMap.containsKey(gNetUser.userId)) {
                            val priority = ViewInstancePriority().apply {
                                // The sequence records the user's position in the initializer's
                                // user list, for both video and voice entries.
                                sequence = index
                            }
                            // The !! cannot fail because containsKey was just checked and the map
                            // holds non-null values.
                            val gId = userStreamMap[gNetUser.userId]
                            val viewInstance = ViewInstance.newVideoInstance(
                                gNetUser, gId!!, priority
                            )
                            instanceInitializer?.updateVipIndex(viewInstance)
                            instances.add(viewInstance)
                        } else {
                            // Users without a camera stream get a voice instance marked type 7 and
                            // rescored, so they still take a tile.
                            val viewInstance = ViewInstance.newVoiceViewInstance(gNetUser)
                            viewInstance.priority.sequence = index
                            viewInstance.type = 7
                            viewInstance.updateScore()
                            instanceInitializer?.updateVipIndex(viewInstance)
                            instances.add(viewInstance)
                        }
                    }
                }
                instances.sortWith(ViewInstanceComparator())
                tempResult = instances
            } else {
                // Without placeholders the initializer builds the page itself; if the initializer
                // is null, tempResult stays empty and the list is cleared.
                instanceInitializer?.initPage(isHandUpUserShowPlaceHolder())?.let {
                    tempResult = it
                }
            }

            viewInstanceList.clear()
            // In immersive mode, share items are kept only when they are immersive, and non-share
            // items are always kept. Example: [desktop share (not immersive), A, B] becomes [A,
            // B].
            if (ConfigService.isImmersiveMode()) {
                //开启沉浸式模式
                tempResult.forEach {
                    if (it.isShare && it.immersive) {
                        viewInstanceList.add(it)
                    } else if (!it.isShare) {
                        viewInstanceList.add(it)
                    }
                }
            } else {
                //关闭沉浸式模式
                viewInstanceList.addAll(tempResult)
            }
            //检查共享布局是否符合要求
            shareInstance?.let {
                // A shareInstance of type 8 is only allowed while immersive mode is on.
                if (!ConfigService.isImmersiveMode() && it.type == 8) {
                    LogUtil.w(TAG, "immersive layout is closed, make immersive instance be null")
                    shareInstance = null
                }
            }
            // Set before notifying so that removeMedia, updateViewConfig and changeMediaPosition,
            // which check this flag, start acting.
            initComplete = true

            // The notification is skipped while other tasks are still queued.
            if (AsyncQueue.isEmpty()) {
                LogUtil.i(TAG, "asyncQueue is empty")
                notifyMediaListChanged(true)
            }
            // Later manual placeholders are numbered after the initial entries.
            sequence = viewInstanceList.size
            afterInit()
        }
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    /**
     * 初始化参数后调用
     */
    override fun afterInit() {
        // Reached from both the async build and the sync branch of initList.
        instanceInitializer?.initListener?.onInitComplete()
    }

    /**
     * 初始化用户流映射信息
     */
    private fun initUserStreamMap() {

        // Rebuilds userId-to-streamId for camera streams. Every other recognised stream type
        // overwrites shareInstance, so the last shared stream in the list wins. Streams whose
        // source has no known user are skipped. A desktop share becomes shareInstance only when it
        // belongs to someone else, and an RTMP desktop only when it is the user's own.
        instanceInitializer?.let {
            userStreamMap.clear()
            //获取到的streamInfo列表数据
            val streams = it.streams

            streams?.forEach { straem ->
                if (straem != null) {
                    val sourceId = straem.sourceId
                    val user = it.getUser(sourceId)
                    if (user != null) {
                        when (straem.streamType) {
                            QSStreamType.video ->
                                userStreamMap[straem.sourceId] = straem.streamId
                            QSStreamType.Immersive_video ->
                                shareInstance = ViewInstance.newImmerseViewInstance(user, straem.streamId.toLong())
                            QSStreamType.desktop ->
                                if (!user.isMySelf) {
                                    shareInstance = ViewInstance.newDesktopViewInstance(user, straem.streamId.toLong())
                                }
                            QSStreamType.desktop_rtmp ->
                                if (user.isMySelf) {
                                    shareInstance = ViewInstance.newRtmpInstance(user, straem.streamId.toLong())
                                }
                            QSStreamType.whiteboard -> {
                                // The factory can return null, in which case any earlier
                                // shareInstance is kept.
                                ViewInstanceInitializer.newWhiteBoardViewInstance(
                                    user, straem.streamId.toLong()
                                )?.let {
                                    shareInstance = it
                                }
                            }
                            QSStreamType.document ->
                                shareInstance = ViewInstance.newDocumentViewInstance(user, straem.streamId.toLong())
                        }
                    }
                }
            }

        }
    }

    override fun sendSyncMessage() {
        // Sends the last delivered page with the fixed mode 6.
        sendSyncMessage(6, currentViewPage)
    }

    override fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
        LogUtil.i(TAG, "sendSyncMessage, isSyncOn: $isSyncOn")
        // isSyncOn is only logged; the message goes to SyncService either way.
        syncService.sendSyncMessage(mode, viewPage)
    }

    /**
     * 初始化数据状态
     * @param instanceInitializer ViewInstanceInitializer
     * @param screenOrientation Int
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        // Resets the queue, then either builds the list asynchronously (sync off) or only fills
        // the stream map and share and asks SyncService for its data (sync on). In sync mode the
        // list itself is filled later by the sync callback, yet initComplete is set at once.
        this.instanceInitializer = instanceInitializer
        AsyncQueue.initQueue()
        if (!isSyncOn) {
            initMediaList()
        } else {
            initUserStreamMap()
            syncService.initSyncData()
            initComplete = true
            afterInit()
        }
    }

    /**
     * 更新视频流
     * @param viewInstance ViewInstance
     */
    private fun updateViewInstance(viewInstance: ViewInstance) {
        // Copies user, id and priority onto the first non-share entry of the same user and
        // refreshes its role index; nothing changes when no entry matches.
        for (item in viewInstanceList) {
            if (!item.isShare && item.userId == viewInstance.userId) {
                item.user = viewInstance.user
                item.userId = viewInstance.userId
                item.priority = viewInstance.priority
                item.updateRoleIndex()
                break
            }
        }
    }

    override fun getViewPage(): ViewPage {
        // Builds a page of copies for the secondary handler callback: the share first, then only
        // video entries, capped at x items in total.
        val tmp = mutableListOf<ViewInstance>()
        var index = 0
        shareInstance?.let {
            val instance = ViewInstance.copy(it)
            tmp.add(instance)
            index = 1
        }
        // With a share, index starts at 1, so the loop stops after 4 videos (share plus 4 = 5
        // tiles); without one it stops after 6 videos.
        val x = if (shareInstance != null) 5 else 6
        for (item in viewInstanceList) {
            if (!item.isVideo) continue
            val ins = ViewInstance.copy(item)
            tmp.add(ins)
            index++
            if (index >= x) break
        }
        val page = ViewPage()
        page.mediaList = tmp
        return page
    }

    override fun addMedia(viewInstance: ViewInstance) {

        LogUtil.i("AsyncQueue", "add media: $viewInstance")

        // Camera streams are recorded in userStreamMap even in sync mode, but the list is only
        // touched when sync is off; the notification still runs either way.
        AsyncQueue.addAsyncTask {

            LogUtil.i(TAG, "do add media, ${viewInstance.groupId}")

            //如果是视频流
            if (viewInstance.isVideo) {
                //缓存到userStreamMap
                userStreamMap[viewInstance.userId] = viewInstance.groupId
                //非同步共享模式
                if (!isSyncOn) {
                    //从viewInstanceList中判断是否已经存在当前视频流
                    var hasFind = false
                    // A non-share entry of the same user, such as a type 7 placeholder, is turned
                    // into a live video (type 1) with the new groupId instead of adding a
                    // duplicate tile.
                    for (item in viewInstanceList) {
                        //相同用户并且不是共享流
                        if (item.userId == viewInstance.userId && !item.isShare) {
                            item.type = 1
                            item.groupId = viewInstance.groupId
                            item.user = viewInstance.user
                            hasFind = true
                            break
                        }
                    }
                    if (!hasFind) {
                        addInstanceAndSort(viewInstance)
                    }
                }
                notifyMediaListChanged()
            } else if (viewInstance.isShare) {
                //如果是共享流
                //是否为沉浸式模式开启状态, 且共享不支持
                if (ConfigService.isImmersiveMode() && !viewInstance.immersive) {
                    // In immersive mode, shares that are not immersive are ignored completely.
                    return@addAsyncTask
                }
                //自己的共享流: 本地直播时只发同步消息, 否则只刷新列表
                if (viewInstance.type == 2 && ConfigService.getSelf()?.userId == viewInstance.userId) {
                    if (syncService.isLiveLocal()) {
                        sendSyncMessage()
                        return@addAsyncTask
                    }
                    notifyMediaListChanged()
                    return@addAsyncTask
                }
                //一样的视频流则直接return
                shareInstance?.let {
                    // A share with the same groupId as the current one changes nothing.
                    if (it.groupId == viewInstance.groupId) {
                        LogUtil.i(TAG, "has same share instance, return")
                        return@addAsyncTask
                    }
                }
                //如果当前页有旧的共享
                if (shareInstance != null) {
                    //共享的组ID不一样, 则替换. 一样则在这个组ID中新增一个
                    if (shareInstance!!.groupId != viewInstance.groupId) {
                        LogUtil.i(TAG, "just replace old share instance")
                        // The old share, whose groupId differs, is overwritten where it sits in the
                        // list, or the new share goes to the front if the old one is not listed.
                        // An empty list just receives the new share.
                        if (viewInstanceList.isEmpty()) {
                            LogUtil.i(TAG, "viewInstanceList is empty")
                            viewInstanceList.add(viewInstance)
                        } else {
                            LogUtil.i(TAG, "viewInstanceList is not empty, ${viewInstanceList.size}")
                            if (viewInstanceList.size > 0) {
                                val oldShareId = shareInstance!!.groupId
                                val oldIndex = viewInstanceList.indexOfFirst { it.isShare && it.groupId == oldShareId }
                                if (oldIndex >= 0) {
                                    viewInstanceList.set(oldIndex, viewInstance)
                                } else {
                                    viewInstanceList.add(0, viewInstance)
                                }
                            }
                        }
                    } else {
                        viewInstanceList.add(0, viewInstance)
                    }
                } else {
                    // With no earlier share, the new share goes to the front so the page 0 window
                    // starts with it.
                    viewInstanceList.add(0, viewInstance)
                }
                //重置为第一页
                currentPage = 0
                resetIndex(true)
                //保存为当前新的共享对象
                shareInstance = viewInstance
                notifyMediaListChanged()

            } else {
                // An overall instance is added once per user; other non-video, non-share media
                // only trigger a notification.
                if (viewInstance.isOverAll) {
                    //概览全屏流
                    var hasFind = false
                    for (item in viewInstanceList) {
                        //相同成员并且不是共享流
                        if (item.userId == viewInstance.userId && !item.isShare) {
                            hasFind = true
                            break
                        }
                    }
                    if (!hasFind) {
                        addInstanceAndSort(viewInstance)
                    }
                }
                notifyMediaListChanged()
            }

        }
    }

    /**
     * 更新用户信息, eg.昵称
     * @param user GNetUser
     */
    private fun updateUserInfo(user: GNetUser) {
        // Refreshes the displayed user data on that user's first non-share entry; priority and
        // order are left unchanged.
        for (item in viewInstanceList) {
            //相同用户并且不是共享流
            if (!item.isShare && item.userId == user.userId) {
                item.user = user
                item.userId = user.userId
                item.updateRoleIndex()
                break
            }
        }
    }

    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
    }

    override fun notifyConferenceVips(vips: List<Long>) {
        // An empty list is ignored, and the stored list is replaced only when vips holds an id not
        // already stored. For example, stored [1,2,3] and incoming [2,3] leave it as [1,2,3].
        if (vips.isNotEmpty()) {
            if (!conferenceVips.containsAll(vips)) {
                conferenceVips.clear()
                conferenceVips.addAll(vips)
                instanceInitializer?.setVips(conferenceVips)
            }
        }
    }

    override fun addViewInstanceManual(viewInstance: ViewInstance) {

        //同步共享模式下直接return
        if (isSyncOn) return

        // Only in placeholder mode: the user gets a type 7 tile with the next sequence number and
        // is inserted in sorted position.
        if (showPlaceholder) {
            AsyncQueue.addAsyncTask {
                instanceInitializer?.updateVipIndex(viewInstance)
                viewInstance.type = 7
                viewInstance.priority.sequence = ++sequence
                viewInstance.updateScore()
                addInstanceAndSort(viewInstance)
                notifyMediaListChanged()
            }
        }

    }

    override fun removeMedia(viewInstance: ViewInstance) {

        LogUtil.i(TAG, "remove media: $viewInstance")

        AsyncQueue.addAsyncTask {

            LogUtil.i(TAG, "do remove media: ${viewInstance.groupId}")

            // The stream mapping is dropped before the tile is handled, so a later rebuild treats
            // the user as having no camera.
            if (viewInstance.isVideo) {
                userStreamMap.remove(viewInstance.userId)
            }

            //不是共享流
            if (!viewInstance.isShare && shareInstance?.groupId != viewInstance.groupId) {

                if (viewInstance.isVideo) {
                    //处理重新放置视频时占位图的展现情况
                    if (if (viewInstance.isInvite) isHandUpUserShowPlaceHolder() else showPlaceholder) {
                        for (tmp in viewInstanceList) {
                            if (tmp.userId == viewInstance.userId && tmp.isVideo) {
                                tmp.type = 7
                                tmp.user = viewInstance.user
                                tmp.groupId = tmp.userId
                                break
                            }
                        }
                    } else {
                        // Without placeholders, the entry that equals the removed instance,
                        // according to ViewInstance.equals, leaves the list.
                        viewInstanceList.remove(viewInstance)
                    }

                } else {
                    //概览全屏的停止
                    viewInstance.type = 7
                    viewInstanceList.remove(viewInstance)
                }

            } else {
                // If the list starts with a different share, the removal belongs to an outdated
                // share and is ignored.
                if (viewInstanceList.isNotEmpty()) {
                    //共享流不匹配
                    val tmpInstance = viewInstanceList[0]
                    if (tmpInstance.isShare && tmpInstance.groupId != viewInstance.groupId) {
                        LogUtil.e(TAG, "share instance is not match")
                        return@addAsyncTask
                    }
                }

                // Removing the current share clears it and returns to page 0; resetIndex(false)
                // then sizes the window to min(list size, 6).
                if (shareInstance?.groupId == viewInstance.groupId) {
                    shareInstance = null
                    currentPage = 0
                    resetIndex(false)
                    viewInstanceList.remove(viewInstance)
                }

            }

            // No notification before the first build has finished.
            if (initComplete) {
                notifyMediaListChanged()
            }

        }
    }

    /**
     * 移除流
     * @param viewInstance ViewInstance
     * @param interceptDataModeChange Boolean
     */
    override fun removeMedia(viewInstance: ViewInstance, interceptDataModeChange: Boolean) {
        // The flag is set in the queue just before the removal task, so that removal's
        // notifyMediaListChanged reads it.
        AsyncQueue.addAsyncTask {
            this@LivePoolMode.interceptDataModeChange = interceptDataModeChange
        }
        removeMedia(viewInstance)
    }

    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        LogUtil.i(TAG, "changeMediaPosition()")
        AsyncQueue.addAsyncTask {

            // Ignored before init and in sync mode, where the order comes from the sync model.
            if (!initComplete || isSyncOn) {
                LogUtil.i(TAG, "changeMediaPosition canceled")
                return@addAsyncTask
            }

            viewInstance1?.let { view ->
                updateViewInstance(view)
            }
            viewInstance2?.let { view ->
                updateViewInstance(view)
            }
            // After priorities change, the whole list is re-sorted and the page is forced out even
            // if it looks unchanged.
            val tmp = mutableListOf<ViewInstance>()
            tmp.addAll(viewInstanceList)
            tmp.sortWith(ViewInstanceComparator())
            viewInstanceList.clear()
            viewInstanceList.addAll(tmp)
            notifyMediaListChanged(true)
        }
    }

    override fun updateViewConfig(user: GNetUser) {
        LogUtil.i(TAG, "update view config: $user")
        // This check runs on the caller's thread before queuing, so an update that arrives while
        // the first build is still queued is dropped.
        if (!initComplete) {
            LogUtil.i(TAG, "update view config cancel")
            return
        }
        AsyncQueue.addAsyncTask {
            updateUserInfo(user)
            notifyMediaListChanged(true)
        }
    }

    override fun changeLayoutType(target: ViewInstance?) {

    }

    override fun hideVideo(viewInstance: ViewInstance?) {

    }

    /**
     * Only two pages exist: page 0 and page 1.
     */
    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            currentPage = 1
            notifyMediaListChanged()
        }
    }

    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            currentPage = 0
            notifyMediaListChanged()
        }
    }

    //通知媒体列表变化. force [是否强制通知]
    //force为true时通知强制更新，false时如果发现currentViewPage没有变则不回调给外面
    private fun notifyMediaListChanged(force: Boolean = false) {

        if (hasReleased) {
            LogUtil.i(TAG, "notifyMediaListChanged released")
            return
        }

        // The window is [startIndex, endIndex). Example: [share, speaker, A, B] gives page 0 =
        // share and speaker (0 to 2) and page 1 = A and B (2 to 4); without a share, page 0 takes
        // the first min(size, 6) entries.
        if (currentPage == 0) {
            if (shareInstance != null) {
                startIndex = 0
                endIndex = when {
                    hasSpeakerVideoAfterShare() -> {
                        //共享后有主讲人视频
                        2
                    }
                    viewInstanceList.isNotEmpty() -> {
                        //共享后有视频
                        1
                    }
                    else -> {
                        //只有共享
                        0
                    }
                }
            } else {
                startIndex = 0
                endIndex = if (viewInstanceList.size <= maxCount) viewInstanceList.size else maxCount
            }
        } else {
            if (shareInstance != null) {
                startIndex = if (hasSpeakerVideoAfterShare()) 2 else 1
                endIndex = if (viewInstanceList.size <= maxCount) viewInstanceList.size else maxCount
            } else {
                startIndex = 0
                endIndex = if (viewInstanceList.size <= maxCount) viewInstanceList.size else maxCount
                // Page 1 without a share has no separate content, so the view falls back to page
                // 0.
                currentPage = 0
            }
        }

        LogUtil.i(TAG, "start index: $startIndex, end index: $endIndex")

        val viewPage = ViewPage.createEmptyPage()

        //生成新数据作为会议状态快照
        val tempList = viewInstanceList.subList(startIndex, endIndex)
        viewPage.mediaList = tempList.asSequence().map { ViewInstance.copy(it) }.toMutableList()

        //同步上屏逻辑, 取得是否拦截dataModeChange的值
        if (interceptDataModeChange) {
            viewPage.isInterceptDataModeChange = interceptDataModeChange
            interceptDataModeChange = false
        } else if (viewPage.mediaList.isEmpty()) {
            if (isSyncOn) {
                LogUtil.i(TAG, "media list is empty when sync mode is on, return")
                return
            } else {
                if (!AsyncQueue.isEmpty()) {
                    LogUtil.i(TAG, "async queue is not empty, return")
                    return
                }
            }
        }

        updateLayoutType(viewPage)

        // Unless forced, a page equal to the last one delivered is not sent again; the comparison
        // uses ViewPage equality.
        if (!force && currentViewPage == viewPage) {
            //没有变化则不走到外面
            return
        }

        currentViewPage = viewPage

        handler?.onMediaListChanged(viewPage)

        // The second callback, with the getViewPage snapshot, is skipped during local live and
        // when the handler declines it.
        if (!syncService.isLiveLocal()) {
            handler?.apply {
                if (needNotifyViewInstanceListChanged()) {
                    onViewInstanceListChanged(0, getViewPage())
                }
            }
        }
        //[同步] 发消息
        sendSyncMessage()
    }

    /**
     * True when the window ends before the list does. Example: 8 entries with no share gives page
     * 0 the range 0 to 6, and 6 < 8.
     */
    override fun canLoadNextPage(): Boolean = endIndex < getRealMediaCount()

    override fun canLoadPrevPage(): Boolean = currentPage > 0

    //重置endIndex
    private fun resetIndex(hasShare: Boolean) {
        // Used when a share appears or disappears: with a share the window holds the share plus
        // the speaker in slot 1; without one it holds the first six entries.
        startIndex = 0
        if (hasShare) {
            endIndex = if (viewInstanceList.size > 1 && viewInstanceList[1].isMainSpeaker) 2 else 1
        } else {
            endIndex = if (viewInstanceList.size <= maxCount) viewInstanceList.size else maxCount
        }
    }

    /**
     * 更新同步列表
     * @param syncModel SyncModel
     */
    private fun updateSyncList(syncModel: SyncModel) {
        // Replaces the whole list with the model's entries in model order. Type 9 becomes a
        // document, 3 a whiteboard, 2 a desktop or RTMP share, 1 a video or immersive video, and
        // -1 an overall instance. Each share-like entry overwrites shareInstance, so the last one
        // wins. An empty model keeps the current list but still notifies.
        LogUtil.i(TAG, "$syncModel")
        val streamList = syncModel.list
        if (streamList.isNotEmpty()) {
            val tempList = mutableListOf<ViewInstance>()
            shareInstance = null
            streamList.forEach {
                when (it.type) {
                    9 -> {
                        val newInstance = ViewInstance.newDocumentViewInstance(it.user, it.id)
                        tempList.add(newInstance)
                        if (it.user != null) {
                            shareInstance = ViewInstance.newDocumentViewInstance(it.user, it.id)
                        }
                    }
                    3 -> {
                        val newInstance = ViewInstance.newWhiteBoardViewInstance(it.user, it.id)
                        tempList.add(newInstance)
                        if (it.user != null) {
                            shareInstance = ViewInstance.newWhiteBoardViewInstance(it.user, it.id)
                        }
                    }
                    2 -> {
                        if (it.user != null && it.id > 0) {
                            if (it.isDesktopRtmp == true) {
                                val newInstance = ViewInstance.newRtmpInstance(it.user, it.id)
                                // shareInstance was cleared above, so this equality check only
                                // skips an entry equal to a share already taken from this same
                                // model.
                                if (shareInstance == null || shareInstance != newInstance) {
                                    tempList.add(newInstance)
                                    shareInstance = ViewInstance.newRtmpInstance(it.user, it.id)
                                }
                            } else {
                                // The user's own non-RTMP desktop share is left out.
                                if (it.user?.isMySelf != true) {
                                    val newInstance = ViewInstance.newDesktopViewInstance(it.user, it.id)
                                    if (shareInstance == null || shareInstance != newInstance) {
                                        tempList.add(newInstance)
                                        shareInstance = ViewInstance.newDesktopViewInstance(it.user, it.id)
                                    }
                                }
                            }
                        }
                    }
                    1 -> {
                        if (it.user != null) {
                            // An immersive video is listed as a tile and also becomes the share.
                            val viewInstance: ViewInstance = if (it.immersiveVideo == true) {
                                val newInstance = ViewInstance.newImmerseViewInstance(it.user, it.id)
                                shareInstance = newInstance
                                newInstance
                            } else {
                                ViewInstance.newVideoInstance(it.user, it.id)
                            }
                            tempList.add(viewInstance)
                        }
                    }
                    -1 -> {
                        if (it.user != null) {
                            val over = ViewInstance.newOverAllViewInstance(it.user)
                            tempList.add(over)
                        }
                    }
                }
            }
            viewInstanceList.clear()
            viewInstanceList.addAll(tempList)
        }
        notifyMediaListChanged()
    }

    /**
     * 更新同步列表(旧版同步数据)
     * @param syncModel OldSyncModel
     */
    private fun updateSyncList(syncModel: OldSyncModel) {
        // Same rebuild for the older model, which names types with strings and has no RTMP or
        // overall entries.
        LogUtil.i(TAG, "$syncModel")
        val streamList = syncModel.list
        if (streamList.isNotEmpty()) {
            val tempList = mutableListOf<ViewInstance>()
            shareInstance = null
            streamList.forEach {
                it.user?.userId
                when (it.type) {
                    "desktop" -> {
                        if (it.user != null && it.id > 0) {
                            val user = it.user
                            if (user != null && !user.isMySelf) {
                                val newInstance = ViewInstance.newDesktopViewInstance(it.user, it.id)
                                tempList.add(newInstance)
                                shareInstance = ViewInstance.newDesktopViewInstance(user, it.id)
                            }
                        }
                    }
                    "whiteboard" -> {
                        val newInstance = ViewInstance.newWhiteBoardViewInstance(it.user, it.id)
                        tempList.add(newInstance)
                        val user = it.user
                        if (user != null) {
                            shareInstance = ViewInstance.newWhiteBoardViewInstance(user, it.id)
                        }
                    }
                    "video" -> {
                        if (it.user != null) {
                            val viewInstance: ViewInstance = if (it.immersiveVideo == true) {
                                val newInstance = ViewInstance.newImmerseViewInstance(it.user, it.id)
                                shareInstance = newInstance
                                newInstance
                            } else {
                                ViewInstance.newVideoInstance(it.user, it.id)
                            }
                            tempList.add(viewInstance)
                        }
                    }
                }
            }
            viewInstanceList.clear()
            viewInstanceList.addAll(tempList)
        }
        notifyMediaListChanged()
    }

    /**
     * 释放资源
     */
    override fun release() {
        // hasReleased is set first, so any notification or sync callback after this point returns
        // early; then the callback is unregistered and the queue and initializer are released.
        LogUtil.i(TAG, "release()")
        hasReleased = true
        syncService.removeSyncCallback(syncServiceCallBack)
        AsyncQueue.release()
        instanceInitializer?.release()
    }

    /**
     * 刷新视频池数据
     * @param viewInstanceInitializer ViewInstanceInitializer
     * @param screenOrientation Int
     */
    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        // Ignored until the first build completes, and in sync mode. Otherwise initComplete drops
        // to false until the new build finishes, so the gated operations pause in the meantime.
        if (!initComplete) {
            LogUtil.w(TAG, "refresh before init complete, return")
            return
        }

        if (!isSyncOn) {
            initComplete = false
            instanceInitializer = viewInstanceInitializer
            AsyncQueue.initQueue()
            initMediaList()
        }
    }

    /**
     * Kept in a field so the same object can be unregistered in release.
     */
    private val syncServiceCallBack = object : SyncService.SyncServiceCallBack {

        /**
         * 同步开关状态更新
         * @param isOpen Boolean
         * @param isBreak Boolean
         */
        override fun onSyncStatusChanged(isOpen: Boolean, isBreak: Boolean) {
            // When sync turns off, the initializer gets the live stream list and the list is
            // rebuilt locally. Turning sync on only changes the flag; new contents come from the
            // sync models.
            if (hasReleased) return
            if (isSyncOn != isOpen) {
                isSyncOn = isOpen
                if (!isSyncOn) {
                    instanceInitializer?.let {
                        it.setStreamInfoList(streamManager.streamList)
                    }
                    instanceInitializer?.let { refresh(it) }
                }
            }
        }

        override fun onSyncShareChanged(oldSyncModel: OldSyncModel) {
            // Models are applied only while sync is on and before release.
            if (!hasReleased && isSyncOn) {
                updateSyncList(oldSyncModel)
            }
        }

        /**
         * 同步共享列表数据更新
         * @param syncModel SyncModel
         */
        override fun onSyncShareChanged(syncModel: SyncModel) {
            if (!hasReleased && isSyncOn) {
                updateSyncList(syncModel)
            }
        }
    }

    /**
     * This block must stay below syncServiceCallBack, since initializers run in order and the
     * callback must already exist when it is registered.
     */
    init {
        syncService.addSyncCallback(syncServiceCallBack)
    }

    /**
     * 当前页的流数量
     * @return Int
     */
    override fun getMediaCount() = currentViewPage.mediaList.size

    /**
     * 视频池里所有真实视频流数量
     * @return Int
     */
    override fun getRealMediaCount() = viewInstanceList.size

    /**
     * 需要移除overall全屏流
     * @return Boolean
     */
    override fun needRemoveOverall() = true

    /**
     * 是否接受自己的桌面共享
     * @return Boolean
     */
    override fun acceptSelfDesktop(): Boolean {
        return true
    }

    /**
     * 是否包含共享流
     * @return Boolean
     */
    override fun containShareInstance() = false

    override fun switchView() {

    }

    /**
     * Chooses a layout code from the page size and sets each tile's viewMode. A size of 0 or more
     * than 6 produces 0, which keeps the previous currentLayout; for example, an empty page reuses
     * the last layout.
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        val mediaList = viewPage.mediaList
        val layout: Int
        when (mediaList.size) {
            1 -> {
                layout = 1
                mediaList[0].viewMode = 1
            }
            2 -> {
                val main = mediaList[0]
                val sub = mediaList[1]

                // Two plain videos split the screen equally. When one of the two is a share, the
                // mode pair depends on whether either item is a document.
                if (!main.isShare && !sub.isShare) {
                    //2个一样大视频窗口
                    layout = 2
                    mediaList.forEach {
                        it.viewMode = 2
                    }
                } else {
                    if (!main.isDocument && !sub.isDocument) {
                        layout = 18
                        mediaList[0].viewMode = 4
                        mediaList[1].viewMode = 3
                    } else {
                        layout = 7
                        mediaList[0].viewMode = 1
                        mediaList[1].viewMode = 5
                    }
                }
            }
            3 -> {
                layout = 16
                mediaList.forEach {
                    it.viewMode = 2
                }
            }
            4 -> {
                layout = 4
                mediaList.forEach {
                    it.viewMode = 2
                }
            }
            5 -> {
                layout = 17
                mediaList.forEach {
                    it.viewMode = 2
                }
            }
            6 -> {
                layout = 10
                mediaList.forEach {
                    it.viewMode = 2
                }
            }
            else -> {
                layout = 0
                LogUtil.i(TAG, "size error, " + mediaList.size)
            }
        }

        // Only a valid size updates the stored layout, so the page always gets the last valid
        // code.
        if (layout > 0) {
            currentLayout = layout
        }

        viewPage.layout = currentLayout

        return currentLayout
    }
}

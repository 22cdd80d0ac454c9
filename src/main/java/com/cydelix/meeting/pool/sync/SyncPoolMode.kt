/*
 * Mirrors a layout pushed over sync. SyncService callbacks (new SyncModel or legacy OldSyncModel)
 * rebuild viewInstanceList and shareInstance, ViewPageHelper splits that list into pageList, and
 * notifyMediaListChanged picks the current page, assigns layout codes and view modes through
 * updateLayoutType and hands the result to the registered MediaListUpdateHandler. Sync callbacks,
 * initial stream scanning and page publishing run as tasks on AsyncQueue. The required order is
 * construction (which registers the callback), then initList, which sets up the queue and records
 * known video streams, and finally release, which unregisters. Voice-activity events are dropped
 * until that stream scan marks initComplete, and only layout 6 uses them, to rotate speakers into
 * first-page slots.
 */
package com.cydelix.meeting.pool.sync

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.TemplateSupportPoolMode
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.ViewPageHelper
import com.cydelix.meeting.pool.overall.SpeakingInfo
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.bean.OldSyncModel
import com.cydelix.service.bean.SyncModel
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QSStreamType
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList

class SyncPoolMode : TemplateSupportPoolMode(), IPoolMode,
    SyncService.SyncServiceCallBack {
    companion object {
        private const val TAG = "SyncPoolMode"
    }

    /**
     * Layout code from the latest sync model. 0 means no model has arrived yet, which forces
     * checkCustomLayout on the first SyncModel. 6 turns on speaker rotation and blocks forward
     * paging.
     */
    private var layoutType: Int = 0
    /**
     * Compared with each incoming SyncModel so that a changed custom layout id triggers
     * checkCustomLayout even when the layout code is the same.
     */
    private var customLayoutId: Long = 0
    /**
     * Index into pageList. It is reset to 0 when a share is added and on every new SyncModel.
     * notifyMediaListChanged clamps it to the last page when it runs past the end.
     */
    private var currentPage = 0
    private var handler: MediaListUpdateHandler? = null
    /**
     * The current shared-content instance. When set, getViewPage puts it first and allows five
     * videos instead of six, and findNotSpeakInstance keeps speaker rotation away from slot 0.
     */
    private var shareInstance: ViewInstance? = null
    private var instanceInitializer: ViewInstanceInitializer? = null
    /**
     * Looks the service up in ServiceManager.serviceMap and, if it is absent, creates it by
     * reflection and registers it, so later lookups get the same object. The two services below
     * follow the same pattern.
     */
    private val syncService: SyncService by lazy {
        if (ServiceManager.serviceMap[SyncService::class.java] == null) {
            ServiceManager.serviceMap[SyncService::class.java] = SyncService::class.java.newInstance()
        }
        ServiceManager.serviceMap[SyncService::class.java] as SyncService
    }
    private val desktopService: DesktopService by lazy {
        if (ServiceManager.serviceMap[DesktopService::class.java] == null) {
            ServiceManager.serviceMap[DesktopService::class.java] = DesktopService::class.java.newInstance()
        }
        ServiceManager.serviceMap[DesktopService::class.java] as DesktopService
    }
    private val whiteboardService: WhiteboardService by lazy {
        if (ServiceManager.serviceMap[WhiteboardService::class.java] == null) {
            ServiceManager.serviceMap[WhiteboardService::class.java] = WhiteboardService::class.java.newInstance()
        }
        ServiceManager.serviceMap[WhiteboardService::class.java] as WhiteboardService
    }
    /**
     * The concrete class comes from ServiceManager.userServiceClz, and one object is registered
     * under both the UserService and RoomUserService keys.
     */
    private val userService: UserService by lazy {
        if (ServiceManager.serviceMap[UserService::class.java] == null) {
            LogUtil.i("ServiceManager", "user clz: " + ServiceManager.userServiceClz)
            val service = ServiceManager.userServiceClz.newInstance() as UserService
            ServiceManager.serviceMap[UserService::class.java] = service
            ServiceManager.serviceMap[RoomUserService::class.java] = service
        }
        ServiceManager.serviceMap[UserService::class.java] as UserService
    }
    /**
     * Copy-on-write list, so loops such as the one in getViewPage iterate a snapshot while queued
     * tasks clear or refill the list.
     */
    private val viewInstanceList = CopyOnWriteArrayList<ViewInstance>()
    /**
     * Derived from viewInstanceList and rebuilt after most list changes. addVoiceInspire and the
     * two-argument removeMedia edit its pages in place instead of rebuilding.
     */
    private var pageList: List<ViewPage> = ArrayList()
    /**
     * The last page handed to the handler. notifyMediaListChanged compares the new page with it so
     * that an unchanged page is not published again.
     */
    private var currentViewPage = ViewPage.createEmptyPage()

    // forces the next page notification even if the page content is unchanged
    private var forceRefresh = false
    /**
     * One-shot flag: it is copied onto the next published page and then cleared.
     */
    private var interceptDataModeChange = false

    /**
     * Set at the end of the initStreamList task and cleared by refresh. addVoiceInspire ignores
     * events while it is false.
     */
    private var initComplete = false

    /**
     * Maps a user id to that user's video stream id, in insertion order. addVoiceInspire uses it
     * to build a proper video instance for a speaker moved onto the page.
     */
    private val userStreamMap = LinkedHashMap<Long, Long>()

    /**
     * One entry per first-page slot, four at most, used only in layout 6. Each entry holds the
     * user id, the time speaking last began and a speaking flag.
     */
    private val speakingTimeList = ArrayList<SpeakingInfo>()

    /**
     * Registering in init means sync callbacks can arrive as soon as the object is constructed.
     * release removes the registration.
     */
    init {
        syncService.addSyncCallback(this)
    }

    /**
     * Rebuilds the pages from scratch. shareInstance is cleared only when the removed share has
     * the same groupId, so removing a share from a different group keeps the current one.
     */
    override fun removeMedia(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "remove media: $viewInstance")
        userStreamMap.remove(viewInstance.userId)
        viewInstanceList.remove(viewInstance)
        if (viewInstance.isShare) {
            if (shareInstance != null) {
                if (shareInstance!!.groupId == viewInstance.groupId) {
                    shareInstance = null
                }
            }
        }
        pageList = ViewPageHelper.constructSyncViewPageList(viewInstanceList, layoutType)
        notifyMediaListChanged()
    }

    /**
     * Unlike the one-argument overload, this neither rebuilds pageList nor touches shareInstance.
     * It deletes the instance from every existing page in place, and the flag rides on the next
     * published page.
     */
    override fun removeMedia(viewInstance: ViewInstance, interceptDataModeChange: Boolean) {
        userStreamMap.remove(viewInstance.userId)
        viewInstanceList.remove(viewInstance)
        for (viewPage in pageList) {
            viewPage.mediaList.remove(viewInstance)
        }
        this.interceptDataModeChange = interceptDataModeChange
        notifyMediaListChanged()
    }

    /**
     * Only share instances change the page list. A video instance only records its stream in
     * userStreamMap.
     */
    override fun addMedia(viewInstance: ViewInstance) {
        if (viewInstance.isVideo) {
            userStreamMap.put(viewInstance.userId, viewInstance.groupId)
        }
        // The share always goes to the front. An existing share at index 0 is replaced rather than
        // pushed down, so at most one share leads the list.
        if (viewInstance.isShare) {
            if (viewInstanceList.isEmpty()) {
                viewInstanceList.add(0, viewInstance)
            } else if (viewInstanceList[0].isShare) {
                viewInstanceList[0] = viewInstance
            } else {
                viewInstanceList.add(0, viewInstance)
            }
            pageList = ViewPageHelper.constructSyncViewPageList(viewInstanceList, layoutType)
            // Reset so that the page holding the share is the one published.
            currentPage = 0
            if (!pageList.isEmpty()) {
                notifyMediaListChanged()
            }
            // Assigned after the notification, so a getViewPage call made during that notification
            // still sees the previous shareInstance.
            shareInstance = viewInstance
        }
    }

    /**
     * Counts the last published page, which may include placeholder entries; getRealMediaCount
     * counts the whole instance list.
     */
    override fun getMediaCount(): Int {
        return currentViewPage.mediaList.size
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    /**
     * Builds a summary page independent of pageList: the share (if any) first, then video
     * instances in list order, up to six entries in total. For example, a share plus eight videos
     * yields the share followed by the first five videos.
     */
    override fun getViewPage(): ViewPage {
        var viewInstance: ViewInstance
        val mediaList = mutableListOf<ViewInstance>()
        var count = 0
        val limit: Int
        if (shareInstance != null) {
            viewInstance = ViewInstance.copy(shareInstance!!)
            mediaList.add(viewInstance)
            count += 1
            limit = 5
        } else {
            limit = 6
        }
        for (item in viewInstanceList) {
            if (item.isVideo) {
                viewInstance = ViewInstance.copy(item)
                mediaList.add(viewInstance)
                count += 1
                if (count >= limit) {
                    break
                }
            }
        }
        val viewPage = ViewPage()
        viewPage.mediaList = mediaList
        return viewPage
    }

    /**
     * The queue must be initialised before initStreamList enqueues its task. Sync data is
     * requested first, so sync callbacks and the stream scan are queued on the same AsyncQueue.
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        AsyncQueue.initQueue()
        this.instanceInitializer = instanceInitializer
        syncService.initSyncData()
        initStreamList()
    }

    override fun hideVideo(viewInstance: ViewInstance?) {

    }

    /**
     * Handles only layout 6. The first pass clears the speaking flag of every slot whose user is
     * absent from this event. The second pass either marks a known speaker's slot as speaking
     * (restamping the time only on the idle-to-speaking transition) or hands a new speaker the
     * longest-idle slot and replaces the first-page entry at that index.
     */
    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
        if (!initComplete) {
            return
        }
        if (layoutType == 6) {
            // mark speakers that are no longer present as not speaking
            speakingTimeList.forEach {
                var find = false
                viewInstances.forEach { instance ->
                    if (it.userId == instance.userId) {
                        find = true
                    }
                }
                if (!find) {
                    it.speaking = false
                }
            }
            // Set when a first-page entry is actually replaced, so a single notification covers
            // the whole event.
            var update = false
            viewInstances.forEach {
                var instance = it
                var find = false
                for (value in speakingTimeList) {
                    if (value.userId == it.userId) {
                        if (!value.speaking) {
                            value.speaking = true
                            value.speakTime = System.currentTimeMillis()
                        }
                        find = true
                    }
                }
                if (!find) {
                    // Example: slots with times 100 (idle), 50 (idle) and 200 (speaking) give
                    // index 1, the idle slot that started speaking earliest. A result of -1 means
                    // every slot is speaking, so the newcomer is ignored.
                    val index = findNotSpeakInstance()
                    if (index >= 0) {
                        // The index can only reach the list size when findNotSpeakInstance remaps
                        // 0 to 1 and there is a single slot. Slot 0 then records the speaker,
                        // while page position 1 is the one replaced.
                        if (index >= speakingTimeList.size) {
                            speakingTimeList[0].let { first ->
                                first.speakTime = System.currentTimeMillis()
                                first.speaking = true
                                first.userId = instance.userId
                            }
                        } else {
                            speakingTimeList[index].let { target ->
                                target.speakTime = System.currentTimeMillis()
                                target.speaking = true
                                target.userId = instance.userId
                            }
                        }
                        // If the speaker has a known video stream, a fresh video instance is built
                        // from it. Otherwise the incoming instance is kept with type set to 7.
                        if (userStreamMap.containsKey(instance.userId)) {
                            instance = ViewInstance.newVideoInstance(instance.user, userStreamMap[instance.userId]!!)
                        } else {
                            instance.type = 7
                        }
                        instanceInitializer?.updateVipIndex(instance)
                        // Only positions inside the first page are replaced. Beyond that, the slot
                        // records the speaker but nothing is published.
                        if (index < pageList[0].mediaList.size) {
                            pageList[0].mediaList[index] = instance
                            update = true
                        }
                    }
                }
            }
            if (update) {
                notifyMediaListChanged()
            }
        }
    }

    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            currentPage++
            notifyMediaListChanged()
        }
    }

    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            currentPage--
            notifyMediaListChanged()
        }
    }

    /**
     * Layout 6 never pages forward. Other layouts page while a later page exists.
     */
    override fun canLoadNextPage(): Boolean {
        if (layoutType == 6) {
            return false
        }
        if (currentPage < pageList.size - 1) {
            return true
        }
        return false
    }

    override fun canLoadPrevPage(): Boolean {
        if (currentPage > 0) {
            return true
        }
        return false
    }

    /**
     * Ignores both arguments and only forces the next notification to publish even if the page is
     * unchanged.
     */
    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        LogUtil.i(TAG, "change media position")
        forceRefresh = true
    }

    override fun addViewInstanceManual(viewInstance: ViewInstance) {

    }

    override fun afterInit() {
        instanceInitializer?.initListener?.onInitComplete()
    }

    override fun afterCheckCustomLayout() {
        forceRefresh = true
    }

    override fun getRealMediaCount() = viewInstanceList.size

    /**
     * Reports false whatever shareInstance holds.
     */
    override fun containShareInstance() = false

    /**
     * Ignores its parameters. Clearing initComplete drops voice events until the queued stream
     * rescan finishes.
     */
    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        initComplete = false
        initStreamList()
    }

    /**
     * Maps layoutType and the entry count to a layout code and per-instance view modes. It mutates
     * the instances, may append placeholder entries, and stores the code on the page. An empty
     * page returns 0 and leaves page.layout unchanged.
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        val mediaList = viewPage.mediaList
        val count = mediaList.size
        var layout = 0
        if (count == 0) {
            return layout
        }
        // Layout 1: one entry gives 1; two entries give 7 when either is a share, otherwise 2;
        // three or four give 4; five or six give 10. Any other count leaves the code at 0 and the
        // view modes untouched.
        when (layoutType) {
            1 -> {
                when (count) {
                    1 -> {
                        layout = 1
                        mediaList[0].setViewMode(1)
                    }
                    2 -> {
                        mediaList[0].let { instance1 ->
                            mediaList[1].let { instance2 ->
                                if (instance1.isShare || instance2.isShare) {
                                    layout = 7
                                    mediaList[0].setViewMode(1)
                                    mediaList[1].setViewMode(5)
                                } else {
                                    layout = 2
                                    mediaList.forEach {
                                        it.setViewMode(2)
                                    }
                                }
                            }
                        }
                    }
                    3, 4 -> {
                        layout = 4
                        mediaList.forEach {
                            it.setViewMode(2)
                        }
                    }
                    5, 6 -> {
                        layout = 10
                        mediaList.forEach {
                            it.setViewMode(2)
                        }
                    }
                }
            }
            2, 3, 4, 5, 7, 9 -> {
                // For live-audience voice chat, the first page shows one large entry (mode 4) with
                // the rest small (mode 3), using codes 20, 21 and 22 for two, three and four or
                // more entries. Later pages use grid 10, padded to six entries.
                if (ConfigService.isLiveAudienceVoiceChat()) {
                    if (currentPage == 0) {
                        if (count == 1) {
                            layout = 1
                            mediaList[0].setViewMode(1)
                        } else {
                            layout = when (count) {
                                2 -> 20
                                3 -> 21
                                else -> 22
                            }
                            mediaList.forEach {
                                it.setViewMode(3)
                            }
                            mediaList[0].setViewMode(4)
                        }
                    } else {
                        layout = 10
                        mediaList.forEach {
                            it.setViewMode(2)
                        }
                        // Padding example: four entries on a later page append placeholders built
                        // with indexes 0 and 1.
                        if (mediaList.size < 6) {
                            val size = 6 - count
                            for (i in 0 until size) {
                                mediaList.add(ViewPageHelper.getHolderViewInstance(i))
                            }
                        }
                    }
                } else {
                    layout = calculateOneLargeNSmall(mediaList)
                }
            }
            // Layout 6 codes: 1 for a single entry, 14 for two non-share entries, 7 when a
            // document is involved, 15 for any other pair with a share, 13 for three entries and
            // 12 for four or more.
            6 -> {
                when {
                    count == 1 -> {
                        layout = 1
                        mediaList[0].setViewMode(1)
                    }
                    count == 2 -> {
                        mediaList[0].let { instance1 ->
                            mediaList[1].let { instance2 ->
                                if (!instance1.isShare && !instance2.isShare) {
                                    layout = 14
                                    mediaList.forEach {
                                        it.setViewMode(2)
                                    }
                                } else if (instance1.isDocument || instance2.isDocument) {
                                    layout = 7
                                    mediaList[0].setViewMode(1)
                                    mediaList[1].setViewMode(5)
                                } else {
                                    layout = 15
                                    mediaList[0].setViewMode(4)
                                    mediaList[1].setViewMode(3)
                                }
                            }
                        }
                    }
                    count == 3 -> {
                        layout = 13
                        mediaList.forEach {
                            it.setViewMode(2)
                        }
                    }
                    else -> {
                        layout = 12
                        mediaList.forEach {
                            it.setViewMode(2)
                        }
                    }
                }
            }
            else -> {
                layout = calculateOneLargeNSmall(mediaList)
            }
        }
        // The page keeps its code, so the handler receives the layout together with the view
        // modes.
        viewPage.layout = layout
        return layout
    }

    /**
     * Assigns view modes for a one-large-plus-small layout and returns the layout type.
     */
    private fun calculateOneLargeNSmall(mediaList: MutableList<ViewInstance>): Int {
        // The caller guarantees a non-empty list. A leading share gives code 7 (share in mode 1,
        // second entry in mode 5, any further entries keep their mode) or 1 when alone. Without a
        // share, later pages use grid 10 padded to six, and the first page uses 1 for a single
        // entry or 9 with the first entry large.
        val count = mediaList.size
        var layout = 0
        if (mediaList[0].isShare) {
            when {
                count > 2 -> {
                    layout = 7
                    mediaList[0].setViewMode(1)
                    mediaList[1].setViewMode(5)
                }
                count == 2 -> {
                    layout = 7
                    mediaList[0].setViewMode(1)
                    mediaList[1].setViewMode(5)
                }
                else -> {
                    layout = 1
                    mediaList[0].setViewMode(1)
                }
            }
        } else {
            if (currentPage != 0) {
                layout = 10
                mediaList.forEach {
                    it.setViewMode(2)
                }
                if (mediaList.size < 6) {
                    val size = 6 - count
                    for (i in 0 until size) {
                        mediaList.add(ViewPageHelper.getHolderViewInstance(i))
                    }
                }
            } else {
                if (count == 1) {
                    layout = 1
                    mediaList[0].setViewMode(1)
                } else {
                    layout = 9
                    mediaList.forEach {
                        it.setViewMode(3)
                    }
                    mediaList[0].setViewMode(4)
                }
            }
        }
        return layout
    }

    /**
     * Releases the initializer and the queue, then unregisters from SyncService so no further sync
     * callbacks reach this instance.
     */
    override fun release() {
        LogUtil.i(TAG, "release()")
        instanceInitializer?.release()
        AsyncQueue.release()
        syncService.removeSyncCallback(this)
    }

    override fun switchView() {

    }

    /**
     * Runs on the queue. checkCustomLayout runs before layoutType is overwritten, so the
     * comparison sees the old layout. A model with an empty list updates layout and page but keeps
     * the existing instances and publishes nothing.
     */
    override fun onSyncShareChanged(syncModel: SyncModel) {
        AsyncQueue.addAsyncTask {
            if (layoutType == 0 || layoutType != syncModel.layout || customLayoutId != syncModel.customLayoutId) {
                customLayoutId = syncModel.customLayoutId
                checkCustomLayout(syncModel)
            }
            layoutType = syncModel.layout
            currentPage = 0
            if (syncModel.list.isNotEmpty()) {
                // The list is rebuilt entirely from the model, and shareInstance is reset so that
                // only shares present in this model remain.
                viewInstanceList.clear()
                shareInstance = null

                var annotationIndex = -1
                syncModel.list.forEachIndexed { index, streamInfo ->
                    var instance: ViewInstance
                    // Each stream type selects a factory: -1 overall, 9 document, 1 camera
                    // variants, 2 desktop or RTMP, 3 whiteboard. Entries of any other type are
                    // skipped.
                    when (streamInfo.type) {
                        -1 -> {
                            if (streamInfo.user != null) {
                                instance = ViewInstance.newOverAllViewInstance(streamInfo.user)
                                viewInstanceList.add(instance)
                            }
                        }
                        // Document and whiteboard entries are added even without a user, but they
                        // become shareInstance only when a user is present.
                        9 -> {
                            instance = ViewInstance.newDocumentViewInstance(streamInfo.user, streamInfo.id)
                            viewInstanceList.add(instance)
                            streamInfo.user?.let {
                                shareInstance = ViewInstance.newDocumentViewInstance(it, streamInfo.id)
                            }
                        }
                        1 -> {
                            if (streamInfo.user != null && streamInfo.id > 0) {
                                // Immersive and annotated videos also become the share. An
                                // annotated video from the local user is skipped entirely.
                                if (streamInfo.immersiveVideo == true) {
                                    instance = ViewInstance.newImmerseViewInstance(streamInfo.user, streamInfo.id)
                                    viewInstanceList.add(instance)
                                    shareInstance = ViewInstance.copy(instance)
                                } else if (streamInfo.isVideoAnnotation == true) {
                                    if (streamInfo.user?.isMySelf == false) {
                                        instance = ViewInstance.newARVideoInstance(streamInfo.user, streamInfo.id)
                                        viewInstanceList.add(instance)
                                        shareInstance = ViewInstance.copy(instance)
                                        // Remembered so the annotated video can be moved to the
                                        // front once the whole list is built.
                                        annotationIndex = viewInstanceList.size - 1
                                    }
                                } else {
                                    instance = ViewInstance.newVideoInstance(streamInfo.user, streamInfo.id)
                                    viewInstanceList.add(instance)
                                }
                            }
                        }
                        2 -> {
                            if (streamInfo.user != null && streamInfo.id > 0) {
                                streamInfo.user?.let {
                                    if (streamInfo.isDesktopRtmp == true) {
                                        instance = ViewInstance.newRtmpInstance(streamInfo.user, streamInfo.id)
                                        if (shareInstance == null || shareInstance != instance) {
                                            viewInstanceList.add(instance)
                                            shareInstance = ViewInstance.newRtmpInstance(it, streamInfo.id)
                                        }
                                    } else if (!it.isMySelf) {
                                        instance = ViewInstance.newDesktopViewInstance(streamInfo.user, streamInfo.id)
                                        if (shareInstance == null || shareInstance != instance) {
                                            viewInstanceList.add(instance)
                                            shareInstance = ViewInstance.newDesktopViewInstance(it, streamInfo.id)
                                        }
                                    }
                                }
                            }
                        }
                        3 -> {
                            instance = ViewInstance.newWhiteBoardViewInstance(streamInfo.user, streamInfo.id)
                            viewInstanceList.add(instance)
                            streamInfo.user?.let {
                                shareInstance = ViewInstance.newWhiteBoardViewInstance(it, streamInfo.id)
                            }
                        }
                    }
                }
                // Speaker slots are seeded before the annotated video is moved, so they follow the
                // list order before the move.
                initSpeakingInfo()
                // An annotated video already at index 0 needs no move.
                if (annotationIndex > 0) {
                    val instance = viewInstanceList.removeAt(annotationIndex)
                    viewInstanceList.add(0, instance)
                }
                pageList = ViewPageHelper.constructSyncViewPageList(viewInstanceList, layoutType)
                if (!pageList.isEmpty()) {
                    notifyMediaListChanged()
                }
            }
        }
    }

    /**
     * Legacy model: the share comes from the desktop and whiteboard services rather than the
     * model, and desktop takes precedence. Unlike the newer handler, the list is cleared even when
     * the model's list is empty, but pages are rebuilt and published only if that list and the
     * result are non-empty.
     */
    override fun onSyncShareChanged(oldSyncModel: OldSyncModel) {
        AsyncQueue.addAsyncTask {
            layoutType = oldSyncModel.layout
            viewInstanceList.clear()
            shareInstance = null
            val desktopStream = desktopService.desktopStream
            if (desktopStream != null && desktopStream.streamId.toLong() > 0) {
                val user = userService.findUser(desktopStream.sourceId.toLong())
                if (!user.isMySelf) {
                    viewInstanceList.add(ViewInstance.newDesktopViewInstance(user, desktopStream.streamId.toLong()))
                    shareInstance = ViewInstance.newDesktopViewInstance(user, desktopStream.streamId.toLong())
                }
            } else {
                val whiteboardStream = whiteboardService.whiteboardStream
                if (whiteboardStream != null && whiteboardStream.streamId.toLong() > 0) {
                    val user = userService.findUser(whiteboardStream.sourceId.toLong())
                    viewInstanceList.add(ViewInstance.newWhiteBoardViewInstance(user, whiteboardStream.streamId.toLong()))
                    shareInstance = ViewInstance.newWhiteBoardViewInstance(user, whiteboardStream.streamId.toLong())
                }
            }
            val list = oldSyncModel.list
            if (!list.isEmpty()) {
                list.forEach {
                    if (it.type == "video") {
                        val user = it.user
                        val streamId = it.id
                        if (user != null && streamId > 0) {
                            val instance = ViewInstance.newVideoInstance(user, streamId)
                            viewInstanceList.add(instance)
                        }
                    }
                }
                if (!viewInstanceList.isEmpty()) {
                    initSpeakingInfo()
                    pageList = ViewPageHelper.constructSyncViewPageList(viewInstanceList, layoutType)
                    if (!pageList.isEmpty()) {
                        notifyMediaListChanged()
                    }
                }
            }
        }
    }

    override fun changeLayoutType(target: ViewInstance?) {

    }

    /**
     * Ignores the user and republishes the current page unconditionally via forceRefresh.
     */
    override fun updateViewConfig(user: GNetUser) {
        LogUtil.i(TAG, "update view config")
        forceRefresh = true
        notifyMediaListChanged()
    }

    override fun notifyConferenceVips(vips: List<Long>) {

    }

    /**
     * Queued task. The initializer sets up its page, then the video stream of every stream whose
     * source user it knows is recorded. initComplete and the completion callback follow even when
     * no initializer is set.
     */
    private fun initStreamList() {
        AsyncQueue.addAsyncTask {
            instanceInitializer?.let { instanceInit ->
                instanceInit.initPage()
                instanceInit.streams?.forEach {
                    if (it != null) {
                        if (instanceInit.getUser(it.sourceId) != null) {
                            if (it.streamType == QSStreamType.video) {
                                userStreamMap[it.sourceId] = it.streamId
                            }
                        }
                    }
                }
            }
            initComplete = true
            afterInit()
        }
    }

    /**
     * Only for layout 6. The return inside the inline forEachIndexed exits the whole function, so
     * at most the first four instances get a slot, all starting idle.
     */
    private fun initSpeakingInfo() {
        if (layoutType == 6) {
            speakingTimeList.clear()
            viewInstanceList.forEachIndexed { index, viewInstance ->
                if (index == 4) {
                    return
                }
                speakingTimeList.add(SpeakingInfo(viewInstance.userId, System.currentTimeMillis(), false))
            }
        }
    }

    /**
     * Returns the index of the idle slot with the smallest speakTime, or -1 if every slot is
     * speaking. A result of 0 becomes 1 while a share is present, keeping the share's position.
     */
    private fun findNotSpeakInstance(): Int {
        var time = 0L
        var index = -1
        speakingTimeList.forEachIndexed { i, speakInfo ->
            if (!speakInfo.speaking) {
                if (time == 0L || time > speakInfo.speakTime) {
                    time = speakInfo.speakTime
                    index = i
                }
            }
        }
        if (shareInstance != null && index == 0) {
            return 1
        }
        return index
    }

    /**
     * Does nothing while pageList is empty. The page is rebuilt as a new ViewPage with a new list,
     * so placeholders appended by updateLayoutType never enter pageList.
     */
    private fun notifyMediaListChanged() {
        if (pageList.isEmpty()) {
            return
        }
        val targetPage: ViewPage
        // Clamp example: with three pages and currentPage 5, page index 2 is published.
        if (currentPage >= pageList.size) {
            targetPage = pageList[pageList.size - 1]
        } else {
            targetPage = pageList[currentPage]
        }
        val viewPage = ViewPage()
        viewPage.mediaList = ArrayList()
        targetPage.mediaList.forEach {
            viewPage.mediaList.add(ViewInstance.copy(it))
        }
        updateLayoutType(viewPage)
        // publish when forced, when the page content changed, or when the page is empty
        if (forceRefresh || currentViewPage != viewPage || viewPage.mediaList.isEmpty()) {
            // Custom configuration is applied before the page is stored and sent. The summary from
            // getViewPage is also sent, with code 5, when the handler asks for it.
            checkCustomConfig(viewPage)
            forceRefresh = false
            currentViewPage = viewPage
            currentViewPage.setInterceptDataModeChange(interceptDataModeChange)
            interceptDataModeChange = false
            handler?.onMediaListChanged(currentViewPage)
            if (handler?.needNotifyViewInstanceListChanged() == true) {
                handler?.onViewInstanceListChanged(5, getViewPage())
            }
        }

    }


}

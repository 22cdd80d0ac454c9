/*
 * Keeps the tiles of a four-slot meeting grid in panorama mode. The first page is driven by
 * speech: its slots go to whoever starts speaking, or, while something is shared, it holds the
 * share plus one companion. Later pages are fixed windows over all participants sorted by
 * ViewInstanceComparator. Most state changes are queued on AsyncQueue and edit viewInstanceList,
 * firstPageList, speakingTimeList and the startIndex/endIndex window. They then end in
 * notifyMediaListChanged, which copies the visible tiles into a ViewPage, chooses its layout,
 * hands it to the MediaListUpdateHandler and forwards it through SyncService. initList or refresh
 * must complete a build before addVoiceInspire does anything.
 */
package com.cydelix.meeting.pool.overall

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.comparator.ViewInstanceComparator
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.QSStreamType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 全景模式视图池：首页按说话人替换显示，其余按每页四个分页
 */
class OverallViewPoolMode2 : IPoolMode {

    /**
     * Set at the end of every list build and cleared by refresh. While it is false,
     * addVoiceInspire and refresh return without doing anything.
     */
    private var initComplete: Boolean = false
    /**
     * The window is [startIndex, endIndex) over viewInstanceList and is shown on pages after the
     * first. subList needs 0 <= startIndex <= endIndex <= size.
     */
    var startIndex: Int = 0
    var endIndex: Int = 0
    /**
     * This class only ever sets it to 0 or 1, so it works as a flag. 0 means the speech-driven
     * first page is shown, and anything above means the window page.
     */
    var currentPageIndex: Int = 0
    /**
     * Holds all participants, reordered with ViewInstanceComparator after every build, manual add
     * and position change. Window pages are slices of it.
     */
    val viewInstanceList: CopyOnWriteArrayList<ViewInstance> = CopyOnWriteArrayList()
    /**
     * Without a share this holds up to maxCount tiles. With a share it holds the share at index 0
     * plus at most one companion.
     */
    val firstPageList: CopyOnWriteArrayList<ViewInstance> = CopyOnWriteArrayList()
    /**
     * The slice of viewInstanceList for the current window page, rebuilt whenever startIndex or
     * endIndex moves.
     */
    val currentShowingList: CopyOnWriteArrayList<ViewInstance> = CopyOnWriteArrayList()
    /**
     * Holds speaker-tracking entries for the first page. addVoiceInspire overwrites firstPageList
     * at the index findNotSpeakInstance picks from this list, so slot positions here and there are
     * meant to line up.
     */
    val speakingTimeList: MutableList<SpeakingInfo> = mutableListOf()
    /**
     * The last priority sequence handed out. A build sets it to the list size, and every manual
     * add pre-increments it, so a joiner gets a higher sequence than everyone before.
     */
    var sequence: Int = 0
    private var handler: MediaListUpdateHandler? = null
    /**
     * Holds the current desktop, RTMP, whiteboard or document share. While it is non-null, the
     * first page takes the two-tile share form.
     */
    var shareInstance: ViewInstance? = null
    val maxCount: Int = 4
    /**
     * The page last handed to the handler. notifyMediaListChanged compares against it to skip
     * unchanged pages, and switchView flips its isReverse.
     */
    private var currentViewPage: ViewPage = ViewPage.createEmptyPage()
    /**
     * Maps userId to video stream id for users with a live video stream. It is used to turn voice
     * tiles back into video ones on join or speech.
     */
    val userStreamMap: LinkedHashMap<Long, Long> = linkedMapOf()
    /**
     * The layout code last chosen by updateLayoutType, read by switchView.
     */
    private var currentLayout: Int = 1
    private var conferenceVips: MutableList<Long> = mutableListOf()

    /**
     * Stores the initializer and re-initialises AsyncQueue before queuing the first build;
     * screenOrientation is not used here.
     */
    override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
        this.instanceInitializer = instanceInitializer
        AsyncQueue.initQueue()
        initMediaList()
    }

    /**
     * Marks that viewInstanceList changed since the handler's last summary; notifyMediaListChanged
     * clears it.
     */
    var viewInstanceListChanged = false

    /**
     * Supplies users, streams and VIP ranks. It is replaced by refresh and released by release.
     */
    var instanceInitializer: ViewInstanceInitializer? = null

    /**
     * Queues a full rebuild: one instance per user from the initializer, sorted. On the first run
     * it fills the first page with the top four. Later runs keep existing first-page members,
     * realign the window page, apply any share and notify.
     */
    private fun initMediaList() {
        AsyncQueue.addAsyncTask {
            instanceInitializer?.initPage()
            val allUserList = instanceInitializer?.userList
            val videoShowingUserMap = linkedMapOf<Long, Long>()
            var share: ViewInstance? = null
            instanceInitializer?.let {
                val mediaList = it.streams
                if (mediaList != null) {
                    // Streams whose sourceId has no user are skipped. Among share-type streams,
                    // the last one that yields an instance wins. Desktop counts only from other
                    // users, and desktop_rtmp only from the local user.
                    for (qsMediaInfo in mediaList) {
                        if (qsMediaInfo != null) {
                            val id = qsMediaInfo.sourceId
                            val user = it.getUser(id)
                            if (user != null) {
                                val type = qsMediaInfo.streamType
                                when (type) {
                                    QSStreamType.video -> {
                                        videoShowingUserMap[qsMediaInfo.sourceId] =
                                            qsMediaInfo.streamId.toLong()
                                    }
                                    QSStreamType.desktop -> {
                                        if (!user.isMySelf) {
                                            share =
                                                ViewInstance.newDesktopViewInstance(
                                                    user,
                                                    qsMediaInfo.streamId.toLong()
                                                )
                                        }
                                    }
                                    QSStreamType.desktop_rtmp -> {
                                        if (user.isMySelf) {
                                            share =
                                                ViewInstance.newRtmpInstance(
                                                    user,
                                                    qsMediaInfo.streamId.toLong()
                                                )
                                        }
                                    }
                                    QSStreamType.whiteboard -> {
                                        // A null whiteboard instance keeps whatever share was
                                        // found before it.
                                        share =
                                            ViewInstanceInitializer.newWhiteBoardViewInstance(
                                                user,
                                                qsMediaInfo.streamId.toLong()
                                            ) ?: share
                                    }
                                    QSStreamType.document -> {
                                        val documentShareInstance =
                                            ViewInstance.newDocumentViewInstance(
                                                user,
                                                qsMediaInfo.streamId.toLong()
                                            )
                                        if (documentShareInstance != null) {
                                            share = documentShareInstance
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Replaced as a whole so stream ids of users who no longer stream do not linger.
            userStreamMap.clear()
            userStreamMap.putAll(videoShowingUserMap)

            val orderList: MutableList<ViewInstance> = mutableListOf()
            allUserList?.let {
                // Each user's index in the initializer's list becomes their priority sequence.
                // Users without a video stream become voice tiles (type 7) with a recomputed
                // score.
                for ((index, user) in allUserList.withIndex()) {
                    if (videoShowingUserMap.containsKey(user.userId)) {
                        val viewInstancePriority = ViewInstancePriority()
                        viewInstancePriority.sequence = index
                        val viewInstance =
                            ViewInstance.newVideoInstance(user, videoShowingUserMap[user.userId]!!, viewInstancePriority)
                        instanceInitializer?.updateVipIndex(viewInstance)
                        orderList.add(viewInstance)
                    } else {
                        val viewInstance = ViewInstance.newVoiceViewInstance(user)
                        viewInstance.priority.sequence = index
                        viewInstance.type = 7
                        viewInstance.updateScore()
                        instanceInitializer?.updateVipIndex(viewInstance)
                        orderList.add(viewInstance)
                    }
                }
            }
            // 排序，第一页显示前四个
            orderList.sortWith(ViewInstanceComparator())
            // Counts every participant, voice-only ones included, not just those with video.
            val hasVideoSize = orderList.size
            val firstPageNewList: MutableList<Int> = mutableListOf()

            // 第一次进入，只显示前四个
            if (firstPageList.isEmpty()) {
                endIndex = if (orderList.size > maxCount) maxCount else orderList.size
                // Only the first maxCount sorted instances get a slot and an idle entry stamped
                // now. return@forEach skips the rest but does not leave the loop.
                orderList.withIndex().forEach { (index, it) ->
                    if (index == maxCount) {
                        return@forEach
                    }
                    firstPageList.add(it)
                    speakingTimeList.add(
                        SpeakingInfo(
                            it.userId,
                            System.currentTimeMillis(),
                            false
                        )
                    )
                }
            } else {

                // 刷新
                // 原来旧的数据仍然保留，已经显示的用新的数据替换
                for (viewInstanceOld in firstPageList) {
                    // Records, in old first-page order, the new sorted index of each old member
                    // still present; members who left drop out. Example: old page A,B,C,X with new
                    // order B,D,A,C,E gives indices 2,0,3.
                    for ((index, viewInstance) in orderList.withIndex()) {
                        if (viewInstanceOld.userId == viewInstance.userId) {
                            firstPageNewList.add(index)
                            break
                        }
                    }
                }
                // 首页不足四个且总数不少于四个时补足
                while (firstPageNewList.size < maxCount && hasVideoSize >= maxCount) {
                    // Picks the smallest sorted index not yet taken. In the example that is 1 (D),
                    // so the page becomes A,B,C,D. This runs only with at least maxCount
                    // participants, so a free index always exists.
                    var index = 0
                    while (index < hasVideoSize) {
                        if (firstPageNewList.contains(index)) {
                            index++
                            continue
                        } else {
                            break
                        }
                    }
                    if (index < hasVideoSize) {
                        firstPageNewList.add(index)
                    }
                }
                // The snapshot is taken before clearing so each kept user retains their speaking
                // state and time, while new users get a fresh idle entry. With a share, the
                // entries are left untouched.
                val oldSpeakingList = speakingTimeList.toList()
                firstPageList.clear()
                if (share == null) {
                    speakingTimeList.clear()
                }
                firstPageNewList.forEach {
                    firstPageList.add(orderList[it])
                    if (share == null) {
                        val slotUserId = orderList[it].userId
                        speakingTimeList.add(
                            oldSpeakingList.firstOrNull { info -> info.userId == slotUserId }
                                ?: SpeakingInfo(slotUserId, System.currentTimeMillis(), false)
                        )
                    }
                }

                // Realigns the window page after reordering so the person who was first on it
                // stays at its start. It is clamped so the window never runs past the list end.
                var targetIndex = startIndex
                if (currentShowingList.isEmpty()) {
                    // 当前第一页
                } else {
                    val first = currentShowingList[0]
                    // 找到当前展示页第一个人的新位置

                    first?.let {
                        // The old start is past the new end, so this falls back to the last full
                        // window; for example, 6 participants give start 2 and end 6.
                        if (targetIndex >= hasVideoSize) {
                            targetIndex = hasVideoSize - maxCount
                            if (targetIndex < 0) {
                                targetIndex = 0
                            }
                            val temp = targetIndex + maxCount
                            startIndex = targetIndex
                            endIndex = if (temp > hasVideoSize) hasVideoSize else temp
                        } else {
                            val currentFirst = orderList[targetIndex]
                            // 需要往前找
                            if (ViewInstanceComparator.compareInstance(first, currentFirst) < 0) {
                                // Steps back while the old first sorts before
                                // orderList[targetIndex], stopping on the first entry not after
                                // it, which becomes the new start.
                                while (targetIndex >= 0 && ViewInstanceComparator.compareInstance(
                                        first, orderList[targetIndex]
                                    ) < 0
                                ) {
                                    targetIndex--
                                }
                                if (targetIndex < 0) {
                                    targetIndex = 0
                                }
                                val temp = targetIndex + maxCount
                                startIndex = targetIndex
                                endIndex = if (temp > hasVideoSize) hasVideoSize else temp
                            } else { // 需要往后找
                                // Steps forward past every entry that sorts before the old first
                                // person, stopping at the first one that does not.
                                while (targetIndex < hasVideoSize && ViewInstanceComparator.compareInstance(
                                        first, orderList[targetIndex]
                                    ) > 0
                                ) {
                                    targetIndex++
                                }
                                val temp = targetIndex + maxCount
                                startIndex = targetIndex
                                endIndex = if (temp > hasVideoSize) hasVideoSize else temp
                            }
                        }
                    }
                }
            }

            // 总数小于等于4，现在在第一页
            if (hasVideoSize <= maxCount) {
                currentPageIndex = 0
            }
            shareInstance = share
            // With a share, the first page is rebuilt as the share plus the top sorted
            // participant, regardless of what was kept above.
            share?.let {
                val volunteer = orderList[0]
                firstPageList.clear()
                firstPageList.add(it)
                firstPageList.add(volunteer)
            }
            // viewInstanceList is only replaced here, so the window logic above compares the old
            // showing list against the new order.
            viewInstanceList.clear()
            viewInstanceList.addAll(orderList)
            if (currentPageIndex > 0) {
                updateShowingList()
            }
            viewInstanceListChanged = true
            // If other tasks are queued, viewInstanceListChanged stays set and a later
            // notifyMediaListChanged sends the summary.
            if (AsyncQueue.isEmpty()) {
                notifyMediaListChanged()
            } else {
                LogUtil.i(TAG, "has task running, do notify later")
            }
            initComplete = true
            sequence = viewInstanceList.size
            afterInit()
        }
    }

    /**
     * Returns the index of the idle entry with the oldest speakTime, or -1 when every entry is
     * speaking or the list is empty. A time of 0 doubles as "nothing found yet". Example: entries
     * (speaking,100), (idle,50), (idle,80) give 1.
     */
    private fun findNotSpeakInstance(): Int {
        var index = -1
        var time = 0L
        for ((i, info) in speakingTimeList.withIndex()) {
            if (!info.speaking && (time == 0L || time > info.speakTime)) {
                time = info.speakTime
                index = i
            }
        }

        // 有分享时首位是分享，不替换
        if (shareInstance != null && index == 0) {
            // With a one-entry list this 1 equals the list size; addVoiceInspire handles that
            // out-of-range index as its companion case.
            index = 1
        }

        return index
    }

    /**
     * Sends the handler a summary from getViewPage when viewInstanceList changed or force is set.
     * Then, if force is set or the visible list differs from currentViewPage in size or members,
     * it builds a page of copies, sets its layout, stores it and sends it to the handler and over
     * sync. Because the tiles are copies, the viewMode edits do not touch the live instances.
     */
    internal fun notifyMediaListChanged(force: Boolean = false) {
        if (handler != null) {
            if ((viewInstanceListChanged || force) && handler!!.needNotifyViewInstanceListChanged()) {
                handler!!.onViewInstanceListChanged(3, getViewPage())
            }
            // Cleared even when the handler declines the summary, so a declined change is not sent
            // later.
            viewInstanceListChanged = false
        }
        // 第一页
        if (currentPageIndex == 0) {
            // 和当前list不一致才刷新
            if (force || currentViewPage.mediaList.size != firstPageList.size || !currentViewPage.mediaList.containsAll(
                    firstPageList
                )
            ) {
                val page = ViewPage.createEmptyPage()
                val targetList = mutableListOf<ViewInstance>()
                firstPageList.forEach {
                    targetList.add(ViewInstance.copy(it))
                }
                page.mediaList = targetList
                updateLayoutType(page)
                page.capacity = maxCount
                page.layout = currentLayout
                // The reverse flag is carried over so a switchView toggle survives first-page
                // rebuilds; window pages below do not copy it.
                page.isReverse = currentViewPage.isReverse
                handler?.onMediaListChanged(page)

                // 更新当前显示list
                currentViewPage = page
                // On a share page of share plus companion, speaker tracking shrinks to the
                // companion's entry, so only that slot can be handed to a new speaker.
                if (page.containsShare() && currentViewPage.mediaList.size == 2) {
                    // 填充讲话人
                    val targetInstance = currentViewPage.mediaList[1]
                    val targetUserId = targetInstance.userId
                    var targetUserIndex = -1
                    // If the user appears more than once, the last matching index is kept.
                    for ((index, info) in speakingTimeList.withIndex()) {
                        if (targetUserId == info.userId) {
                            targetUserIndex = index
                        }
                    }

                    // An entry found for the companion is kept with its state and time. Without
                    // an entry, a fresh non-speaking one is added.
                    if (targetUserIndex >= 0) {
                        val speakingInfo = speakingTimeList[targetUserIndex]
                        speakingTimeList.clear()
                        speakingTimeList.add(speakingInfo)
                    } else {
                        speakingTimeList.clear()
                        speakingTimeList.add(
                            SpeakingInfo(
                                targetUserId,
                                System.currentTimeMillis(),
                                false
                            )
                        )
                    }

                }
                LogUtil.i(TAG, "current page: $page")

                // 通知给接收端
                sendSyncMessage()
            }
            // 其他页
        } else {
            // 更新显示列表
            if (force || currentViewPage.mediaList.size != currentShowingList.size || !currentViewPage.mediaList.containsAll(
                    currentShowingList
                )
            ) {
                val page = ViewPage.createEmptyPage()
                val targetList = mutableListOf<ViewInstance>()
                currentShowingList.forEach {
                    targetList.add(ViewInstance.copy(it))
                }
                page.mediaList = targetList
                updateLayoutType(page)
                page.capacity = maxCount
                page.layout = currentLayout
                handler?.onMediaListChanged(page)

                // 更新当前显示list
                currentViewPage = page
                // 通知给接收端
                sendSyncMessage()
            }
        }
    }

    /**
     * Moves the window back to the first maxCount entries; for example, size 3 gives [0,3).
     */
    internal fun resetIndex() {
        startIndex = 0
        endIndex = if (viewInstanceList.size <= maxCount) viewInstanceList.size else maxCount
    }

    /**
     * Clamps only endIndex, so startIndex must not exceed the clamped end or subList throws.
     */
    internal fun updateShowingList() {
        currentShowingList.clear()
        if (endIndex > viewInstanceList.size) {
            endIndex = viewInstanceList.size
        }
        currentShowingList.addAll(viewInstanceList.subList(startIndex, endIndex))
    }

    /**
     * Puts the new user object into the first non-share instance of that user in each of the three
     * lists and recomputes its role index. The lists may hold separate copies for the same user,
     * which is why there are three passes. Callers re-sort or notify afterwards.
     */
    internal fun updateViewInstance(user: GNetUser) {
        for (viewInstance in firstPageList) {
            if (!viewInstance.isShare && viewInstance.userId == user.userId) {
                viewInstance.user = user
                viewInstance.userId = user.userId
                viewInstance.updateRoleIndex()
                break
            }
        }

        for (viewInstance in viewInstanceList) {
            if (!viewInstance.isShare && viewInstance.userId == user.userId) {
                viewInstance.user = user
                viewInstance.userId = user.userId
                viewInstance.updateRoleIndex()
                break
            }
        }

        for (viewInstance in currentShowingList) {
            if (!viewInstance.isShare && viewInstance.userId == user.userId) {
                viewInstance.user = user
                viewInstance.userId = user.userId
                viewInstance.updateRoleIndex()
                break
            }
        }
    }

    /**
     * Signals the initializer's listener once a build task has finished.
     */
    override fun afterInit() {
        instanceInitializer?.initListener?.onInitComplete()
    }

    /**
     * Queues insertion of a joining participant. On a window page, it either re-slices or shifts
     * the window so the shown people stay put. Without a share, the joiner gets a free first-page
     * slot if there is one. The joiner then gets a new sequence, the list is re-sorted, and if a
     * stream for them is already known, addMedia switches their tile to video.
     */
    override fun addViewInstanceManual(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "add user, $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "add user, ${viewInstance.userId}")
            var needUpdateShowingList = false

            instanceInitializer?.updateVipIndex((viewInstance))
            // Type 7 is the value this class uses for tiles without video, as removeMedia also
            // sets when a video stream ends.
            viewInstance.type = 7
            // 当前展示第二页及后面
            if (currentPageIndex > 0) {
                // The joiner is compared with the first person shown; this indexing needs
                // startIndex inside the list.
                val inMaxPos = viewInstanceList[startIndex]
                val compareResult = ViewInstanceComparator.compareInstance(viewInstance, inMaxPos)
                // 只要比展示的人大就要加到后面
                if (compareResult >= 0) {
                    LogUtil.i(TAG, "needUpdateShowingList")
                    needUpdateShowingList = true
                } else {
                    // 显示的变化了，向后移动一位，这样当前显示的没有变化
                    startIndex++
                    endIndex++
                }
            }
            // With a share the first page stays at two tiles, so joiners are not added to it.
            if (shareInstance == null && firstPageList.size < maxCount) {
                firstPageList.add(viewInstance)
                speakingTimeList.add(
                    SpeakingInfo(
                        viewInstance.userId,
                        System.currentTimeMillis(),
                        false
                    )
                )
            }

            // 新加入的用户 sequence 递增
            viewInstance.priority.sequence = ++sequence
            viewInstance.updateScore()

            val newList: MutableList<ViewInstance> = mutableListOf()
            newList.addAll(viewInstanceList)
            newList.add(viewInstance)

            newList.sortWith(ViewInstanceComparator())
            viewInstanceList.clear()
            viewInstanceList.addAll(newList)

            // 需要更新当前显示的四个位置
            if (needUpdateShowingList) {
                LogUtil.i(
                    TAG,
                    "add instance, update index, startIndex: $startIndex, endIndex: $endIndex, size: ${viewInstanceList.size}"
                )
                // Grows the window to the list end when it is short and fewer than maxCount
                // entries remain after it; for example, start 4, end 6, size 7 gives end 7.
                if (endIndex - startIndex < maxCount && viewInstanceList.size - endIndex < maxCount) {
                    endIndex = viewInstanceList.size
                }
                updateShowingList()
            }

            // The video instance reuses this joiner's priority. addMedia then switches the
            // matching tiles to type 1 with the stream id.
            if (userStreamMap.containsKey(viewInstance.userId)) {
                val videoViewInstance = ViewInstance.newVideoInstance(
                    viewInstance.user,
                    userStreamMap[viewInstance.userId]!!,
                    viewInstance.priority
                )
                addMedia(videoViewInstance)
            }

            notifyMediaListChanged()
        }
    }

    /**
     * Refreshes both users' data and re-sorts all participants. It then re-slices the window page
     * or sorts the first page in place. The notify is forced because only the order may have
     * changed.
     */
    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        AsyncQueue.addAsyncTask {
            viewInstance1?.let {
                updateViewInstance(it.user)
            }
            viewInstance2?.let {
                updateViewInstance(it.user)
            }

            // 重新排序，更新分页
            val newList: MutableList<ViewInstance> = mutableListOf()
            newList.addAll(viewInstanceList)
            newList.sortWith(ViewInstanceComparator())
            viewInstanceList.clear()
            viewInstanceList.addAll(newList)

            if (currentPageIndex > 0) {
                currentShowingList.clear()
                if (endIndex > viewInstanceList.size) {
                    endIndex = viewInstanceList.size
                }
                currentShowingList.addAll(viewInstanceList.subList(startIndex, endIndex))
            } else {
                firstPageList.sortWith(ViewInstanceComparator())
            }
            notifyMediaListChanged(true)
        }
    }

    override fun acceptViewInstanceManual(): Boolean {
        return true
    }

    /**
     * Takes the current speakers; it is ignored until a build has completed and the first page has
     * entries. Entries for people not speaking now are marked idle. Tracked speakers are marked
     * speaking, with speakTime set only when they start. Each untracked speaker takes over the
     * longest-idle slot, with that entry re-pointed to them and the tile replaced.
     */
    override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
        if (!initComplete || firstPageList.isEmpty()) {
            return
        }
        AsyncQueue.addAsyncTask(1) {
            // 不在本次说话列表中的，标记为未说话
            for (speakingInfo in speakingTimeList) {
                var find = false
                for (viewInstance in viewInstances) {
                    if (speakingInfo.userId == viewInstance.userId) {
                        find = true
                    }
                }
                if (!find) {
                    speakingInfo.speaking = false
                }
            }

            for (viewInstance in viewInstances) {
                // 是否是要说话的人，是的话无需替换
                var findInList = false
                for (speakingInfo in speakingTimeList) {
                    if (speakingInfo.userId == viewInstance.userId) {
                        if (!speakingInfo.speaking) {
                            speakingInfo.speaking = true
                            speakingInfo.speakTime = System.currentTimeMillis()
                        }
                        findInList = true
                    }
                }
                // 不是原来的已讲话人
                if (!findInList) {
                    // 查找最久未说话的位置
                    val index = findNotSpeakInstance()
                    // -1 means every slot is speaking, so this speaker gets no tile.
                    if (index >= 0) {
                        var realViewInstance = viewInstance
                        // 越界时替换第一个
                        if (index >= speakingTimeList.size) {
                            val lastSpeaker = speakingTimeList[0]
                            lastSpeaker.speakTime = System.currentTimeMillis()
                            lastSpeaker.speaking = true
                            lastSpeaker.userId = viewInstance.userId
                        } else {
                            val notSpeaker = speakingTimeList[index]
                            notSpeaker.speakTime = System.currentTimeMillis()
                            notSpeaker.speaking = true
                            notSpeaker.userId = viewInstance.userId
                        }

                        // Users with a known stream get a new video instance; others keep the
                        // incoming instance as a voice tile.
                        if (userStreamMap.containsKey(realViewInstance.userId)) {
                            realViewInstance = ViewInstance.newVideoInstance(
                                realViewInstance.user, userStreamMap[realViewInstance.userId]!!
                            )
                        } else {
                            viewInstance.type = 7
                        }

                        instanceInitializer?.updateVipIndex((realViewInstance))
                        // During a share, index 0 is never chosen, so the share tile stays and
                        // only the companion slot at 1 changes.
                        if (index < firstPageList.size) {
                            // 设置到列表里
                            firstPageList[index] = realViewInstance
                        }

                    }
                }
            }

            // 如果是第一页则通知刷新
            if (currentPageIndex == 0) {
                notifyMediaListChanged()
            }
        }
    }

    /**
     * Queues a stream arrival. A video stream records its id and turns the user's non-share tile
     * in firstPageList and viewInstanceList into video (type 1). A share resets to the first page
     * and puts the share at slot 0, either replacing an older share or building share plus
     * companion. Other kinds only renotify.
     */
    override fun addMedia(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "add media: $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "do add media, ${viewInstance.groupId}")
            if (viewInstance.isVideo) {
                userStreamMap[viewInstance.userId] = viewInstance.groupId
                for (instance in firstPageList) {
                    if (instance.userId == viewInstance.userId && !instance.isShare) {
                        instance.type = 1
                        instance.groupId = viewInstance.groupId
                        instance.user = viewInstance.user
                        break
                    }
                }

                for (instance in viewInstanceList) {
                    if (instance.userId == viewInstance.userId && !instance.isShare) {
                        instance.type = 1
                        instance.groupId = viewInstance.groupId
                        instance.user = viewInstance.user
                        break
                    }
                }
            } else if (viewInstance.isShare) {
                val shareBean = shareInstance

                // 已有相同分享实例，不重复添加
                if (shareBean != null && shareBean.groupId == viewInstance.groupId) {
                    LogUtil.i(TAG, "has same share instance, return")
                    return@addAsyncTask
                }

                currentPageIndex = 0
                resetIndex()
                // 分享人不同，把旧的第一页实例替换
                if (shareBean != null && shareBean.groupId != viewInstance.groupId) {
                    LogUtil.i(TAG, "just replace old share instance")
                    firstPageList[0] = viewInstance
                } else {
                    // 找一个人和分享一起显示
                    var targetUser = -1L
                    // The companion is the first entry still marked speaking, copied from
                    // firstPageList; if that user is not on the first page, there is no companion.
                    // With no speaker, the top sorted participant is used and gets a fresh idle
                    // entry, which needs a non-empty list.
                    var targetInstance: SpeakingInfo? = null
                    for (info in speakingTimeList) {
                        if (info.speaking) {
                            targetUser = info.userId
                            targetInstance = info
                            break
                        }
                    }
                    speakingTimeList.clear()
                    targetInstance?.let {
                        speakingTimeList.add(it)
                    }
                    var lastInstance: ViewInstance? = null
                    // 没有正在讲话的人时用列表第一个
                    if (targetUser >= 0) {
                        for (instance in firstPageList) {
                            if (instance.userId == targetUser) {
                                lastInstance = ViewInstance.copy(instance)
                                break
                            }
                        }
                    } else {
                        lastInstance = viewInstanceList[0]
                        speakingTimeList.add(
                            SpeakingInfo(
                                lastInstance.userId,
                                System.currentTimeMillis(),
                                false
                            )
                        )
                    }
                    // 添加分享，替换旧分页列表
                    firstPageList.clear()
                    firstPageList.add(viewInstance)
                    lastInstance?.let { firstPageList.add(it) }

                }

                // 替换新分享
                shareInstance = viewInstance
            }
            viewInstanceListChanged = true
            notifyMediaListChanged()
        }
    }

    /**
     * Queues a departure and handles three cases. A video stream turns the tiles back to voice. A
     * matching share is removed and the first page refilled to maxCount. Anything else is treated
     * as the user leaving: they are dropped from both lists, and the window and first page are
     * patched.
     */
    override fun removeMedia(viewInstance: ViewInstance) {
        LogUtil.i(TAG, "remove media: $viewInstance")
        AsyncQueue.addAsyncTask {
            LogUtil.i(TAG, "do remove media: ${viewInstance.groupId}")
            // Any non-share removal drops the stream entry, so a later join starts as voice until
            // a stream is added again.
            if (!viewInstance.isShare) {
                userStreamMap.remove(viewInstance.userId)
            }
            if (viewInstance.isVideo) {
                for (instance in firstPageList) {
                    if (instance.userId == viewInstance.userId && instance.isVideo) {
                        instance.type = 7
                        instance.user = viewInstance.user
                        break
                    }
                }
                for (instance in viewInstanceList) {
                    if (instance.userId == viewInstance.userId && instance.isVideo) {
                        instance.type = 7
                        instance.user = viewInstance.user
                        break
                    }
                }
            } else if (viewInstance.isShare) {
                // 如果不同 不操作
                if (firstPageList[0].isShare && firstPageList[0].groupId != viewInstance.groupId) {
                    LogUtil.e(TAG, "share instance is not match")
                    return@addAsyncTask
                }

                currentPageIndex = 0
                resetIndex()
                shareInstance = null

                var secondVideoViewInstance: ViewInstance? = null
                // Slot 0 is taken to be the share. The tile after it, if any, becomes the new
                // first and is skipped when refilling.
                firstPageList.removeAt(0)
                if (firstPageList.size > 0) {
                    secondVideoViewInstance = firstPageList[0]
                }
                // 补足首页
                for (instance in viewInstanceList) {
                    // Walks the sorted list and appends participants not yet present until there
                    // are maxCount tiles, each with a fresh idle entry.
                    if (firstPageList.size == maxCount) {
                        break
                    }
                    if (secondVideoViewInstance != null && secondVideoViewInstance!!.userId == instance.userId) {
                        continue
                    }
                    if (firstPageList.contains(instance)) {
                        continue
                    }
                    firstPageList.add(instance)
                    speakingTimeList.add(
                        SpeakingInfo(
                            instance.userId,
                            System.currentTimeMillis(),
                            false
                        )
                    )
                }
            } else {
                // 音频用户
                var index = -1
                // A share page has room for only two tiles, so the refill target is 2 instead of
                // maxCount.
                val fullSize = if (shareInstance == null) maxCount else 2

                viewInstance.type = 7
                for ((i, instance) in firstPageList.withIndex()) {
                    if (instance.userId == viewInstance.userId) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {
                    firstPageList.removeAt(index)
                    speakingTimeList.remove(SpeakingInfo(viewInstance.userId, 0L, false))
                }

                index = -1
                for ((i, instance) in viewInstanceList.withIndex()) {
                    if (instance.userId == viewInstance.userId) {
                        index = i
                        break
                    }
                }
                if (index >= 0) {

                    viewInstanceList.removeAt(index)
                    // 当前显示页减一
                    if (index < startIndex) {
                        startIndex--
                        endIndex--
                    } else {
                        LogUtil.i(
                            TAG,
                            "add instance, update index, startIndex: $startIndex, endIndex: $endIndex"
                        )
                        updateShowingList()
                    }
                }


                LogUtil.i(
                    TAG,
                    "first page size: ${firstPageList.size}, total size: ${viewInstanceList.size}"
                )
                // Only one tile is added per removal: a copy of the first sorted participant not
                // yet on the page, with a fresh idle entry.
                if (firstPageList.size < fullSize && viewInstanceList.size >= fullSize) {
                    LogUtil.i(TAG, "first page has empty position, add")
                    LogUtil.i(TAG, firstPageList.toString())
                    for (viewInstanceIt in viewInstanceList) {
                        LogUtil.i(TAG, "it => $viewInstanceIt")
                        if (!firstPageList.contains(viewInstanceIt)) {
                            LogUtil.i(TAG, "found instance, add $viewInstanceIt")
                            firstPageList.add(ViewInstance.copy(viewInstanceIt))
                            speakingTimeList.add(
                                SpeakingInfo(
                                    viewInstanceIt.userId,
                                    System.currentTimeMillis(),
                                    false
                                )
                            )
                            break
                        }
                    }
                }

            }
            viewInstanceListChanged = true
            notifyMediaListChanged()
        }
    }

    /**
     * Forced because only the user's attributes changed, and the size and membership check alone
     * could skip the resend.
     */
    override fun updateViewConfig(user: GNetUser) {
        AsyncQueue.addAsyncTask {
            updateViewInstance(user)
            notifyMediaListChanged(true)
        }
    }

    /**
     * Ignored before the first build completes or while a rebuild is pending. Otherwise it
     * re-inits the queue and starts a build that keeps current first-page members where it can.
     */
    override fun refresh(
        viewInstanceInitializer: ViewInstanceInitializer,
        screenOrientation: Int
    ) {
        if (!initComplete) {
            LogUtil.w(TAG, "refresh before init complete, return")
            return
        }
        initComplete = false
        instanceInitializer = viewInstanceInitializer
        AsyncQueue.initQueue()
        initMediaList()
    }

    /**
     * Stops the queue and releases the initializer; the lists stay as they are.
     */
    override fun release() {
        LogUtil.i(TAG, "release()")
        AsyncQueue.release()
        instanceInitializer?.release()
    }

    override fun containShareInstance(): Boolean {
        return false
    }

    override fun containDocumentShareInstance(): Boolean {
        return shareInstance?.isDocument == true
    }

    /**
     * Any window page can go back, at least to the speaker page.
     */
    override fun canLoadPrevPage(): Boolean {
        return currentPageIndex > 0
    }

    /**
     * Sync mode disables paging forward. On the share page, any second participant means there is
     * a next page. Otherwise the list must exceed maxCount with entries left past endIndex; for
     * example, size 9 with end 8 allows it.
     */
    override fun canLoadNextPage(): Boolean {
        if (ConfigService.isSyncMode) {
            return false
        }
        return if (currentPageIndex == 0 && shareInstance != null) {
            // 有分享实例，首页的只有两个，只看有无其他视频
            viewInstanceList.size > 1
        } else {
            viewInstanceList.size > maxCount && endIndex < viewInstanceList.size
        }
    }

    /**
     * Chooses a layout code from the tile count and sets each tile's viewMode. One tile gives
     * layout 1. Two tiles give 7 when either is a share, with the first tile getting mode 1 and
     * the second mode 5 whichever is the share, and 14 otherwise. Three tiles give 13, and zero or
     * four or more give 12.
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        val newList = viewPage.mediaList
        val listSize = newList.size
        val layout = when (listSize) {
            1 -> {
                newList[0].viewMode = 1
                1
            }
            2 -> {
                val left = newList[0]
                val right = newList[1]
                if (left.isShare || right.isShare) {
                    newList[0].viewMode = 1
                    newList[1].viewMode = 5
                    7
                } else {
                    newList.forEach { it.viewMode = 2 }
                    14
                }
            }
            3 -> {
                newList.forEach { it.viewMode = 2 }
                13
            }
            else -> {
                newList.forEach { it.viewMode = 2 }
                12
            }
        }

        currentLayout = layout
        return layout
    }

    override fun changeLayoutType(target: ViewInstance?) {
        // nothing
    }

    override fun hideVideo(viewInstance: ViewInstance?) {
        // nothing
    }

    /**
     * Flips the share page's tile order by toggling isReverse on currentViewPage and forcing a
     * resend. It does nothing with a document share, on window pages, or in other layouts.
     */
    override fun switchView() {
        if (containDocumentShareInstance()) {
            return
        }

        if (currentPageIndex == 0 && (currentLayout == 7 || currentLayout == 15)) {
            currentViewPage.isReverse = !currentViewPage.isReverse
            notifyMediaListChanged(true)
        }
    }

    /**
     * From the first window it returns to the speaker page; otherwise it steps the window back by
     * maxCount, clamps it and re-slices. If it lands on the first window and everyone there is
     * already on the first page, it recurses and so returns to the speaker page. Example: start 4,
     * end 8, size 9 gives [0,4).
     */
    override fun fetchPrevPage() {
        if (canLoadPrevPage()) {
            val listSize = viewInstanceList.size
            val prevStartIndex = startIndex
            if (prevStartIndex == 0) {
                currentPageIndex = 0
                notifyMediaListChanged()
                return
            }
            startIndex -= maxCount
            if (startIndex < 0) {
                startIndex = 0
            }
            if (startIndex == 0) {
                endIndex = if (listSize > maxCount) maxCount else listSize
            } else {
                endIndex = startIndex + maxCount
                if (endIndex > listSize) {
                    endIndex = listSize
                }
            }
            currentShowingList.clear()
            currentShowingList.addAll(viewInstanceList.subList(startIndex, endIndex))

            // 如果上一页的人已经都有了
            if (startIndex == 0 && firstPageList.containsAll(currentShowingList)) {
                LogUtil.i(TAG, "first page contains all prev page, fetch prev page")
                fetchPrevPage()
                return
            }

            notifyMediaListChanged()
        }
    }

    /**
     * From the speaker page it opens window [0, min(4,size)); later calls move both bounds by
     * maxCount and clamp end to size. A first window holding only first-page people is skipped by
     * recursion; for example, 6 users with the top four on page one go straight to [4,6).
     */
    override fun fetchNextPage() {
        if (canLoadNextPage()) {
            currentShowingList.clear()
            val listSize = viewInstanceList.size
            if (currentPageIndex == 0) {
                currentPageIndex = 1
                startIndex = 0
                endIndex = if (listSize > maxCount) maxCount else listSize
            } else {
                startIndex += maxCount
                endIndex += maxCount
                if (endIndex > listSize) {
                    endIndex = listSize
                }
            }
            currentShowingList.addAll(viewInstanceList.subList(startIndex, endIndex))

            // 如果下一页的人上一页已经都有了
            if (startIndex == 0 && firstPageList.containsAll(currentShowingList)) {
                LogUtil.i(TAG, "first page contains all next page, fetch next page")
                fetchNextPage()
                return
            }

            notifyMediaListChanged()
        }
    }

    /**
     * The number of tiles on the last page sent, whereas getRealMediaCount gives the total
     * participant count.
     */
    override fun getMediaCount(): Int {
        return currentViewPage.mediaList.size
    }

    override fun getRealMediaCount(): Int {
        return viewInstanceList.size
    }

    /**
     * Only one handler is kept; each call replaces the previous one.
     */
    override fun addUpdateHandler(handler: MediaListUpdateHandler) {
        this.handler = handler
    }

    /**
     * Builds the handler's summary: a copy of the share first if there is one, then copies of
     * video participants in sorted order. It stops at 5 entries with a share or 6 without, and
     * voice tiles are left out.
     */
    override fun getViewPage(): ViewPage {
        val list: MutableList<ViewInstance> = mutableListOf()
        var count: Int
        val maxSize: Int
        // 有分享时分享排第一个，其余为视频
        if (shareInstance != null) {
            list.add(ViewInstance.copy(shareInstance!!))
            count = 1
            maxSize = 5
        } else {
            count = 0
            maxSize = 6
        }
        for (instance in viewInstanceList) {
            if (!instance.isVideo) {
                continue
            }
            list.add(ViewInstance.copy(instance))
            if (++count >= maxSize) {
                break
            }
        }
        val page = ViewPage()
        page.mediaList = list
        return page
    }

    /**
     * Syncs the last page sent under mode 3, the same mode notifyMediaListChanged uses for its
     * summary.
     */
    override fun sendSyncMessage() {
        sendSyncMessage(3, currentViewPage)
    }

    /**
     * Looks up SyncService in ServiceManager's map and creates it on first use. If the SyncService
     * class is one of the user or stream service classes, one instance of the configured class is
     * registered under both keys of that pair. Otherwise SyncService is created through its
     * no-argument constructor, and newInstance throws if that constructor is missing or
     * inaccessible.
     */
    override fun sendSyncMessage(mode: Int, viewPage: ViewPage) {
        if (ServiceManager.serviceMap[SyncService::class.java] == null) {
            if (SyncService::class.java == UserService::class.java
                || SyncService::class.java == RoomUserService::class.java
            ) {
                LogUtil.i("ServiceManager", "user clz: ${ServiceManager.getUserServiceClz()}")
                val userService = ServiceManager.getUserServiceClz().newInstance()
                ServiceManager.serviceMap[UserService::class.java] = userService
                ServiceManager.serviceMap[RoomUserService::class.java] = userService
            } else if (SyncService::class.java == StreamService::class.java
                || SyncService::class.java == RoomStreamService::class.java
            ) {
                LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.getStreamServiceClz()}")
                val streamService = ServiceManager.getStreamServiceClz().newInstance()
                ServiceManager.serviceMap[StreamService::class.java] = streamService
                ServiceManager.serviceMap[RoomStreamService::class.java] = streamService
            } else {
                ServiceManager.serviceMap[SyncService::class.java] = SyncService::class.java.newInstance()
            }
        }
        val syncService = ServiceManager.serviceMap[SyncService::class.java] as SyncService
        syncService.sendSyncMessage(mode, viewPage)
    }

    override fun notifyConferenceVips(vips: List<Long>) {
        // Ignored when the incoming list equals the stored one.
        if (conferenceVips != vips) {
            // The values are copied into the field rather than keeping the caller's list, and the
            // stored list is what the initializer receives.
            conferenceVips.clear()
            conferenceVips.addAll(vips)
            instanceInitializer?.setVips(conferenceVips)
        }
    }

    companion object {
        private const val TAG = "OverallViewPoolMode"
    }
}

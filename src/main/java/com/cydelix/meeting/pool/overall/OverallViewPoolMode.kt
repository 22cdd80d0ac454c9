/*
 * Keeps a pool of at most four user tiles for the overall view and decides which tiles to show and
 * in which grid layout. initList and refresh read the initializer's streams into per-user video
 * instances and a single share instance. addMedias stamps speakers with a time, and
 * refreshPoolInstances fills the pool and swaps recent speakers in for the least recently active
 * members. Each change ends in notifyMediaListChanged, which builds a page and passes it to the
 * handler set by addUpdateHandler. initList must run before refresh and refreshPoolInstances can
 * find streams or users, because both read the stored initializer.
 */
package com.cydelix.meeting.pool.overall

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.QSStreamType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 开启全景视图后， 维护一个最大数量为 4 的用户缓存池。缓存池的数据来源于说话状况，即哪个用户说话了，就应该加入池中。
 * 调整用户宫格模式的逻辑也放在这个类里面。该类会在合适的时机调用 handler 通知外部更新列表
 */
class OverallViewPoolMode : IPoolMode {

    companion object {
        private const val TAG = "OverallViewPoolMode"
    }

    // 上 / 下翻页，不处理
    override fun fetchPrevPage() {
    }

    override fun fetchNextPage() {
    }

    // 是否可以向上 / 下翻页
    override fun canLoadPrevPage(): Boolean = false

    override fun canLoadNextPage(): Boolean = false

    /**
     * Has no effect in this mode: VIP lists and per-tile layout changes never reach the pool.
     */
    override fun notifyConferenceVips(vips: MutableList<Long>?) {
    }

    override fun changeLayoutType(target: ViewInstance?) {
    }

    // 根据当前的流初始化视频和共享实例，然后刷新缓存池
    override fun initList(instanceInitializer: ViewInstanceInitializer?) {
        // Kept so that refresh, refreshPoolInstances and the speaker lookups can reach streams and
        // users later; while it is null, those steps skip all stream and user work.
        this.instanceInitializer = instanceInitializer
        instanceInitializer?.run initializer@{
            // Streams whose sourceId resolves to no user are dropped. A user's later video stream
            // overwrites the earlier one, and the last share or whiteboard stream becomes the only
            // share instance.
            this.streams?.forEach { stream ->
                stream?.run {
                    val user = this@initializer.getUser(sourceId)
                    if (null != user) {
                        when (streamType) {
                            QSStreamType.video -> {
                                ViewInstance.newVideoInstance(user, streamId).apply {
                                    addVideoInstance(this)
                                }
                            }
                            QSStreamType.desktop -> {
                                // 自己的桌面流不要
                                if (!user.isMySelf) {
                                    shareInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                                }
                            }
                            QSStreamType.whiteboard -> {
                                // If the whiteboard factory returns null, any earlier share
                                // instance stays as it was.
                                ViewInstanceInitializer.newWhiteBoardViewInstance(user, streamId)?.let {
                                    shareInstance = it
                                }
                            }
                            else -> {
                                // ignore
                            }
                        }
                    }
                }
            }
            // Runs only after every stream is recorded, so users placed in the pool get their
            // video instance instead of a voice tile.
            refreshPoolInstances()
        }
    }

    /**
     * The initializer from the last initList call; refresh reads streams from it but resolves
     * users through its own argument.
     */
    private var instanceInitializer: ViewInstanceInitializer? = null

    /**
     * 改变视频订阅状态，不处理
     * @param viewInstance ViewInstance
     */
    override fun hideVideo(viewInstance: ViewInstance?) {
    }

    /**
     * 视频关闭，或者开启，或者切换角色，重新初始化数据，然后通知更新
     * @param viewInstanceInitializer ViewInstanceInitializer
     */
    override fun refresh(viewInstanceInitializer: ViewInstanceInitializer?) {

        // Only the video and stream maps are rebuilt; shareInstance and the pool are kept, and the
        // share changes only if a share stream is found below.
        videoInstanceMap.clear()
        streamUserIdMap.clear()
        instanceInitializer?.run initializer@{
            this.streams?.forEach { stream ->
                stream?.run {
                    val user = this@initializer.getUser(sourceId)
                    if (null != user) {
                        when (streamType) {
                            QSStreamType.video -> {
                                ViewInstance.newVideoInstance(user, streamId).apply {
                                    addVideoInstance(this)
                                }
                            }
                            QSStreamType.desktop -> {
                                // 自己的桌面流不要
                                if (!user.isMySelf) {
                                    shareInstance = ViewInstance.newDesktopViewInstance(user, streamId)
                                }
                            }
                            QSStreamType.whiteboard -> {
                                ViewInstanceInitializer.newWhiteBoardViewInstance(user, streamId)?.let {
                                    shareInstance = it
                                }
                            }
                            else -> {
                                //ignore
                            }
                        }
                    }
                }
            }
        }
        // 刷新当前池中的 instance, 视频开启了，将视频切过去，关闭了，将视频切成声音
        val needRemove = mutableListOf<Long>()
        // Replacing the value of an existing key is not a structural change to a LinkedHashMap, so
        // it is allowed during this loop; removals would not be, so they are collected in
        // needRemove and applied afterwards.
        poolInstanceMap.keys.forEach { key ->
            poolInstanceMap[key]?.run {
                val user = viewInstanceInitializer?.getUser(userId)
                if (null == user) {
                    // 用户已经退出
                    needRemove.add(userId)
                } else {
                    // 视频流关闭后，将视频实例换成语音实例；视频流打开后，将语音实例换成视频实例
                    if (isVideo && !videoInstanceMap.containsKey(userId)) {
                        // Putting to an existing key keeps its place in insertion order, so the
                        // tile changes type without moving on screen.
                        poolInstanceMap[userId] = ViewInstance.newVoiceViewInstance(this.user)
                    } else if (type == 5 && videoInstanceMap.containsKey(userId)) {
                        // The video instance's groupId is the stream id, the same key
                        // addVideoInstance uses in streamUserIdMap.
                        val replace = ViewInstance.newVideoInstance(this.user, videoInstanceMap[userId]!!.groupId)
                        poolInstanceMap[userId] = replace
                    }
                }
            }
        }
        needRemove.forEach { removeUserId ->
            poolInstanceMap.remove(removeUserId)
        }
        // 通知更新
        notifyMediaListChanged()
    }

    /**
     * Clears the pool, video, speaking-time and stream maps and the share; the handler,
     * initializer, lastSpeakingMap and current page are left as they are, and no notification is
     * sent.
     */
    override fun release() {
        // 视频池中的数据
        poolInstanceMap.clear()
        videoInstanceMap.clear()
        speakingTimeMap.clear()
        streamUserIdMap.clear()
        shareInstance = null
    }

    private var handler: MediaListUpdateHandler? = null
    /**
     * Upper bound on pool entries; also sets how many recent speakers refreshPoolInstances
     * considers.
     */
    private val maxCount: Int = 4
    /**
     * userId to the tile shown for that user; insertion order is the order tiles are offered for
     * display.
     */
    private val poolInstanceMap = LinkedHashMap<Long, ViewInstance>()
    /**
     * userId to that user's current video instance, used to pick video over voice when a user
     * enters the pool.
     */
    private val videoInstanceMap = LinkedHashMap<Long, ViewInstance>()
    // 记录每个用户说话时的时间点
    private val speakingTimeMap = LinkedHashMap<Long, Long>()
    /**
     * Stream id (groupId) to userId, so removeMedia can find the user from a video instance that
     * only identifies its stream.
     */
    private val streamUserIdMap = LinkedHashMap<Long, Long>()
    private var shareInstance: ViewInstance? = null
    // 记录刚说话的用户列表
    private val lastSpeakingMap = LinkedHashMap<Long, ViewInstance>()

    private var mediaCount: Int = 1
    /**
     * Last page sent; compared against to skip unchanged updates and mutated in place, and it
     * carries the isReverse flag.
     */
    private var currentPage: ViewPage? = ViewPage.createEmptyPage()
    /**
     * Layout code from the latest updateLayoutType call, which switchView reads.
     */
    private var currentLayout: Int = 1

    private fun addVideoInstance(viewInstance: ViewInstance) {
        videoInstanceMap[viewInstance.userId] = viewInstance
        streamUserIdMap[viewInstance.groupId] = viewInstance.userId
    }

    /**
     * A userId of 0 is never stamped. Remove-then-put moves the user to the end: with {A:1, B:2},
     * A speaking at 3 gives {B:2, A:3}.
     */
    private fun addSpeakingInstance(viewInstance: ViewInstance) {
        val userId = viewInstance.userId
        if (userId != 0L) {
            speakingTimeMap.remove(userId)
            // 记录说话人此时的时间
            val times = System.nanoTime()
            speakingTimeMap[userId] = times
        }
    }

    /**
     * 添加媒体实例
     * 比如桌面共享，视频用户
     * @param viewInstance ViewInstance
     */
    override fun addMedia(viewInstance: ViewInstance): ViewPage? {
        // A share is shown at once without touching the pool. A video is always recorded; it
        // replaces that user's tile in place if the user is already in the pool, refills the pool
        // if there is room, and otherwise waits until the user speaks. Always returns null.
        LogUtil.i(TAG, "add media instance: $viewInstance")
        // 将当前实例保存
        if (viewInstance.isShare) {
            shareInstance = viewInstance
            // 桌面共享时展示活跃用户
            notifyMediaListChanged()
        } else {
            // 只有 share 需要立即展示，其他实例放入缓存池后再去更新
            addVideoInstance(viewInstance)
            val userId = viewInstance.userId
            val targetInstance = poolInstanceMap[userId]
            if (null != targetInstance) {
                LogUtil.i(TAG, "user already in pool, replace it with video: $viewInstance")
                poolInstanceMap[userId] = viewInstance
                notifyMediaListChanged()
            } else if (poolInstanceMap.size < maxCount) {
                LogUtil.i(TAG, "pool is not full, just add it: $viewInstance")
                refreshPoolInstances()
            }
        }
        return null
    }

    override fun addMedias(viewInstances: MutableList<ViewInstance>?) {
        // A null or empty list returns early, so lastSpeakingMap keeps the speakers from the
        // previous call.
        if (null == viewInstances || viewInstances.isEmpty())
            return
        // 这个变量包含了所有说话用户
        LogUtil.i(TAG, "user speaking changed: ${viewInstances.toList()}")
        // 说话状态改变，重新记录正在说话的用户
        lastSpeakingMap.clear()
        // The list replaces the speaker set, and users are stamped in list order, so the last one
        // counts as the most recent.
        viewInstances.forEach { instance ->
            val userId = instance.userId
            lastSpeakingMap[userId] = instance
            addSpeakingInstance(instance)
        }
        refreshPoolInstances()
    }

    override fun addViewInstanceManual(viewInstance: ViewInstance?): ViewPage? {
        // Only refills the pool from the initializer while it has room; always returns null.
        if (poolInstanceMap.size < maxCount) {
            refreshPoolInstances()
        }
        return null
    }

    private fun forceRefresh() {
        notifyMediaListChanged(true)
    }

    private fun notifyMediaListChanged() {
        notifyMediaListChanged(false)
    }

    // 通知刷新
    private fun notifyMediaListChanged(forceRefresh: Boolean) {
        // Works on snapshots, so the selection below never changes the speaking maps.
        val fakeLastSpeakingMap = LinkedHashMap(lastSpeakingMap)
        val fakeSpeakingTimeMap = LinkedHashMap(speakingTimeMap)
        // 创建一个用来计算的 ViewInstance 列表
        val computeInstances = mutableListOf<ViewInstance>()
        // 类型为 5 的实例复制一份并改为类型 7，其余原样放入
        val processPoolMap = LinkedHashMap<Long, ViewInstance>()
        // Type 5 tiles are copied and shown as type 7, leaving the pooled instance unchanged; all
        // other tiles are passed on by reference.
        poolInstanceMap.forEach { (key, instance) ->
            if (instance.type == 5) {
                val replaceInstance = ViewInstance.copy(instance)
                replaceInstance.type = 7
                processPoolMap[key] = replaceInstance
            } else {
                processPoolMap[key] = instance
            }
        }
        // With a share, the page holds the share plus at most one user. The first current speaker
        // is used if pooled; otherwise the most recent speaker, the last key of the time map;
        // otherwise the first pool entry.
        if (null != shareInstance) {
            computeInstances.add(shareInstance!!)
            // 说话的用户
            if (fakeLastSpeakingMap.size > 0) {
                val speakingKey = fakeLastSpeakingMap.keys.toList()[0]
                val lastSpeakingInstance = processPoolMap[speakingKey]
                if (null != lastSpeakingInstance) {
                    computeInstances.add(lastSpeakingInstance)
                }
            }
            // 没有正在说话的用户，取最近说话的用户
            if (computeInstances.size == 1 && fakeSpeakingTimeMap.size > 0) {
                val speakingTimeKeys = fakeSpeakingTimeMap.keys.toList()
                val longestNoSpeakingInstance = processPoolMap[speakingTimeKeys[speakingTimeKeys.size - 1]]
                if (null != longestNoSpeakingInstance) {
                    computeInstances.add(longestNoSpeakingInstance)
                }
            }
            // 如果还是拿不到用户，那么就取池中第一个
            val poolKeys = processPoolMap.keys.toList()
            if (computeInstances.size == 1 && poolKeys.isNotEmpty()) {
                processPoolMap[poolKeys[0]]?.run {
                    computeInstances.add(this)
                }
            }
        } else {
            // 共享才去挑选用户，否则放置所有缓存池内的用户
            computeInstances.addAll(processPoolMap.values.toList())
        }
        // 缓存池内和共享内容都没有
        if (computeInstances.size == 0) {
            computeInstances.add(ViewInstance.newVoiceViewInstance(ViewInstanceInitializer.getSelf()).apply {
                type = 7
            })
        }
        // 先判断列表是否有更新，然后再更新视图
        if (!forceRefresh && null != currentPage && currentPage!!.mediaList.size == computeInstances.size && currentPage!!.mediaList.containsAll(computeInstances)) {
            // 无需更新
            return
        }
        // 更新列表数据
        mediaCount = computeInstances.size
        // updateLayoutType also writes viewMode onto the listed instances, and these can be the
        // pooled objects themselves.
        currentPage = currentPage!!.apply {
            mediaList = computeInstances
            layout = updateLayoutType(this)
        }
        // 通知外部添加对应视图
        val finalScreenList = ArrayList<ViewInstance>()
        // In this case only share and main-speaker tiles pass. The list may end up empty, and
        // updateLayoutType then gives layout 12 for zero tiles.
        if (ConfigService.isMeetingMax && !ConfigService.isSelfMaster) {
            computeInstances.forEach {
                // 只展示共享和主讲人
                if (it.isShare || it.isMainSpeaker) {
                    finalScreenList.add(it)
                }
            }
        } else {
            finalScreenList.addAll(computeInstances)
        }

        LogUtil.i(TAG, "on media changed: $finalScreenList")
        val finalPage = ViewPage()
        finalPage.mediaList = finalScreenList
        // Computed on the filtered list, so currentLayout follows what is actually shown rather
        // than the unfiltered list.
        finalPage.layout = updateLayoutType(finalPage)
        finalPage.isReverse = currentPage!!.isReverse
        // Reversal happens after viewMode is assigned, so modes stay with their instances: [share,
        // user] gives the share 4 and the user 3, then is shown as [user, share].
        if (finalPage.isReverse) {
            finalScreenList.reverse()
        }
        handler?.onMediaListChanged(finalPage)
    }

    /**
     * 根据参会者列表长度，更新宫格模式
     * @param viewPage ViewPage
     * @return Int
     */
    override fun updateLayoutType(viewPage: ViewPage): Int {
        // Maps tile count to a layout code and sets each tile's viewMode. One tile gives 1. Two
        // tiles with a share give 15, with the first tile set to 4 and the second to 3. Two plain
        // tiles give 14 and three give 13. Zero or four or more give 12. All multi-tile cases
        // other than the share pair use mode 2.
        val mediaList = viewPage.mediaList
        val resolveLayout = when (mediaList.size) {
            1 -> {
                mediaList[0].viewMode = 1
                1
            }
            2 -> when {
                mediaList[0].isShare || mediaList[1].isShare -> {
                    mediaList[0].viewMode = 4
                    mediaList[1].viewMode = 3
                    15
                }
                else -> {
                    mediaList.forEach {
                        it.viewMode = 2
                    }
                    14
                }
            }
            3 -> {
                mediaList.forEach {
                    it.viewMode = 2
                }
                13
            }
            else -> {
                mediaList.forEach {
                    it.viewMode = 2
                }
                12
            }
        }
        currentLayout = resolveLayout
        return resolveLayout
    }

    /**
     * Positions are never swapped. A new main-thread coroutine copies each instance's user object
     * onto the matching pool and video entries, then forces a refresh so the page is rebuilt even
     * if its members did not change.
     */
    override fun changeMediaPosition(viewInstance1: ViewInstance?, viewInstance2: ViewInstance?) {
        // 全景视图不管移动位置
        MainScope().launch {
            // 设置一下当前用户
            viewInstance1?.run {
                poolInstanceMap[userId]?.user = this.user
                videoInstanceMap[userId]?.user = this.user
            }
            viewInstance2?.run {
                poolInstanceMap[userId]?.user = this.user
                videoInstanceMap[userId]?.user = this.user
            }
            forceRefresh()
        }
    }

    override fun updateViewConfig(user: GNetUser) {
        // Both maps are updated so later rebuilds and video-to-voice swaps carry the new user
        // object.
        poolInstanceMap[user.userId]?.run {
            this.user = user
        }
        videoInstanceMap[user.userId]?.run {
            this.user = user
        }
        // Updates the shown page in place and refreshes it through the usual filtering, only when
        // the user is on screen, and never for a share tile.
        currentPage?.run {
            val userId: Long = user.userId
            val index = findUserViewInstanceIndex(userId, mediaList)
            if (index > -1) {
                val replace = mediaList[index]
                replace.user = user
                forceRefresh()
            }
        }
    }

    /**
     * A share is matched by equality and simply cleared. A video is traced to its user through the
     * stream id, and that user's pooled tile turns into a voice tile in the same place. A type 5
     * instance removes the user from every map. The pool is then refilled and the page rebuilt.
     */
    override fun removeMedia(viewInstance: ViewInstance): ViewPage? {
        LogUtil.i(TAG, "remove media: $viewInstance")
        // 如果是共享（正常共享和白板），就直接清除
        if (viewInstance == shareInstance) {
            shareInstance = null
        } else {
            if (viewInstance.isVideo) {
                val streamId = viewInstance.groupId
                // If the stream was never recorded, userId is null and nothing except the refill
                // below happens.
                val userId = streamUserIdMap[streamId]
                streamUserIdMap.remove(streamId)
                // 需要去除的用户可能已经在视频缓存池中失效
                val targetInstance = userId?.run {
                    videoInstanceMap.remove(this)
                }

                if (null != targetInstance && null != userId && poolInstanceMap.containsKey(userId)) {
                    val replace = ViewInstance.newVoiceViewInstance(targetInstance.user)
                    poolInstanceMap[userId] = replace
                }
            } else if (viewInstance.type == 5) {
                LogUtil.i(TAG, "user leave, remove it: $viewInstance")
                val userId = viewInstance.userId
                val removeVideo = videoInstanceMap.remove(userId)
                if (removeVideo != null) {
                    streamUserIdMap.remove(removeVideo.groupId)
                }
                lastSpeakingMap.remove(userId)
                speakingTimeMap.remove(userId)
                poolInstanceMap.remove(userId)
            }
        }
        refreshPoolInstances()
        return null
    }

    override fun getMediaCount(): Int {
        return mediaCount
    }

    /**
     * With a share, reports the pool size but at least 1: a share with three pooled users reports
     * 3, though only two tiles are shown.
     */
    override fun getRealMediaCount(): Int {
        return if (null == shareInstance) {
            getMediaCount()
        } else {
            (poolInstanceMap.size).coerceAtLeast(1)
        }
    }

    override fun addUpdateHandler(handler: MediaListUpdateHandler?) {
        this.handler = handler
    }

    override fun switchView() {
        // Flipping order only makes sense for a two-tile split; 15 is the share-plus-user layout
        // produced by updateLayoutType.
        if (currentLayout == 7 ||
            currentLayout == 15
        ) {
            currentPage?.run {
                isReverse = !isReverse
            }
            forceRefresh()
        }
    }

    /**
     * Builds the new pool in copies and commits it at the end. First it tops up free slots with
     * users from getFilledUsers, using a video instance when one exists and a voice tile
     * otherwise. Then it swaps recent speakers in for the least active members.
     */
    private fun refreshPoolInstances() {
        // 将当前池中用户替换成最新的
        val checkSpeakingTimeMap = LinkedHashMap(speakingTimeMap)
        val checkVideoMap = LinkedHashMap(videoInstanceMap)
        // 现有缓存池的 key 集合
        val checkPoolKeys = LinkedHashMap(poolInstanceMap)
        val keys = checkPoolKeys.keys.toLongArray()
        // 填充缓存池
        instanceInitializer?.run {
            // The count asks only for free slots: a pool of 3 asks for 1 user.
            getFilledUsers(keys, maxCount - checkPoolKeys.size)?.forEach { user ->
                val userId = user.userId
                val findVideo = checkVideoMap[userId]
                if (null != findVideo) {
                    checkPoolKeys[userId] = findVideo
                } else {
                    checkPoolKeys[userId] = ViewInstance.newVoiceViewInstance(user)
                }
            }
        }
        // 将最近说话且不在池中的用户放入实例池
        arrayListOf<Long>().apply {
            this.addAll(checkSpeakingTimeMap.keys)
        }.run {
            // Only the four most recent speakers are considered, oldest first: with six stamped
            // users, i runs from 2 to 5. Later, newer speakers can therefore evict earlier ones
            // only if those are now the least active entries.
            for (i in kotlin.math.max(0, this.size - maxCount) until this.size) {
                val speakingUserId = this[i]
                // 活跃用户已经在池中
                if (null != checkPoolKeys[speakingUserId]) {
                    continue
                }
                var speakingInstance: ViewInstance? = checkVideoMap[speakingUserId]
                if (null == speakingInstance) {
                    // 用户可能没有相关视频流
                    val altUser = instanceInitializer?.getUser(speakingUserId)
                    if (null == altUser) {
                        // 此人已经离开会议
                        LogUtil.e(TAG, "find invalid user, $speakingUserId already quit")
                        // 清除缓存
                        speakingTimeMap.remove(speakingUserId)
                        // A user who has left is dropped from both time maps, so it is neither
                        // tried again nor counted by findOldestPoolInstanceIndex.
                        checkSpeakingTimeMap.remove(speakingUserId)
                    } else {
                        // 新人发言，新建 instance 加入池子
                        speakingInstance = ViewInstance.newVoiceViewInstance(altUser)
                    }
                }
                if (null == speakingInstance) {
                    continue
                }
                // 找到池中最不活跃的用户
                val findIds = checkPoolKeys.keys.toMutableList()
                // Speakers only replace an existing entry; with an empty pool the index is -1 and
                // nothing is swapped in.
                val index = findOldestPoolInstanceIndex(findIds, checkSpeakingTimeMap)
                if (index > -1) {
                    // 池中找到最不活跃用户
                    LogUtil.i(TAG, "longest no speaking user is ${findIds[index]}")
                    replaceMapInstance(index, speakingInstance, checkPoolKeys)
                }
            }
        }
        // The pool is replaced in one step, then the page is rebuilt.
        poolInstanceMap.clear()
        poolInstanceMap.putAll(checkPoolKeys)
        notifyMediaListChanged()
    }

    // 查找池中最不活跃用户来替换
    private fun findOldestPoolInstanceIndex(poolUserIdList: List<Long>, speakingTimeMap: LinkedHashMap<Long, Long>): Int {
        var index = -1
        var oldUserTime = 0L
        for (i in poolUserIdList.indices) {
            val newUserId = poolUserIdList[i]
            val speakingTime = speakingTimeMap[newUserId] ?: return i
            if (index == -1 || speakingTime < oldUserTime) {
                index = i
                oldUserTime = speakingTime
            }
        }
        return index
    }

    /**
     * Rebuilds the map so the new instance takes the evicted entry's position: {A, B, C} with
     * index 1 and D becomes {A, D, C}. Callers pass a user who is not already in the map.
     */
    private fun replaceMapInstance(index: Int, replaceInstance: ViewInstance, instanceMap: LinkedHashMap<Long, ViewInstance>) {
        val newMap = LinkedHashMap<Long, ViewInstance>()
        val mapKeys = instanceMap.keys.toMutableList()
        instanceMap.forEach { instance ->
            if (instance.key != mapKeys[index]) {
                newMap[instance.key] = instance.value
            } else {
                // 在原位置替换成新的实例
                newMap[replaceInstance.userId] = replaceInstance
            }
        }
        instanceMap.clear()
        instanceMap.putAll(newMap)
    }

    /**
     * Returns the first non-share tile of that user, or -1 when the user is not shown.
     */
    private fun findUserViewInstanceIndex(userId: Long, instances: List<ViewInstance>): Int {
        instances.forEachIndexed { index, viewInstance ->
            if (viewInstance.userId == userId && !viewInstance.isShare) {
                return index
            }
        }
        return -1
    }

}

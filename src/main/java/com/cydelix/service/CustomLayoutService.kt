/*
 * Keeps the conference's custom-layout state in step with the server and tells registered
 * listeners when to redraw. Meeting config items 145 and 146, live-status changes, reconnects and
 * customized messages feed the private handlers. Those handlers update BizService and then invoke
 * the callbacks in customLayoutCallBackList. updateLayoutDetail loads a top-level layout, picks
 * its single-screen share and no-share, landscape and portrait sub-layouts, and fetches and
 * reorders their children. It then publishes them in the four volatile detail fields. The init
 * block registers the listeners and release removes them, so release must run when the service is
 * dropped.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.common.utils.GsonUtils
import com.cydelix.data.ChildDetail
import com.cydelix.data.CustomLayoutInfo
import com.cydelix.data.CustomLayoutTemplateReq
import com.cydelix.data.LayoutData
import com.cydelix.data.LayoutDetail
import com.cydelix.data.LayoutDetailReq
import com.cydelix.data.UserInfo
import com.cydelix.meeting.bizeditor.BizService
import com.cydelix.meeting.bizeditor.data.ConfLayouts
import com.cydelix.meeting.bizeditor.data.LayoutInfo
import com.cydelix.message.CustomizedMessageListener
import com.cydelix.message.CustomizedMessageManager
import com.cydelix.service.base.BaseService
import com.cydelix.service.custom.CustomLayoutApiService
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList

class CustomLayoutService : BaseService() {
    /**
     * Each of the four ids uses "0" for no sub-layout. getLayoutDetail(list) only requests ids
     * above zero, so a "0" id never appears in the result map and its detail lookup gives null.
     */
    private var noSharePortraitLayoutId: String = "0"
    private var noShareLandscapeLayoutId: String = "0"
    private var sharePortraitLayoutId: String = "0"
    private var shareLandscapeLayoutId: String = "0"

    @Volatile
    var noSharePortraitDetail: LayoutDetail? = null

    @Volatile
    var noShareLandscapeDetail: LayoutDetail? = null

    @Volatile
    var sharePortraitDetail: LayoutDetail? = null

    @Volatile
    var shareLandscapeDetail: LayoutDetail? = null

    /**
     * Stays 1 until a layout with data is loaded; both updateLayoutDetail and the public
     * getLayoutDetail overwrite it.
     */
    private var renderOrientation = 1
    private var hasCustomLayoutChange: Boolean = false
    private var currentLayoutInfo: CustomLayoutInfo? = null

    /**
     * Becomes true when the last details loaded by updateLayoutDetail contain an audio or video
     * player widget. It is combined with isSyncMediaPlay to form the pause flag.
     */
    private var isMediaLayout = false
    /**
     * The property getter for isSyncMediaPlay already has the JVM name isSyncMediaPlay(). Renaming
     * this function avoids a clash of JVM signatures.
     */
    @JvmName("isSyncMediaPlayFun") fun isSyncMediaPlay() = isSyncMediaPlay
    /**
     * handleCustomLayoutMediaInfo falls back to true when item 146 is missing or unparsable, so
     * only an explicit "pause" status makes this false.
     */
    var isSyncMediaPlay: Boolean = true
        private set

    private val meetingService: MeetingService by lazy {
        ServiceManager.getService<MeetingService>()
    }

    private val interactionService: CustomLayoutApiService by lazy {
        ServiceManager.customLayoutApiService()
    }

    private val gson: Gson by lazy {
        Gson()
    }

    /**
     * Copy-on-write lets listeners add or remove themselves during a notification. Each forEach
     * iterates a snapshot and cannot throw ConcurrentModificationException.
     */
    private val customLayoutCallBackList = CopyOnWriteArrayList<CustomLayoutServiceCallBack>()

    private val meetingCallback = object : MeetingServiceCallBack {
        override fun configDataItemChanged(key: Long, oldValue: String?, newValue: String?) {
            super.configDataItemChanged(key, oldValue, newValue)
            // 145: pushed custom layout, 146: custom layout media state
            when (key) {
                145L -> handleCustomLayoutInfo(newValue)
                146L -> handleCustomLayoutMediaInfo(newValue)
            }
        }

        override fun onLiveStatusChanged(oldStatus: Long, newStatus: Long) {
            super.onLiveStatusChanged(oldStatus, newStatus)
            // Only statuses 5 and 4 clear the local live layout id; every other transition leaves
            // it unchanged.
            if (newStatus == 5L || newStatus == 4L) {
                resetLocalLiveCustomLayout()
            }
        }

        override fun onReconnected() {
            // Re-fetches the template so BizService holds the server's current layouts once the
            // connection is back.
            LogUtil.w(TAG, "updateTemplateLayout after reconnect")
            updateTemplateLayout()
        }
    }

    /**
     * Layout and config change messages re-fetch the template, item changes are ignored, and the
     * replace message calls refreshCurrentLayout rather than refreshLayout.
     */
    private val customizedMessageListener = object : CustomizedMessageListener() {
        override fun onConfLayoutsChanged(data: String) {
            updateTemplateLayout()
        }

        override fun onLayoutConfigChanged(data: String) {
            updateTemplateLayout()
        }

        override fun onLayoutItemChanged(data: String) {

        }

        override fun onReplaceNewUpdatedUsingConfigToList(data: String) {
            customLayoutCallBackList.forEach {
                it.refreshCurrentLayout()
            }
        }
    }

    companion object {
        private const val TAG = "CustomLayout"
    }

    /**
     * The listeners are added before the current values of items 145 and 146 are read. The list of
     * callbacks is still empty here, so these first handler calls only set
     * BizService.pushedCustomLayoutId and isSyncMediaPlay.
     */
    init {
        meetingService.addMeetingCallback(meetingCallback)
        CustomizedMessageManager.addCustomizedMessageListener(customizedMessageListener)
        handleCustomLayoutInfo(meetingService.getConfigDataItem(145L))
        handleCustomLayoutMediaInfo(meetingService.getConfigDataItem(146L))
    }

    /**
     * Marks each pair of video widgets whose positions overlap. A widget already marked is skipped
     * as v1, and its inner loop stops at its first overlap. Example: A overlaps B and C overlaps
     * neither. Comparing A with B marks both and breaks, B is then skipped, and C stays false
     * after being checked against A and B.
     */
    private fun detectVideoOverlay(videoList: MutableList<ChildDetail>) {
        for (v1 in videoList) {
            for (v2 in videoList) {
                if (v1 !== v2 && !v1.position.isOverlay) {
                    val overlay = v1.position.isOverlayVideo(v2.position)
                    v1.position.isOverlay = overlay
                    if (overlay) {
                        v2.position.isOverlay = true
                        break
                    }
                }
            }
        }
    }

    /**
     * Sends one request for all positive ids and parses each returned item's JSON data into a
     * LayoutDetail. It reorders the children with sortChildDetail and keys the map by the returned
     * item id. A failed response or an error gives an empty map.
     */
    private suspend fun getLayoutDetail(layoutIdList: List<Long>): Map<Long, LayoutDetail> {
        val detailReq = LayoutDetailReq(layoutIdList.filter { it > 0L })
        val layoutMap = mutableMapOf<Long, LayoutDetail>()
        try {
            val res = interactionService.getCustomLayoutDetail(detailReq)
            if (res.isSuccess) {
                res.kData?.let {
                    it.forEach { info ->
                        var detail = gson.fromJson(info.data, LayoutDetail::class.java)
                        detail = sortChildDetail(detail)
                        layoutMap[info.id] = detail
                    }
                }
            }
        } catch (e: Throwable) {
            // Rethrowing cancellation lets the calling coroutine stop instead of carrying on with
            // an empty map.
            if (e is CancellationException) throw e
            e.printStackTrace()
            LogUtil.e(TAG, "get custom layout detail failed, ${e.message}", e)
        }
        return layoutMap
    }

    /**
     * Fetches the single top-level layout and parses its data into layoutData. A successful but
     * empty reply, or any thrown error other than cancellation, reports the id to
     * BizService.handleLayoutException and asks callbacks to refreshLayout. An unsuccessful
     * response just returns null.
     */
    private suspend fun getLayoutInfo(topLayoutId: Long): CustomLayoutInfo? {
        var layoutInfo: CustomLayoutInfo? = null
        val detailReq = LayoutDetailReq(listOf(topLayoutId))
        try {
            val res = interactionService.getCustomLayoutDetail(detailReq)
            if (res.isSuccess) {
                val infoList = res.kData
                if (!infoList.isNullOrEmpty()) {
                    layoutInfo = infoList.firstOrNull()
                    layoutInfo?.let {
                        it.layoutData = gson.fromJson(it.data, LayoutData::class.java)
                    }
                } else {
                    BizService.handleLayoutException(topLayoutId)
                    customLayoutCallBackList.forEach { callback ->
                        callback.refreshLayout()
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "get custom layout detail failed, ${e.message}", e)
            if (e !is CancellationException) {
                BizService.handleLayoutException(topLayoutId)
                customLayoutCallBackList.forEach { callback ->
                    callback.refreshLayout()
                }
            }
        }
        return layoutInfo
    }

    /**
     * Finds the default layout's position in customLayouts and returns the first regular layout
     * from that position on. The search range starts at the default layout itself. Example:
     * layouts [S, M, R1, R2] with default M at index 1 give subList(1, 4) = [M, R1, R2], so the
     * result is R1 when M is not regular. A missing or last default gives null.
     */
    private fun getNextRegularLayout(): LayoutInfo? {
        val defaultLayout = BizService.defaultLayout ?: return null
        val layouts = BizService.customLayouts ?: return null
        val index = layouts.indexOf(defaultLayout)
        if (index == -1) {
            LogUtil.i(TAG, "find index error!")
            return null
        }
        val size = BizService.customLayouts?.size ?: 0
        if (index == size - 1) {
            LogUtil.i(TAG, "this is last layout!")
            return null
        }
        val nextLayout = BizService.customLayouts?.subList(index, size)?.firstOrNull {
            it.isRegularLayout
        }
        if (nextLayout == null) {
            LogUtil.i(TAG, "next regular layout is null!")
            return null
        }
        return nextLayout
    }

    /**
     * Returns the conference's layout list from a successful response, otherwise null, logging any
     * thrown error.
     */
    private suspend fun getTemplateLayout(userId: Long, confId: String): ConfLayouts? {
        return try {
            val req = CustomLayoutTemplateReq(UserInfo(userId), confId)
            val response = interactionService.getCustomLayoutTemplate(req)
            if (response.isSuccess) {
                response.kData?.data?.confLayouts
            } else {
                null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            LogUtil.e(TAG, "get template layout failed, ${e.message}", e)
            null
        }
    }

    /**
     * A null or unparsable value counts as no pushed layout. BizService is updated and callbacks
     * refresh only when the pushed id differs from the stored one. Example: a stored 12 and a
     * value naming 12 do nothing, while a null value clears it and refreshes.
     */
    private fun handleCustomLayoutInfo(value: String?) {
        var layoutInfo: DefaultLayoutInfo? = null
        value?.let {
            layoutInfo = try {
                GsonUtils.fromJson(it, DefaultLayoutInfo::class.java)
            } catch (e: Throwable) {
                LogUtil.w("fromJson", "failed: $e")
                null
            }
        }
        if (layoutInfo?.pushedLayoutId != BizService.pushedCustomLayoutId) {
            BizService.pushedCustomLayoutId = layoutInfo?.pushedLayoutId
            customLayoutCallBackList.forEach {
                it.refreshLayout()
            }
        }
    }

    /**
     * Callbacks are notified on every call, even when the play state did not change.
     */
    private fun handleCustomLayoutMediaInfo(value: String?) {
        var layoutMediaInfo: CustomLayoutMediaInfo? = null
        value?.let {
            layoutMediaInfo = try {
                GsonUtils.fromJson(it, CustomLayoutMediaInfo::class.java)
            } catch (e: Throwable) {
                LogUtil.w("fromJson", "failed: $e")
                null
            }
        }
        isSyncMediaPlay = layoutMediaInfo?.isMediaPlay() ?: true
        notifyCustomLayoutMediaChanged()
    }

    private fun notifyCustomLayoutMediaChanged() {
        customLayoutCallBackList.forEach {
            // The flag is true only for a media layout whose state is paused. For example, a
            // layout with an audio widget and status "pause" gives true, and a layout without
            // media gives false whatever the status.
            it.onCustomLayoutMediaChanged(isMediaLayout && !isSyncMediaPlay)
        }
    }

    /**
     * Callbacks refresh only when a live layout id was actually cleared.
     */
    private fun resetLocalLiveCustomLayout() {
        if (BizService.liveCustomLayoutId != null) {
            BizService.liveCustomLayoutId = null
            customLayoutCallBackList.forEach {
                it.refreshLayout()
            }
        }
    }

    /**
     * Splits the children into VIDEO_WIDGET ones and all others and sorts the videos by sortNum,
     * putting missing numbers last. After marking overlaps it writes back the videos first, then
     * the others in their original order. The passed object is changed in place and returned.
     */
    private fun sortChildDetail(layoutDetail: LayoutDetail): LayoutDetail {
        val children = layoutDetail.children
        val videoList = mutableListOf<ChildDetail>()
        val otherList = mutableListOf<ChildDetail>()
        val newChildren = mutableListOf<ChildDetail>()

        children.forEach {
            when (it.type) {
                "VIDEO_WIDGET" -> {
                    videoList.add(it)
                }
                else -> {
                    otherList.add(it)
                }
            }
        }

        videoList.sortWith { child1, child2 ->
            val sort1 = child1.customData.sortNum ?: Int.MAX_VALUE
            val sort2 = child2.customData.sortNum ?: Int.MAX_VALUE
            // Example: sortNum 2 against a missing one gives 2 - Int.MAX_VALUE, a negative number,
            // so the numbered widget comes first. sortWith is stable, so equal numbers keep their
            // input order.
            sort1 - sort2
        }

        detectVideoOverlay(videoList)
        newChildren.addAll(videoList)
        newChildren.addAll(otherList)
        layoutDetail.children = newChildren
        return layoutDetail
    }

    private fun updateTemplateLayout() {
        // Runs on the service's own coroutine scope. A failed fetch leaves BizService's template
        // as it was; only a non-null result replaces it and sets hasCustomLayoutChange.
        launch {
            val confLayouts = getTemplateLayout(
                userId = ConfigService.self?.userId ?: 0L,
                confId = ConfigService.cmdline?.cid ?: ""
            )
            if (confLayouts != null) {
                BizService.updateTemplateLayout(confLayouts)
                hasCustomLayoutChange = true
            }
        }
    }

    /**
     * Does nothing when BizService is disabled and layoutManageType is 1. The current default must
     * be a start or middle layout. On success it sets the live layout id to the next regular
     * layout and asks callbacks to refresh.
     */
    fun switchRegularCustomLayout() {
        if (!BizService.isEnabled) {
            if (ConfigService.layoutManageType == 1) return
        }
        val defaultLayout = BizService.defaultLayout ?: return
        if (!(defaultLayout.isStartLayout || defaultLayout.isMiddleLayout)) {
            LogUtil.i(TAG, "switch regular fail, current layout is not start or middle layout")
            return
        }
        val nextLayout = getNextRegularLayout()
        if (nextLayout == null) {
            LogUtil.i(TAG, "switch regular fail, next layout is null")
            return
        }
        LogUtil.i(TAG, "switch regular success, next layout id: ${nextLayout.id}")
        BizService.liveCustomLayoutId = nextLayout.id
        customLayoutCallBackList.forEach {
            it.refreshLayout()
        }
    }

    /**
     * The warm layout is the middle layout, falling back to the start layout. When the warm layout
     * is not yet pushed, it is published through item 145 only if a middle layout exists; a
     * start-only setup returns quietly. When it is already pushed, callbacks just refresh.
     */
    fun switchWarmCustomLayout() {
        if (!BizService.isEnabled) {
            if (ConfigService.layoutManageType == 1) return
        }
        val warmLayout = BizService.middleLayout ?: BizService.startLayout ?: return
        if (BizService.pushedCustomLayoutId != warmLayout.id) {
            if (BizService.middleLayout == null) return
            LogUtil.i(TAG, "switch warm layout success, warm layout id: ${warmLayout.id}")
            val layoutInfo = DefaultLayoutInfo(warmLayout.id)
            val stringData = try {
                GsonUtils.toJson(layoutInfo)
            } catch (e: Throwable) {
                LogUtil.w("toJson", "failed: $e")
                null
            }
            // If serialization failed, null is written here, and handleCustomLayoutInfo treats
            // that as no pushed layout.
            meetingService.setConfigDataItem(145L, stringData)
            // Applying the value locally updates BizService.pushedCustomLayoutId and refreshes
            // callbacks at once. If item 145 later reports the same id, the handler sees no
            // difference and does nothing.
            handleCustomLayoutInfo(stringData)
        } else {
            LogUtil.i(TAG, "switch warm layout fail, has pushed same layout ${warmLayout.id}")
            customLayoutCallBackList.forEach {
                it.refreshLayout()
            }
        }
    }

    /**
     * When the top layout or its data is missing, only the four ids are reset and the detail
     * fields keep their old values. Otherwise the ids are reset before the render groups are
     * scanned, so kinds that no group supplies stay "0". Only single-screen groups count, any
     * orientation other than "landscape" is treated as portrait, and a later group overwrites an
     * earlier one of the same kind.
     */
    suspend fun updateLayoutDetail(topLayoutId: Long) {
        val layoutInfo = getLayoutInfo(topLayoutId)
        val layoutData = layoutInfo?.layoutData

        if (layoutInfo == null || layoutData == null) {
            shareLandscapeLayoutId = "0"
            sharePortraitLayoutId = "0"
            noShareLandscapeLayoutId = "0"
            noSharePortraitLayoutId = "0"
        } else {
            currentLayoutInfo = layoutInfo
            renderOrientation = layoutData.renderOrientation
            shareLandscapeLayoutId = "0"
            sharePortraitLayoutId = "0"
            noShareLandscapeLayoutId = "0"
            noSharePortraitLayoutId = "0"
            layoutData.renderGroups.forEach {
                if (it.orientation == "landscape") {
                    if (it.screenCount == 1) {
                        if (it.hasShare == 1) {
                            shareLandscapeLayoutId = it.layoutId ?: "0"
                        } else {
                            noShareLandscapeLayoutId = it.layoutId ?: "0"

                        }
                    }
                } else {
                    if (it.screenCount == 1) {
                        if (it.hasShare == 1) {
                            sharePortraitLayoutId = it.layoutId ?: "0"
                        } else {
                            noSharePortraitLayoutId = it.layoutId ?: "0"
                        }
                    }
                }
            }

            // Each id string must be numeric, since toLong throws NumberFormatException otherwise.
            val layoutIdList = listOf(shareLandscapeLayoutId.toLong(), sharePortraitLayoutId.toLong(),
                noShareLandscapeLayoutId.toLong(), noSharePortraitLayoutId.toLong())

            val layoutDetailList = getLayoutDetail(layoutIdList)
            // Only the first selected audio is used. One ChildDetail instance is added to every
            // fetched detail, so the details share that object.
            if (layoutData.selectedAudio.isNotEmpty()) {
                val audioItem = layoutData.selectedAudio[0]
                ChildDetail().apply {
                    type = "AUDIO_PLAYER_WIDGET"
                    widgetId = audioItem.key ?: ""
                    customData.customAudio = audioItem.url ?: ""
                }.also { audioChild ->
                    layoutDetailList.values.forEach { detail ->
                        detail.children.add(audioChild)
                    }
                }
            }

            // Reset before scanning so a layout without media clears the flag. The loop setting
            // comes from the template's audio or video decoration options and is null when no
            // template is loaded.
            isMediaLayout = false
            layoutDetailList.values.forEach { layout ->
                layout.children.forEach {
                    when (it.type) {
                        "AUDIO_PLAYER_WIDGET" -> {
                            isMediaLayout = true
                            it.customData.customIsLoop = BizService.templateLayout?.audioDecorationOptions?.isLoop
                        }
                        "VIDEO_PLAYER_WIDGET" -> {
                            isMediaLayout = true
                            it.customData.customIsLoop = BizService.templateLayout?.videoDecorationOptions?.isLoop
                        }
                    }
                }
            }

            // Sent after isMediaLayout is recomputed, so listeners get the pause flag for the new
            // layout.
            notifyCustomLayoutMediaChanged()

            // An empty map, from a failed fetch or from all ids being "0", clears all four
            // details. Otherwise each detail is looked up by its id, and ids that were not
            // returned give null.
            if (layoutDetailList.isNotEmpty()) {
                shareLandscapeDetail = layoutDetailList[shareLandscapeLayoutId.toLong()]
                sharePortraitDetail = layoutDetailList[sharePortraitLayoutId.toLong()]
                noShareLandscapeDetail = layoutDetailList[noShareLandscapeLayoutId.toLong()]
                noSharePortraitDetail = layoutDetailList[noSharePortraitLayoutId.toLong()]
            } else {
                LogUtil.i(TAG, "layoutDetailList size is not equal with layoutIdList")
                shareLandscapeDetail = null
                sharePortraitDetail = null
                noShareLandscapeDetail = null
                noSharePortraitDetail = null
            }
        }
    }

    /**
     * Collects every single-screen group id regardless of orientation or share, mapping a null id
     * to 0, which is then filtered out. Unlike updateLayoutDetail it leaves the stored ids and
     * details alone and adds no audio widget or loop flags. It still overwrites renderOrientation,
     * and returns null when the top layout has no data.
     */
    suspend fun getLayoutDetail(topLayoutId: Long): Map<Long, LayoutDetail>? {
        val layoutInfo = getLayoutInfo(topLayoutId)
        val layoutData = layoutInfo?.layoutData ?: return null
        renderOrientation = layoutData.renderOrientation
        val layoutIdList = mutableListOf<Long>()
        layoutData.renderGroups.forEach {
            if (it.orientation == "landscape") {
                if (it.screenCount == 1) {
                    layoutIdList.add(it.layoutId?.toLong() ?: 0L)
                }
            } else {
                if (it.screenCount == 1) {
                    layoutIdList.add(it.layoutId?.toLong() ?: 0L)
                }
            }
        }
        return getLayoutDetail(layoutIdList)
    }

    /**
     * Returns false when gated off or when there is no default layout. It is true only when a
     * default exists and is not regular.
     */
    fun checkSwitchCustomLayout(): Boolean {
        if (!BizService.isEnabled) {
            if (ConfigService.layoutManageType == 1) {
                return false
            }
        }
        return BizService.defaultLayout?.isRegularLayout == false
    }

    fun getLayoutRenderOrientation(): Int {
        return renderOrientation
    }

    /**
     * Example: a regular default makes checkSwitchCustomLayout false, so this is true without
     * looking for a next layout.
     */
    fun hasNextRegularCustomLayout(): Boolean {
        return !checkSwitchCustomLayout() || getNextRegularLayout() != null
    }

    /**
     * Null callbacks and callbacks already registered are ignored.
     */
    fun addCustomLayoutServiceCallback(callback: CustomLayoutServiceCallBack?) {
        if (callback != null && !customLayoutCallBackList.contains(callback)) {
            customLayoutCallBackList.add(callback)
        }
    }

    fun removeCustomLayoutServiceCallback(callback: CustomLayoutServiceCallBack?) {
        if (customLayoutCallBackList.contains(callback)) {
            customLayoutCallBackList.remove(callback)
        }
    }

    /**
     * Every method has an empty default body, so implementers override only what they need.
     */
    interface CustomLayoutServiceCallBack {
        fun refreshLayout() {
        }

        fun refreshCurrentLayout() {
        }

        /**
         * A pause value of true means the layout's media should be paused; false means it should
         * play.
         */
        fun onCustomLayoutMediaChanged(pause: Boolean) {

        }
    }

    /**
     * JSON shape of config item 145, as read and written by this service.
     */
    data class DefaultLayoutInfo(
        val pushedLayoutId: Long
    )

    /**
     * JSON shape of config item 146. Any status other than "pause" counts as playing.
     */
    data class CustomLayoutMediaInfo(
        val from: Long,
        val status: String,
    ) {
        fun isMediaPlay(): Boolean {
            return status != "pause"
        }
    }

    /**
     * Unregisters both listeners. Callbacks already in customLayoutCallBackList stay registered.
     */
    override fun release() {
        super.release()
        meetingService.removeMeetingCallback(meetingCallback)
        CustomizedMessageManager.removeCustomizedMessageListener(customizedMessageListener)
    }
}

// BizService reads in the property form
private val BizService.customLayouts get() = getCustomLayouts()
/**
 * Each read calls the BizService getter again, so values are not cached between reads.
 */
private val BizService.startLayout get() = getStartLayout()
private val BizService.middleLayout get() = getMiddleLayout()
private val BizService.templateLayout get() = getTemplateLayout()

/*
 * Relays the meeting SDK's whiteboard and meeting events to app listeners, and keeps a per-page
 * background color and shade map in sync with the whiteboard's JSON attribute. SDK events arrive
 * in whiteboardCallBack and meetingCallback, are turned into JSON by WhiteboardGraphicsHelper
 * where needed, and are sent to every registered WhiteboardServiceCallBack. handleAttribute parses
 * incoming attribute JSON and replaces backgroundDataList, while the background setters edit that
 * map locally and updateAttribute sends it back. The constructor registers both SDK callbacks and
 * release unregisters them. After OnBeforeQuit sets isQuit, most handlers and queries return early
 * or return defaults.
 */
package com.cydelix.service

import android.util.Log
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.TangSdkApp
import com.cydelix.common.utils.GsonUtils
import com.cydelix.meeting.comment.bean.CommentBackgroundColor
import com.cydelix.meeting.comment.bean.CommentBackgroundShade
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.callback.WhiteboardCallBack
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.manager.WhiteboardManager
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.base.IWhiteboardService
import com.cydelix.service.util.WhiteboardGraphicsHelper
import com.tang.meetingsdk.IAddGraphicsData
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.IRemoveGraphicsData
import com.tang.meetingsdk.PixelFormat
import com.tang.meetingsdk.VariantValue
import com.tang.meetingsdk.bean.CommentInfo
import com.tang.meetingsdk.bean.StreamInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Building an instance has a side effect, because init hooks into the SDK managers, so each
 * instance needs a matching release call.
 */
class WhiteboardService : IWhiteboardService() {
    companion object {
        private const val TAG = "WhiteboardService"
    }

    /**
     * Kotlin's lazy caches its first result, including null, so a manager that is missing when
     * init first reads it stays null for this instance, and each use is guarded with ?.
     */
    private val whiteboardManager: WhiteboardManager? by lazy {
        TangService.getInstance().whiteboardManager
    }
    private val meetingManager: MeetingManager? by lazy {
        TangService.getInstance().meetingManager
    }
    /**
     * Set only by OnBeforeQuit and never reset here, so once it is true the service stays inert
     * for the rest of its life.
     */
    private var isQuit = false
    /**
     * Set by handleAttribute on any call, even with null or unparsable input, so
     * initAttributeIfNeeded fetches at most once and only if no event delivered an attribute
     * first.
     */
    private var isAttributeInitialized = false
    /**
     * Copy-on-write, so a listener that adds or removes listeners during a forEach dispatch does
     * not break the iteration, which runs over a snapshot.
     */
    private val whiteboardServiceCallBackList = CopyOnWriteArrayList<WhiteboardServiceCallBack>()

    // 按页保存的白板背景数据，key：页码
    private val backgroundDataList = HashMap<Int, BackgroundData>()
    /**
     * After a background setter runs, this points to the same object as the current page's map
     * entry. It is copied into pages that this user adds.
     */
    private var preferredBackground = BackgroundData()

    /**
     * Handles only the whiteboardReady property and the quit notice. Other property changes are
     * ignored.
     */
    private val meetingCallback = object : MeetingCallBack() {
        override fun onPropertyChanged(propName: String?, oldPropValue: VariantValue?, newPropValue: VariantValue?, from: Long) {
            if (isQuit) {
                return
            }
            when (propName) {
                "whiteboardReady" -> {
                    val ready = CommonUtil.getVariantValue(newPropValue, true)
                    LogUtil.i(TAG, "onPropertyChanged: whiteboardReady = $ready")
                    if (ready) {
                        // Without a whiteboard stream there is no attribute to read, so a ready
                        // signal is ignored until a stream exists.
                        whiteboardManager?.whiteboardStream ?: return
                        val attribute = whiteboardManager?.comment?.GetAttribute()
                        LogUtil.i(TAG, "onPropertyChanged: attribute = $attribute")
                        handleAttribute(attribute)
                    }
                }
            }
        }

        // Only raises the flag; both SDK callbacks stay registered until release.
        override fun OnBeforeQuit() {
            isQuit = true
        }
    }
    /**
     * Every handler except OnPageRemove and the two stream logs follows the same steps: bail out
     * after quit, log, convert the SDK data where needed, then fan out to every listener.
     */
    private val whiteboardCallBack = object : WhiteboardCallBack() {
        override fun OnAddFigure(streamId: Long, addGraphicsData: IAddGraphicsData?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnAddFigure: streamId=$streamId")
            // A null payload is dropped, so listeners get no call for it.
            addGraphicsData?.let {
                val shapeInfo = WhiteboardGraphicsHelper.convertAddFigure2Json(streamId, it)
                whiteboardServiceCallBackList.forEach { callBack ->
                    callBack.onWhiteboardAddFigure(streamId, shapeInfo)
                }
            }
        }

        override fun OnClear(streamId: Long, pageIndex: Long) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnClear: streamId=$streamId, page=$pageIndex")
            val shapeInfo = WhiteboardGraphicsHelper.convertClear2Json(streamId, pageIndex)
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardClear(streamId, shapeInfo)
            }
        }

        override fun OnDelFigure(streamId: Long, removeGraphicsData: IRemoveGraphicsData?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnDelFigure: streamId=$streamId, data=$removeGraphicsData")
            removeGraphicsData?.let {
                val shapeInfo = WhiteboardGraphicsHelper.convertDelFigure2Json(streamId, it)
                whiteboardServiceCallBackList.forEach { callBack ->
                    callBack.onWhiteboardDelFigure(streamId, shapeInfo)
                }
            }
        }

        override fun OnPageAdd(status: Long, operatorId: Long, streamId: Long, pageIndex: Int, pageWidth: Int, pageHeight: Int) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnPageAdd: status=$status, streamId=$streamId, page=$pageIndex, width=$pageWidth, height=$pageHeight")
            // Only pages added by this user inherit the preferred background. Pages added by
            // others get no entry, and a getter creates a default entry for them later.
            val self = ConfigService.self
            // 如果新增页面是自己创建的，则更新此页面的背景数据
            if (self != null && operatorId == self.userId) {
                // A fresh copy is made because preferredBackground is the very object stored for
                // the page edited last; sharing it would make later edits on either page change
                // both.
                backgroundDataList[pageIndex] = BackgroundData(preferredBackground.backgroundColor, preferredBackground.backgroundShade)
                LogUtil.i(TAG, "OnPageAdd: page added by self, update page background: ${backgroundDataList[pageIndex]}")
            }
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardAddPage(status, operatorId, streamId, pageIndex, pageWidth, pageHeight)
            }
        }

        // Only logs; it neither notifies listeners nor changes backgroundDataList, and it does not
        // check isQuit.
        override fun OnPageRemove(status: Long, operatorId: Long, streamId: Long, pageIndex: Int) {
            LogUtil.i(TAG, "OnPageRemove: status=$status, streamId=$streamId, page=$pageIndex")
        }

        override fun OnResize(streamId: Long, pageID: Int, width: Int, height: Int) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnResize: streamId=$streamId, page=$pageID, width=$width, height=$height")
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardResize(streamId, pageID, width, height)
            }
        }

        override fun OnTurnToPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnTurnToPage: status=$status, streamId=$streamId, page=$pageIndex")
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardTurnToPage(status, operatorId, streamId, pageIndex)
            }
        }

        override fun OnUpdateLaserPointerExt(uGroupID: Long, uUserID: Long, pInfo: String) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnUpdateLaserPointerEx: streamId=$uGroupID, pInfo=$pInfo")
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardUpdateLaserPointerEx(uGroupID, uUserID, pInfo)
            }
        }

        override fun OnWhiteBoardInstanceAttributeUpdated(uGroupID: Long, strAttribute: String?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "onWhiteBoardInstanceAttributeUpdated: streamId=$uGroupID strAttribute=$strAttribute")
            handleAttribute(strAttribute)
        }

        // The order matters: listeners first learn about the stream, then whether it is a share or
        // a comment, and only then receive a background update from the attribute. A null pComment
        // gives associateId 0 and is treated as a share with both ids 0. GroupID is passed as the
        // first argument and ProviderID as the second, to both start callbacks.
        override fun OnWhiteboardInstanceAdded(streamId: Long, pageCount: Long, pageWidth: Long, pageHeight: Long, pComment: IComment?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnWhiteboardInstanceAdded: streamId= $streamId, pageCount= $pageCount, pageWidth= $pageWidth, " +
                    "pageHeight=$pageHeight, provider= ${pComment?.ProviderID()}, associateId= ${pComment?.AssociateID()}")
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardStreamAdded(streamId)
            }

            // 用associateId来区分是白板共享还是批注
            val associateId = pComment?.AssociateID() ?: 0L
            val commentId = pComment?.ProviderID() ?: 0L
            val commentProviderId = pComment?.GroupID() ?: 0L
            if (associateId == 0L) {
                whiteboardServiceCallBackList.forEach { callBack ->
                    callBack.onWhiteboardShareStarted(commentProviderId, commentId, pageWidth, pageHeight)
                }
            } else {
                whiteboardServiceCallBackList.forEach { callBack ->
                    callBack.onWhiteboardCommentStarted(commentProviderId, commentId)
                }
            }
            // This runs after the start notifications, so onWhiteboardBackgroundUpdated reaches
            // listeners that already know about the stream.
            val attribute = pComment?.GetAttribute()
            LogUtil.i(TAG, "OnWhiteboardInstanceAdded: attribute = $attribute")
            handleAttribute(attribute)
        }

        // Every instance removal wipes the backgrounds of all pages and then fires both
        // streamRemoved and shareStopped, with no check of associateId.
        override fun OnWhiteboardInstanceRemoved(streamId: Long) {
            if (isQuit) {
                return
            }
            // 重置白板背景状态
            backgroundDataList.clear()
            LogUtil.i(TAG, "OnWhiteboardInstanceRemoved: streamId=$streamId, and clear background data")
            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardStreamRemoved(streamId)
            }

            whiteboardServiceCallBackList.forEach { callBack ->
                callBack.onWhiteboardShareStopped(streamId)
            }
        }

        override fun OnWhiteboardStreamAdded(streamId: Long) {
            LogUtil.i(TAG, "OnWhiteboardStreamAdded: streamId=$streamId")
        }

        override fun OnWhiteboardStreamRemoved(streamId: Long) {
            LogUtil.i(TAG, "OnWhiteboardStreamRemoved: streamId=$streamId")
        }

        // The delegated call already applies pComment's attribute. The explicit strAttribute is
        // applied second, and because a type-0 attribute clears the map first, it replaces
        // whatever the first call loaded.
        override fun OnWhiteboardWithAttributeInstanceAdded(uGroupID: Long, uPageCount: Long, uPageWidth: Long, uPageHeight: Long, strAttribute: String?, pComment: IComment?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "onWhiteboardWithAttributeInstanceAdded: streamId=$uGroupID strAttribute=$strAttribute")
            OnWhiteboardInstanceAdded(uGroupID, uPageCount, uPageWidth, uPageHeight, pComment)
            handleAttribute(strAttribute)
        }
    }
    // 是否正在录制白板
    @JvmName("isWhiteboardRecordingFun") fun isWhiteboardRecording() = isWhiteboardRecording
    /**
     * Set to true only when startRecord succeeds and cleared by stopRecord; the setter is public.
     */
    var isWhiteboardRecording = false

    /**
     * Both lazy managers are resolved here, so the SDK must be available before this service is
     * constructed.
     */
    init {
        meetingManager?.addMeetingCallBackList(meetingCallback)
        whiteboardManager?.addWhiteboardCallBackList(whiteboardCallBack)
    }

    /**
     * Pulls the current attribute on demand when no callback has delivered one yet; repeated calls
     * do nothing.
     */
    override fun initAttributeIfNeeded() {
        if (isAttributeInitialized) {
            return
        }
        LogUtil.i(TAG, "initAttributeIfNeeded -> attr not initialized, get attr now")
        val attribute = whiteboardManager?.comment?.GetAttribute()
        LogUtil.i(TAG, "attribute = $attribute")
        handleAttribute(attribute)
    }

    /**
     * Null is ignored and duplicates are skipped, so each listener gets exactly one call per
     * event.
     */
    override fun addWhiteboardCallback(whiteboardServiceCallBack: WhiteboardServiceCallBack?) {
        whiteboardServiceCallBack ?: return
        if (!whiteboardServiceCallBackList.contains(whiteboardServiceCallBack)) {
            whiteboardServiceCallBackList.add(whiteboardServiceCallBack)
        }
    }

    override fun removeWhiteboardCallback(whiteboardServiceCallBack: WhiteboardServiceCallBack?) {
        if (whiteboardServiceCallBackList.contains(whiteboardServiceCallBack)) {
            whiteboardServiceCallBackList.remove(whiteboardServiceCallBack)
        }
    }

    /**
     * Refuses once there are 10 or more pages. The page size is always landscape: for a 1080x2400
     * portrait screen, addPage receives (2400, 1080).
     */
    override fun addPage(): Boolean {
        return if (getPageCount() >= 10) {
            false
        } else {
            val heightPixels = DisplayHelper.getScreenHeight(TangSdkApp.appContext)
            val widthPixels = DisplayHelper.getScreenWidth(TangSdkApp.appContext)
            whiteboardManager?.addPage(heightPixels.coerceAtLeast(widthPixels), heightPixels.coerceAtMost(widthPixels)) ?: false
        }
    }

    /**
     * Returns 0 after quit, but 1 when the manager or its count is unavailable.
     */
    override fun getPageCount(): Int {
        return if (isQuit) {
            0
        } else {
            whiteboardManager?.pageCount?.toInt() ?: 1
        }
    }

    /**
     * Returns false after quit or when there is no manager; otherwise it passes on the manager's
     * result.
     */
    override fun turnToPage(pageIndex: Int): Boolean {
        return if (isQuit) {
            false
        } else {
            whiteboardManager?.turnToPage(pageIndex) ?: false
        }
    }

    override fun deleteLaserPoint(streamId: Long) {
        getComment(streamId)?.DeleteLaserPoint()
    }

    override fun elementDeleted(streamId: Long, graphicId: Long) {
        getComment(streamId)?.RemoveGraphic(graphicId)
    }

    /**
     * Every per-stream drawing call below goes through here, so after quit they all become no-ops.
     */
    override fun getComment(streamId: Long): IComment? {
        return if (isQuit) {
            null
        } else {
            whiteboardManager?.getComment(streamId)
        }
    }

    override fun getCommentInfo(streamId: Long, pageIndex: Int): CommentInfo? {
        return whiteboardManager?.getCommentInfo(streamId, pageIndex)
    }

    /**
     * This value is the key for backgroundDataList. After quit it is 0, and getAttribute drops
     * page 0, so background edits made then are never sent.
     */
    override fun getCurrentIndex(): Int {
        return if (isQuit) {
            0
        } else {
            whiteboardManager?.currentPageIndex?.toInt() ?: 1
        }
    }

    /**
     * Falls back to 0 when no comment exists for the stream.
     */
    override fun getFigureId(streamId: Long): Long {
        return getComment(streamId)?.GetNextSerial() ?: 0
    }

    override fun getWhiteboardStream(): StreamInfo? {
        return if (isQuit) {
            null
        } else {
            whiteboardManager?.whiteboardStream
        }
    }

    /**
     * False when there is no stream, after quit, or when the stream id is not positive.
     */
    override fun hasWhiteboard(): Boolean {
        val streamId = getWhiteboardStream()?.streamId ?: 0L
        Log.i(TAG, "hasWhiteboard: $streamId")
        return streamId > 0L
    }

    /**
     * Compares the stream's sourceId with this user's own ID from TangService; it is false when
     * there is no stream.
     */
    fun isWhiteboardShareBySelf(): Boolean {
        return if (isQuit) {
            false
        } else {
            val sourceId = getWhiteboardStream()?.sourceId
            sourceId != null && sourceId == TangService.getInstance().self.ID()
        }
    }

    /**
     * Creates the entry with the default shade when the page has none, for example page 2 unset
     * leads to BackgroundData(color, NONE shade), or edits the entry in place. It then makes it
     * the preferred background. This is local only; updateAttribute publishes it. It always
     * returns true.
     */
    override fun setBackgroundColor(color: String): Boolean {
        if (backgroundDataList[getCurrentIndex()] == null) {
            backgroundDataList[getCurrentIndex()] = BackgroundData(backgroundColor = color)
        } else {
            backgroundDataList[getCurrentIndex()]?.backgroundColor = color
        }
        preferredBackground = backgroundDataList[getCurrentIndex()] ?: BackgroundData()
        return true
    }

    /**
     * Reading inserts a default entry for a missing page, so a plain read adds that page to what
     * getAttribute later sends.
     */
    override fun getBackgroundColor(): String {
        if (backgroundDataList[getCurrentIndex()] == null) {
            backgroundDataList[getCurrentIndex()] = BackgroundData()
        }
        return backgroundDataList[getCurrentIndex()]?.backgroundColor ?: ""
    }

    /**
     * Mirrors setBackgroundColor for the shade, with the default color used when the page is new.
     */
    override fun setBackgroundShade(shade: String): Boolean {
        if (backgroundDataList[getCurrentIndex()] == null) {
            backgroundDataList[getCurrentIndex()] = BackgroundData(backgroundShade = shade)
        } else {
            backgroundDataList[getCurrentIndex()]?.backgroundShade = shade
        }
        preferredBackground = backgroundDataList[getCurrentIndex()] ?: BackgroundData()
        return true
    }

    /**
     * Like getBackgroundColor, reading creates a default entry for a missing page.
     */
    override fun getBackgroundShade(): String {
        if (backgroundDataList[getCurrentIndex()] == null) {
            backgroundDataList[getCurrentIndex()] = BackgroundData()
        }
        return backgroundDataList[getCurrentIndex()]?.backgroundShade ?: ""
    }

    /**
     * Builds a type-0 attribute from the map and skips key 0. For example, {0: a, 1: b, 3: c}
     * becomes a background list for pages 1 and 3 only, in the map's iteration order.
     */
    private fun getAttribute(): WhiteboardAttribute {
        val backgroundList = backgroundDataList.toList().filter { it.first != 0 }
                .map { // key:页面 value:页面背景色和阴影
                    WhiteboardAttributeBackground(page = it.first,
                            shade = it.second.backgroundShade,
                            color = it.second.backgroundColor)
                }
        val attributeBean = WhiteboardAttributeBean(background = backgroundList)
        val attributeData = WhiteboardAttributeData(whiteboard = attributeBean)
        val attribute = WhiteboardAttribute(type = 0, data = attributeData)
        LogUtil.i(TAG, "getAttribute -> $attribute")
        return attribute
    }

    /**
     * Stream id and source id fall back to 0 when there is no stream. If serialization throws,
     * null is sent as the attribute instead of propagating the error.
     */
    override fun updateAttribute() {
        whiteboardManager?.UpdateAttribute(
                getWhiteboardStream()?.streamId ?: 0,
                getWhiteboardStream()?.sourceId ?: 0,
                try {
                    GsonUtils.toJson(getAttribute())
                } catch (t: Throwable) {
                    LogUtil.w("toJson", "failed: $t")
                    null
                }
        )
    }

    override fun updateLaserPointer(streamId: Long, x: Double, y: Double) {
        getComment(streamId)?.UpdateLaserPointer(x, y)
    }

    override fun updateShapeInfo(streamId: Long, graphicId: Long, shapeInfo: String) {
        getComment(streamId)?.UpdateShapeInfo(graphicId, shapeInfo)
    }

    /**
     * The sharing flag is raised before the call and rolled back only on failure, so it is already
     * true while startShare runs. The size uses the same landscape ordering as addPage. There is
     * no quit check.
     */
    override fun startWhiteboard(): Boolean {
        LogUtil.i(TAG, "startWhiteboard")
        val heightPixels = DisplayHelper.getScreenHeight(TangSdkApp.appContext)
        val widthPixels = DisplayHelper.getScreenWidth(TangSdkApp.appContext)
        ConfigService.sharing = true
        val result = whiteboardManager?.startShare(1L, heightPixels.coerceAtLeast(widthPixels), heightPixels.coerceAtMost(widthPixels)) ?: false
        if (!result) {
            ConfigService.sharing = false
        }
        return result
    }

    /**
     * Returns false after quit or without a stream, without calling the manager.
     */
    override fun stopWhiteboard(): Boolean {
        return if (isQuit) {
            false
        } else {
            if (hasWhiteboard()) {
                whiteboardManager?.stopShare() ?: false
            } else {
                false
            }
        }
    }

    /**
     * The caller supplies the stream and length, and the frames are sent as RGBA. There is no quit
     * check.
     */
    fun pushRecordData(streamId: Long, data: ByteArray, length: Long, width: Int, height: Int) {
        whiteboardManager?.pushRecordData(streamId, data, length, width, height, PixelFormat.pixel_rgba_8888)
    }

    /**
     * The recording flag changes only on success, so a failed start leaves its earlier value.
     */
    fun startRecord(streamId: Long): Boolean {
        return if (isQuit) {
            false
        } else {
            LogUtil.i(TAG, "startRecord $streamId")
            val result = whiteboardManager?.startRecord(streamId) ?: false
            LogUtil.i(TAG, "startRecord $streamId result:$result")
            if (result) {
                isWhiteboardRecording = true
            }
            result
        }
    }

    /**
     * The flag is cleared whatever stopRecord achieves, because its result is not read.
     */
    fun stopRecord(streamId: Long) {
        if (isQuit) {
            return
        } else {
            LogUtil.i(TAG, "stopRecord $streamId")
            whiteboardManager?.stopRecord(streamId)
            isWhiteboardRecording = false
        }
    }

    /**
     * Unlike the RGBA overload, this one targets the current whiteboard stream, or 0 when there is
     * none, and takes the length from data.size.
     */
    fun pushRecordData(data: ByteArray, width: Int, height: Int) {
        if (isQuit) {
            return
        }
        // 注意这个方法使用PixelFormat.pixel_bgra_8888
        LogUtil.i(TAG, "pushRecordData bitmap ${width} ${height} size=${data.size}")
        whiteboardManager?.pushRecordData(whiteboardManager?.whiteboardStream?.streamId ?: 0, data, data.size.toLong(), width, height, PixelFormat.pixel_bgra_8888)
    }

    /**
     * A direct pass-through with no quit check.
     */
    fun sendImage(imageURL: String, imageType: Int, resourceType: Int, width: Long, height: Long, strData: String) {
        whiteboardManager?.SendImage(imageURL, imageType, resourceType, width, height, strData)
    }

    /**
     * A direct pass-through with no quit check.
     */
    fun recordUserHead(userId: Long, type: Int, width: Long, height: Long, strData: String) {
        whiteboardManager?.recordUserHead(userId, type, width, height, strData)
    }


    /**
     * Invalid JSON is logged and ignored. An attribute of type 0 or with no type replaces the
     * whole map; other types are ignored. An entry with no page goes to page 1, a missing color or
     * shade becomes an empty string rather than the BackgroundData defaults, and a repeated page
     * keeps the last entry. For example,
     * {"type":0,"data":{"whiteboard":{"background":[{"page":2,"color":"c"}]}}} leaves {2: ("c",
     * "")}. A type-0 attribute with no data still empties the map and notifies listeners.
     */
    private fun handleAttribute(strAttribute: String?) {
        isAttributeInitialized = true
        strAttribute ?: return
        val attributeBean: WhiteboardAttribute? = try {
            GsonUtils.fromJson(strAttribute, WhiteboardAttribute::class.java)
        } catch (t: Throwable) {
            LogUtil.w("fromJson", "failed: $t")
            null
        }
        attributeBean?.let {
            if ((it.type ?: 0) == 0) { // 白板相关属性
                backgroundDataList.clear()
                attributeBean.data?.whiteboard?.background?.forEach { attrBg ->
                    val page = attrBg.page ?: 1
                    backgroundDataList[page] = BackgroundData(attrBg.color ?: "", attrBg.shade
                            ?: "")
                }
                LogUtil.i(TAG, "backgroundDataList reset: $backgroundDataList")
                whiteboardServiceCallBackList.forEach { callBack ->
                    callBack.onWhiteboardBackgroundUpdated()
                }
            }
        }
    }

    /**
     * Listeners are cleared so they receive nothing more. isQuit and the background map are left
     * as they are.
     */
    override fun release() {
        super.release()
        meetingManager?.removeMeetingCallBackList(meetingCallback)
        whiteboardManager?.removeWhiteboardCallBackList(whiteboardCallBack)
        whiteboardServiceCallBackList.clear()
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface WhiteboardServiceCallBack {
        fun onWhiteboardStreamAdded(streamId: Long) {}
        fun onWhiteboardStreamRemoved(streamId: Long) {}
        fun onWhiteboardCommentStarted(commentId: Long, operatorId: Long) {}
        fun onWhiteboardShareStarted(streamId: Long, operatorId: Long, pageWidth: Long, pageHeight: Long) {}
        fun onWhiteboardShareStopped(streamId: Long) {}
        fun onWhiteboardUpdateLaserPointerEx(streamId: Long, uUserID: Long, info: String) {}
        fun onWhiteboardAddFigure(streamId: Long, shapeInfo: String) {}
        fun onWhiteboardClear(streamId: Long, shapeInfo: String) {}
        fun onWhiteboardDelFigure(streamId: Long, shapeInfo: String) {}
        fun onWhiteboardAddPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int, pageWidth: Int, pageHeight: Int) {}
        fun onWhiteboardResize(streamId: Long, pageID: Int, width: Int, height: Int) {}
        fun onWhiteboardTurnToPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int) {}
        fun onWhiteboardShapeInfoUpdated(ulReqShapeID: Long, ulShapeID: Long, usPageID: Int, ulOperatorID: Long, strShapeInfo: String) {}
        fun onWhiteboardBackgroundUpdated() {}
        fun onWhiteboardWithAttributeInstanceAdded(streamId: Long, attribute: String) {}
    }

    data class CommentPageInfo(var currentIndex: Int, var pageCount: Int)
    /**
     * Mutable fields, because the background setters edit map entries in place. The defaults are
     * the values a page gets before any attribute or setter touches it.
     */
    data class BackgroundData(var backgroundColor: String = CommentBackgroundColor.COLOR6.color,
                              var backgroundShade: String = CommentBackgroundShade.NONE.type)

    /** 白板属性定义 */
    data class WhiteboardAttribute(var type: Int? = null, var data: WhiteboardAttributeData? = null)

    /**
     * All attribute classes give every parameter a default, so Kotlin emits a no-argument
     * constructor for Gson, and absent JSON fields stay null until handleAttribute supplies
     * fallbacks.
     */
    data class WhiteboardAttributeData(var whiteboard: WhiteboardAttributeBean? = null)

    /**
     * A null or missing list leaves the map empty after handleAttribute clears it.
     */
    data class WhiteboardAttributeBean(var background: List<WhiteboardAttributeBackground>? = null)

    /**
     * A null page is read as page 1, and a null color or shade is read as an empty string.
     */
    data class WhiteboardAttributeBackground(var page: Int? = null,
                                             var shade: String? = null,
                                             var color: String? = null)
}

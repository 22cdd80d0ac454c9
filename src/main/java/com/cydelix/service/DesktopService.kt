/*
 * Bridges the SDK desktop manager to the app: construction registers one meeting callback and one
 * desktop callback, and release() unregisters both. SDK events such as figure add, delete and
 * clear, page turns, laser pointer, comment open and close, share start and stop, and stream add
 * and remove are relayed to every registered DesktopServiceCallBack. First-frame events go to the
 * DesktopEventsObserver list. Outgoing requests for sharing, viewing and annotation edits go
 * through desktopManager or the IComment of a stream. Once OnBeforeQuit sets isQuit, most relays
 * stop and queries fall back to false, 0 or null.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.desktop.DesktopEventsObserver
import com.cydelix.sdk.bean.ShareCheckBean
import com.cydelix.sdk.callback.DesktopCallBack
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.DesktopManager
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.sdk.utils.DesktopShareUtil
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.cydelix.service.base.IDesktopService
import com.cydelix.service.util.WhiteboardGraphicsHelper
import com.tang.meetingsdk.IAddGraphicsData
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.IRemoveGraphicsData
import com.tang.meetingsdk.Rect
import com.tang.meetingsdk.Size
import com.tang.meetingsdk.bean.DesktopShareParam
import com.tang.meetingsdk.bean.StreamInfo
import java.util.concurrent.CopyOnWriteArrayList

/**
 * function:管理桌面共享
 */
class DesktopService : IDesktopService() {

    /**
     * Listener for relayed desktop events; every method has an empty default body, so an
     * implementer overrides only what it needs. Figure, clear and delete events arrive as JSON
     * strings built by WhiteboardGraphicsHelper rather than as SDK objects.
     */
    interface DesktopServiceCallBack {

        fun onAddFigure(streamId:Long, shapeInfo: String) {}

        fun onTurnToPage(status: Long,operatorId: Long, streamId: Long, pageIndex: Int) {}

        /**
         * The type argument carries the SDK's pDescription value from onDesktopShareStarted; the
         * SDK's trailing groupId is not passed on.
         */
        fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {}

        fun onDesktopShareStopped(uGroupID: Long) {}

        fun onDesktopCommentOpened(result:Long,streamId:Long,operatorId: Long,streamWidth: Long,streamHeight: Long) {}

        fun onDesktopCommentClosed(streamId:Long) {}

        fun onClear(streamId:Long,shapeInfo:String) {}

        fun onDelFigure(streamId: Long, shapeInfo: String) {}

        fun onDesktopStreamRemoved(streamId: Long){}

        fun onDesktopStreamAdded(streamId: Long){}

        /**
         * streamId receives the SDK's uGroupID unchanged; only called when the SDK supplies
         * non-null info.
         */
        fun onUpdateLaserPointerEx(streamId: Long, uUserID: Long, info: String) {}

        /**
         * SDK回调OnRobShareStatus 时触发
         */
        fun onRobShareStatus(streamId: Long) {}
    }

    /**
     * Resolved on first access, which happens in init; when TangService yields null, every method
     * below falls back to its default result instead of failing.
     */
    private val desktopManager: DesktopManager? by lazy {
        TangService.getInstance().desktopManager
    }
    private val meetingManager: MeetingManager? by lazy {
        TangService.getInstance().meetingManager
    }

    /**
     * Copy-on-write, so a listener may add or remove itself inside a dispatch loop; the running
     * loop keeps iterating the snapshot it started with.
     */
    private var desktopServiceCallBackList :CopyOnWriteArrayList<DesktopServiceCallBack> = CopyOnWriteArrayList<DesktopServiceCallBack>()

    companion object {
        const val TAG = "DesktopService"
        // This is the only share type passed by startShareScreen.
        const val DESKTOP_TYPE_DEFAULT = 1L //默认按照桌面模式
        const val DESKTOP_TYPE_RTMP = 8L //按照RTMP模式共享桌面
    }

    // desktop event observer
    private val observers = ArrayList<DesktopEventsObserver>()

    /**
     * Holds group ids whose first frame was rendered; add does not check for duplicates, and
     * remove on stream removal drops a single occurrence.
     */
    private val readyDesktopStreamList: MutableList<Long> = ArrayList()

    /**
     * Set once by OnBeforeQuit; nothing in this class sets it back to false, and release() leaves
     * it unchanged.
     */
    private var isQuit = false

    /**
     * Only the quit notice is needed from the meeting; it arrives before teardown so later desktop
     * events can be ignored.
     */
    private val meetingCallback = object : MeetingCallBack() {
        override fun OnBeforeQuit() {
            isQuit = true
        }
    }

    /**
     * Most handlers return early after quit, but OnRobShareStatus, OnDesktopShareStopFailed,
     * onDesktopShareStopped, onDesktopStreamAdded and onDesktopViewerFirstFrame do not check
     * isQuit. Empty overrides drop those events.
     */
    private val desktopCallback = object : DesktopCallBack() {
        override fun OnAddFigure(streamId: Long, addGraphicsData: IAddGraphicsData?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnAddFigure: streamId=$streamId")
            // Null figure data is dropped without notifying anyone.
            if(addGraphicsData != null) {
                // Converted once, and the same JSON string is handed to every listener.
                val json = WhiteboardGraphicsHelper.convertAddFigure2Json(streamId, addGraphicsData)
                for( callback in desktopServiceCallBackList) {
                    callback.onAddFigure(streamId, json)
                }
            }
        }

        override fun OnCanRedoChanged(streamId: Long, canRedo: Boolean) {

        }

        override fun OnCanUndoChanged(streamId: Long, canUndo: Boolean) {

        }

        override fun OnClear(streamId: Long, pageId: Long) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnClear: streamId=$streamId, page=$pageId")
            // The page id is folded into the JSON so listeners receive only streamId plus the
            // string.
            val json = WhiteboardGraphicsHelper.convertClear2Json(streamId, pageId)
            for( callback in desktopServiceCallBackList) {
                callback.onClear(streamId, json)
            }
        }

        override fun OnDelFigure(streamId: Long, removeGraphicsData: IRemoveGraphicsData?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnDelFigure: streamId=$streamId, data=$removeGraphicsData")
            if(removeGraphicsData != null) {
                // Same pattern as OnAddFigure: null removal data is skipped, otherwise one
                // conversion is shared by every listener.
                val json = WhiteboardGraphicsHelper.convertDelFigure2Json(streamId, removeGraphicsData)
                for( callback in desktopServiceCallBackList) {
                    callback.onDelFigure(streamId, json)
                }
            }
        }

        override fun OnDesktopShareRect(streamId: Long, rect: Rect?) {

        }

        override fun OnDesktopShareStopFailed(groupId: Long, operatorId: Long, result: Long) {
            LogUtil.i(TAG, "OnDesktopShareStopFailed(), $groupId, $operatorId, $result")
        }

        override fun OnDesktopViewSize(streamId: Long, size: Size?) {

        }

        override fun OnPageAdd(streamId: Long, pageId: Long, pageSortId: Long, left: Int, top: Int, count: Int) {

        }

        override fun OnPageRemove(streamId: Long, pageId: Long, pageSortId: Long, newHighPageSortId: Int) {

        }

        override fun OnResize(streamId: Long, width: Int, height: Int, screen: Int) {

        }

        // Relayed even after quit, since no isQuit check precedes the loop.
        override fun OnRobShareStatus(streamId: Long) {
            for( callback in desktopServiceCallBackList) {
                callback.onRobShareStatus(streamId)
            }
        }

        override fun OnTurnToPage(status: Long,operatorId:Long, streamId: Long, SerialNum: Int) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnTurnToPage: status=$status, streamId=$streamId, page=$SerialNum")
            for( callback in desktopServiceCallBackList) {
                callback.onTurnToPage(status,operatorId,streamId,SerialNum)
            }
        }

        override fun OnUpdateLaserPointerExt(uGroupID: Long, uUserID: Long, pInfo: String?) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "OnUpdateLaserPointerEx: streamId=$uGroupID, pInfo=$pInfo")
            // Null info is dropped because the listener method takes a non-null String.
            if (pInfo != null) {
                for( callback in desktopServiceCallBackList) {
                    callback.onUpdateLaserPointerEx(uGroupID, uUserID, pInfo)
                }
            }
        }

        override fun onControlInviteReceived(targetId: Long, operatorId: Long) {

        }

        override fun onControlInviteResponseReceived(targetId: Long, operatorId: Long, state: Int) {

        }

        override fun onControlRequestReceived(targetId: Long, status: Long) {

        }

        override fun onControlRequestResponseReceived(targetId: Long, status: Long, state: Int) {

        }

        override fun onControlStartReceived(targetId: Long, operatorId: Long, targetInfo: Long, errCode: Int) {

        }

        override fun onControlStopReceived(targetId: Long, operatorId: Long, status: Long, targetInfo: Long, errCode: Int) {

        }

        override fun onDesktopCommentClosed(streamId: Long) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "onDesktopCommentClosed: streamId=$streamId")
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopCommentClosed(streamId)
            }
        }

        override fun onDesktopCommentOpened(result:Long,streamId: Long, operatorId: Long,streamWidth: Long,streamHeight: Long) {
            if (isQuit) {
                return
            }
            LogUtil.i(TAG, "onDesktopCommentOpened: streamId=$streamId")
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopCommentOpened(result,streamId,operatorId,streamWidth,streamHeight)
            }
        }

        override fun onDesktopDeviceStatus(streamId: Long, status: Int) {

        }

        override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, pDescription: Long, groupId: Long) {
            if (isQuit) {
                return
            }
            // 开始共享后重置共享标识
            ConfigService.setSharing(false)
            // The sharing flag is cleared whatever uResult reports, so a failed start still resets
            // it; uResult is passed to listeners to judge.
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopShareStarted(uResult,uOperatorID,uGroupID,pDescription)
            }
        }

        // Not gated by isQuit, so a stop arriving during quit still reaches listeners.
        override fun onDesktopShareStopped(uGroupID: Long) {
            LogUtil.i(TAG, "onDesktopShareStopped, groupId: $uGroupID")
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopShareStopped(uGroupID)
            }

        }

        override fun onDesktopSharedObjectChanged(streamId: Long, groupId: Long, userId: Long, sharedRectObject: Long) {

        }

        override fun onDesktopStreamAdded(groupId: Long) {
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopStreamAdded(groupId)
            }
        }

        override fun onDesktopStreamRemoved(groupId: Long) {
            if (isQuit) {
                return
            }
            // Drops the id from the ready list before listeners hear of the removal.
            readyDesktopStreamList.remove(groupId)
            for( callback in desktopServiceCallBackList) {
                callback.onDesktopStreamRemoved(groupId)
            }
        }

        // No isQuit check: the id is recorded and observers are told even during quit.
        override fun onDesktopViewerFirstFrame(uGroupID: Long) {
            readyDesktopStreamList.add(uGroupID)
            for (observer in observers) {
                observer.onDesktopFirstFrameAdded(uGroupID)
            }
        }

        override fun onSendControlDataFailed(targetId: Long, targetInfo: Long, result: Int) {

        }

        override fun onSendControlInviteFailed(targetId: Long, status: Long, result: Int) {

        }

        override fun onSendControlInviteResponseFailed(targetId: Long, status: Long, result: Int) {

        }

        override fun onSendControlRequestFailed(targetId: Long, status: Long, result: Int) {

        }

        override fun onSendControlRequestResponseFailed(targetId: Long, status: Long, result: Int) {

        }

        override fun onSendControlStartFailed(targetId: Long, operatorId: Long, result: Int) {

        }

        override fun onSendControlStopFailed(targetId: Long, operatorId: Long, result: Int) {

        }
    }

    /**
     * Any instance subscribes to the SDK as soon as it is built; release() must be called to undo
     * both registrations.
     */
    init {
        meetingManager?.addMeetingCallBackList(meetingCallback)
        desktopManager?.addDesktopCallBackList(desktopCallback)
    }

    /**
     * 打开批注
     */
    override fun openComment(): Boolean =
            if (isQuit) false else desktopManager?.openComment(null) ?: false

    /**
     * 获取批注对象
     */
    override fun getIComment(streamId: Long): IComment? {
        // Each annotation edit method below reaches the SDK through this lookup, so after quit or
        // without a manager they all become no-ops.
        return if (isQuit) null else desktopManager?.getComment(streamId)
    }

    /**
     * 获取批注开关
     */
    @get:JvmName("isCommentOnValue") val isCommentOn get() = isCommentOn()
    /**
     * Queries the manager about the current desktop stream id, using 0 when the manager is
     * missing; the isCommentOn property above only delegates here so Kotlin and Java callers see
     * distinct getters.
     */
    override fun isCommentOn(): Boolean {
        return if (isQuit) false else desktopManager?.isCommentOn(desktopManager?.desktopStreamId ?: 0) ?: false
    }

    /**
     * 桌面开始共享
     */
    override fun startShareScreen(desktopParam: DesktopShareParam): Boolean {
        if (isQuit) {
            return false
        }
        // Set before startShare runs; on success it stays set until onDesktopShareStarted clears
        // it, and on a false or null-manager result it is cleared here at once.
        ConfigService.setSharing(true)
        val result = desktopManager?.startShare(DESKTOP_TYPE_DEFAULT, desktopParam) ?: false
        if (!result) {
            ConfigService.setSharing(false)
        }
        return result
    }

    /**
     * 桌面停止共享
     */
    override fun stopShare(uGroupID: Long): Boolean {
        if (isQuit) {
            return false
        }
        // Unlike stopShareMyDesktop, this does not run DesktopShareUtil.stopShare, so local share
        // state is left untouched.
        return desktopManager?.stopShare(uGroupID) ?: false
    }

    /**
     * 停止自身桌面共享，并清理共享状态
     */
    fun stopShareMyDesktop(uGroupID: Long): Boolean {
        if (isQuit) {
            return false
        }
        // The local DesktopShareUtil cleanup runs only when the manager accepts the stop request.
        val result = desktopManager?.stopShare(uGroupID) ?: false
        if (result) {
            DesktopShareUtil.stopShare()
        }
        return result
    }

    /**
     * 开始看桌面共享
     */
    override fun startView(streamId: Long, surfaceView: TangGLSurfaceView) {
        if (isQuit) {
            return
        }
        // Silently does nothing when no manager is available.
        desktopManager?.let {
            it.startDesktopView(streamId, surfaceView)
        }
    }

    override fun stopView(streamId: Long) {
        if (isQuit) {
            return
        }
        desktopManager?.stopView(streamId)
    }

    /**
     * 停止看桌面共享
     */
    override fun stopView(streamId: Long, destroyDelayFree: Long) {
        if (isQuit) {
            return
        }
        desktopManager?.stopView(streamId, destroyDelayFree)
    }

    override fun getFigureId(streamId: Long): Long {
        if (isQuit) {
            return 0
        }
        // Yields 0 after quit, without a manager, or when the stream has no comment object, so a
        // caller cannot tell those cases apart from a serial of 0.
        return getIComment(streamId)?.GetNextSerial() ?: 0
    }

    /**
     * 是否有桌面共享
     */
    override fun hasDesktop(): Boolean =
            if (isQuit) false else getDesktopStreamId() > 0

    /**
     * 获取桌面流id
     */
    override fun getDesktopStreamId(): Long =
            if (isQuit) 0 else desktopManager?.desktopStreamId ?: 0

    /**
     * 获取桌面共享流
     */
    override fun getDesktopStream(): StreamInfo? =
            if (isQuit) null else desktopManager?.desktopStream

    override fun getDesktopShareUserId(): Long {
        if (isQuit) {
            return 0
        }
        // Read once into a local so the null check and the sourceId read use the same stream
        // object.
        val desktopStream: StreamInfo? = desktopManager?.desktopStream
        if (desktopStream != null) {
            return desktopStream.sourceId.toLong()
        }
        return 0
    }

    override fun elementDeleted(streamId: Long, graphicId: Long) {
        if (isQuit) {
            return
        }
        getIComment(streamId)?.RemoveGraphic(graphicId)
    }

    override fun updateShapeInfo(streamId: Long, graphicId: Long, shapeInfo: String) {
        if (isQuit) {
            return
        }
        getIComment(streamId)?.UpdateShapeInfo(graphicId, shapeInfo)
    }

    override fun updateLaserPointer(streamId: Long, x: Double, y: Double) {
        if (isQuit) {
            return
        }
        getIComment(streamId)?.UpdateLaserPointer(x, y)
    }

    override fun deleteLaserPoint(streamId: Long) {
        if (isQuit) {
            return
        }
        getIComment(streamId)?.DeleteLaserPoint()
    }

    /**
     * Answers true for any id.
     */
    override fun isDesktopStreamReady(desktopStreamId: Long): Boolean {
        return true
    }

    /**
     * 注册桌面监听
     */
    override fun registerDesktopEvents(observer: DesktopEventsObserver) {
        // No duplicate check: an observer registered twice is notified twice per first frame.
        observers.add(observer)
    }

    /**
     * 注销桌面监听
     */
    override fun unregisterDesktopEvents(observer: DesktopEventsObserver) {
        // Removes only the first occurrence of a twice-registered observer.
        if (observers.contains(observer)) {
            observers.remove(observer)
        }
    }

    /**
     * 是否自身开启桌面共享
     * true 是自身共享桌面
     * false 不是自身共享桌面
     */
    @get:JvmName("isDesktopShareBySelfValue") val isDesktopShareBySelf get() = isDesktopShareBySelf()
    fun isDesktopShareBySelf() :Boolean {
        if (isQuit) {
            return false
        }
        getDesktopStream()?.let {
            // A null sourceId or a stream started by another user gives false; only a match with
            // the local user's ID gives true.
            if (it.sourceId != null && it.sourceId == TangService.getInstance().self.ID()) {
                return true
            }
        }
        return false
    }

    /**
     * Finds the group id from the current stream instead of taking it as a parameter. Returns true
     * once a positive id owned by the local user is found and the stop is requested, whether or
     * not the manager accepted it; DesktopShareUtil.stopShare runs only on acceptance.
     */
    fun stopShareMyDesktop() :Boolean {
        if (isQuit) {
            return false
        }
        getDesktopStream()?.let {
            if (it.sourceId != null && it.sourceId == TangService.getInstance().self.ID()) {
                val stopDesktopGroupID = it.streamId
                // A stream id of 0 or less is treated as no share, and nothing is sent.
                if(stopDesktopGroupID > 0) {
                    val result = desktopManager?.stopShare(stopDesktopGroupID) ?: false
                    if (result) {
                        DesktopShareUtil.stopShare()
                    }
                    return true
                } else {
                    return false
                }
            }
        }
        return false
    }

    override fun checkShare(): ShareCheckBean {
        if (isQuit) {
            return ShareCheckBean(0, 0)
        }
        // The same fallback bean is returned after quit and when no manager exists.
        return desktopManager?.checkShare() ?: ShareCheckBean(0, 0)
    }

    /**
     * Null listeners are ignored, and a listener already present is not added again, so each
     * receives one call per event.
     */
    fun addDesktopCallback(desktopCallBack: DesktopServiceCallBack?){
        desktopCallBack?.let{
            if (!desktopServiceCallBackList.contains(it)){
                desktopServiceCallBackList.add(it)
            }
        }
    }

    /**
     * Passing null or an unregistered listener has no effect.
     */
    fun removeDesktopCallback(desktopCallBack: DesktopServiceCallBack?){
        if (desktopServiceCallBackList.contains(desktopCallBack)){
            desktopServiceCallBackList.remove(desktopCallBack)
        }
    }

    /**
     * Unregisters from both SDK managers and empties both listener lists, so no relay reaches old
     * listeners afterwards; isQuit keeps its value.
     */
    override fun release() {
        super.release()
        meetingManager?.removeMeetingCallBackList(meetingCallback)
        desktopManager?.removeDesktopCallBackList(desktopCallback)
        observers.clear()
        desktopServiceCallBackList.clear()
    }
}

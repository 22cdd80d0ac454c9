/*
 * Renders whiteboard annotations in a web view by joining the shared WhiteboardService to an
 * IComment handle for the current whiteboard stream. On construction the view registers itself as
 * a service callback and loads whatever stream the service currently reports. Service callbacks
 * are then passed to the cached comment or to base-class handlers. The comment handle, streamId
 * and stream size are state shared across these callbacks. Share start and stop show or hide the
 * view, and detaching destroys it and unregisters it from the service.
 */
package com.cydelix.comment.view

import android.content.Context
import android.util.AttributeSet
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.comment.bean.Container
import com.cydelix.comment.bean.PageSizeBean
import com.cydelix.comment.bean.Remote
import com.cydelix.comment.jsrequest.PaintDataBean
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.WhiteboardService
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService
import com.tang.meetingsdk.IComment

open class WhiteBoardCommentWebView :BaseCommentWebView, WhiteboardService.WhiteboardServiceCallBack{
    // Looks the service up in ServiceManager, creating and registering it on first use
    private val whiteboardService : WhiteboardService by lazy {
        val manager = ServiceManager
        val clz: Class<*> = WhiteboardService::class.java
        if (manager.serviceMap[WhiteboardService::class.java] == null) {
            if (clz == UserService::class.java || clz == RoomUserService::class.java) {
                LogUtil.i("ServiceManager", "user clz: " + manager.userServiceClz)
                val service = manager.userServiceClz.newInstance() as UserService
                manager.serviceMap[UserService::class.java] = service
                manager.serviceMap[RoomUserService::class.java] = service
            } else if (clz == StreamService::class.java || clz == RoomStreamService::class.java) {
                LogUtil.i("ServiceManager", "stream clz: " + manager.streamServiceClz)
                val service = manager.streamServiceClz.newInstance() as StreamService
                manager.serviceMap[StreamService::class.java] = service
                manager.serviceMap[RoomStreamService::class.java] = service
            } else {
                manager.serviceMap[WhiteboardService::class.java] = WhiteboardService::class.java.newInstance()
            }
        }
        // Returns whatever is stored under the WhiteboardService key, so an instance registered
        // earlier by other code is reused rather than replaced.
        manager.serviceMap[WhiteboardService::class.java] as WhiteboardService
    }
    /**
     * Comment handle for the loaded stream; it is null before any load and after a share stops, so
     * every callback that uses it through a safe call does nothing in those periods.
     */
    private var whiteboardComment : IComment? = null
    constructor(context: Context):super(context){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet):super(context,attrs){
        init(context)
    }
    /**
     * Registers for callbacks, then loads the service's current stream; with no stream, startLoad
     * skips the load and the view waits for a share-start callback.
     */
    private fun init(context: Context){
        whiteboardService.addWhiteboardCallback(this)
        val whiteboardStream = whiteboardService.whiteboardStream
        startLoad(whiteboardStream?.streamId)
    }
    override fun pullFigure(currentPageId: Long) {
        whiteboardComment?.let {
            LogUtil.i("BaseCommentWebView","pullFigure :$currentPageId")
            // The Long page id is narrowed with toInt, so ids outside the Int range wrap around.
            it.PullGraphics(currentPageId.toInt())
        }
    }

    /**
     * A null id skips everything, including the base load.
     */
    override fun startLoad(streamId: Long?) {
        if (streamId != null) {
            // The comment is fetched first because its CurrentPage picks which page's size to
            // query; without a comment, page 0 is used.
            whiteboardComment = getComment(streamId)
            val commentInfo = whiteboardService.getCommentInfo(streamId, whiteboardComment?.CurrentPage() ?: 0)
            // If no info comes back, the previous streamWidth and streamHeight stay in effect.
            commentInfo?.let {
                streamWidth = it.width
                streamHeight = it.height
            }
            LogUtil.i("BaseCommentWebView","width= $streamWidth, height= $streamHeight")
            super.startLoad(streamId)
        }
    }

    /**
     * A cached comment wins over the argument: if the handle for stream 5 is cached, a request for
     * stream 7 still returns stream 5's handle.
     */
    override fun getComment(streamId: Long?): IComment? {
        whiteboardComment?.let { return it }
        streamId?.let { return whiteboardService.getComment(it) }
        return null
    }

    override fun isWhiteBoard():Boolean{
        return true
    }

    /**
     * 白板添加激光笔
     */
    override fun onAddArrowLaser(figureId: Long, data: String) {
        whiteboardComment?.UpdateArrowLaserInfo(figureId, data)
    }
    /**
     * 白板移除激光笔
     */
    override fun onDelArrowLaser(figureId: Long) {
        whiteboardComment?.RemoveArrowLaserInfo(figureId)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Destroys the view before removing the callback.
        destroy()
        // Without this removal the service keeps a reference to this view.
        whiteboardService.removeWhiteboardCallback(this)
    }

    override fun onElementDeleted(figureId: Long) {
        LogUtil.d("BaseCommentWebView","onElementDeleted $figureId")
        whiteboardComment?.RemoveGraphic(figureId)
    }

    override fun onUpdateDrawData(data: PaintDataBean) {
        LogUtil.i("BaseCommentWebView", "onUpdateDrawData: figureId=$data")
        whiteboardComment?.let {
            // Failures in point conversion or AddGraffiti are printed and swallowed, so one
            // malformed drawing does not escape the callback.
            kotlin.runCatching {
                whiteboardComment?.AddGraffiti(data.figureId, data.data.color, data.data.style, data.data.width.toLong(), CommonUtil.vector4Point(data.data.points))
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    override fun onUpdateLaserData(x: Double, y: Double) {
        whiteboardComment?.UpdateLaserPointer(x, y)
    }

    override fun onUpdateLaserDataEx(info: String) {
        whiteboardComment?.UpdateLaserPointerEx(info)
    }

    override fun onUpdateSceneData(figureId: Long, data: String) {
        whiteboardComment?.UpdateShapeInfo(figureId, data)
    }

    override fun onWhiteboardAddFigure(streamId: Long, shapeInfo: String) {
        whiteboardComment?.let {
            // Events for other streams are ignored by comparing against the current comment's
            // GroupID; with no comment loaded, the event is dropped.
            if (streamId != it.GroupID()) return
            notifyDataReceived(shapeInfo)
        }
    }

    override fun onWhiteboardAddPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int, pageWidth: Int, pageHeight: Int) {
        super.onWhiteboardAddPage(status, operatorId, streamId, pageIndex, pageWidth, pageHeight)
    }

    override fun onWhiteboardBackgroundUpdated() {
        super.onWhiteboardBackgroundUpdated()
    }

    override fun onWhiteboardClear(streamId: Long, shapeInfo: String) {
        whiteboardComment?.let {
            if (streamId != it.GroupID()) return
            onClear()
        }
    }

    override fun onWhiteboardCommentStarted(status: Long, operatorId: Long) {
        super.onWhiteboardCommentStarted(status, operatorId)
    }

    override fun onWhiteboardDelFigure(streamId: Long, shapeInfo: String) {
        whiteboardComment?.let {
            if (streamId != it.GroupID()) return
            onDelFigure(shapeInfo)
        }
    }

    /**
     * Stores the new page size, then sends the page the view size in density-independent units,
     * with integer truncation. For example, 1080×1920 px at density 3.0 gives a container 360 wide
     * and 640 high. Before layout the measured size is 0, so the container is 0×0.
     */
    override fun onWhiteboardResize(streamId: Long, pageID: Int, width: Int, height: Int) {
        streamWidth = width.toLong()
        streamHeight = height.toLong()
        val ratio = DisplayHelper.getDensity(context)
        val viewWidth = measuredWidth
        val viewHeight = measuredHeight
        // Container and Remote both take height first, then width.
        val container = Container((viewHeight / ratio).toInt(), (viewWidth / ratio).toInt())
        val remote = Remote(height, width)
        val sizeBean = PageSizeBean(container, remote)
        LogUtil.d("BaseCommentWebView", "onResize " + gson.toJson(sizeBean))
        val size = gson.toJson(sizeBean)
        onPageReSize(size)
    }

    override fun onWhiteboardShapeInfoUpdated(status: Long, operatorId: Long, pageIndex: Int, streamId: Long, shapeInfo: String) {
        super.onWhiteboardShapeInfoUpdated(status, operatorId, pageIndex, streamId, shapeInfo)
    }

    override fun onWhiteboardShareStarted(streamId: Long, operatorId: Long, pageWidth: Long, pageHeight: Long) {
        LogUtil.i("BaseCommentWebView", "onWhiteboardShareStarted:$streamId")
        // Shows the view and records the stream; the comment handle is not fetched here.
        visibility = VISIBLE
        this.streamId = streamId
        onStreamSizeChanged(pageWidth, pageHeight)
    }

    override fun onWhiteboardShareStopped(streamId: Long) {
        LogUtil.i("BaseCommentWebView", "onWhiteboardShareStopped:$streamId")
        // Clearing the cached comment makes the next getComment ask the service again instead of
        // returning a handle for the stopped stream.
        visibility = GONE
        this.streamId = null
        whiteboardComment = null
    }

    override fun onWhiteboardStreamAdded(streamId: Long) {
        super.onWhiteboardStreamAdded(streamId)
    }

    override fun onWhiteboardStreamRemoved(streamId: Long) {
        super.onWhiteboardStreamRemoved(streamId)
    }

    /**
     * 翻页回调
     */
    override fun onWhiteboardTurnToPage(status: Long, operatorId: Long, streamId: Long, pageIndex: Int) {
        // Page turns are handled by the base class for the given stream.
        turnToPage(streamId, pageIndex)
    }

    override fun onWhiteboardUpdateLaserPointerEx(streamId: Long, uUserID: Long, info: String) {
        // Only the info string is passed on; the stream and user ids are not checked here.
        updateLaserEx(info)
    }

    override fun onWhiteboardWithAttributeInstanceAdded(streamId: Long, info: String) {
        super.onWhiteboardWithAttributeInstanceAdded(streamId, info)
    }
}

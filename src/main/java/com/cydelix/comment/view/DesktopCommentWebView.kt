/*
 * Binds a comment web view to the desktop-share comment session from DesktopService. It registers
 * itself as the service callback during construction and unregisters on detach. When comments are
 * already on at construction, or when an open event arrives, it gets the IComment for the desktop
 * stream, starts loading that stream and passes the stream size on. Local drawing and laser events
 * go to that IComment, while remote figure, clear, laser and page events from the service go to
 * the base view's handlers.
 */
package com.cydelix.comment.view

import android.content.Context
import android.util.AttributeSet
import com.sellelor.common.utils.LogUtil
import com.cydelix.comment.jsrequest.PaintDataBean
import com.cydelix.sdk.utils.CommonUtil
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.ReferenceHelper

/**
 * 桌面共享批注
 */
open class DesktopCommentWebView : BaseCommentWebView, DesktopService.DesktopServiceCallBack {
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    /**
     * Resolved on first use, which happens inside init during construction.
     */
    private val desktopService: DesktopService by lazy {
        ServiceManager.getService<DesktopService>()
    }
    /**
     * Null while no desktop comment session is active, which turns every forwarding method below
     * into a no-op.
     */
    private var deskComment: IComment? = null

    override fun isWhiteBoard(): Boolean {
        return false
    }

    override fun pullFigure(currentPageId: Long) {
    }

    private fun init(context: Context) {
        desktopService.addDesktopCallback(this)
        // If comments are off now, setup waits for onDesktopCommentOpened instead.
        if (desktopService.isCommentOn()) {
            val streamId: Long? = desktopService.desktopStreamId
            // deskComment is still null here, so getComment asks the service for the stream's
            // comment.
            deskComment = getComment(streamId)
            startLoad(streamId)
            LogUtil.d("BaseCommentWebView", "comment info streamId= $streamId")

            deskComment?.let { comment ->
                val width = ReferenceHelper.CreateUINT16()
                val height = ReferenceHelper.CreateUINT16()
                val color = ReferenceHelper.CreateUINT16()
                comment.GetPageInfoByID(comment.CurrentPage(), width, height, color)
                LogUtil.d(
                    "BaseCommentWebView",
                    "Comment info: w=${ReferenceHelper.Value4UINT16(
                        width
                    )} h=${ReferenceHelper.Value4UINT16(height)}"
                )
                // Widens the 16-bit values to Long; for example, a 1920 by 1080 page yields
                // onStreamSizeChanged(1920, 1080).
                onStreamSizeChanged(
                    ReferenceHelper.Value4UINT16(width).toLong(),
                    ReferenceHelper.Value4UINT16(height).toLong()
                )
            }
        }
    }

    /**
     * A cached comment is returned first, whatever streamId is passed. Otherwise the service is
     * asked, or null is returned when streamId is null.
     */
    override fun getComment(streamId: Long?): IComment? {
        if (deskComment != null) {
            return deskComment
        }
        streamId?.let {
            return desktopService.getIComment(streamId)
        }
        return null
    }

    /**
     * Width is widened to Long and points are converted by CommonUtil.vector4Point. Any throwable
     * from AddGraffiti is printed and swallowed, so it never reaches the caller.
     */
    override fun onUpdateDrawData(data: PaintDataBean) {
        deskComment?.let {
            try {
                it.AddGraffiti(
                    data.figureId,
                    data.data.color,
                    data.data.style,
                    data.data.width.toLong(),
                    CommonUtil.vector4Point(data.data.points)
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onDelArrowLaser(figureId: Long) {
        deskComment?.RemoveArrowLaserInfo(figureId)
    }

    override fun onAddArrowLaser(figureId: Long, data: String) {
        deskComment?.UpdateArrowLaserInfo(figureId, data)
    }

    override fun onUpdateLaserDataEx(info: String) {
        deskComment?.UpdateLaserPointerEx(info)
    }

    override fun onUpdateLaserData(x: Double, y: Double) {
        deskComment?.UpdateLaserPointer(x, y)
    }

    override fun onElementDeleted(figureId: Long) {
        deskComment?.RemoveGraphic(figureId)
    }

    override fun onUpdateSceneData(figureId: Long, data: String) {
        deskComment?.UpdateShapeInfo(figureId, data)
    }

    /**
     * The service's streamId is dropped, and only shapeInfo reaches the base handler.
     */
    override fun onDelFigure(streamId: Long, shapeInfo: String) {
        onDelFigure(shapeInfo)
    }

    override fun onClear(streamId: Long, shapeInfo: String) {
        onClear()
    }


    /**
     * Newly added remote figures are passed to notifyDataReceived as their raw shapeInfo string.
     */
    override fun onAddFigure(streamId: Long, shapeInfo: String) {
        notifyDataReceived(shapeInfo)
    }

    override fun onUpdateLaserPointerEx(streamId: Long, uUserID: Long, info: String) {
        updateLaserEx(info)
    }

    /**
     * status and operatorId are ignored, and only the stream and page index reach turnToPage.
     */
    override fun onTurnToPage(
            status: Long,
            operatorId: Long,
            streamId: Long,
            pageIndex: Int
    ) {
        turnToPage(streamId, pageIndex)
    }


    /**
     * After this, every forwarding method does nothing until a later open sets deskComment again.
     */
    override fun onDesktopCommentClosed(streamId: Long) {
        LogUtil.i("BaseCommentWebView", "onWhiteboardShareStopped:$streamId")
        visibility = GONE
        this.streamId = null
        deskComment = null
    }

    override fun onDesktopCommentOpened(
            result: Long,
            streamId: Long,
            operatorId: Long,
            streamWidth: Long,
            streamHeight: Long
    ) {
        LogUtil.i("BaseCommentWebView", "onDesktopCommentOpened:$streamId")
        visibility = VISIBLE
        // Because close cleared deskComment, getComment queries the service for the new stream
        // here.
        deskComment = getComment(streamId)
        startLoad(streamId)
        onStreamSizeChanged(streamWidth, streamHeight)
    }

    override fun onDetachedFromWindow() {
        // Unregisters before the base detach so the service no longer calls into this view.
        desktopService.removeDesktopCallback(this)
        super.onDetachedFromWindow()
    }
}

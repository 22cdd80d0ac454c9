/*
 * Declares the whiteboard contract. It covers starting and stopping the board, adding and turning
 * pages, background colour and shade attributes, and per-stream annotation (comment, laser
 * pointer, shapes, graphic deletion). Listeners register through WhiteboardServiceCallBack.
 */
package com.cydelix.service.base

import com.cydelix.service.WhiteboardService
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.bean.CommentInfo
import com.tang.meetingsdk.bean.StreamInfo

/**
 * **Functions**:
 * @see WhiteboardService 白板
 */
abstract class IWhiteboardService : BaseService() {

    abstract fun addWhiteboardCallback(whiteboardServiceCallBack: WhiteboardService.WhiteboardServiceCallBack?)

    abstract fun removeWhiteboardCallback(whiteboardServiceCallBack: WhiteboardService.WhiteboardServiceCallBack?)

    abstract fun initAttributeIfNeeded()

    // 是否拥有白板
    abstract fun hasWhiteboard(): Boolean

    // 获取白板流
    @get:JvmName("whiteboardStreamValue") val whiteboardStream get() = getWhiteboardStream()
    /**
     * Backs the whiteboardStream property above, which calls this function on every read. The
     * JvmName on the property avoids a JVM name clash with this function.
     */
    abstract fun getWhiteboardStream(): StreamInfo?

    // 增加一页白板
    abstract fun addPage(): Boolean

    /**
     * The result is nullable, so a given stream and page index may have no CommentInfo.
     */
    abstract fun getCommentInfo(streamId: Long, pageIndex: Int): CommentInfo?

    abstract fun getComment(streamId: Long): IComment?

    abstract fun getFigureId(streamId: Long): Long

    abstract fun turnToPage(pageIndex: Int): Boolean

    abstract fun elementDeleted(streamId: Long, graphicId: Long)

    abstract fun stopWhiteboard(): Boolean

    abstract fun startWhiteboard(): Boolean

    abstract fun getCurrentIndex(): Int

    abstract fun getPageCount(): Int

    // 设置背景色
    abstract fun setBackgroundColor(color: String): Boolean

    abstract fun setBackgroundShade(shade: String): Boolean

    abstract fun updateAttribute()

    abstract fun getBackgroundColor(): String

    abstract fun getBackgroundShade(): String

    abstract fun updateLaserPointer(streamId: Long, x: Double, y: Double)

    abstract fun updateShapeInfo(streamId: Long, graphicId: Long, shapeInfo: String)

    abstract fun deleteLaserPoint(streamId: Long)
}

/*
 * Declares the desktop sharing contract as an abstract BaseService. It covers checking and
 * starting or stopping a local screen share, and viewing a remote share on a TangGLSurfaceView. It
 * also covers annotation on a stream (comment, laser pointer, shapes, graphic deletion) keyed by
 * stream id, and registering DesktopEventsObserver instances. Subclasses supply all behaviour. The
 * three properties only forward to their abstract getters.
 */
package com.cydelix.service.base

import com.cydelix.meeting.pool.desktop.DesktopEventsObserver
import com.cydelix.sdk.bean.ShareCheckBean
import com.cydelix.sdk.widget.TangGLSurfaceView
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.bean.DesktopShareParam
import com.tang.meetingsdk.bean.StreamInfo

/**
 * **Functions**: 桌面共享
 * @see DesktopEventsObserver
 */
abstract class IDesktopService : BaseService() {

    abstract fun checkShare(): ShareCheckBean

    /**
     * 开启屏幕共享，只需要关心返回值是否成功即可
     */
    abstract fun startShareScreen(desktopParam: DesktopShareParam): Boolean

    /**
     * 停止屏幕共享
     */
    abstract fun stopShare(uGroupID: Long): Boolean

    /**
     * 开始浏览桌面共享
     */
    abstract fun startView(streamId: Long, surfaceView: TangGLSurfaceView)

    abstract fun stopView(streamId: Long)

    abstract fun stopView(streamId: Long, delayTime: Long)

    abstract fun openComment(): Boolean

    abstract fun isCommentOn(): Boolean

    /**
     * Each read calls getDesktopStreamId() again, with no caching. The JvmName stops the property
     * getter from clashing on the JVM with the abstract function of the same name. The stream and
     * share-user properties below follow the same pattern.
     */
    @get:JvmName("desktopStreamIdValue") val desktopStreamId get() = getDesktopStreamId()
    abstract fun getDesktopStreamId(): Long

    abstract fun hasDesktop(): Boolean

    @get:JvmName("desktopStreamValue") val desktopStream get() = getDesktopStream()
    abstract fun getDesktopStream(): StreamInfo?

    abstract fun updateLaserPointer(streamId: Long, x: Double, y: Double)

    abstract fun deleteLaserPoint(streamId: Long)

    abstract fun updateShapeInfo(streamId: Long, graphicId: Long, shapeInfo: String) //更新形状

    abstract fun getIComment(streamId: Long): IComment?

    abstract fun getFigureId(streamId: Long): Long

    abstract fun elementDeleted(streamId: Long, graphicId: Long) //删除图形

    abstract fun registerDesktopEvents(observer: DesktopEventsObserver)

    abstract fun unregisterDesktopEvents(observer: DesktopEventsObserver)

    @get:JvmName("desktopShareUserIdValue") val desktopShareUserId get() = getDesktopShareUserId()
    abstract fun getDesktopShareUserId(): Long

    abstract fun isDesktopStreamReady(groupID: Long): Boolean
}

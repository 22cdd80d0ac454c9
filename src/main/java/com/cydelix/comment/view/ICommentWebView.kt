/*
 * Declares what a comment web view provides. This covers handlers for local laser, drawing and
 * deletion events, and calls into the page script through callJsHandler and loadJs. It also covers
 * lifecycle steps (startLoad, stopView, destroy) and stream-size and page-turn updates.
 * DesktopCommentWebView overrides methods with these signatures and forwards the drawing ones to
 * an IComment.
 */
package com.cydelix.comment.view

import com.cydelix.comment.jsrequest.PaintDataBean
import com.cydelix.comment.util.WebApi
import com.tang.meetingsdk.IComment

interface ICommentWebView {
    fun onUpdateLaserDataEx(info: String)
    fun onUpdateLaserData(x: Double, y: Double)
    fun onElementDeleted(figureId: Long)
    fun onUpdateSceneData(figureId: Long, data: String)
    fun onUpdateDrawData(data: PaintDataBean)
    fun callJsHandler(method: WebApi, value: Any?)
    fun loadJs(js: String)
    /**
     * In DesktopCommentWebView a cached comment takes precedence over streamId, and a null
     * streamId with no cache yields null.
     */
    fun getComment(streamId: Long?): IComment?
    fun userRoleUpdate(userInfo: String)
    fun updateLaserEx(info: String)
    fun drawAvailable(available: Boolean)
    fun destroy()
    fun startLoad(streamId: Long?)
    fun setJsBridge(jsBridge: CommentJsBridge?)
    fun getFigureId(): Long
    fun onStreamSizeChanged(streamWidth: Long, streamHeight: Long)
    fun turnToPage(streamId: Long, pageIndex: Int)
    fun onAddArrowLaser(figureId: Long, data: String)
    fun onDelArrowLaser(figureId: Long)
    fun stopView()
    fun pullFigure(currentPageId: Long)
}

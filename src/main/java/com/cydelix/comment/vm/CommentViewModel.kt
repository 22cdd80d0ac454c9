/*
 * Exposes whiteboard sharing and annotation to a view layer by wrapping WhiteboardService and
 * UserService. Construction registers a callback that posts shape-info updates into shapeInfoData
 * and only logs the other whiteboard events, and onCleared unregisters that same callback. Share
 * start and stop, stream lookup and comment lookup pass straight through to the service.
 * getInitParams builds a JSON description of the local user and their meeting roles.
 */
package com.cydelix.comment.vm

import androidx.lifecycle.MutableLiveData

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.google.gson.Gson
import com.cydelix.comment.bean.CommetInitBean
import com.cydelix.service.ServiceManager
import com.cydelix.service.UserService
import com.cydelix.service.WhiteboardService
import com.tang.meetingsdk.IComment
import com.tang.meetingsdk.bean.StreamInfo
import com.tang.meetingsdk.utils.TangLogUtil

class CommentViewModel: BaseViewModel() {

    /**
     * Fed by the callback through postValue, so updates may arrive from a non-main thread; a null
     * shape info string is posted as null.
     */
    var shapeInfoData = MutableLiveData<String>()
    private val whiteboardService by lazy {
        ServiceManager.getService<WhiteboardService>()
    }
    private val userService by lazy {
        ServiceManager.getService<UserService>()
    }
    private val gson by lazy {
        Gson()
    }

    private val whiteboardCallBack = object : WhiteboardService.WhiteboardCallBack{
        override fun onWhiteboardShapeInfoUpdated(
            ulReqShapeID: Long,
            ulShapeID: Long,
            usPageID: Int,
            ulOperatorID: Long,
            strShapeInfo: String?
        ) {
            shapeInfoData.postValue(strShapeInfo)
            TangLogUtil.d("onWhiteboardShapeInfoUpdated:${ulReqShapeID},${ulShapeID}")
        }

        override fun onWhiteboardStreamAdded(streamID: Long) {
            TangLogUtil.d("onWhiteboardStreamAdded:${streamID.toString()}")
        }

        override fun onWhiteboardStreamRemoved(streamID: Long) {
            TangLogUtil.d("onWhiteboardStreamRemoved:${streamID.toString()}")
        }

        override fun onWhiteboardShareStarted(
            streamId: Long,
            operatorId: Long,
            pageWidth: Long,
            pageHeight: Long
        ) {
            TangLogUtil.d("onWhiteboardShareStarted:${streamId.toString()}")
        }

        override fun onWhiteboardShareStopped(streamId: Long) {
            TangLogUtil.d("onWhiteboardShareStopped:${streamId.toString()}")
        }

    }

    /**
     * Touching the lazy whiteboardService here forces the service lookup at construction rather
     * than on first use.
     */
    init {
        whiteboardService.addWhiteboardCallback(whiteboardCallBack)
    }

    fun updateShapeInfo(uGroupID: Long, strInfo: String) {
        // The first argument is always passed as 0.
        whiteboardService.updateShapeInfo(0, uGroupID, strInfo)
    }

    fun getWhiteboardStreamInfo():StreamInfo?{
        return whiteboardService.whiteboardStream
    }

    fun getComment(streamId: Long):IComment?{
        return whiteboardService.getComment(streamId)
    }

    fun startShare(
        pageCount: Long,
        pageWidth: Long,
        pageHeight: Long
    ):Boolean{
        return whiteboardService.startShare(pageCount, pageWidth, pageHeight)
    }

    fun stopShare(streamId: Long): Boolean {
        return whiteboardService.stopShare(streamId)
    }

    fun getInitParams():String{
        val self = userService.self
        val host = userService.master
        val presenter = userService.mainSpeaker
        val commentInitBean = CommetInitBean()
        // Role flags come from comparing user IDs, and a missing host or presenter makes its flag
        // false. For example, self ID 7, host ID 7 and no presenter give host true and presenter
        // false.
        val user = CommetInitBean.User(self.userId,self.userId == host?.userId,self.userId == presenter?.userId,self.userName)
        commentInitBean.mySelf = user
        commentInitBean.whiteboard = true
        return gson.toJson(commentInitBean)
    }

    override fun onCleared() {
        // Removes the same instance added in init, so this cleared ViewModel gets no further
        // callbacks.
        whiteboardService.removeWhiteboardCallback(whiteboardCallBack)
    }
}

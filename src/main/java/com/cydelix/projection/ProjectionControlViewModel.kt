/*
 * Forwards screen projection, floating-window and meeting calls to a ProjectionService that
 * ServiceManager supplies, and returns the service's results unchanged. The class only adds logic
 * when joining a meeting. There, it wraps the caller's callback so that TangInterface is marked as
 * having a created conference before the success is passed on.
 */
package com.cydelix.projection

import android.content.Context
import android.content.Intent
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ProjectionService
import com.cydelix.service.ServiceManager
import com.cydelix.service.base.IJoinService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.service.user.UserServiceCallBack

class ProjectionControlViewModel : BaseViewModel(), MeetingServiceCallBack, UserServiceCallBack {
    /**
     * The service is looked up once, on the first call to any method here, and the same instance
     * is reused after that.
     */
    private val projectionService by lazy {
        ServiceManager.getService<ProjectionService>()
    }

    fun prepareProjection(context: Context) {
        projectionService.prepareProjection(context)
    }

    fun onPrepareProjectionActivityResult(
        mContext: Context, requestCode: Int, resultCode: Int, mData: Intent?
    ): Boolean {
        return projectionService.onPrepareProjectionActivityResult(
            mContext, requestCode, resultCode, mData
        )
    }

    fun startProjection(): Boolean {
        return projectionService.startProjection()
    }

    fun stopProjection(): Boolean {
        return projectionService.stopProjection()
    }

    fun releaseProjection() {
        projectionService.releaseProjection()
    }

    fun startFloat(stopText: String, stopCallback: (() -> Unit)?) {
        projectionService.startFloat(stopText, stopCallback)
    }

    fun showFloat() {
        projectionService.showFloat()
    }

    fun hideFloat() {
        projectionService.hideFloat()
    }

    fun stopFloat() {
        projectionService.stopFloat()
    }

    fun joinMeeting(
        joinKey: String?, joinServiceCallback: IJoinService.JoinServiceCallback
    ) {
        // A success sets the conference flag before the caller's handler runs, so that handler
        // already sees it set. A failure is forwarded without touching the flag.
        projectionService.joinMeeting(joinKey, object : IJoinService.JoinServiceCallback {
            override fun onJoinMeetingSucceed(meetingId: Long) {
                TangInterface.setConferenceCreated(true)
                joinServiceCallback.onJoinMeetingSucceed(meetingId)
            }

            override fun onJoinMeetingFailed(meetingID: Long, errCode: Long, errMsg: String?) {
                joinServiceCallback.onJoinMeetingFailed(meetingID, errCode, errMsg)
            }

        })
    }

    fun stopMeeting() {
        projectionService.stopMeeting()
    }

}

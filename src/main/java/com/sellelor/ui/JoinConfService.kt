package com.sellelor.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface

/**
 * Joins a meeting for a screen: hands the request to the meeting's ready screen and reports the
 * join result to the listener.
 */
class JoinConfService(
    private val listener: OnMeetingListener,
    private val context: Context? = null
) {

    private val joinContext: Context
        get() = context ?: (listener as? Fragment)?.context ?: (listener as? Context) ?: Utils.getApp()

    fun joinConference(meetingReq: MeetingReq) {
        join(meetingReq, false)
    }

    fun joinMeeting(meetingReq: MeetingReq) {
        join(meetingReq, false)
    }

    /** A meeting left for a rejoin (the quit's RE_JOIN status) goes back to the listener, which joins it again. */
    private val rejoinStatus = TangCallback<TangInterface.MeetingStatus> { resp ->
        if (resp?.data == TangInterface.MeetingStatus.RE_JOIN) listener.onReJoinConfer()
    }

    fun join(meetingReq: MeetingReq, enableToast: Boolean) {
        val ctx = joinContext
        TangInterface.addMeetingStatusListener(rejoinStatus)
        TangInterface.joinConference(ctx, meetingReq, TangCallback<String> { resp ->
            if (resp?.result == true) {
                listener.onJoinSuccess(resp.data)
            } else {
                val code = resp?.errorCode ?: 0
                if (enableToast && !resp?.errorMessage.isNullOrEmpty()) {
                    Toast.makeText(ctx, resp?.errorMessage, Toast.LENGTH_SHORT).show()
                }
                listener.onJoinFailed(code)
            }
            listener.onJoinComplete()
        })
    }
}

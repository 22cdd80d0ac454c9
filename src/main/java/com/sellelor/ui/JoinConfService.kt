package com.sellelor.ui

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.cydelix.sdk.BaseResp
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

    /** The screens' joins show a refusal's message (their listeners handle only their own codes, e.g. the join screen's 40014). */
    fun joinConference(meetingReq: MeetingReq) {
        join(meetingReq, true)
    }

    fun joinMeeting(meetingReq: MeetingReq) {
        join(meetingReq, true)
    }

    /** A meeting left for a rejoin (the quit's RE_JOIN status) goes back to the listener, which joins it again; heard until the meeting is left. */
    private val rejoinStatus = object : TangCallback<TangInterface.MeetingStatus> {
        override fun onCallback(resp: BaseResp<TangInterface.MeetingStatus>?) {
            when (resp?.data) {
                TangInterface.MeetingStatus.RE_JOIN -> listener.onReJoinConfer()
                TangInterface.MeetingStatus.END, TangInterface.MeetingStatus.LEAVE, TangInterface.MeetingStatus.HOST_END_MEETING ->
                    TangInterface.removeMeetingStatusListener(this)
                else -> Unit
            }
        }
    }

    fun join(meetingReq: MeetingReq, enableToast: Boolean) {
        val ctx = joinContext
        TangInterface.addMeetingStatusListener(rejoinStatus)
        TangInterface.joinConference(ctx, meetingReq, TangCallback<String> { resp ->
            if (resp?.result == true) {
                listener.onJoinSuccess(resp.data)
            } else {
                // 15008 keeps the join going (its callbacks stay registered), so its rejoin is still heard
                if (resp?.errorCode != 15008) TangInterface.removeMeetingStatusListener(rejoinStatus)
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

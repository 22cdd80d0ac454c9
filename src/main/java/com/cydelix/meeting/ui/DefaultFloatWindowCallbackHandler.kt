/*
 * Reacts to float-window events by returning to the activity class given at construction or by
 * opening the waiting room. A tap first marks the meeting as resuming, then starts that class; the
 * waiting-room event opens WaitingRoomActivity over the top activity.
 */
package com.cydelix.meeting.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.common.permission.IFloatWindowCallback
import com.cydelix.meeting.waiting.WaitingRoomActivity
import com.cydelix.sdk.TangInterface

class DefaultFloatWindowCallbackHandler(private val clazz: Class<out Activity>) : IFloatWindowCallback {

    override fun viewClick(context: Context) {
        TangInterface.setMeetingMinimizeStatus(TangInterface.MeetingMinimizeStatus.RESUMING)
        val intent = Intent(TangSdkApp.appContext, clazz)
        // NEW_TASK is required because the start comes from the application context rather than an
        // Activity; CLEAR_TOP drops any activities stacked above an existing instance.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        TangSdkApp.appContext.startActivity(intent)
    }

    override fun onWaitingRoom(inWaitingRoom: Boolean) {
        LogUtil.i("FloatWindow", "stop share resume to waitingRoom")
        ActivityManager.getTopActivity()?.let { topActivity ->
            WaitingRoomActivity.launch(topActivity, true)
            // This is an exact class match, so a subclass of clazz stays open.
            if (topActivity.javaClass == clazz) {
                topActivity.finish()
            }
        }
    }
}

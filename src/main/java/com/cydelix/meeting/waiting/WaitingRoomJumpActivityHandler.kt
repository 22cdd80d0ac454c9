/*
 * A single-method hook that receives a context and an intent for launching an activity.
 */
package com.cydelix.meeting.waiting

import android.content.Context
import android.content.Intent

interface WaitingRoomJumpActivityHandler {
    fun onJumpActivity(context: Context, intent: Intent)
}

/*
 * Wraps an Activity as a MeetingPoolCallback, keeping it as a private reference.
 */
package com.cydelix.meeting.pool

import android.app.Activity
import com.cydelix.meeting.ui.MeetingPoolCallback

class DefaultActivityDelegate(private val activity: Activity) : MeetingPoolCallback

package com.cydelix.meeting.vm

import android.content.Intent

/**
 * @Description : activity result data
 */
data class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent?)

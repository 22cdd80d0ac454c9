/*
 * Callback contract that receives a nullable context and intent for a live-host jump.
 */
package com.cydelix.sdk

import android.content.Context
import android.content.Intent

interface LiveHostListener {
    fun onLiveHostJump(context: Context?, intent: Intent?)
}

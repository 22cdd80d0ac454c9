package com.cydelix.meeting.shell.sdk

import android.content.Context
import android.content.Intent
import com.cydelix.meeting.shell.live.QSLiveHostActivity
import com.cydelix.sdk.LiveHostListener
import com.cydelix.sdk.TangInterface

/**
 * The meeting shell module's entry, called once at startup (StartupTangSdk.initSdk): it takes the
 * join's hand-off of a cloud-event live (TangInterface.liveHostListener) to the shell's live host
 * screen, with the join's intent and its extras.
 */
object QSMeetingShellSDK {
    fun initSDK() {
        TangInterface.liveHostListener = object : LiveHostListener {
            override fun onLiveHostJump(context: Context?, intent: Intent?) {
                if (context == null || intent == null) return
                intent.setClass(context, QSLiveHostActivity::class.java)
                context.startActivity(intent)
            }
        }
    }
}

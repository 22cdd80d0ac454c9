package com.cydelix.chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.dsbridge.webview.DWebView
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

/**
 * 会议公告: the meeting's notice page (liveNoticeUrl of the meeting info) in a web view.
 */
class MeetingNoticeActivity : AppCompatActivity() {

    companion object {
        fun openPage(context: Context) {
            context.startActivity(Intent(context, MeetingNoticeActivity::class.java).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_meeting_notice)
        findViewById<DWebView>(R.id.gnet_web).apply {
            settings.javaScriptEnabled = true
            loadUrl(ConfigService.getMeetingInfo()?.liveNoticeUrl ?: "")
        }
    }
}

package com.sellelor.sdk.live.room.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.live.sdk.QSLiveCoreSDK

/**
 * The live room's notice page: the live's announcement in full, opened from the announcement bar.
 */
class LiveNoticeActivity : AppCompatActivity() {

    companion object {
        private const val KEY_ROLE = "role"

        fun openPage(context: Context, role: Int) {
            context.startActivity(Intent(context, LiveNoticeActivity::class.java).putExtra(KEY_ROLE, role))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setContentView(ScrollView(this).apply {
            addView(TextView(this@LiveNoticeActivity).apply {
                setPadding(padding, padding, padding, padding)
                text = QSLiveCoreSDK.activityInfo?.getAnnouncement().orEmpty()
            })
        })
    }
}

package com.sellelor.onemeeting.ui.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R

/**
 * The user's fixed (personal) meeting: its host and attendee codes and the attendee join link from
 * the account.
 */
class MeFixMeetingInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_me_fix_meeting_info)
        val account = UserManager.account
        findViewById<TextView>(R.id.fix_meeting_host_code).text = account.profile?.pcode1 ?: ""
        findViewById<TextView>(R.id.fix_meeting_attendee_code).text = account.profile?.pcode2 ?: ""
        findViewById<TextView>(R.id.fix_meeting_join_url).text = account.origin?.shortUrl?.attendee_join_url ?: ""
    }
}

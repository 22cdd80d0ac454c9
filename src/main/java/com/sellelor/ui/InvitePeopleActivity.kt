package com.sellelor.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.sellelor.R
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.common.baselib.util.splitNumber
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.util.TimeUtil

/**
 * Shows the invitation of a booked conference (title, time, attendee code and link) and shares it.
 */
class InvitePeopleActivity : CommonBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_invite_people)
        val startTime = intent.getLongExtra("extra_conf_starttime", 0)
        val length = intent.getIntExtra("extra_conf_length", 0)
        val invitation = getString(
            R.string.conf_invite_people_text,
            StringUtil.decode(intent.getStringExtra("extra_conf_title")),
            TimeUtil.formatTime(startTime, true) + " - " + TimeUtil.formatTime(startTime + length * 60, false),
            intent.getStringExtra("extra_conf_pcode2").splitNumber(),
            intent.getStringExtra("extra_attendee_short_link") ?: ""
        )
        findViewById<TextView>(R.id.conf_invite_people_tv).text = invitation
        findViewById<ActionButton>(R.id.conf_invite_people_share_btn).setOnThrottledClickListener {
            val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invitation)
            startActivity(Intent.createChooser(send, getString(R.string.conf_invite_people_share)))
        }
    }
}

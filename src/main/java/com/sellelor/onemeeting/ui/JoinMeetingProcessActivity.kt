package com.sellelor.onemeeting.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.account.UserManager
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.ui.JoinConfService
import com.cydelix.sdk.MeetingReq
import com.cydelix.tangmeeting.util.StatUtil

/**
 * Joins the meeting an automatic join asked for (AppProvider.checkAutoJoin): the code, name, joint
 * id and preview flag go to the meeting's ready screen; the screen closes once the join is handed
 * on.
 */
class JoinMeetingProcessActivity : AppCompatActivity(), OnMeetingListener {

    private val joinConfService by lazy { JoinConfService(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val meetingReq = MeetingReq().apply {
            pcode = intent.getStringExtra(EXTRA_PCODE)
            name = intent.getStringExtra(EXTRA_NICK_NAME)?.takeIf { it.isNotEmpty() }
                ?: UserManager.account.profile?.display_name
            nickName = name
            jointid = intent.getStringExtra(EXTRA_JOINT_ID)
            if (intent.hasExtra(EXTRA_SHOW_PREVIEW)) {
                isShowPreview = intent.getBooleanExtra(EXTRA_SHOW_PREVIEW, true)
            }
            if (UserManager.account.isLogined) {
                userId = UserManager.account.userId.toString()
            }
            joinFrom = StatUtil.JOIN_TYPE_LINK
        }
        joinConfService.joinMeeting(meetingReq)
    }

    override fun onJoinComplete() {
        finish()
    }

    companion object {
        private const val EXTRA_PCODE = "pcode"
        private const val EXTRA_NICK_NAME = "nickName"
        private const val EXTRA_JOINT_ID = "jointId"
        private const val EXTRA_SHOW_PREVIEW = "isShowPreview"

        fun start(context: Context, pcode: String, nickName: String, jointId: String?, isShowPreview: Boolean?) {
            val intent = Intent(context, JoinMeetingProcessActivity::class.java).apply {
                putExtra(EXTRA_PCODE, pcode)
                putExtra(EXTRA_NICK_NAME, nickName)
                putExtra(EXTRA_JOINT_ID, jointId)
                isShowPreview?.let { putExtra(EXTRA_SHOW_PREVIEW, it) }
            }
            context.startActivity(intent)
        }
    }
}

package com.cydelix.meeting.team.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.cydelix.meeting.broadcast.MeetingBroadcastMessage
import com.cydelix.tangmeeting.R

/**
 * TEXT messages from the parser carry the decoded text as their data.
 */
class TeamMessageTextContentBinder : TeamMessageContentViewBinder() {
    override val layoutId: Int
        get() = R.layout.gnet_dialog_team_msg_text_item

    override fun bindView(
        container: FrameLayout,
        message: MeetingBroadcastMessage,
        clickListener: TeamMessageContentViewClickListener,
    ) {
        val tvText = findView(container, R.id.tv_text) as TextView

        tvText.text = message.data as? String
    }
}

/*
 * Shows the join and invite entries for team discussion and a tip bubble that appears only once.
 * The constructor inflates the layout and then wires both click targets to the OnTeamCallback.
 * Callers switch each entry's visibility and can ask whether either one is showing. The shown-once
 * flag lives in the companion object, so all instances share it.
 */
package com.cydelix.meeting.team.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.tangmeeting.R

class TeamView : ConstraintLayout {

    companion object {
        /**
         * This flag is shared by every TeamView for the life of the process. Once any instance
         * shows the tip, no other instance will show it again.
         */
        private var isTipShow = false
    }

    private val mTeamJoinLayout by lazy { findViewById<LinearLayout>(R.id.gnet_team_ll_join) }
    private val mTeamInviteLayout by lazy {
        findViewById<LinearLayout>(R.id.gnet_team_ll_invite)
    }

    private val mTeamJoinTipLayout by lazy { findViewById<Group>(R.id.gnet_team_tip_group) }
    private var listener: OnTeamCallback? = null

    /**
     * This must run after inflate, because the lazy views call findViewById on the inflated
     * layout.
     */
    private fun initView() {
        val inviteTV = findViewById<TextView>(R.id.tv_team_invite)
        inviteTV.text = inviteTV.text.toString().replaceHostRoleNameIfNeeded()

        // The listener is null until addTeamListener is called, so clicks before that do nothing.
        mTeamJoinLayout.setOnClickListener {
            listener?.onJoinClick()
        }
        mTeamInviteLayout.setOnClickListener {
            listener?.onInviteClick()
        }
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.gnet_layout_meeting_team, this)
        initView()
    }

    fun addTeamListener(listener: OnTeamCallback) {
        this.listener = listener
    }

    fun hideInvite() {
        mTeamInviteLayout.visibility = GONE
    }

    fun hideJoin() {
        mTeamJoinLayout.visibility = GONE
    }

    fun isTeamShow(): Boolean {
        // Returns true if either entry is visible, even when the other one is gone.
        return mTeamJoinLayout.visibility == VISIBLE || mTeamInviteLayout.visibility == VISIBLE
    }

    fun showInvite() {
        mTeamInviteLayout.visibility = VISIBLE
    }

    fun showJoin() {
        mTeamJoinLayout.visibility = VISIBLE
    }

    /**
     * 提示一个气泡，只显示一次
     */
    fun showTip() {
        if (!isTipShow) {
            isTipShow = true
            mTeamJoinTipLayout.visibility = VISIBLE
            // The tip is hidden after 3500 ms. Because isTipShow stays true, it never comes back.
            mTeamJoinTipLayout.postDelayed({
                mTeamJoinTipLayout.visibility = GONE
            }, 3500)
        }
    }


    interface OnTeamCallback {
        fun onInviteClick()
        fun onJoinClick()
    }
}

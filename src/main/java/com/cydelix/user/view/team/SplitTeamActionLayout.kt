/*
 * Shows four team actions (invite host, mute, join a new team, back to the main team) on top of
 * AbsTeamActionLayout. The init block inflates the layout into this view, then wires each button's
 * click to forward the tapped view to actionCallBack. Callers then drive the UI: they flip the
 * mute label and state with setTeamMuted, toggle buttons with the show methods, and shift the join
 * button's margin on rotation. referenceViews hands the same four buttons to the base class.
 */
package com.cydelix.user.view.team

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.DensityUtils
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.tangmeeting.R

class SplitTeamActionLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsTeamActionLayout(context, attrs, defStyleAttr) {

    override fun getLayoutId(): Int = R.layout.gnet_layout_split_team_action

    init {
        // initView finds its children with findViewById, so inflation must come first or those
        // lookups find nothing.
        View.inflate(context, getLayoutId(), this)
        initView()
    }

    interface SplitTeamActionCallBack {
        fun inviteHost(view: View)
        fun muteTeam(view: View)
        fun joinNewTeam(view: View)
        fun goMainTeam(view: View)
    }

    /**
     * While this is null, taps on every button are ignored.
     */
    var actionCallBack: SplitTeamActionCallBack? = null

    override fun initView() {
        findViewById<TextView>(R.id.gnet_team_invite_host).apply {
            // Skipped in the layout preview, so the editor shows the raw label; at runtime the
            // inflated text is rewritten in place.
            if (!isInEditMode) text = text.toString().replaceHostRoleNameIfNeeded()
            setOnClickListener { actionCallBack?.inviteHost(it) }
        }

        findViewById<TextView>(R.id.gnet_split_team_mute).apply {
            setOnClickListener { actionCallBack?.muteTeam(it) }
        }

        findViewById<TextView>(R.id.gnet_split_team_join_group).apply {
            setOnClickListener { actionCallBack?.joinNewTeam(it) }
        }

        findViewById<TextView>(R.id.gnet_split_team_back).apply {
            setOnClickListener { actionCallBack?.goMainTeam(it) }
        }
    }

    fun onOrientationChanged(isPortrait: Boolean) {
        val margSmall = DensityUtils.dp2px(context, 20.0f)
        val margLarge = DensityUtils.dp2px(context, 40.0f)

        // Only the join button's marginStart changes; the other buttons keep their layout values.
        findViewById<TextView>(R.id.gnet_split_team_join_group).apply {
            val layoutParams = (this.layoutParams as ConstraintLayout.LayoutParams)
            // larger spacing in landscape, smaller in portrait
            layoutParams.marginStart = if (!isPortrait) margLarge else margSmall
            // Assigning layoutParams back makes the view lay itself out again, so the new margin
            // takes effect.
            this.layoutParams = layoutParams
        }
    }

    override fun referenceViews(): MutableList<View> {
        // Builds a new list on each call, in the order invite, mute, join, back.
        return arrayListOf<View>().apply {
            add(findViewById<TextView>(R.id.gnet_team_invite_host))
            add(findViewById<TextView>(R.id.gnet_split_team_mute))
            add(findViewById<TextView>(R.id.gnet_split_team_join_group))
            add(findViewById<TextView>(R.id.gnet_split_team_back))
        }
    }

    /**
     * The selected state mirrors muted, and the label names the opposite action: true shows the
     * unmute-all text, false shows the mute-all text.
     */
    fun setTeamMuted(muted: Boolean) {
        findViewById<TextView>(R.id.gnet_split_team_mute).isSelected = muted
        if (muted) {
            findViewById<TextView>(R.id.gnet_split_team_mute).text = context?.getString(R.string.gnet_user_unmute_all)
        } else {
            findViewById<TextView>(R.id.gnet_split_team_mute).text = context?.getString(R.string.gnet_user_mute_all)
        }
    }

    /**
     * Each show method passes one button and the flag to the base class's changeViewVisibility.
     */
    fun showGoBack(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_split_team_back), visible)
    }

    fun showInviteHost(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_team_invite_host), visible)
    }

    fun showJoinNewTeam(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_split_team_join_group), visible)
    }

    fun showTeamMute(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_split_team_mute), visible)
    }
}

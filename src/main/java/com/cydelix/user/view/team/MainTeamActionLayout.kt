/*
 * Main-venue team action bar with invite, mute-all, join-team and become-host buttons. The
 * constructor inflates the layout and wires each button's click to actionCallBack, which stays
 * null until set, so taps before that do nothing. Callers toggle each button through the show
 * methods, which go through changeViewVisibility so the whole bar hides once all four buttons are
 * gone. setMeetingMuted switches the mute button's selected state and its label.
 */
package com.cydelix.user.view.team

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sellelor.common.utils.DensityUtils
import com.cydelix.tangmeeting.R

/**
 * des: 主会场的 team 操作 UI
 */
class MainTeamActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbsTeamActionLayout(context, attrs, defStyleAttr) {

    init {
        // Inflates into this layout before initView so that its findViewById calls find the
        // buttons.
        View.inflate(context, getLayoutId(), this)
        initView()
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_main_team_action
    }

    /**
     * 初始化监听事件
     */
    override fun initView() {
        findViewById<TextView>(R.id.gnet_main_team_invite).setOnClickListener { actionCallBack?.inviteUser(it) }
        findViewById<TextView>(R.id.gnet_main_team_silent).setOnClickListener { actionCallBack?.muteMeeting(it) }
        findViewById<TextView>(R.id.gnet_main_team_join_team).setOnClickListener { actionCallBack?.joinTeam(it) }
        findViewById<TextView>(R.id.gnet_main_team_become_host).setOnClickListener { actionCallBack?.becomeHost(it) }
    }

    fun onOrientationChanged(isPortrait: Boolean) {
        // Portrait uses a 20dp start margin and landscape 60dp, only on the invite and mute
        // buttons; the params are assigned back so the new margins are applied.
        val margin20 = DensityUtils.dp2px(context, 20f)
        val margin60 = DensityUtils.dp2px(context, 60f)
        val inviteView = findViewById<TextView>(R.id.gnet_main_team_invite)
        val invite = inviteView.layoutParams as ConstraintLayout.LayoutParams
        invite.marginStart = if (isPortrait) margin20 else margin60
        inviteView.layoutParams = invite
        val silentView = findViewById<TextView>(R.id.gnet_main_team_silent)
        val silent = silentView.layoutParams as ConstraintLayout.LayoutParams
        silent.marginStart = if (isPortrait) margin20 else margin60
        silentView.layoutParams = silent
    }

    /**
     * Returns a new list on each call, holding all four buttons whatever their visibility;
     * changeViewVisibility does the filtering.
     */
    override fun referenceViews(): MutableList<View> {
        return arrayListOf(findViewById<TextView>(R.id.gnet_main_team_invite),
            findViewById<TextView>(R.id.gnet_main_team_silent),
            findViewById<TextView>(R.id.gnet_main_team_join_team),
            findViewById<TextView>(R.id.gnet_main_team_become_host))
    }

    /**
     * 显示会议静音
     */
    fun setMeetingMuted(muted: Boolean) {
        // Selected means muted, and the label then offers unmute-all; when not muted, it offers
        // mute-all.
        findViewById<TextView>(R.id.gnet_main_team_silent).isSelected = muted
        if (muted) findViewById<TextView>(R.id.gnet_main_team_silent).text = context?.getString(R.string.gnet_user_unmute_all)
        else findViewById<TextView>(R.id.gnet_main_team_silent).text = context?.getString(R.string.gnet_user_mute_all)
    }

    /**
     * 控制成为主会场的显隐
     */
    fun showBecomeHost(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_main_team_become_host), visible)
    }

    /**
     * 控制邀请的显隐
     */
    fun showInvite(visible: Boolean, disable: Boolean = false) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_main_team_invite), visible)
        // Disabling only dims the button to 55% opacity; its click listener still fires.
        findViewById<TextView>(R.id.gnet_main_team_invite).alpha = if (disable) 0.55f else 1f
    }

    /**
     * 控制加入工作组的显隐
     */
    fun showJoinTeam(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_main_team_join_team), visible)
    }

    /**
     * 控制静音的显隐
     */
    fun showMuteAll(visible: Boolean) {
        changeViewVisibility(findViewById<TextView>(R.id.gnet_main_team_silent), visible)
    }

    /**
     * Receives taps from the four buttons together with the tapped view; set it after
     * construction.
     */
    var actionCallBack: MainTeamCallActionCallBack? = null

    /**
     * 主会场 team UI 操作回调
     */
    interface MainTeamCallActionCallBack {
        /**
         * 邀请加入入会
         */
        fun inviteUser(view: View)

        /**
         * 全体静音
         */
        fun muteMeeting(view: View)

        fun lockMeeting(view: View)

        /**
         * 加入工作组
         */
        fun joinTeam(view: View)

        /**
         * 成为主会场
         */
        fun becomeHost(view: View)

        /**
         * 离开工作组
         */
        fun goUnJoin(view: View)
    }
}

/*
 * Shows a loading screen while the current user joins or leaves a team in a meeting, then closes
 * itself once the view model reports a result. The companion's join and leave entry points drop
 * rapid repeat calls and calls made without a created conference, then start this activity at once
 * or queue the start with TeamService when not in the foreground. initArgs validates the extras
 * and fills loadType and teamId, which initData and the listener later read. initData shows the
 * avatar and tip text, then issues the team request 100 ms later. dataObserver installs the
 * listener whose join or leave results show a toast where set and finish the screen.
 */
package com.cydelix.meeting.team.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.LogUtil
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.QsToast
import com.cydelix.components.UserAvatarLayout
import com.cydelix.meeting.team.TeamService
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.meeting.team.vm.OnTeamListener
import com.cydelix.sdk.TangInterface
import com.cydelix.service.ConfigService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

@InMeeting
class TeamLoadingActivity : BaseSkinCompactActivity() {
    @BindViewModel
    lateinit var viewModel: MeetingTeamViewModel
    /**
     * Assigned whenever a type extra is present, even an unknown one, but initArgs only returns
     * true for "join" or "leave".
     */
    private lateinit var loadType: String
    /**
     * Assigned only on the join path, so a leave screen never initializes it and reading it there
     * would throw.
     */
    private lateinit var teamId: String
    /**
     * The views are looked up lazily on first use, so they resolve against the layout from
     * getLayoutId.
     */
    private val mBgView: ImageView by lazy {
        findViewById<ImageView>(
            R.id.gnet_team_bg
        )
    }
    private val mLoadingView: ImageView by lazy {
        findViewById<ImageView>(
            R.id.gnet_team_loading
        )
    }
    private val mAvatarView: UserAvatarLayout by lazy {
        findViewById<UserAvatarLayout>(
            R.id.gnet_team_avatar
        )
    }
    private val mTvLoadingView: TextView by lazy { findViewById<TextView>(R.id.gnet_tv_loading) }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_team_loading
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    /**
     * Returns true only for a join with a non-empty team id or for a leave; for example, type
     * "join" with team_id missing gives "" and returns false, as do null extras.
     */
    override fun initArgs(extras: Bundle?): Boolean {
        if (extras != null) {
            val type = extras.getString(INTENT_TYPE)
            if (type != null) {
                loadType = type
                if (type == TeamLoadType.JOIN.value) {
                    teamId = extras.getString(INTENT_TEAM_ID) ?: ""
                    if (teamId.isNotEmpty()) {
                        return true
                    }
                } else if (loadType == TeamLoadType.LEAVE.value) {
                    return true
                }
            }
        }
        return false
    }

    override fun initView() {
        // Spins the icon around its own center, one full turn every 1500 ms, repeating forever at
        // constant speed.
        val rotateAnimation =
            RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                duration = 1500
                fillAfter = true
                repeatCount = Animation.INFINITE
                interpolator = LinearInterpolator()
            }
        mLoadingView.animation = rotateAnimation
        mLoadingView.animation.start()
    }

    override fun initData() {
        // The self user's imagePath is passed as the first avatar argument, and the blurred
        // background is only drawn when it is non-null.
        val userId = ConfigService.getSelf()?.imagePath
        val userName = ConfigService.getSelf()?.userName
        UserAvatarHelper.updateAvatar(userId, userName, mAvatarView)
        userId?.let {
            UserAvatarHelper.blur(it, mBgView)
        }

        // No other branch is needed because initArgs accepts only these two types.
        when (loadType) {
            TeamLoadType.JOIN.value -> {
                val tip = String.format(getString(R.string.gnet_team_loading_join), viewModel.getTeamName(teamId))
                mTvLoadingView.text = tip
            }
            TeamLoadType.LEAVE.value -> {
                mTvLoadingView.text = getString(R.string.gnet_team_loading_leave)
            }
        }
        // Posted through the text view's message queue, so the team request starts 100 ms after
        // this setup returns.
        mTvLoadingView.postDelayed(
            {
                if (loadType == TeamLoadType.JOIN.value) {
                    // The conference may have ended since launch, so the screen closes without
                    // sending any request.
                    if (!TangInterface.isConferenceCreated()) {
                        finish()
                        return@postDelayed
                    }
                    // Only when a team is started is a real join sent; the in-team case sends a
                    // leave, so its result arrives through onLeaveResult rather than onJoinResult.
                    if (viewModel.isStartTeam()) {
                        viewModel.joinTeam(teamId)
                    } else if (!viewModel.isMainTeam()) {
                        // 已经在分组中
                        viewModel.leaveTeam()
                    } else {
                        // 已经在主界面了
                        finish()
                    }
                } else if (loadType == TeamLoadType.LEAVE.value) {
                    viewModel.leaveTeam()
                }
            },
            100
        )
    }

    override fun dataObserver() {
        // Replaces any earlier listener on the view model; only the join and leave results act
        // here, and both close the screen.
        viewModel.teamListener = object : OnTeamListener {
            override fun onMustJoin(teamId: String) {}

            override fun onReadyEnd() {}

            override fun onLeaveResult(result: Boolean) {
                // 离开分组结果
                if (result) {
                    // Only a successful leave shows a toast; a failed one closes silently.
                    QsToast.show(this@TeamLoadingActivity, getString(R.string.gnet_action_goto_main_tip))
                }
                finish()
            }

            override fun onJoinResult(result: Boolean) {
                // Both outcomes format the team name into their message before the toast.
                val forText = if (result) {
                    String.format(getString(R.string.gnet_team_loading_join_success), viewModel.getTeamName(teamId))
                } else {
                    String.format(getString(R.string.gnet_team_loading_join_failed), viewModel.getTeamName(teamId))
                }
                QsToast.show(this@TeamLoadingActivity, forText)
                finish()
            }

            override fun onMustLeave() {}
        }
        // Any quit signal closes the screen even while a request is still pending.
        viewModel.quitLiveData.observe(this) {
            finish()
        }
    }

    /**
     * The value strings are what travel in the intent extras and are compared as plain strings.
     */
    enum class TeamLoadType(val value: String) {
        JOIN("join"), LEAVE("leave")
    }

    companion object {
        private const val TAG = "TeamLoadingActivity"

        private const val INTENT_TYPE = "load_type"
        private const val INTENT_TEAM_ID = "team_id"

        private const val intervalInMillis = 800L
        /**
         * One static timestamp is shared by join and leave: a join accepted at 1000 ms blocks a
         * leave at 1500 ms (500 < 800), but one at 1900 ms passes.
         */
        private var lastClickedTimeInMillis = 0L
        /**
         * The timestamp is only advanced when a call is accepted, so rejected taps do not extend
         * the window.
         */
        private fun isDoubleClick(): Boolean {
            val currentTimeMillis = System.currentTimeMillis()
            val timeElapsedMillis = currentTimeMillis - lastClickedTimeInMillis
            if (timeElapsedMillis < intervalInMillis) {
                LogUtil.i(TAG, "already prevent double click")
                return true
            }
            lastClickedTimeInMillis = currentTimeMillis
            return false
        }

        fun join(mContext: Context, teamId: String) {
            if (isDoubleClick()) return

            // Checked after the debounce, so a call rejected here has still updated the timestamp.
            if (!TangInterface.isConferenceCreated()) {
                return
            }

            // The intent is built and started inside the block, so the same code runs now or later
            // through TeamService.
            bringToFront {
                Intent(mContext, TeamLoadingActivity::class.java).apply {
                    putExtra(INTENT_TYPE, TeamLoadType.JOIN.value)
                    putExtra(INTENT_TEAM_ID, teamId)
                    mContext.startActivity(this)
                }
            }
        }

        fun leave(mContext: Context) {
            if (isDoubleClick()) return

            if (!TangInterface.isConferenceCreated()) {
                return
            }

            bringToFront {
                Intent(mContext, TeamLoadingActivity::class.java).apply {
                    putExtra(INTENT_TYPE, TeamLoadType.LEAVE.value)
                    mContext.startActivity(this)
                }
            }
        }

        /**
         * In the foreground the block runs immediately; otherwise it is handed to TeamService,
         * which decides when it runs.
         */
        private fun bringToFront(block: () -> Unit) {
            return if (isForeground()) {
                block()
            } else {
                val teamService = ServiceManager.getService<TeamService>()
                teamService.addBackgroundTask(block)
            }
        }

        private fun isForeground(): Boolean {
            val teamService = ServiceManager.getService<TeamService>()
            return teamService.isForeground()
        }
    }
}

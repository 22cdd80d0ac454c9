/*
 * Drives the meeting screen's top and bottom toolbars. One AnimatorHelper fades and slides a set
 * of top-bar child views and the bottom bar out of sight, and plays the same set in reverse to
 * bring them back. onBind must run first, because it looks up the child views that initAnimations
 * and the layout updates read. It then shows the bars, which starts a five-second coroutine that
 * hides them again. showBar, hideBar and toggleBar share isBarShowing and hideBarJob, and every
 * visibility change is reported to MeetingUIBindingViewModel. Orientation changes resize the tip
 * bars and bottom bar and move the pager's bottom margin, and onUnbind cancels the Main-dispatcher
 * scope.
 */
package com.cydelix.meeting.ui

import android.widget.TextView
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.res.Configuration
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.components.QsPoolViewPager
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.data.FraudResp
import com.cydelix.meeting.team.view.TeamView
import com.cydelix.meeting.util.AnimatorHelper
import com.cydelix.meeting.view.MeetingCountDownView
import com.cydelix.meeting.view.MeetingToolBar
import com.cydelix.meeting.view.MeetingTopBar
import com.cydelix.meeting.vm.FraudViewModel
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.meeting.vm.ShareViewModel
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 顶部工具栏和底部工具栏的操作代理，比如隐藏、显示、以及切换隐藏与显示状态等
 *
 */
class MeetingBarViewDelegate(private val topBar: MeetingTopBar,
                             private val bottomBar: MeetingToolBar, private val meetingCountDownView: MeetingCountDownView,
                             private var poolViewPager: QsPoolViewPager) : BaseViewDelegate(),
        ActivityConfigurationChangeObserver, CoroutineScope by CoroutineScope(Dispatchers.Main) {

    companion object {
        const val TAG = "MeetingBarViewDelegate"
    }

    /**
     * Lazy, so each view model is looked up only on first access, not when the delegate is
     * constructed.
     */
    private val meetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) }
    private val fraudViewModel by lazy { getViewModel(FraudViewModel::class.java) }
    private val shareViewModel by lazy { getViewModel(ShareViewModel::class.java) }

    //控制Bottom显示和隐藏的动画
    private val animatorHelper = AnimatorHelper()
    /**
     * These are pixel offsets from 150dp and 271dp. The hide animation's end listener parks the
     * top toolbar above its place and the bottom bar below it at these distances, further than the
     * animated distances of 44dp and 137dp.
     */
    private val barHeight by lazy { DensityUtils.dp2px(context, 150f) }
    private val bottomBarHeight by lazy { DensityUtils.dp2px(context, 271f) }

    /**
     * These views are assigned in onBind, so reading any of them before onBind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTopToolBar: View//顶部工具栏
    private lateinit var mStatusBar: View //顶部工具栏中的状态栏
    private lateinit var mCsHelper: View//url和客服帮助
    private lateinit var mCsTipbar: View//url和客服帮助
    private lateinit var mRotateBtn: View//手动旋转按钮
    private lateinit var mBuyTip: View
    private lateinit var mTipWarning: View
    private lateinit var mTeamView: TeamView
    private lateinit var teamCountDownView: View
    private lateinit var spaceView: View
    private var fraudResp: FraudResp? = null
    /**
     * Set through updateShowSpace; when true, spaceView becomes visible while the bars are hidden.
     */
    private var isShowTopSpace: Boolean = false
    /**
     * 标识工具栏是否正在显示
     */
    private var isBarShowing = true
    private var hasShare = false

    /**
     * 5秒后自动隐藏工具栏的任务
     */
    private var hideBarJob: Job? = null

    /**
     * Registers the forward (hide) run: both toolbars fade from 1 to 0, and the views slide by
     * fixed dp amounts. Negative offsets move top views up and the positive one moves the bottom
     * bar down, and the reverse run of the same animators restores them.
     */
    private fun initAnimations() {
        val context = context
        val topY = DensityUtils.dp2px(context, -48f).toFloat()
        val teamY = DensityUtils.dp2px(context, -52f).toFloat()
        val topToolY = DensityUtils.dp2px(context, -44f).toFloat()
        val bottomY = DensityUtils.dp2px(context, 137f).toFloat()
        val recordY = DensityUtils.dp2px(context, -10f).toFloat()
        val countDownY = DensityUtils.dp2px(context, -40f).toFloat()
        animatorHelper.addAnimators(mTopToolBar, "alpha", 1f, 0f)
                .addAnimators(bottomBar, "alpha", 1f, 0f)
                .addAnimators(mCsTipbar, "translationY", 0f, topY)
                .addAnimators(mTipWarning, "translationY", 0f, topY)
                .addAnimators(mBuyTip, "translationY", 0f, recordY)
                .addAnimators(mTeamView, "translationY", 0f, teamY)
                .addAnimators(mTopToolBar, "translationY", 0f, topToolY)
                .addAnimators(teamCountDownView, "translationY", 0f, teamY)
                .addAnimators(bottomBar, "translationY", 0f, bottomY)
                .addAnimatorListener(object : AnimatorListenerAdapter() {
                    // After hiding, the bars are pushed further off-screen than the animation took
                    // them; for example, the top toolbar goes from -44dp to -150dp.
                    override fun onAnimationEnd(animation: Animator) {
                        isBarShowing = false
                        mTopToolBar.translationY = (-barHeight).toFloat()
                        bottomBar.translationY = bottomBarHeight.toFloat()
                    }

                    override fun onAnimationStart(animation: Animator) {}
                })
                .addReverseAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        isBarShowing = true
                    }

                    // Puts both bars back at zero offset before the reverse run starts, undoing
                    // the far-off-screen positions set when the hide ended.
                    override fun onAnimationStart(animation: Animator) {
                        mTopToolBar.translationY = 0f
                        bottomBar.translationY = 0f
                    }
                })
                .init()
    }

    override fun onBind() {
        mTopToolBar = topBar.findViewById(R.id.gnet_meeting_toolbar_top)
        mStatusBar = topBar.findViewById(R.id.gnet_meeting_status_bar)
        mCsTipbar = topBar.findViewById(R.id.cs_tip)
        mBuyTip = topBar.findViewById(R.id.buy_content)
        mCsHelper = topBar.findViewById(R.id.tv_help)
        mTipWarning = topBar.findViewById(R.id.tip_warning)
        mTeamView = topBar.findViewById(R.id.gnet_team)
        teamCountDownView = topBar.findViewById(R.id.gnet_team_count_down)
        mRotateBtn = topBar.findViewById(R.id.gnet_meeting_screen_rotate)
        spaceView = topBar.findViewById(R.id.meeting_bar_top_space)
        // The animators must exist before showBar, which starts their reverse run.
        initAnimations()
        // Starts the five-second auto-hide timer and reports the bars as visible.
        showBar()
        val configuration = context.resources.configuration
        updateBottomBar(configuration)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        updateTopBarHeight(newConfig)
        updateBottomBar(newConfig)
    }

    override fun onUnbind() {
        // Cancels the whole coroutine scope, including any pending hideBarJob; coroutines launched
        // in the scope after this are cancelled at once.
        cancel()
    }

    /**
     * 隐藏工具栏
     */
    fun hideBar() {
        // The pending auto-hide is cancelled only when startAnim returns true; the visibility
        // notice is sent either way.
        if (animatorHelper.startAnim()) {
            hideBarJob?.cancel()
        }
        notifyBarVisibleChanged(false)
    }

    /**
     * 显示工具栏，并延时隐藏
     */
    fun showBar() {
        // delayHideBar then restarts the five-second timer, so every show call resets the
        // countdown.
        if (animatorHelper.startReverseAnim()) {
            hideBarJob?.cancel()
        }
        delayHideBar()
        notifyBarVisibleChanged(true)
    }

    fun toggleBar() {
        // isBarShowing changes only in the animation end listeners, so while an animation runs it
        // still holds the state from before it.
        if (!isBarShowing) {
            showBar()
            delayHideBar()
        } else {
            hideBar()
        }
    }

    /**
     * 5秒后隐藏工具栏
     */
    fun delayHideBar() {
        hideBarJob?.cancel()
        // Runs on the Main dispatcher, so hideBar touches views on the UI thread. Replacing the
        // job just cancelled keeps at most one timer alive.
        hideBarJob = launch {
            delay(5000)
            hideBar()
        }
    }

    /**
     * bar是否显示或隐藏的通知
     *
     * @param isShowing  是否显示
     */
    private fun notifyBarVisibleChanged(isShowing: Boolean) {
        meetingUIBindingViewModel.onBarVisibleChanged(isShowing, 2)
        // spaceView shows only when the bars are hidden and isShowTopSpace is true; for example,
        // hiding with isShowTopSpace false keeps it GONE.
        spaceView.visibility = if (isShowing || !isShowTopSpace) View.GONE else View.VISIBLE
    }

    private fun updateBottomBar(newConfig: Configuration) {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        LogUtil.i(TAG, "updateBottomBar newConfig " + newConfig.orientation
                + " screenWidth=" + screenWidth
                + "  screenHeight=" + screenHeight)
        // In landscape the widths are based on heightPixels instead of widthPixels. For example,
        // with heightPixels 2340 at 3 px per dp, the tip bars get 2340 - 60 = 2280 px and the
        // bottom bar 2340 - 30 = 2310 px, and the pager margin drops from 80dp to 40dp.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                mCsTipbar.layoutParams.width = screenHeight - DensityUtils.dp2px(context, 20f)
                mTipWarning.layoutParams.width = screenHeight - DensityUtils.dp2px(context, 20f)
                bottomBar.layoutParams.width = screenHeight - DensityUtils.dp2px(context, 10f)
                (poolViewPager.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dp2px(context, 40f)
            }
            else -> {
                // Any orientation other than landscape, including undefined, uses the portrait
                // sizing.
                mCsTipbar.layoutParams.width = screenWidth - DensityUtils.dp2px(context, 20f)
                mTipWarning.layoutParams.width = screenWidth - DensityUtils.dp2px(context, 20f)
                bottomBar.layoutParams.width = screenWidth
                (poolViewPager.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = DensityUtils.dp2px(context, 80f)
            }
        }
        // The layout params were changed in place, so a layout request is needed for the new sizes
        // to take effect; only bottomBar is requested here.
        bottomBar.requestLayout()
    }

    private fun updateTopBarHeight(newConfig: Configuration) {
        // Orientations other than landscape and portrait leave the status bar as it was.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> mStatusBar.visibility = View.GONE
            Configuration.ORIENTATION_PORTRAIT -> mStatusBar.visibility = View.VISIBLE
        }
    }

    /**
     * Takes effect at the next notifyBarVisibleChanged, not immediately.
     */
    fun updateShowSpace(isShow: Boolean) {
        this.isShowTopSpace = isShow
    }


    /**
     * 会议主题变化时更新顶部栏标题
     */
    fun updateSubject(subject: String?) {
        // The ?. skips the update if the title view is not found, and a null subject clears the
        // text.
        topBar.findViewById<TextView>(R.id.gnet_meeting_bar_title_text)?.text = subject
    }
}

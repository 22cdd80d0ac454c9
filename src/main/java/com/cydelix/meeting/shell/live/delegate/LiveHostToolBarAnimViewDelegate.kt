/*
 * Auto-hides the live host's top, tool and right bars with one combined animation, which also
 * slides the barrage list down and the speaking-tips view sideways. onBind first reads whether
 * hiding is allowed. It then waits for the tips view's first layout with a width, and only then
 * computes the offset, builds the animator and starts the 5-second hide timer. isBarShowing is set
 * only by the animation listeners when an animation ends, so it keeps its old value while one is
 * running. Role and live-status observers re-check the hiding rule and force the bars shown when
 * hiding becomes disallowed.
 */
package com.cydelix.meeting.shell.live.delegate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ScreenUtils
import com.sellelor.common.utils.DensityUtils
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.live.LiveViewModel
import com.cydelix.meeting.shell.live.component.LiveHostRightBar
import com.cydelix.meeting.shell.live.component.tool.LiveHostToolBar
import com.cydelix.meeting.shell.live.component.top.LiveHostTopBar
import com.cydelix.meeting.util.AnimatorHelper
import com.cydelix.meeting.vm.MeetingUIBindingViewModel
import com.cydelix.user.vm.UserViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Description: 工具栏动画
 */
class LiveHostToolBarAnimViewDelegate(
    private val toolBar: LiveHostToolBar,
    private val topBar: LiveHostTopBar,
    private val rightBar: LiveHostRightBar,
    private val speakingTipsView: View,
    private val mBarrageView: LiveBarrageRecyclerView
) : BaseViewDelegate() {

    private val animatorHelper by lazy { AnimatorHelper() }

    /**
     * Pending 5-second auto-hide; each new schedule cancels the previous one, so only the latest
     * timer fires.
     */
    private var hideBarJob: Job? = null

    private val userViewModel by lazy { getViewModel(UserViewModel::class.java) }
    private val meetingUIBindingViewModel by lazy { getViewModel(MeetingUIBindingViewModel::class.java) }
    private val liveViewModel by lazy { getViewModel(LiveViewModel::class.java) }

    /**
     * Assigned once in initAnimation before initAnimator reads it; stays 0 until the tips view has
     * been laid out with a width.
     */
    private var speakingTransitionX = 0f

    /**
     * False only when a hide animation ends without being cancelled; true again when the reverse
     * animation ends.
     */
    private var isBarShowing: Boolean = true

    /**
     * Set by onAnimationCancel so that the onAnimationEnd which follows skips committing the
     * hidden state; that onAnimationEnd clears it again.
     */
    private var isAnimCancel = false

    /**
     * False for hosts and on-mic guests, or while the live is paused; then delayHideBar and
     * toggleBar return at once.
     */
    private var enableBarAnim = true

    fun delayHideBar() {
        if (!enableBarAnim) {
            return
        }
        hideBarJob?.cancel()
        // Runs in userViewModel's scope, so the timer outlives this delegate until onUnbind
        // cancels it or that ViewModel is cleared.
        hideBarJob = userViewModel.viewModelScope.launch {
            delay(5000)
            hideBar()
        }
    }

    fun hideBar() {
        if (!isBarShowing) {
            // 已经隐藏
            return
        }
        // The pending timer is cancelled only when startAnim() returns true; the visibility
        // notification below is sent either way.
        if (animatorHelper.startAnim()) {
            hideBarJob?.cancel()
        }
        notifyBarVisibleChanged(false)
    }

    fun toggleBar() {
        if (!enableBarAnim) {
            return
        }
        if (!isBarShowing) {
            showBar()
            // showBar() already schedules the timer by default, so this call cancels that job and
            // relaunches it, leaving a single 5-second timer.
            delayHideBar()
        } else {
            hideBar()
        }
    }

    fun showBar(delayHide: Boolean = true) {
        if (isBarShowing) {
            // 已经显示，取消隐藏
            animatorHelper.cancelAnim()
            hideBarJob?.cancel()
            return
        }
        if (animatorHelper.startReverseAnim()) {
            hideBarJob?.cancel()
        }
        if (delayHide) {
            delayHideBar()
        }
        notifyBarVisibleChanged(true)
    }

    private fun initAnimation() {
        speakingTipsView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with zero width are ignored; the listener removes itself on the
                // first pass with a width, so the offset and animator are built only once.
                if (speakingTipsView.width > 0) {
                    speakingTipsView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // Offset that centres the tips view within the width from ScreenUtils.getScreenWidth(). Integer
                    // division applies first, e.g. width 1080, view width 200, left 100: (1080 -
                    // 200) / 2 - 100 = 340.
                    speakingTransitionX = ((ScreenUtils.getScreenWidth() - speakingTipsView.width) / 2 - speakingTipsView.left).toFloat()
                    Log.i("ToolBar", "translationX: $speakingTransitionX")
                    initAnimator()
                    delayHideBar()
                }
            }
        })
    }

    private fun initAnimator() {
        // 56dp in pixels, the distance the barrage list slides down when the bars hide.
        val barrageTranslationY = DensityUtils.dp2px(context, 56f).toFloat()
        animatorHelper.addAnimators(topBar, "alpha", 1f, 0f)
            .addAnimators(toolBar, "alpha", 1f, 0f)
            .addAnimators(rightBar, "alpha", 1f, 0f)
            .addAnimators(mBarrageView, "translationY", 0f, barrageTranslationY)
            .addAnimators(speakingTipsView, "translationX", 0f, speakingTransitionX)
            .addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // After a cancel, keeps the shown-state values that onAnimationCancel just
                    // restored instead of committing the hidden state.
                    if (isAnimCancel) {
                        isAnimCancel = false
                        return
                    }
                    isBarShowing = false
                    // INVISIBLE hides the bars but keeps their layout space; the two offsets are
                    // pinned to the animation's end values.
                    topBar.visibility = View.INVISIBLE
                    toolBar.visibility = View.INVISIBLE
                    rightBar.visibility = View.INVISIBLE
                    mBarrageView.translationY = barrageTranslationY
                    speakingTipsView.translationX = speakingTransitionX
                }

                override fun onAnimationCancel(animation: Animator) {
                    // Restores every view to the shown state, including alpha, which the reverse
                    // start listener does not reset.
                    isAnimCancel = true
                    topBar.visibility = View.VISIBLE
                    toolBar.visibility = View.VISIBLE
                    rightBar.visibility = View.VISIBLE
                    mBarrageView.translationY = 0f
                    speakingTipsView.translationX = 0f
                    topBar.alpha = 1f
                    toolBar.alpha = 1f
                    rightBar.alpha = 1f
                }
            })
            .addReverseAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The hide end left these views INVISIBLE, so they must be made visible before
                    // the reverse fade-in can show anything.
                    topBar.visibility = View.VISIBLE
                    toolBar.visibility = View.VISIBLE
                    rightBar.visibility = View.VISIBLE
                    mBarrageView.translationY = 0f
                    speakingTipsView.translationX = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    isBarShowing = true
                }
            }).init()
    }

    private fun notifyBarVisibleChanged(isShowing: Boolean) {
        meetingUIBindingViewModel.onBarVisibleChanged(isShowing, 1)
    }

    private fun updateBarAnimEnable() {
        // 主持人和已上麦嘉宾，或直播暂停时，不可以隐藏工具栏，其他情况可以隐藏工具栏
        val enable = !userViewModel.isSelfMasterOrJoinHost && !liveViewModel.isLivePaused()
        // Acts only when the result changes, so repeated observer calls with the same outcome do
        // nothing; when disabled, the bars are shown and no timer is scheduled.
        if (enable != enableBarAnim) {
            enableBarAnim = enable
            if (enable) {
                showBar()
                delayHideBar()
            } else {
                showBar(false)
            }
        }
    }

    override fun onBind() {
        // Assigned directly rather than through updateBarAnimEnable, so binding itself never shows
        // the bars; the first delayHideBar from initAnimation then respects this value.
        enableBarAnim = !userViewModel.isSelfMasterOrJoinHost && !liveViewModel.isLivePaused()
        initAnimation()
        with(userViewModel) {
            masterChangeResult.observe(this@LiveHostToolBarAnimViewDelegate) {
                updateBarAnimEnable()
            }
            userRoleChangeResult.observe(this@LiveHostToolBarAnimViewDelegate) { user ->
                if (user != null && user.isMySelf) {
                    updateBarAnimEnable()
                }
            }
        }
        liveViewModel.liveStatusResult.observe(this@LiveHostToolBarAnimViewDelegate) {
            updateBarAnimEnable()
        }
    }

    override fun onUnbind() {
        // Only the pending timer is stopped here; the animator and its listeners are left
        // unchanged.
        hideBarJob?.cancel()
    }
}

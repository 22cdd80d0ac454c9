/*
 * Keeps a projection running while the app sits in the background, and routes stopping and
 * quitting through one front-or-back decision. initView starts the pulsing dot and tracks
 * foreground state with an app-state listener that hides or shows the floating button. initData
 * registers the view-model callbacks, starts the float and sends the task to the back. In front,
 * stop and quit events act at once; in the background they relaunch this page, and onNewIntent
 * finishes the work. onDestroy releases the listener, the float and the projection.
 */
package com.sellelor.projection.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.github.florent37.viewanimator.ViewAnimator
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.base.lifecycle.AppStateCallback
import com.sellelor.common.base.lifecycle.IAppStateListener
import com.sellelor.common.mvvm.annotation.BindViewModel
import com.sellelor.projection.ProjectionLifecycle
import com.sellelor.projection.R
import com.sellelor.projection.bean.result.BoxInfoBean
import com.cydelix.projection.InProjectionCallback
import com.cydelix.projection.InProjectionViewModel
import com.cydelix.projection.ProjectionViewModel

/**
 * 投屏中页面
 */
class InProjectionActivity : BaseMvmActivity() {
    /**
     * Drives the floating button and the projection and meeting teardown. inProjectionViewModel
     * only delivers the InProjectionCallback events.
     */
    @BindViewModel
    lateinit var projectionViewModel: ProjectionViewModel

    @BindViewModel
    lateinit var inProjectionViewModel: InProjectionViewModel

    // 投屏盒子
    private var boxInfo: BoxInfoBean? = null

    // 会议已退出
    private var quited = false

    companion object {
        /**
         * A null bean still launches the page, but initArgs then returns false.
         */
        fun start(context: Context, bean: BoxInfoBean?) {
            val starter = Intent(context, InProjectionActivity::class.java)
            starter.putExtra("box_info", bean)
            context.startActivity(starter)
        }
    }

    /**
     * The result is true only when a box_info extra was read.
     */
    override fun initArgs(extras: Bundle?): Boolean {
        boxInfo = extras?.getParcelable("box_info")
        return boxInfo != null
    }

    override fun initBefore() {
        ProjectionLifecycle.onInit(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_projection_in

    /**
     * These lookups run lazily on first use, so they expect the layout from getLayoutId to be in
     * place by then.
     */
    private val mCvAnim by lazy { findViewById<CardView>(R.id.cv_anim) }
    private val mTvBoxName by lazy { findViewById<TextView>(R.id.tv_box_name) }
    private val mTvNetTip by lazy { findViewById<AppCompatTextView>(R.id.tip_warning) }
    private val mCvStop by lazy { findViewById<CardView>(R.id.cv_stop) }

    override fun initView() {
        // 投屏盒子名字暂时隐藏
        mTvBoxName.visibility = View.GONE

        // 投屏中心圆点，循环缩放动效
        val beat = ViewAnimator.animate(mCvAnim)
        // One cycle shrinks the view to 66% and back over 2000 ms.
        beat.scale(1f, 0.66f, 1f)
        beat.duration(2000L)
        // 无限循环
        beat.repeatCount(-1)
        beat.start()

        // 监听应用切换到后台/前台
        val listener = object : IAppStateListener {
            override fun onFront() {
                // 回到前台，隐藏浮动按钮
                inFront = true
                projectionViewModel.hideFloat()
            }

            override fun onBack() {
                // 切出后台，显示浮动按钮
                inFront = false
                projectionViewModel.showFloat()
            }
        }
        // The same instance is kept so onDestroy can unregister it.
        appStateListener = listener
        AppStateCallback.registerListener(listener)
    }

    /**
     * The page opens in front, so this starts as true. handleStop and onQuited read it to choose
     * between acting now and relaunching first.
     */
    private var inFront = true

    private var appStateListener: IAppStateListener? = null

    override fun initData() {
        inProjectionViewModel.registerInProjectionCallback(object : InProjectionCallback {
            override fun onProjectionStopped() {
                // 投屏已停止
                handleStop()
            }

            override fun onNetDisconnect() {
                // 会议断线了，显示断网提示
                showNetTip()
            }

            override fun onNetConnect() {
                // 会议已连接
                hideNetTip()
            }

            override fun onQuited() {
                // 会议退出
                quited = true
                // quited is set before relaunch, so the onNewIntent that relaunch triggers only
                // finishes the page and does not stop again.
                ProjectionLifecycle.onQuit(this@InProjectionActivity)
                if (inFront) {
                    finish()
                } else {
                    // 在后台时，重新启动当前页面
                    relaunch()
                }
            }
        })
        // 开启浮动窗口，点击后停止投屏
        startFloat()
        // 退到后台
        moveTaskToBack(true)
    }

    override fun initListener() {
        // 点击停止投屏按钮
        mCvStop.setOnClickListener { handleStop() }
    }

    /**
     * The app state listener, float and projection are released here before super.onDestroy(),
     * whichever path ended the page.
     */
    override fun onDestroy() {
        // This is null if initView never ran, and then nothing is unregistered.
        appStateListener?.let { AppStateCallback.unRegisterListener(it) }
        projectionViewModel.stopFloat()
        // This runs on every destroy, even after handleStop or onNewIntent has already called
        // stopProjection.
        projectionViewModel.releaseProjection()
        super.onDestroy()
    }

    private fun showNetTip() {
        val animator = ViewAnimator.animate(mTvNetTip)
        animator.alpha(0f, 1f)
        animator.decelerate()
        // The tip slides down from 48 dp above while fading in over 200 ms. It becomes visible
        // when the animation starts.
        animator.dp().translationY(-48f, 0f)
        animator.duration(200L)
        animator.onStart { mTvNetTip.visibility = View.VISIBLE }
        animator.start()
    }

    private fun hideNetTip() {
        val animator = ViewAnimator.animate(mTvNetTip)
        animator.alpha(1f, 0f)
        animator.decelerate()
        // This mirrors showNetTip. The view goes GONE only when the animation stops, so it stays
        // visible while it slides out.
        animator.dp().translationY(0f, -48f)
        animator.duration(200L)
        animator.onStop { mTvNetTip.visibility = View.GONE }
        animator.start()
    }

    /**
     * The stop button, the float click and onProjectionStopped all call this. In the background it
     * only relaunches, and the real stop then happens in onNewIntent.
     */
    private fun handleStop() {
        projectionViewModel.hideFloat()
        if (inFront) {
            // 在前台时，直接停止投屏并退出会议
            ProjectionLifecycle.onStop(this)
            projectionViewModel.stopFloat()
            projectionViewModel.stopProjection()
            projectionViewModel.stopMeeting()
        } else {
            // 在后台时，重新启动当前页面
            relaunch()
        }
    }

    private fun startFloat() {
        val text = getString(R.string.projection_handler_stop)
        // The float's click lambda goes through handleStop, so it follows the same front-or-back
        // branch.
        projectionViewModel.startFloat(text) { handleStop() }
    }

    /**
     * This runs when relaunch reaches an existing instance through SINGLE_TOP. After onQuited the
     * page just finishes. Otherwise it repeats the foreground stop sequence from handleStop.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (quited) {
            // 会议已退出，结束当前页面
            finish()
        } else {
            // 停止投屏并退出会议
            ProjectionLifecycle.onStop(this)
            projectionViewModel.stopFloat()
            projectionViewModel.stopProjection()
            projectionViewModel.stopMeeting()
        }
    }

    // 屏蔽返回键
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    /**
     * boxInfo is non-null here because initArgs accepted it. CLEAR_TOP removes any pages above an
     * existing instance in the task, and SINGLE_TOP hands the intent to its onNewIntent instead of
     * making a new page.
     */
    private fun relaunch() {
        // prepareRelaunch is called before the new intent is started.
        ProjectionLifecycle.prepareRelaunch(this)
        val intent = Intent(this, InProjectionActivity::class.java)
        intent.putExtra("box_info", boxInfo)
        // 在新任务中启动，若已在栈中则清除其上方的activity
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }
}

/*
 * Runs the screen shown while a projection to a box is active, taking the box from the "box_info"
 * extra and playing a pulsing card animation. A network banner slides in or out as the state view
 * model's net flag changes. After setup it starts a floating control whose action stops casting,
 * then moves its task to the background. An app state listener shows the float when the app goes
 * to the background and hides it when the app comes to the front. State callbacks bring the task
 * back to stop the meeting or to exit and finish, and onDestroy unregisters the listener, stops
 * the float and releases the projection.
 */
package com.sellelor.projection.ui

import android.annotation.SuppressLint
import android.app.ActivityManager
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
import com.sellelor.common.utils.LogUtil
import com.sellelor.projection.R
import com.sellelor.projection.bean.result.BoxInfoBean
import com.sellelor.projection.helper.ProjectionHelper
import com.cydelix.projection.ProjectionControlViewModel
import com.cydelix.projection.ProjectionStateCallback
import com.cydelix.projection.ProjectionStateViewModel

class ProjectingActivity : BaseMvmActivity() {
    /**
     * Set only in initArgs, which returns false when the extra is missing or null.
     */
    private var boxInfo: BoxInfoBean? = null

    @BindViewModel
    lateinit var controlViewModel: ProjectionControlViewModel

    @BindViewModel
    lateinit var stateViewModel: ProjectionStateViewModel

    private val cvAnim: CardView by lazy { findViewById<CardView>(R.id.cv_anim) }
    private val tvBoxName: TextView by lazy { findViewById<TextView>(R.id.tv_box_name) }
    private val cvStop: CardView by lazy { findViewById<CardView>(R.id.cv_stop) }
    private val tvNetTip: AppCompatTextView by lazy { findViewById<AppCompatTextView>(R.id.tip_warning) }
    private var appStateListener: IAppStateListener? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_projecting
    }

    override fun initArgs(bundle: Bundle?): Boolean {
        // The key must match the one Launcher.start writes.
        this.boxInfo = bundle?.getParcelable("box_info")
        return this.boxInfo != null
    }

    override fun initBefore() {
        ProjectionHelper.setupActivity(this)
    }

    override fun initView() {
        tvBoxName.visibility = View.GONE
        // Pulses the card from scale 1 down to 0.66 and back over 2000 ms, and repeatCount(-1)
        // keeps it repeating.
        val animator = ViewAnimator.animate(cvAnim)
        animator.scale(1f, 0.66f, 1f)
        animator.duration(2000L)
        animator.repeatCount(-1)
        animator.start()
        val listener = object : IAppStateListener {
            override fun onBack() {
                controlViewModel.showFloat()
            }

            override fun onFront() {
                controlViewModel.hideFloat()
            }
        }
        // Kept in a field so onDestroy can unregister this same instance.
        appStateListener = listener
        AppStateCallback.registerListener(listener)
    }

    override fun initData() {
        // When ok is true, the tip fades from 1 to 0 and rises from 0 to -48 dp over 200 ms,
        // becoming GONE when the animation stops. When it is false, the steps run in reverse and
        // the tip becomes VISIBLE at the start so the fade-in can be seen.
        stateViewModel.netLiveData.observe(this) { ok ->
            if (ok) {
                val animator = ViewAnimator.animate(tvNetTip)
                animator.alpha(1f, 0f)
                animator.decelerate()
                animator.dp().translationY(0f, -48f)
                animator.duration(200)
                animator.onStop { tvNetTip.visibility = View.GONE }
                animator.start()
            } else {
                val animator = ViewAnimator.animate(tvNetTip)
                animator.alpha(0f, 1f)
                animator.decelerate()
                animator.dp().translationY(-48f, 0f)
                animator.duration(200)
                animator.onStart { tvNetTip.visibility = View.VISIBLE }
                animator.start()
            }
        }

        stateViewModel.registerBackToFront(object : ProjectionStateCallback {
            // Both callbacks first bring the task forward; a box quit then stops the meeting,
            // while a release exits the projection and finishes this screen.
            override fun onBoxQuit() {
                bringActivityToFront()
                controlViewModel.stopMeeting()
            }

            override fun onReleased() {
                bringActivityToFront()
                ProjectionHelper.exitProjection(this@ProjectingActivity)
                finish()
            }
        })

        // The float's action runs the same stop path as the stop card, and the task goes to the
        // background straight after the float is started.
        controlViewModel.startFloat(getString(R.string.projection_float_stop)){stopCastingFromFloat()}
        moveTaskToBack(true)
    }

    @SuppressLint("MissingPermission")
    private fun bringActivityToFront() {
        LogUtil.i("InMeeting", "onDesktopShareStopped, bring activity to front")
        // A finishing activity is not brought back to the front.
        if (!isFinishing) {
            val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Flag 1 is ActivityManager.MOVE_TASK_WITH_HOME, and lint's MissingPermission check is
            // suppressed on this method.
            activityManager.moveTaskToFront(this.taskId, 1)
        }
    }

    override fun initListener() {
        cvStop.setOnClickListener { stopCastingFromFloat() }
    }

    private fun stopCastingFromFloat() {
        // The helper's pre-stop step runs first, then the float is hidden and stopped. When
        // stopProjection returns false, the exit runs here directly.
        ProjectionHelper.beforeStopProjection(this)
        controlViewModel.hideFloat()
        controlViewModel.stopFloat()
        if (!controlViewModel.stopProjection()) {
            ProjectionHelper.exitProjection(this)
        }
    }

    override fun onDestroy() {
        // Removes the listener so background and foreground changes no longer touch the float
        // after destroy.
        appStateListener?.let { AppStateCallback.unRegisterListener(it) }
        appStateListener = null
        // Stops the float and releases the projection before the base class's onDestroy runs.
        controlViewModel.stopFloat()
        controlViewModel.releaseProjection()
        super.onDestroy()
    }

    /**
     * Back is swallowed, so the back key does not close this screen.
     */
    override fun onBackPressed() {
        // do nothing
    }

    companion object Launcher {
        /**
         * A null bean is passed through as is, and initArgs then returns false.
         */
        fun start(context: Context, bean: BoxInfoBean?) {
            val intent = Intent(context, ProjectingActivity::class.java)
            intent.putExtra("box_info", bean)
            context.startActivity(intent)
        }
    }
}

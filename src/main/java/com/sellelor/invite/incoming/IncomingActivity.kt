/*
 * Shows the full-screen incoming invite. For a logged-in user with a current message, it places
 * the invite window's view in the container, checks the conference status and starts the
 * countdown. Without a login it dismisses the invite, and without a message it finishes. A status
 * query closes the invite when the conference is not in state 2, sometimes after a toast. The
 * companion starts the screen from the top activity, falling back to the application context with
 * a new-task flag, and finishes it by class.
 */
package com.sellelor.invite.incoming

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.R
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.launch
import app.invite2.InviteManager
import proxy.InviteProxyImpl

class IncomingActivity : BaseMvmActivity() {

    private val tag = IncomingActivity::class.java.simpleName

    @SuppressLint("SetTextI18n")
    override fun initView() {
        if (InviteProxyImpl.isLoggedIn()) {
            ImmersionBar.with(this).apply {
                statusBarDarkFont(true)
                fitsSystemWindows(false)
                transparentNavigationBar()
                transparentStatusBar()
                init()
            }

            // With no current message there is nothing to show, so the screen closes before a view
            // is attached or the countdown starts.
            if (InviteManager.currentMsg == null) {
                finish()
                return
            }

            // If the invite window has no view, the container stays empty, but the status check
            // and countdown still run.
            InviteManager.inviteWindow.getView()?.also {
                findViewById<FrameLayout>(R.id.container)!!.addView(
                    it.createView(this@IncomingActivity),
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
                    )
                )
            }
            checkConferenceStatus(InviteManager.getConferenceId())
            InviteManager.startCountdown()
        } else {
            InviteManager.dismiss()
        }
    }

    override fun getLayoutId() = R.layout.invite_layout_activity

    /**
     * super is not called, so back does not finish the activity; the press goes to the invite
     * view's permission request instead.
     */
    override fun onBackPressed() {
        InviteManager.inviteWindow.getView()?.requestFloatPermission(this@IncomingActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The incoming screen fades in, and 0 gives the outgoing activity no exit animation.
        overridePendingTransition(R.anim.invite_fade_in, 0);
    }

    private fun checkConferenceStatus(conferenceId: String?) {
        if (conferenceId.isNullOrEmpty()) {
            return
        }
        // lifecycleScope cancels the query if the activity is destroyed first.
        lifecycleScope.launch {
            val inviteService = InviteProxyImpl.getInviteProxy()
            val status = inviteService?.queryConferenceStatus(conferenceId)
            LogUtil.i(tag, "conferenceId: $conferenceId, status: $status")
            // Only status 2 keeps the invite open. Any other value closes it, including null when
            // no proxy exists. For example, 5 shows e50708, 4 shows e50710, and 3 closes without a
            // toast.
            if (status != 2) {
                when (status) {
                    0 -> R.string.e50709
                    1 -> R.string.e50721
                    4, 5 -> if (status == 5) {
                        R.string.e50708
                    } else {
                        R.string.e50710
                    }
                    else -> null
                }?.let {
                    this@IncomingActivity.showToast(it)
                }
                InviteManager.closeOnMainThread()
            }
        }
    }

    companion object {
        fun finishIncoming() {
            ActivityUtils.finishActivity(IncomingActivity::class.java)
        }

        fun start() {
            ActivityUtils.getTopActivity()?.let {
                // Starting from an existing activity keeps the screen in that task without a
                // new-task flag.
                it.startActivity(Intent(it, IncomingActivity::class.java))
            } ?: run {
                Utils
                    .getApp()
                    .startActivity(
                        Intent(Utils.getApp(), IncomingActivity::class.java).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
            }
        }
    }
}

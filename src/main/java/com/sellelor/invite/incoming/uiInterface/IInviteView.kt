/*
 * Base for an incoming-invite screen: subclasses supply showView, createView and dismissView,
 * while this class handles answering, declining and the overlay-permission prompt. Every action
 * reads the invite from InviteManager.currentMsg instead of holding its own copy, so it acts on
 * whichever invite InviteManager holds at that moment. Declining notifies the caller, closes
 * InviteManager and then removes this view. Once overlay permission is available, display passes
 * to the current view of InviteManager's invite window and the activity finishes.
 */
package com.sellelor.invite.incoming.uiInterface

import android.content.Context
import android.content.res.Configuration
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.sellelor.invite.R
import com.sellelor.invite.bean.body.MsgData
import com.sellelor.invite.incoming.IncomingActivity
import com.sellelor.invite.incoming.Permissions
import app.invite2.InviteManager
import app.sdk.InviteSdk

abstract class IInviteView {
    private  val tag = javaClass.simpleName

    abstract fun showView()

    abstract fun createView(context: Context): View?

    abstract fun dismissView()

    /**
     * 接听
     */
    fun joinMeeting(complete: (Boolean, String)->Unit) {
        val data = msgData
        if (data != null) {
            InviteSdk.helper?.sendReceiveMessage(data.userId)
            // The receive message has already gone out at this point, but complete is only called
            // from the join callback, so with no current invite or an empty pcode the caller never
            // gets an answer.
            if (data.pcode.isNotEmpty()) {
                InviteSdk.helper?.joinMeeting(false, data.pcode, {result, msg->
                    LogUtil.i(tag,"join meeting result = ${data.toString()} msg=$msg")
                    // A null message from the join callback reaches the caller as an empty string.
                    complete.invoke(result, msg ?: "")
                })
            }
        }
    }

    /**
     * 申请悬浮窗权限
     */
    fun requestFloatPermission(activity: IncomingActivity) {
        // With overlay permission already granted, the floating view is shown and the activity
        // closes at once; otherwise a confirm dialog appears that neither an outside touch nor the
        // back key can dismiss.
        if (Permissions.canDrawOverlays()) {
            InviteManager.inviteWindow.currentView()?.showView()
            activity.finish()
        } else {
            GNetPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .hasStatusBar(activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                .hasShadowBg(true)
                .isClickThrough(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm(
                    activity.resources.getString(R.string.invite_float_permission_title),
                    activity.resources.getString(
                        R.string.invite_float_permission_content,
                        AppUtils.getAppName()
                    ),
                    activity.resources.getString(R.string.invite_float_permission_cancel),
                    activity.resources.getString(R.string.invite_float_permission_settting),
                    { closeAfterPermission(activity) }, null, false
                )
                .show()
        }
    }

    private fun closeAfterPermission(activity: IncomingActivity) {
        // Runs from the dialog's settings button; inside the block, the floating view is shown
        // only if InviteManager's timer has started, but the activity finishes either way.
        Permissions.ensureCanDrawOverlays {
            LogUtil.i(tag, "isShow = ${InviteManager.timerStarted}")
            if (InviteManager.timerStarted) {
                InviteManager.inviteWindow.currentView()?.showView()
            }
            activity.finish()
        }
    }

    /**
     * 忽略
     */
    fun reject() {
        // The reject message needs a current invite, but closing InviteManager and dismissing the
        // view happen even without one.
        msgData?.let {
            InviteSdk.helper?.sendRejectMessage(it.userId)
        }
        InviteManager.closeOnMainThread()
        dismissView()
    }

    /**
     * 结束incoming
     */
    fun dismissIncoming() {
        IncomingActivity.finishIncoming()
    }

    /**
     * 获取当前的msgdata
     */
    val msgData: MsgData?
        get() = InviteManager.currentMsg
}

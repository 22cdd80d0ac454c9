package com.sellelor.invite.incoming.defaultImpl

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.GnetToast
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.invite.R
import com.sellelor.invite.incoming.uiInterface.IInviteView
import app.invite2.InviteManager as IncomingController
import app.invite2.InviteManager
import app.invite.InviteManager as InviteSession

/**
 * Incoming-call banner drawn as a system overlay through the application's WindowManager, so it
 * can appear without an activity. It slides down from above the top edge.
 */
class DefaultBannerView:IInviteView() {

    private val tag2 = DefaultBannerView::class.java.simpleName

    private val app: Application = Utils.getApp()
    private val windowManager = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val layoutParams = WindowManager.LayoutParams()
    private var bannerView: View? = null
    private var dismissAnimator: ObjectAnimator? = null

    override fun createView(context: Context): View {
        initLayoutParams()
        inflateWindow()
        return bannerView!!
    }

    override fun showView() {
        // Remove the previously attached banner before inflating a new one. Otherwise two overlays
        // would stack and the old view would stay in the window manager.
        if (bannerView != null && bannerView!!.isAttachedToWindow){
            windowManager.removeView(bannerView)
        }
        createView(Utils.getApp())
        // Width and height are set here because initLayoutParams leaves them alone. The height
        // matches the SizeUtils.dp2px(90f) slide distance, so the banner starts fully hidden.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = SizeUtils.dp2px(90f)
        layoutParams.horizontalMargin = SizeUtils.dp2px(8f).toFloat()
        windowManager.addView(bannerView, layoutParams)
    }

    @SuppressLint("ObjectAnimatorBinding")
    private fun inflateWindow(){
        bannerView = LayoutInflater.from(app).inflate(R.layout.invite_layout_invite_banner,null)
        // Slides in from minus the banner height to its resting position.
        ObjectAnimator.ofFloat(bannerView,"translationY",-(SizeUtils.dp2px(90f).toFloat()),0f).start()
        bindHeaderImage()
        //昵称
        bannerView?.findViewById<TextView>(R.id.txt_name)?.apply {
            text = msgData?.roomName ?: ""
        }
        //会议名称
        bannerView?.findViewById<TextView>(R.id.txt_tip)?.apply {
            text = msgData?.meetingName
        }
        // When ActivityUtils.getTopActivity() returns null, the answer and refuse buttons are hidden. Only a tap on the
        // body remains.
        if (ActivityUtils.getTopActivity() == null) {
            bannerView?.findViewById<ImageView>(R.id.img_answer)?.visibility = View.GONE
            bannerView?.findViewById<ImageView>(R.id.img_refuse)?.visibility = View.GONE
        } else {
            bannerView?.findViewById<ImageView>(R.id.img_answer)?.setNoDoubleClickListener {
                joinMeeting { success, message ->
                    if (!success) {
                        // The banner has no activity, so the toast uses the InviteManager context.
                        GnetToast.show(InviteSession.context, message)
                    }
                }
                // Closes the incoming UI right after starting the join, without waiting for its
                // callback.
                IncomingController.closeOnMainThread()
            }
            bannerView?.findViewById<ImageView>(R.id.img_refuse)?.setNoDoubleClickListener {
                reject()
                dismissView()
            }
        }
        // A body tap dismisses the incoming state without calling reject.
        bannerView?.findViewById<ConstraintLayout>(R.id.layout)?.setNoDoubleClickListener {
            dismissIncoming()
            dismissView()
        }
    }

    private fun initLayoutParams() = layoutParams.apply {
        // TYPE_APPLICATION_OVERLAY is required from API 26. TYPE_PHONE is used on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            type = WindowManager.LayoutParams.TYPE_PHONE
        }
        format = PixelFormat.RGBA_8888
        gravity = Gravity.TOP or Gravity.START
        // Not focusable and not touch modal, so keys and touches outside the banner reach the app
        // below. It also shows over the lock screen.
        flags =
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
    }

    private fun bindHeaderImage() = bannerView?.findViewById<CircleImageView>(R.id.img_header)?.apply {
        InviteSession.contactsProxy?.loadAvatar(this, msgData?.url ?: "", msgData?.roomName, false)
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun dismissView() {
        // A non-null dismissAnimator marks a dismissal in progress, so repeated calls do not start
        // a second slide-out.
        if (dismissAnimator != null){
            LogUtil.i(tag2, "already in dismiss animation")
            return
        }
        // A detached banner has nothing to animate or remove.
        if (bannerView?.isAttachedToWindow != true){
            return
        }
        ObjectAnimator.ofFloat(
            bannerView,
            "translationY",
            0f,
            -(SizeUtils.dp2px(90f).toFloat())
        ).apply {
            start()
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Calling removeView on a view that is not attached throws, so the view is
                    // removed only while it is still attached.
                    if (bannerView?.isAttachedToWindow == true){
                        bannerView?.visibility = View.GONE
                        windowManager.removeView(bannerView)
                        dismissAnimator = null
                    }
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            dismissAnimator = this
        }
    }


}

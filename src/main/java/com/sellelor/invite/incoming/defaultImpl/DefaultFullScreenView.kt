package com.sellelor.invite.incoming.defaultImpl

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.Utils
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.invite.R
import com.sellelor.invite.incoming.IncomingActivity
import com.sellelor.invite.incoming.uiInterface.IInviteView
import app.invite2.InviteManager as IncomingController
import app.invite2.InviteManager
import app.invite.InviteManager as InviteSession
import com.sellelor.imageloader.ImageLoader

/**
 * Full-screen incoming-call view hosted by the activity passed to createView.
 */
class DefaultFullScreenView :IInviteView(){

    private val tag3 = DefaultFullScreenView::class.java.simpleName

    private lateinit var fullScreenView: View

    private var activity: Activity? = null

    private fun getActivity():Activity?{
        return activity
    }

    override fun createView(context: Context): View {
        // The context must be an Activity, or this cast throws. getActivity and the click handlers
        // rely on it.
        activity = context as Activity
        fullScreenView = LayoutInflater.from(Utils.getApp())
            .inflate(R.layout.invite_layout_invite_full_screen,null)
        loadAvatarBackground()
        InviteSession.contactsProxy?.loadAvatar(
            fullScreenView.findViewById<CircleImageView>(R.id.img_header), msgData?.url, msgData?.roomName
            ?: "", false
        )
        //昵称
        fullScreenView.findViewById<TextView>(R.id.txt_name).apply {
            text = msgData?.roomName ?: ""
        }
        //会议名
        fullScreenView.findViewById<TextView>(R.id.txt_tip).apply {
            text = msgData?.meetingName
        }
        //启动动画
        fullScreenView.findViewById<LottieAnimationView>(R.id.animation_view).apply {
            setAnimation(R.raw.invite_incoming_lottie_avatar_wave)
            playAnimation()
        }
        //点击动作
        fullScreenView.findViewById<ImageView>(R.id.invite_collapse).setNoDoubleClickListener {
            // Assumes the host activity is an IncomingActivity.
            requestFloatPermission(activity as IncomingActivity)

        }
        fullScreenView.findViewById<ImageView>(R.id.img_answer).setNoDoubleClickListener {
            // Both outcomes close the incoming UI. On failure the message is shown through the
            // host, which must be a BaseMvmActivity.
            joinMeeting { success, message ->
                if (!success) {
                    IncomingController.closeOnMainThread()
                    (getActivity() as BaseMvmActivity).showToast(message)
                } else {
                    IncomingController.closeOnMainThread()
                }
            }
        }
        fullScreenView.findViewById<ImageView>(R.id.img_refuse).setNoDoubleClickListener {
            reject()
            getActivity()?.finish()
        }
        return fullScreenView
    }

    override fun showView() {
        IncomingActivity.start()

    }

    override fun dismissView() {
        LogUtil.i(tag3, "finish ----->")
        getActivity()?.finish()
    }

    /**
     * The blurred avatar background loads only for a non-empty url. Otherwise the layout default
     * stays.
     */
    private fun loadAvatarBackground() = msgData?.url?.takeIf { it.isNotEmpty() }?.let {
        ImageLoader.with(getActivity()).crossFade().centerCrop()
            .blurRadius(30)
            .blurFilterColor(applyAlpha())
            .load(it).into(fullScreenView.findViewById<ImageView>(R.id.avatarBackground))
    }

    private fun applyAlpha(alphaPercentage: Float = 0.6f, color: Int = Color.parseColor("#99ffffff")): Int {
        // Clamped to 0..255. The default 0.6 * 255 = 153 (0x99).
        val alpha = (alphaPercentage * 255).toInt().coerceAtLeast(0).coerceAtMost(255)
        // Replaces only the alpha byte. For 0x99FFFFFF with 153: 0x00FFFFFF + 0x99000000 =
        // 0x99FFFFFF. Adding is safe because the alpha bits are masked to zero first.
        return (color and 0x00FFFFFF)+(alpha shl 24)//color & 0x00FFFFFF：设置透明通道为0，其他各个通道值不改变
    }
}

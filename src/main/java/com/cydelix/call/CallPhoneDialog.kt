/*
 * Shows a full-screen calling popup with the dialed number, a blurred background and an avatar
 * built from the icon URL and user name, and a looping trail of dots while the call is placed. The
 * cancel button's bottom margin depends on orientation and is set both in onCreate and on every
 * configuration change. The dot animation starts in onCreate and is cancelled in dismiss. Tapping
 * cancel only reports to the owner through OnCancelCallBack, and showNetworkTip reveals the
 * network warning view if it is gone.
 */
package com.cydelix.call

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.popup.impl.FullScreenPopupView
import com.sellelor.common.utils.DensityUtils
import com.cydelix.common.utils.UserAvatarHelper
import com.cydelix.components.UserAvatarLayout
import com.cydelix.tangmeeting.R
import skin.support.widget.SkinCompatButton

class CallPhoneDialog(
    context: Context,
    private val phoneNum: String,
    private val userName: String?,
    private val iconUrl: String?,
    private val onCancelCallBack: OnCancelCallBack
) : FullScreenPopupView(context) {
    /**
     * Animation frames indexed by the animator's value modulo their count, so the animator's range
     * and this array's length together decide which frame shows.
     */
    private val dotText = arrayOf(" . ", " . . ", " . . .")
    /**
     * Built on the first startJoinAnim and reused afterwards; it is public, so code outside the
     * dialog can also reach it.
     */
    var valueAnimator: ValueAnimator? = null
    private val handle: Handler by lazy { Handler(Looper.getMainLooper()) }

    //开启加入动画
    private fun startJoinAnim() {
        // Building the animator only once keeps repeated calls from stacking extra update
        // listeners; later calls just restart the same instance.
        if (valueAnimator == null) {
            // One cycle sweeps 0 to 3 in one second and repeats until dismiss cancels it.
            valueAnimator = ValueAnimator.ofInt(0, 3).setDuration(1000)
            valueAnimator?.let {
                it.repeatCount = ValueAnimator.INFINITE
                it.addUpdateListener { animation ->
                    val value = animation.animatedValue as Int
                    val textAnim = findViewById<TextView>(R.id.gnet_call_text_anim)
                    // The value reaches 3 at the end of a cycle; 3 % 3 = 0 wraps it back to the
                    // first frame, so the index never runs past the array.
                    textAnim.text = dotText[value % dotText.size]
                }
            }
        }
        valueAnimator?.start()
    }

    override fun dismiss() {
        super.dismiss()
        // An infinitely repeating animator keeps firing updates until it is cancelled, so it is
        // stopped whenever the popup closes.
        valueAnimator?.cancel()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_layout_call_phone
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Calls the base initPopupContent, then recomputes the cancel button margin for the new
        // orientation with the same values as onCreate.
        initPopupContent()
        if(newConfig?.orientation== Configuration.ORIENTATION_LANDSCAPE){
            val beanbtn =
                findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel)
            val merbtnParams = beanbtn!!.layoutParams as ConstraintLayout.LayoutParams
            // 30dp above the bottom in landscape versus 137dp otherwise, converted to pixels by
            // DensityUtils.
            merbtnParams.bottomMargin = DensityUtils.dp2px(context, 30f)
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout so the new margin takes effect.
            findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel).layoutParams =
                merbtnParams
        }else{
            val beanbtn =
                findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel)
            val merbtnParams = beanbtn!!.layoutParams as ConstraintLayout.LayoutParams
            merbtnParams.bottomMargin = DensityUtils.dp2px(context, 137f)
            findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel).layoutParams =
                merbtnParams
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The initial orientation raises no configuration change, so the margin is applied here
        // from the current configuration.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val beanbtn =
                findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel)
            val merbtnParams = beanbtn!!.layoutParams as ConstraintLayout.LayoutParams
            merbtnParams.bottomMargin = DensityUtils.dp2px(context, 30f)
            findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel).layoutParams =
                merbtnParams
        } else {
            val beanbtn =
                findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel)
            val merbtnParams = beanbtn!!.layoutParams as ConstraintLayout.LayoutParams
            merbtnParams.bottomMargin = DensityUtils.dp2px(context, 137f)
            findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel).layoutParams =
                merbtnParams
        }
        findViewById<TextView>(R.id.gnet_call_text_num).text = phoneNum
        val blurView = findViewById<ImageView>(R.id.gnet_avatar_blur_bg)
        // iconUrl and userName may be null; how null values are handled is up to UserAvatarHelper.
        UserAvatarHelper.blur(iconUrl, blurView)
        val iconImageView = findViewById<UserAvatarLayout>(R.id.gnet_call_img_head)
        UserAvatarHelper.updateAvatar(iconUrl,userName,iconImageView)
        // Started after the views exist, because the update listener looks up the text view on
        // every frame.
        startJoinAnim()
        findViewById<SkinCompatButton>(R.id.gnet_join_btn_cancel).setOnClickListener{
            // The click does not dismiss the popup; the owner's cancel handler decides what
            // happens next.
            onCancelCallBack.cancel()
        }
    }

    /**
     * 显示网络提示（若当前隐藏）
     */
    public fun showNetworkTip(){
        val call_tip = findViewById<TextView>(R.id.gnet_call_network_tip)
        // Only a GONE tip is changed, so an INVISIBLE tip stays hidden and repeated calls do
        // nothing more.
        if(call_tip.visibility == View.GONE){
            call_tip.visibility = View.VISIBLE
        }
    }

    interface OnCancelCallBack{
        fun cancel()
    }
}

/*
 * Base dialog fragment that covers the whole screen. onCreate applies a full-screen dialog style,
 * and onStart then hides the system bars, clears the window background and sets the red packet
 * window animation.
 */
package redpacket

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.sellelor.interaction.R

/**
 * 全屏、透明背景的 DialogFragment，使用红包弹出动画
 *
 * */
open class FullScreenDialogFragment : DialogFragment() {

    override fun dismiss() {
        // Dismisses only while attached; allowing state loss avoids the exception a normal dismiss
        // throws after the host has saved its state.
        if (isAdded)
            super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; the immersive flag keeps the
        // hidden bars away until the user swipes them back.
        dialog?.window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = R.style.RedPacketAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

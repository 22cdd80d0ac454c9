/*
 * Dialog base that appears as a right-hand side panel in landscape and a bottom sheet in portrait,
 * setting size, gravity and animation in onStart. A configuration change closes it through one of
 * two overridable dismissal paths.
 */
package app.ui.dialog

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.sellelor.interaction.R

open class SideDialogFragment : DialogFragment() {

    open fun shouldDismissOnRotate(): Boolean {
        return true
    }

    open fun dismissSafely() {
        dismissAllowingStateLoss()
    }

    /**
     * With the default dismissSafely, both branches dismiss without state checks. A subclass that
     * returns false from shouldDismissOnRotate runs its own dismissSafely instead.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (shouldDismissOnRotate()) {
            dismissAllowingStateLoss()
        } else {
            dismissSafely()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        val isLandScape: Boolean =
            activity?.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE
        if (isLandScape) {
            // Landscape uses half the screen width at full height, pinned to the end edge; for
            // example, 2400x1080 gives a 1200x1080 panel.
            params?.width = activity?.resources?.displayMetrics?.widthPixels?.div(2) ?: 0
            params?.height = activity?.resources?.displayMetrics?.heightPixels ?: 0
            params?.gravity = Gravity.END
            dialog?.window?.setWindowAnimations(R.style.GnetDialogFragmentRight)
        } else {
            // Portrait sets width, gravity and animation only; the height keeps whatever the
            // window attributes already held.
            params?.width = activity?.resources?.displayMetrics?.widthPixels ?: 0
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setWindowAnimations(R.style.GnetDialogFragmentBottom)
        }
        dialog?.window?.attributes = params as WindowManager.LayoutParams?
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }

}

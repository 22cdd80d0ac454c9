/*
 * Bottom-anchored dialog base that sizes its window in onStart. It spans the full screen width; in
 * landscape the height comes from computeMaxHeight, and in portrait from computeFixedHeight, and
 * both can be overridden. It also serves as a main-thread coroutine scope that is cancelled when
 * the view is destroyed, and by default it closes on configuration changes.
 */
package app.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import android.content.res.Configuration
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.interaction.R

import app.util.dp2px

open class AdaptiveBottomDialog : DialogFragment(), CoroutineScope by MainScope() {
    /**
     * Dismissing this way does not throw when state has already been saved.
     */
    override fun dismiss() = dismissAllowingStateLoss()

    open fun computeMaxHeight(): Int {
        val screenSize =
            DisplayHelper.getRealScreenSize(context)
        // The shorter screen side, which is the height in landscape. For example, 1080 minus a
        // 72px status bar and a 126px nav bar gives 882. That is below the 350dp cap of 1050px at
        // density 3, so 882 is used.
        val screenHeight = screenSize.minOrNull()!!
        val statusBarHeight = DisplayHelper.getStatusBarHeight(context)
        val navHeight = DisplayHelper.getNavMenuHeight(context)
        return (screenHeight - (statusBarHeight + navHeight)).coerceAtMost(
            requireContext().dp2px(
                350
            )
        )
    }

    open fun computeFixedHeight(): Int {
        return requireContext().dp2px(550)
    }

    open fun shouldDismissOnRotate(): Boolean {
        return true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any configuration change delivered here dismisses the dialog, unless a subclass returns
        // false.
        if (shouldDismissOnRotate()) {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once cancelled, the shared scope's job stays cancelled, so later launches from this
        // instance do not run.
        cancel()
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        val isLandScape: Boolean = activity?.resources?.configuration?.orientation == ORIENTATION_LANDSCAPE
        if (isLandScape) {
            params?.width = activity?.resources?.displayMetrics?.widthPixels ?: 0
            params?.height = computeMaxHeight()
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setWindowAnimations(R.style.GnetDialogFragmentBottom)
        } else {
            params?.width = activity?.resources?.displayMetrics?.widthPixels ?: 0
            params?.height = computeFixedHeight()
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setWindowAnimations(R.style.GnetDialogFragmentBottom)
        }
        dialog?.window?.attributes = params as WindowManager.LayoutParams?
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Zero decor padding, together with the transparent background, lets the content reach the
        // window edges.
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
    }


}

/*
 * Gives subclasses a shared dialog shell. Each subclass supplies a layout id and says whether to
 * close on configuration changes, and it may opt out of the right-side placement or set a portrait
 * height. onCreateView inflates the subclass layout. onStart initialises the immersion bar and
 * then sizes, positions and animates the window through adjustLayout, which runs again on a
 * configuration change unless the subclass asks to be dismissed. Each instance owns a main-thread
 * coroutine scope that is cancelled in onDismiss, so coroutines launched through it stop when the
 * dialog is dismissed.
 */
package com.sellelor.sdk.live.room.ui.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.sellelor.sdk.live.R
import com.gyf.immersionbar.ImmersionBar

/**
 * Base class for live dialogs. In landscape a dialog that supports it slides in from the right
 * at half the screen width and full height; otherwise it is shown at the bottom.
 */
abstract class QSLiveBaseDialog : DialogFragment(),
    CoroutineScope by MainScope() {
    abstract fun dismissOnConfigurationChanged(): Boolean
    abstract fun getLayoutId(): Int

    open fun supportShowFromRight(): Boolean {
        return true
    }

    private fun adjustLayout() {
        // params is the window's attributes object; it is edited in the branches below and then
        // assigned back so the window applies the changes.
        var params: WindowManager.LayoutParams? = dialog?.window?.attributes
        val isLandscape =
            activity?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
        val metrics = activity?.resources?.displayMetrics
        if (supportShowFromRight()) {
            if (isLandscape) {
                // For example, a 2400x1080 landscape screen gives a panel 1200 pixels wide and
                // 1080 tall; with no activity, metrics is null and both values fall back to 0.
                params?.width = (metrics?.widthPixels ?: 0) / 2
                params?.height = metrics?.heightPixels ?: 0
                params?.gravity = Gravity.END
                dialog?.window?.setWindowAnimations(R.style.QSDialogFragmentRight)
            } else {
                params?.width = metrics?.widthPixels ?: 0
                // Width is the full screen width, and the height is left to adjustWindowHeight,
                // which changes nothing unless a subclass overrides it.
                adjustWindowHeight(params)
                params?.gravity = Gravity.BOTTOM
                dialog?.window?.setWindowAnimations(R.style.QSDialogFragmentBottom)
            }
        } else {
            if (isLandscape) {
                // In landscape, heightPixels is the shorter side, so the bottom sheet keeps its
                // portrait width, for example 1080 on a 2400x1080 screen.
                params?.width = metrics?.heightPixels ?: 0
            } else {
                params?.width = metrics?.widthPixels ?: 0
            }
            params?.gravity = Gravity.BOTTOM
            dialog?.window?.setWindowAnimations(R.style.QSDialogFragmentBottom)
        }
        dialog?.window?.apply {
            attributes = params
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
        }
    }

    open fun adjustWindowHeight(windowParams: WindowManager.LayoutParams?) {

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (dismissOnConfigurationChanged()) {
            dismissAllowingStateLoss()
        } else {
            adjustLayout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancels the MainScope delegate, stopping any coroutines still running in this dialog's
        // scope.
        cancel()
    }

    override fun onStart() {
        super.onStart()
        ImmersionBar.with(this).init()
        adjustLayout()
    }
}

/*
 * Shows alerts as FakeToast instances anchored to the top of the screen, for error, info, success,
 * warning and loading states. The four status methods differ only in their icon, and each routes
 * through showAlert. showAlert configures the FakeToast builder chain and calls show before
 * returning, so callers receive a toast that is already displayed and can keep a handle to it.
 * showLoading builds its own chain, calling enableLoading instead of setting an icon, and its
 * duration defaults to -1L rather than 1500L.
 */
package com.sellelor.common.alert

import android.content.Context
import android.view.Gravity
import com.sellelor.common.R

/**
 * 自定义弹窗工具类
 */
object GnetAlertToast {

    /**
     * The context may be null and is passed to FakeToast unchanged.
     */
    private fun showAlert(context: Context?, iconRes: Int, message: String, duration: Long, offsetY: Int): FakeToast {
        return FakeToast(context)
                .message(message)
                .icon(iconRes)
                .gravity(Gravity.TOP)
                .duration(duration)
                .offsetY(offsetY).apply {
                    show()
                }
    }

    fun showError(context: Context?, message: String, duration: Long = 1500L, ty: Int = 0): FakeToast {
        return showAlert(context, R.drawable.gnet_ic_alert_error, message, duration, ty)
    }

    fun showInfo(context: Context?, message: String, duration: Long = 1500L, offsetY: Int = 0): FakeToast {
        return showAlert(context, R.drawable.gnet_ic_alert_info, message, duration, offsetY)
    }

    fun showLoading(context: Context?, message: String, duration: Long = -1L, ty: Int = 0): FakeToast {
        return FakeToast(context)
                .message(message)
                .gravity(Gravity.TOP)
                .enableLoading()
                .duration(duration)
                .offsetY(ty)
                .apply {
                    show()
                }
    }

    fun showSuccess(context: Context?, message: String, duration: Long = 1500L, ty: Int = 0): FakeToast {
        return showAlert(context, R.drawable.gnet_ic_alert_success, message, duration, ty)
    }

    fun showWarning(context: Context?, message: String, duration: Long = 1500L, offsetY: Int = 0): FakeToast {
        return showAlert(context, R.drawable.gnet_ic_alert_warning, message, duration, offsetY)
    }
}

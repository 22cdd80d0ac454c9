package com.sellelor.common.mvvm.mvvm

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * What a view model can ask its screen to show. Toasts are shown on the screen's context.
 */
interface IMvmView {
    fun showLoading() {}

    fun hideLoading() {}

    fun showEmptyView() {}

    fun showError(msg: String) {
        showToast(msg)
    }

    fun showToast(resId: Int) {
        realToast(resId)
    }

    fun showToast(msg: String) {
        realToast(msg)
    }

    fun realToast(resId: Int) {
        viewContext()?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    fun realToast(msg: String) {
        viewContext()?.let { Toast.makeText(it, msg, Toast.LENGTH_SHORT).show() }
    }

    private fun viewContext(): Context? = when (this) {
        is Context -> this
        is Fragment -> context
        else -> null
    }
}

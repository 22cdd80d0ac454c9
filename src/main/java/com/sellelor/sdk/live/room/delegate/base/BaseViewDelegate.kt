/*
 * Adds live-room helpers to the common view delegate: access to the bound activity, a fragment
 * manager lookup that may return null, and toasts shown through the live-room icon toast.
 */
package com.sellelor.sdk.live.room.delegate.base

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast

/**
 * 通用View层代理
 */
open class BaseViewDelegate : com.sellelor.common.base.BaseViewDelegate() {

    /**
     * The cast throws if the bound context is not a FragmentActivity, whereas getSupportManager
     * returns null instead.
     */
    val boundActivity: FragmentActivity get() = context as FragmentActivity

    fun getSupportManager(context: Context): FragmentManager? =
        if (context is FragmentActivity) context.supportFragmentManager else null

    fun showToast(context: Context, resourceId: Int) =
        QsLiveToast.show(context, context.getString(resourceId))

    fun showToast(str: String) = QsLiveToast.show(context, str)
}

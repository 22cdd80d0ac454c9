/*
 * Extends the shared base delegate with toast helpers and a typed accessor for the hosting
 * activity, all using the inherited context.
 */
package com.cydelix.components.base

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.cydelix.components.QsToast

open class BaseViewDelegate : com.sellelor.common.base.BaseViewDelegate() {
    fun showToast(context: Context, resourceId: Int) {
        QsToast.show(context, context.getString(resourceId))
    }

    fun showToast(str: String) {
        QsToast.show(context, str)
    }

    /**
     * Throws ClassCastException unless the inherited context is a FragmentActivity.
     */
    val boundActivity: FragmentActivity
        get() = context as FragmentActivity
}

/*
 * Gates the hand-up button. A subclass runs its own check in onIntercept and reports back through
 * onInterceptResult. On success, that method calls the QSHandUpClickListener configured in the UI
 * config, or, if there is none, the internal default listener; a false result does nothing.
 */
package com.cydelix.sdk.ui

import android.content.Context

import com.cydelix.sdk.TangInterface

abstract class QSHandUpInterceptor {
    private var hostChecker: (() -> Boolean)? = null

    private var defaultClickListener: DefaultHandUpClickListener? = null

    abstract fun onIntercept(context: Context)

    fun onInterceptResult(success: Boolean) {
        if (success) {
            // A missing host checker counts as not host.
            getClickListener()?.let { it.onClick(hostChecker?.invoke() ?: false) } ?: run {
                defaultClickListener?.onClick()
            }
        }
    }

    fun getClickListener(): QSHandUpClickListener? {
        return TangInterface.uiConfig().handUpClickListener
    }

    internal fun setDefaultClickListener(clickListener: DefaultHandUpClickListener) {
        defaultClickListener = clickListener
    }

    internal fun setHostChecker(checker: () -> Boolean) {
        hostChecker = checker
    }
}

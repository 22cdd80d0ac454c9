/*
 * A no-argument click callback that QSHandUpInterceptor falls back to when no
 * QSHandUpClickListener is configured.
 */
package com.cydelix.sdk.ui

interface DefaultHandUpClickListener {
    fun onClick()
}

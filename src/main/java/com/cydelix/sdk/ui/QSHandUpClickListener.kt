/*
 * A hand-up click callback; QSHandUpInterceptor passes whether its host checker reports a host, or
 * false if no checker is set.
 */
package com.cydelix.sdk.ui

interface QSHandUpClickListener {
    fun onClick(isHost: Boolean)
}

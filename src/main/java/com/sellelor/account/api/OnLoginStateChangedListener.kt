/*
 * A callback pair that is notified when the user logs in or out.
 */
package com.sellelor.account.api

interface OnLoginStateChangedListener {
    fun onLogin()
    fun onLogout()
}

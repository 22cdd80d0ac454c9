/*
 * Callbacks for account-list changes, passed as JSON text, for user changes and for logout.
 */
package com.sellelor.account.listener

interface AccountUpdateListener {
    fun onAccountListChanged(accountListJson: String)
    fun onUserChanged(account: String)
    fun onLogout()
}

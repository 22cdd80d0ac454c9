/*
 * Declares reading, replacing and clearing a single stored LocalAccount, where reading may return
 * null.
 */
package com.sellelor.account.data

interface LocalAccountService {
    fun getLocalAccount(): LocalAccount?
    fun updateLocalAccount(localAccount: LocalAccount)
    fun clearLocalAccount()
}

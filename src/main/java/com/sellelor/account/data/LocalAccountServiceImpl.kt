/*
 * Stores one LocalAccount as Gson JSON under a single preference key, through one lazily created
 * shared instance; updating serializes, reading deserializes and clearing blanks the key.
 */
package com.sellelor.account.data

import com.sellelor.account.util.PreferenceManager
import com.sellelor.account.wrapper.logE
import com.sellelor.account.wrapper.logW
import com.google.gson.Gson

class LocalAccountServiceImpl : LocalAccountService {
    private val gson: Gson = Gson()

    companion object {
        private const val TAG = "LocalAccountServiceImpl"

        @Volatile
        private var instance: LocalAccountServiceImpl? = null
        fun getInstance(): LocalAccountServiceImpl {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside synchronized stops two threads from each creating one.
            return instance ?: synchronized(this) {
                instance ?: LocalAccountServiceImpl().also { instance = it }
            }
        }
    }

    private fun account2json(account: LocalAccount): String? {
        return try {
            gson.toJson(account)
        } catch (throwable: Throwable) {
            logW(TAG, "account2json: $throwable")
            null
        }
    }

    /**
     * Returns null, after logging, when Gson throws on malformed JSON.
     */
    private fun json2Account(json: String?): LocalAccount? {
        return try {
            gson.fromJson(json, LocalAccount::class.java)
        } catch (throwable: Throwable) {
            logE(TAG, "json2Account error", throwable)
            null
        }
    }

    override fun clearLocalAccount() {
        PreferenceManager.setString("sp_key_last_login_account", "")
    }

    override fun getLocalAccount(): LocalAccount? {
        return json2Account(PreferenceManager.getString("sp_key_last_login_account"))
    }

    override fun updateLocalAccount(localAccount: LocalAccount) {
        // A failed serialization stores an empty string, which is the same value clearLocalAccount
        // writes.
        PreferenceManager.setString("sp_key_last_login_account", account2json(localAccount).orEmpty())
    }
}

package com.sellelor.account.util

/**
 * Checks for carrying a login of the app before v5 over: a v5 login writes the account version.
 */
object CompatUtil {
    val isNeverLoginedSinceV5: Boolean
        @JvmName("neverLoginedSinceV5") get() = isNeverLoginedSinceV5()

    fun isNeverLoginedSinceV5(): Boolean = PreferenceManager.getInt("sp_key_account_version") == 0
}

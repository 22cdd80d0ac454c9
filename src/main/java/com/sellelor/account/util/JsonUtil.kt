package com.sellelor.account.util

import com.google.gson.Gson
import com.sellelor.account.UmsToken
import com.sellelor.account.api.response.AccountInfo
import com.sellelor.account.wrapper.logE

/**
 * JSON for the values the account keeps in preferences; bad or empty JSON reads as null.
 */
object JsonUtil {
    private const val TAG = "JsonUtil"
    private val gson = Gson()

    fun umsToken2json(umsToken: UmsToken?): String? = umsToken?.let { gson.toJson(it) }

    fun json2UmsToken(json: String?): UmsToken? = fromJson(json, UmsToken::class.java)

    fun account2json(account: AccountInfo?): String? = account?.let { gson.toJson(it) }

    fun json2Account(json: String?): AccountInfo? = fromJson(json, AccountInfo::class.java)

    private fun <T> fromJson(json: String?, clazz: Class<T>): T? {
        if (json.isNullOrEmpty()) return null
        return try {
            gson.fromJson(json, clazz)
        } catch (e: Throwable) {
            logE(TAG, "fromJson error", e)
            null
        }
    }
}

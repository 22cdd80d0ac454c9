/*
 * Generic server envelope that adapts code, data and message to the KResponse interface.
 */
package com.sellelor.sdk.login.data

import androidx.annotation.Keep
import com.sellelor.common.mvvm.bean.KResponse

/**
 * Keep stops shrinkers from removing or renaming this class.
 */
@Keep
class BaseSdkResponse<T>(
    var code: Int,
    val data: T? = null,
    val msg: String? = null,
    val request_id: String? = null
) : KResponse<T> {

    override fun getKCode(): Int = code

    override fun getKData(): T? = data

    override fun getKMessage(): String? = msg

    /**
     * Success means a code of exactly 0. Because code is mutable, the result follows any later
     * reassignment of it.
     */
    override fun isSuccess(): Boolean = code == 0
}

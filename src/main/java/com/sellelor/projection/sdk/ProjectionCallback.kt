/*
 * Async result listener: a success signal, or an error code with an optional message.
 */
package com.sellelor.projection.sdk

import androidx.annotation.Keep

@Keep
interface ProjectionCallback {
    fun onSuccess()

    fun onError(code: Int, msg: String?)
}

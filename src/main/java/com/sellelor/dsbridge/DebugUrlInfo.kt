/*
 * Holds one named pair of URLs. getRealUrl returns debugUrl when isDebug is set, otherwise url.
 */
package com.sellelor.dsbridge

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class DebugUrlInfo(
    val name: String,
    val isDebug: Boolean,
    val url: String,
    val debugUrl: String
) : Serializable {
    fun getRealUrl(): String {
        return if (isDebug) debugUrl else url
    }
}

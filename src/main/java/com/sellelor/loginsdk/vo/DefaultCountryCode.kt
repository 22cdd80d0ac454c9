package com.sellelor.loginsdk.vo

/**
 * Class for information related to the default country code.
 */
data class DefaultCountryCode(
    val text: String?,
)

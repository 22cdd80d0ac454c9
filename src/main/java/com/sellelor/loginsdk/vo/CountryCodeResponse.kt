package com.sellelor.loginsdk.vo

/**
 * Class for information related to the country code response.
 */
data class CountryCodeResponse(
    val defaultCountryCode: CountryCode?,
    val list: List<CountryCode>?,
)

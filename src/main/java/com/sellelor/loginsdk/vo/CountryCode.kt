package com.sellelor.loginsdk.vo

/**
 * Class for information related to the country code.
 */
data class CountryCode(
    val id: Int,
    val chineseName: String?,
    val code: String?,
    val text: String?,
    val englishName: String?,
    val orderFlag: String?,
    val pinYin: String?,
    var checked: Boolean?
)

/*
 * Pairs a count with Enterprise entries, which convertContactInfoList turns into ContactInfo.
 */
package com.sellelor.contact.bean.response

data class Pbx(
    val count: Int,
    val detail: List<Enterprise>
)

/*
 * Immutable record pairing a name and cId with several mobile numbers.
 */
package com.sellelor.contact.bean.response

data class Important(
    val c: C,
    val cId: String,
    val mobile: List<String>,
    val name: String,
    val t: String,
    val u: Int
)

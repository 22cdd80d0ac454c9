/*
 * Immutable record holding cId, a list p and several single-letter fields.
 */
package com.sellelor.contact.bean.response

data class Personal(
    val b: Int,
    val c: String,
    val cId: String,
    val n: String,
    val o: Int,
    val p: List<String>,
    val u: Int
)

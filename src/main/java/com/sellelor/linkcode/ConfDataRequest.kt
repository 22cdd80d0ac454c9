/*
 * Mutable data class pairing a ukey string with a language string.
 */
package com.sellelor.linkcode

data class ConfDataRequest(
    var ukey: String,
    var language: String
)

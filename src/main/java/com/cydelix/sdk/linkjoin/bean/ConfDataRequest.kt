/*
 * Mutable holder pairing a ukey with a language string.
 */
package com.cydelix.sdk.linkjoin.bean

data class ConfDataRequest(
        var ukey:String,
        var language:String
)

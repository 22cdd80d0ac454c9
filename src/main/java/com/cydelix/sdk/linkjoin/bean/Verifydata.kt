/*
 * Wraps a single userId string in an immutable data class value.
 */
package com.cydelix.sdk.linkjoin.bean

data class Verifydata(val userId: String)

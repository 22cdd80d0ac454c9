/*
 * Mutable attachment holder whose text fields start null and whose mute settings start off or
 * zero.
 */
package com.sellelor.sdk.messenger.test

class Attach {
    var type: String? = null
    var from: String? = null
    var fromNick: String? = null
    var to: List<String>? = null
    var toNick: List<String>? = null
    var gaged = false
    var tempMuted = false
    var tempMuteDuration = 0
}

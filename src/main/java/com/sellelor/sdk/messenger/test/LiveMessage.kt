/*
 * Mutable message holder that the WebSocket client fills from JSON. Text fields start null, flags
 * false and times zero, and it may hold a nested attachment.
 */
package com.sellelor.sdk.messenger.test

class LiveMessage {
    var type: String? = null
    var idClient: String? = null
    var flow: String? = null
    var from: String? = null
    var fromClientType: String? = null
    var resend = false
    var status: String? = null
    var time: Long = 0
    var expire: Long = 0
    var attach: Attach? = null
    var fromCustom: String? = null
    var text: String? = null
    var chatroomId: String? = null
    var notifyTargetTags: String? = null
}

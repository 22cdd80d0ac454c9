/*
 * Mutable holder for channel, client and device identifiers; built without arguments, channel is
 * "B", clientType is 3 and every other field is null.
 */
package com.sellelor.loginsdk.vo

data class DataCollection(
    var channel: String? = "B",
    var businessType: String? = null,
    var clientType:Int = 3,
    var confId: String? = null,
    var hostId: Long? = null,
    var androidId: String? = null,
    var oaid: String? = null,
    var imei: String? = null
)

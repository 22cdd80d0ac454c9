/*
 * Holds one ticket record, with integer codes for its type, status and source.
 */
package com.sellelor.onemeeting.vo

data class Ticket(
    val createTime: String,
    val effectParties: Int,
    val effectTime: Int,
    val effectTimes: Int,
    val expireTime: String?,
    val sequence: String,
    val source: Int,
    val status: Int,
    val type: Int?,
    val updateTime: String,
    val useTime: String,
    val validTime: String
) {
    companion object {
        /**
         * Values for the nullable type field; a null type matches neither constant.
         */
        const val TYPE_TICKET: Int = 1

        const val TYPE_ONCE_CARD: Int = 3

        /**
         * Status codes: negatives mark deleted or expired, zero used, one valid.
         */
        const val STATUS_DELETED = -2
        const val STATUS_EXPIRED = -1
        const val STATUS_USED = 0
        const val STATUS_VALID = 1
        /**
         * Source codes: one bought, two given.
         */
        const val SOURCE_BUY = 1
        const val SOURCE_GIVE = 2
    }

}

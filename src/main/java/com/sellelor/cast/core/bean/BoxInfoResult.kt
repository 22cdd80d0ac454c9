/*
 * Holds the fields of one box-info result as read-only properties, with a hand-written string form
 * that lists every field in declaration order.
 */
package com.sellelor.cast.core.bean


data class BoxInfoResult(
    val billingCode: String,
    val boxId: String,
    val boxName: String,
    val boxStatus: Int,
    val code: Int,
    val customerCode: String,
    val deployment: String,
    val guestPassword: String,
    val hostPassword: String,
    val products: MutableList<Int>,
    val siteId: Int,
    val ucserverUrl: String,
    val umsUserId: Int,
    val userType: Int
) {

    /**
     * String fields are wrapped in single quotes, while numbers and the products list print bare,
     * e.g. boxStatus=1, products=[2, 3].
     */
    override fun toString(): String {
        return "BoxInfoResult(billingCode='$billingCode', boxId='$boxId', boxName='$boxName', " +
            "boxStatus=$boxStatus, code=$code, customerCode='$customerCode', deployment='$deployment', " +
            "guestPassword='$guestPassword', hostPassword='$hostPassword', products=$products, " +
            "siteId=$siteId, ucserverUrl='$ucserverUrl', umsUserId=$umsUserId, userType=$userType)"
    }
}

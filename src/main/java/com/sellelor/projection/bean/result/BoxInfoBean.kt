/*
 * Immutable record of a box's ids, status, passwords, products and user fields, passable between
 * Android components as a Parcelable.
 */
package com.sellelor.projection.bean.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BoxInfoBean(
    val billingCode: String,
    val boxId: String,
    val boxName: String,
    val boxStatus: Int,
    val code: Int,
    val customerCode: String,
    val deployment: String,
    val guestPassword: String,
    val hostPassword: String,
    val products: List<Int>,
    val siteId: Int,
    val ucserverUrl: String,
    val umsUserId: Int,
    val userType: Int
) : Parcelable

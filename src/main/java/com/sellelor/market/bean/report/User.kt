/*
 * Identifies a user by numeric id; optional contact fields are outside data-class equality.
 */
package com.sellelor.market.bean.report

import java.io.Serializable

data class User(val umsuserid: Int) : Serializable {

    var customercode: String? = null

    var billingcode: String? = null

    var phone: String? = null

    var email: String? = null

}

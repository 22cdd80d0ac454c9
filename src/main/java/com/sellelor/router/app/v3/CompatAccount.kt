/*
 * Holds nullable login credentials as a Serializable data class, so equals, hashCode and copy
 * still use all four fields.
 */
package com.sellelor.router.app.v3

import java.io.Serializable

data class CompatAccount(
    val account: String?,
    val countryCode: String?,
    val mobile: String?,
    val password: String?
) : Serializable {

    // Leaves out mobile and password
    override fun toString(): String {
        return "CompatAccount(account=$account, countryCode=$countryCode)"
    }
}

/*
 * Response wrapper holding a single time value kept as a string.
 */
package com.sellelor.contact.bean.response

data class C(
    val time: String
) {

}

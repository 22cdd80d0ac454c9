/*
 * Request data with a required conference ID and name, plus optional contact, ext and password
 * fields that default to null.
 */
package com.sellelor.live.bean.req

data class LiveAuthReq(val conferenceId: String,
                       val name: String,
                       val countryCode: String? = null,
                       val mobile: String? = null,
                       val email: String? = null,
                       val extType: Int? = null,
                       val extId: Int? = null,
                       val password: String? = null)

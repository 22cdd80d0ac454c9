/*
 * Holds an administrator's name, mobile and email, each possibly null, as a Serializable value.
 */
package com.sellelor.loginsdk.vo

import java.io.Serializable

data class AdminInfo (val name: String?,
                      val mobile: String?,
                      val email: String?) : Serializable

/*
 * Holds a status, a type and an optional message, targetLink and confTitle; status and type
 * default to -1 when unset, and the rest default to null.
 */
package com.cydelix.common.bean

data class GetConfDataResult(val status: Int = -1,
                             val type: Int = -1,
                             val msg: String? = null,
                             val targetLink: String? = null,
                             val confTitle: String? = null)

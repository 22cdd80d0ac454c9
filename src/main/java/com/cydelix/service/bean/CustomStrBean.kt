/*
 * Holds four optional values and serializes them to JSON with Gson, which leaves out null fields
 * by default.
 */
package com.cydelix.service.bean

import com.cydelix.service.bean.GNetUser.CustomStr.PFDT
import com.google.gson.Gson

data class CustomStrBean(
    val PFDT: PFDT? = null,
    val JH: Int? = null,
    val H: Int? = null,
    val T: String? = null
){
    fun toJson(): String {
        return Gson().toJson(this)
    }
}

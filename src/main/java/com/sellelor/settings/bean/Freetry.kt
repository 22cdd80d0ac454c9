/*
 * A serializable record of a feature's free-trial state: its name, a tried value defaulting to 0,
 * and an untyped tryRecord.
 */
package com.sellelor.settings.bean

import java.io.Serializable

data class Freetry(
    val feature: String? = null,
    val tried: Int = 0,
    val tryRecord: Any? = null
) : Serializable

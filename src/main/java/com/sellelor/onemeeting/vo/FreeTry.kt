/*
 * Pairs a tried count with an optional TryRecord that defaults to null.
 */
package com.sellelor.onemeeting.vo

import com.cydelix.data.TryRecord

data class FreeTry(
    val tried: Int,
    val tryRecord: TryRecord? = null
)

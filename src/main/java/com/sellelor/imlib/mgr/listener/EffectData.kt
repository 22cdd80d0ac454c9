/*
 * Plain value holder for a signal's effect settings; every field is nullable.
 */
package com.sellelor.imlib.mgr.listener

data class EffectData(
    val mode: String?,
    val randomSeedsInSecs: Int?,
    val delayTimeInSecs: Int?
)

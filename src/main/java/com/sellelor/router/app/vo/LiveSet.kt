package com.sellelor.router.app.vo

/**
 * Read through ConfigData.liveset; either setting may be null.
 */
data class LiveSet(
    val liveAudit: Status?,
    val poster: Status?
)

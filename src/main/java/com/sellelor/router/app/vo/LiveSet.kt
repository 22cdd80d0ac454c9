/*
 * Two nullable Status values, Serializable so a ConfigData holding them can be serialized.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class LiveSet(
    val liveAudit: Status?,
    val poster: Status?
) : Serializable

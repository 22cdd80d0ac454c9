/*
 * Serializable settings of nullable Status values; clientLanguage alone is var, so only it can be
 * reassigned.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class Common(
    var clientLanguage: Status?,
    val emailLanguage: Status?,
    val filePath: Status?,
    val modifiable: Status?,
    val noticeWay: Status?,
    val theme: Status?
): Serializable

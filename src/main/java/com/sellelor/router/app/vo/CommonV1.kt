/*
 * Settings variant holding plain strings; clientLanguage is its only reassignable property.
 */
package com.sellelor.router.app.vo

import java.io.Serializable

data class CommonV1(
    var clientLanguage: String?,
    val emailLanguage: String?,
    val filePath: String?
) : Serializable

/*
 * Plain-string form of three Common fields; only clientLanguage is mutable.
 */
package com.sellelor.settings.bean

import java.io.Serializable

data class CommonV1(
    var clientLanguage: String?,
    val emailLanguage: String?,
    val filePath: String?,
) : Serializable

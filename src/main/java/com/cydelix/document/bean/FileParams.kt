/*
 * Groups six nullable personal fields; Serializable so a FileData holding it in params can be
 * serialized.
 */
package com.cydelix.document.bean

import java.io.Serializable

data class FileParams(
    val age: Int?,
    val ao: Int?,
    val dob: String?,
    val gender: Int?,
    val id: String?,
    val name: String?
) : Serializable

/*
 * Holds nullable person fields; implementing Serializable lets Java serialization write it whole.
 */
package com.sellelor.document.api.result

import java.io.Serializable

data class FileParams(
    val age: Int?,
    val ao: Int?,
    val dob: String?,
    val gender: Int?,
    val id: String?,
    val name: String?
): Serializable

/*
 * Holds a company's id, name and type code, with every field nullable.
 */
package com.sellelor.loginsdk.vo

data class Company(
    val id: Long?,
    val name: String?,
    val companyType: Int?
)

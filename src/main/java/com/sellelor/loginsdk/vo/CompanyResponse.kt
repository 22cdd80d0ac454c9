/*
 * Pairs a Company list with an Int total that is held separately from the list's size.
 */
package com.sellelor.loginsdk.vo

data class CompanyResponse(
    val items: List<Company>,
    val total: Int
)

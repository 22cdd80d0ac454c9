package com.sellelor.loginsdk.vo

/**
 * Class for information related to a Company search result.
 */
data class CompanySearchResult(
    val keyword: String,
    val companyList: List<Company>,
)

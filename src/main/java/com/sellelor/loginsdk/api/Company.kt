/*
 * Entry of CommonResult.multiCompanies; its fields are non-null, unlike CommonResult's.
 */
package com.sellelor.loginsdk.api

import java.io.Serializable

data class Company(
    val accountType: Int,
    val customerCode: String,
    val customerName: String
) : Serializable

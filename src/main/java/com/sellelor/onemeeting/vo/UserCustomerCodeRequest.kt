package com.sellelor.onemeeting.vo

/**
 * Body of PersonalToolsApi.getPersonalTools.
 */
data class UserCustomerCodeRequest(val customerCode: String)

/*
 * Holds a user's company, department, contact and position details for IUserInfoView.
 */
package com.cydelix.degelate.base

data class UserInfoData(
    val company: String = "",
    val department: String = "",
    val mobile: String = "",
    val mail: String = "",
    val position: String = ""
)

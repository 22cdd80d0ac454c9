/*
 * Holds a user id and token pair; both fields are mutable.
 */
package com.sellelor.sdk.bean

data class LoginParam(var user_id:Int,var user_token: String)

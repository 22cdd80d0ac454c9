/*
 * Mutable holder of a user's identifiers and contact details; every field may be null.
 */
package com.cydelix.service.room

data class RoomUserInfo(var userId: Long? = null,   //用户ID
                        var umsUserId: Long? = null,    //用户的umsId
                        var email: String? = null,     //email
                        var mobile: String? = null)     //电话

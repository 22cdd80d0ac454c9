package com.cydelix.data

/**
 *   发起人 {
 *       tempUserId (string): 临时用户Id ,
 *       accId (string): 用户网易Id ,
 *       userId (integer): 用户Id ,
 *       avatar (string): 用户头像 ,
 *       name (string): 用户名称 ,
 *       clientType (integer): 客户端类型 ,
 *       role (string): 用户权限 ,
 *       phone (string): 电话号码 ,
 *       email (string): 邮箱 ,
 *       group (string): 用户分组 ,
 *       viewerId (string): 观战人 viewerId
 *   }
 */
data class CreatorDTO(
    val tempUserId: String? = null,
    val accId: String? = null,
    val userId: Long = 0,
    val avatar: String? = null,
    val name: String? = null,
    val clientType: Int = 0,
    val role: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val group: String? = null,
    val viewerId: String? = null
)

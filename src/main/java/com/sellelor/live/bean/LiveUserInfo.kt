package com.sellelor.live.bean

/**
 * Every field has a default, so an empty instance can be built.
 */
data class LiveUserInfo(
    val tempUserId: Long? = null, //直播后台的用户id
    val userId: Long? = null, //直播后台的用户id
    val accId: String = "",  //小鱼易连id
    val token: String = "",
    var name: String = "", //用户姓名
    val phone: String = "", //用户手机号
    val email: String = "", //用户email
    val group: String = "", //用户所在分组
    val role: Int = 0, //用户角色
    val avatar: String = "", //直播账号缩略图
    val viewerId: String = "", //观看id
)

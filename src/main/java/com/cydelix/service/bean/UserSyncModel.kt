package com.cydelix.service.bean

/**
 * @param isEnableMeetingTag 是否开启会议标签
 * */
data class UserSyncModel(
    val userlist: List<UserId>,
    val toplist: List<UserId>,
    val manualsortlist: List<UserId>? = null,
    val force: Boolean,
    val sender: Sender,
    val isEnableMeetingTag: Boolean,
    val groupType: Int,
)

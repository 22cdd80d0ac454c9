package com.cydelix.document.data

/**
 * 获取云文档列表
 * @param tempConfId 联席ID，没有传空字符串
 * @param templateType 模版类型
 * @param userInfo 用户信息
 *
 * */

data class DocumentListReq(
    val tempConfId:String,
    val conferenceId: String,
    val templateType: Int,
    val userInfo: UserInfo,
    var fileTypeList: List<String>
)

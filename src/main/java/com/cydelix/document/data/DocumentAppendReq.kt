package com.cydelix.document.data

/**
 * 企业文档库追加文档入参
 * @param conferenceId 会议ID
 * @param templateIds 挂载模版id列表
 * */

data class DocumentAppendReq(
    val conferenceId: String,
    val templateIds: List<Long>,
    val userInfo: DocumentUserInfo,

    )

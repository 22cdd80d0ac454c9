package com.sellelor.confchat.api.bean

/**
 * Desc  : 消息详情
 */

data class MessageDetail(
        val app_id: Long,
        val protocol_type: Long, //协议类型
        val protocol_id: Long, //协议子类型
        val seq: Long, //协议中的消息序号
        val timestamp: Long,
        val is_group: Long, //是否群组
        val conversation: String, //会话id
        val from_user_id: Long,
        val from_site_id: Long,
        val from_res_id: Long,
        val from_client_type: String,
        val to_user_id: Long,
        val to_site_id: Long,
        val to_res_id: Long,
        val id: Long,
        val customercode: String,
        val content_type: String,
        val content: String, //消息内容
        val content_version_time: String,
        val content_version_date: String,
        val icalendar: String,
        val auto_resp: Long,
        var conf_name: String? = "",
        val from_user_name: String? = "", //发送者name
        val event_id: Long? = 0,
        val conference_id: String? = ""
)

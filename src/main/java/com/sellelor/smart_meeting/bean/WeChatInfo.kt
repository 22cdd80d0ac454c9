package com.sellelor.smart_meeting.bean

/**
 * 微信账号绑定普通账号数据
 *
 * @param relation_id 微信关联的第三方账号id（目前仅限微信）
 * @param third_id 登录的微信关联账号
 * @param third_name 登陆的微信号
 */
data class WeChatInfo (var relation_id: String?, var third_id: String?, var third_name: String?)

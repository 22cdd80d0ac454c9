package com.cydelix.document.bean

/**
 * 文档短链实体
 *
 * @property shortKey    短链key
 * @property shortUrl    短链url
 * @property originalUrl 长链url
 * @property expireTimestamp 过期时间戳
 * @property deployment     部署方式
 * @property businessType   业务类型
 * @property uid            业务方用户id
 * @property extra          业务拓展字段
 * @property securityCode   授权码
 */
data class DocumentShortBean(
    val businessType: Int?,
    val deployment: Int?,
    val expireTimestamp: Long?,
    val extra: String?,
    val originalUrl: String?,
    val securityCode: String?,
    val shortKey: String?,
    val shortUrl: String?,
    val stale: Int?,
    val uid: Long?
)

package com.cydelix.barrage.model

/**
 * description ： 宜搜 敏感词接口请求参数
 */
data class SensitiveWordReq(
    /**
     * 设置宜搜 自定义 敏感词ID
     * <p>
     * 优先级： 自定义敏感词ID > 通用敏感词ID
     * <p>
     * 规则：ISDK自定义敏感词ID组成 = （1、2、3） + 8个企业ID
     * 1、def + 8个企业ID ; 由一期预置。
     * 例如： defabcdefgh
     * 2、shared_word + 8个企业ID； 由二期预置。
     * 例如：shared_wordabcdefgh
     * 目前ISDK第一个字段固定为  def
     */
    val customer_code: String = ""
)

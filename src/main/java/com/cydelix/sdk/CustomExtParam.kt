/*
 * Mutable holder for optional contact fields; every property stays null until assigned.
 */
package com.cydelix.sdk

class CustomExtParam {
    /**
     * 企业名称
     */
    var company: String? = null

    /**
     * 电子邮件地址
     */
    var email: String? = null

    /**
     * 移动联系电话
     */
    var mobile: String? = null

    var extId: String? = null
}

package com.sellelor.loginsdk.vo

import java.io.Serializable

/**
 * 第三方登录结果
 *
 * @property thirdPartyLoginType 第三方登录类型
 * @property thirdPartyLoginId 第三方登录id
 * @property thirdPartyLoginName 第三方登录名称
 * @property chatHead 第三方头像
 */
data class ThirdPartyLoginResult(val thirdPartyLoginType: String?, val thirdPartyLoginId: String?, val thirdPartyLoginName: String?, val chatHead: String?) : Serializable

/*
 * Carries the properties of one login analytics event and turns them into a JSONObject for
 * reporting. The app name, source and product id get defaults when the object is built.
 */
package com.sellelor.loginsdk.vo

import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.loginsdk.util.InjectorUtil
import com.google.gson.Gson
import org.json.JSONObject

/**
 * desc: 神策事件上报属性类
 */
data class LoginProperty(
    val app_name: String = "unifiedloginserver",
    val login_source: String = "云会议登录页",
    val login_product_id: Number = InjectorUtil.provideProductId(),
    val login_result: Boolean = false, // 是否登录成功
    val login_error_code: String = "", // 登录失败的错误信息
    val login_reason: String = "", //  校验失败的原因，可为空字符串
    val login_method: String = "", // 登录方式
    val login_countrycode: String = "", // 登录的区号
    val login_mobile: String = "", // 登录的手机号
    val login_email: String = "", // 登录的邮箱
    val is_first_login: Int = 0, // 是否第一次登录
) {
    fun toJSONObject(): JSONObject {
        // Gson uses each field name as its JSON key, so these snake_case names become the report
        // keys. The string is logged and then parsed back.
        val jsonStr = Gson().toJson(this)
        LogUtil.d("LoginProperty", jsonStr)
        return JSONObject(jsonStr)
    }
}

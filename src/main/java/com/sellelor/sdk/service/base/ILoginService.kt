package com.sellelor.sdk.service.base

import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.login.data.Account
import com.sellelor.sdk.login.data.UmsToken

/**
 *
 * 登录服务实现接口, 定义登录登出行为
 *
 */
interface ILoginService {

    /**
     * 登录
     *
     * @param token 携带信息的[UmsToken]
     * @param success 成功回调, 携带返回的[Account]
     * @param fail 失败回调, 携带错误码和错误信息
     *
     */
    fun login(token: UmsToken, clean: Int, success: ((account: Account) -> Unit)?, fail: ((code: Int, msg: String?) -> Unit)?)

    /**
     * 注销
     *
     * @param callback 结果回调, 携带返回的状态信息
     *
     */
    fun logout(callback: GnetCallback<Boolean>)

    /**
     * 格式化tang
     * 
     * @param tangStr 原始tang
     * @return 解析后的[UmsToken]
     *
     */
    fun formTangStr(tangStr: String): UmsToken?
}

package com.sellelor.loginsdk.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.vo.ErrorCode

object JsonUtil {
    /**
     * Reads a login answer the SSO page handed over; unreadable JSON gives ERROR.
     */
    fun json2CommonResultResponseData(json: String?): ResponseData<CommonResult> = try {
        Gson().fromJson<ResponseData<CommonResult>>(json, object : TypeToken<ResponseData<CommonResult>>() {}.type)
            ?: ResponseData(ErrorCode.ERROR.code)
    } catch (e: Exception) {
        ResponseData(ErrorCode.ERROR.code)
    }
}

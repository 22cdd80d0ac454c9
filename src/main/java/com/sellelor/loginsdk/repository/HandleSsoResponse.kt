/*
 * Turns a raw SSO response JSON string into ResponseData of CommonResult by handing it to
 * JsonUtil's converter.
 */
package com.sellelor.loginsdk.repository

import com.sellelor.common.baselib.vo.ResponseData
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.util.JsonUtil

class HandleSsoResponse(private val respJson: String) {

    suspend operator fun invoke(): ResponseData<CommonResult> {
        return JsonUtil.json2CommonResultResponseData(respJson)
    }
}

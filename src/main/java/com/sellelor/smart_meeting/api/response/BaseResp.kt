/*
 * Turns string payloads into JSON reply text: each helper wraps the payload in a BaseResp with a
 * code and message, serializes it with Gson, logs it and returns it.
 */
package com.sellelor.smart_meeting.api.response

import com.sellelor.common.baselib.util.LogUtil
import com.google.gson.Gson

data class BaseResp<T>(var code: Int = 0, var message: String, var data: T?) {
    companion object {
        const val TAG: String = "BaseResp"

        const val FAIL = -1
        const val SUCCESS = 0

        /**
         * A null code falls back to FAIL (-1) and a null message to "get data failed"; default
         * Gson leaves a null data field out of the JSON.
         */
        fun fail(code: Int? , message : String? = "" , data : String? = null): String {
            val baseResp: String = Gson().toJson(BaseResp(code = code ?: FAIL , message = message ?: "get data failed" , data = data))
            LogUtil.i(TAG, "fail: $baseResp")
            return baseResp
        }

        fun fail( data : String ): String {
            val baseResp: String = Gson().toJson(BaseResp(code = FAIL , message = "get data failed" , data = data))
            LogUtil.i(TAG, "fail: $baseResp")
            return baseResp
        }

        fun success(data : String): String {
            val baseResp: String = Gson().toJson(BaseResp(code = SUCCESS , message = "" , data = data))
            LogUtil.i(TAG, "success: $baseResp")
            return baseResp
        }
    }
}

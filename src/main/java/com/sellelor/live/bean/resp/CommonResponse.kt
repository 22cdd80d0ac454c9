/*
 * Generic response envelope whose isSuccess returns true only when data is non-null, whatever the
 * code is.
 */
package com.sellelor.live.bean.resp

data class CommonResponse<T>(var requestId: String, var code: Int, var msg: String, var data: T?){
    fun isSuccess(): Boolean{
        return data != null
    }
}

/*
 * Alternate response envelope whose isSuccess treats status 0 as success, ignoring result.
 */
package com.sellelor.live.bean.resp

data class CommonResponse2<T>( var requestId: String, var status: Int, var result: T?){
    fun isSuccess(): Boolean{
        return (status == 0)
    }
}

/*
 * Callback that receives either a typed result or an error code with an optional message.
 */
package com.sellelor.sdk.callback

interface GnetCallback<T> {
    /**
     * 成功
     */
    fun onSuccess(data:T)

    /**
     * 失败
     */
    fun onFailure(errorCode:Int,message:String? = "")
}

/*
 * Callback that receives one value of type T through onValue.
 */
package com.sellelor.dsbridge

/**
 * description: 返回值接口
 */
interface OnReturnValue<T> {

    fun onValue(value: T)

}

package com.sellelor.dsbridge

/**
 * description: 完成回调接口
 */
interface CompletionHandler<T> {

        // 完成返回
    fun complete(retValue: T)

        // 完成
    fun complete()

        // 设置进度数据
    fun setProgressData(value: T)
}

/*
 * Maps any Throwable to a KThrowable by comparing the exception's simple class name with each
 * ERROR entry. An exception with no matching entry gets the default code and its own message, and
 * the result is logged.
 */
package com.sellelor.common.mvvm.http.exception

import com.sellelor.common.utils.LogUtil
import retrofit2.HttpException

/**
 * 通过原始Exception转化为KThrowable
 */
object ExceptionUtil {

    fun handle(e: Throwable): KThrowable {
        var ex = KThrowable(ERROR.DEFAULT.code, e.message ?: "")

        val className = e.javaClass.simpleName

        for (error in ERROR.values()) {
            if (className == error.exception) {
                // An HttpException keeps its own HTTP status code, e.g. 404, instead of the
                // entry's code.
                ex = when(error.exception) {
                    "HttpException" -> KThrowable ((e as HttpException).code(), e.message())
                    else -> KThrowable(error)
                }
            }
        }

        e.printStackTrace()
        LogUtil.e("ExceptionUtil", ex.toString())

        return ex
    }
}

package com.sellelor.common.mvvm.http.exception

/**
 * Error codes by the simple class name of the exception that causes them.
 */
enum class ERROR(val code: Int, val exception: String) {
    DEFAULT(-1, "Exception"),
    HTTP_ERROR(1003, "HttpException"),
    E_1600(1600, "ConnectException"),
}

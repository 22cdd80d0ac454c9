/*
 * Hooks checked before speaker changes; each default returns DEFAULT, meaning no interception and
 * no message, so implementers override only the checks they need.
 */
package com.cydelix.user.ui

import androidx.annotation.StringRes

/**
 * 用户操作拦截
 */
interface UserOperationInterceptor {

    data class InterceptResult(
        val intercept: Boolean = false,
        @StringRes val message: Int? = null
    ) {
        companion object {
            /**
             * Equal to InterceptResult() with its default arguments.
             */
            val DEFAULT = InterceptResult(false)
        }
    }

    fun onInterceptCancelSpeaker(): InterceptResult = InterceptResult.DEFAULT

    fun onInterceptMakeSpeaker(): InterceptResult = InterceptResult.DEFAULT
}

package com.cydelix.extension

import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.cydelix.TangSdkApp

/**
 * 获取资源字符串
 *
 * @receiver BaseViewModel
 * @param resourceId Int
 * @return String
 */
fun BaseViewModel.getString(resourceId: Int): String {
    // Ids of zero or below return an empty string, because a lookup with them would throw
    // Resources.NotFoundException.
    return if (resourceId > 0) {
        TangSdkApp.appContext.getString(resourceId)
    } else {
        ""
    }
}

/**
 * 获取资源字符串
 *
 * @receiver BaseViewModel
 * @param resourceId Int
 * @param formatArgs Array<out Any?>
 * @return String
 */
fun BaseViewModel.getString(resourceId: Int, vararg formatArgs: Any?): String {
    // Applies the same id guard as above. The format args are spread into the platform format
    // call.
    return if (resourceId > 0) {
        TangSdkApp.appContext.getString(resourceId, *formatArgs)
    } else {
        ""
    }
}

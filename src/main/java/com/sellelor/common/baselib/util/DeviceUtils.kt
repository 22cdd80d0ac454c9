package com.sellelor.common.baselib.util

import java.util.Locale

/**
 * 设备信息
 */
object DeviceUtils {

    /** 系统语言，例如zh、en */
    fun getLanguage(): String = Locale.getDefault().language
}

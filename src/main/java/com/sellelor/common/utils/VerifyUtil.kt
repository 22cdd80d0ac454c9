package com.sellelor.common.utils

/**
 * 用户输入校验
 */
object VerifyUtil {

    private val ILLEGAL_NAME_CHARS = "<>\"'&\\/%"

    /**
     * 入会名称不能含有控制字符及 < > " ' & \ / %
     */
    @JvmStatic
    fun isValidUserName(name: String?): Boolean {
        if (name.isNullOrEmpty()) return false
        return name.none { it.isISOControl() || ILLEGAL_NAME_CHARS.indexOf(it) >= 0 }
    }
}

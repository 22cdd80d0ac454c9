package com.sellelor.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.blankj.utilcode.util.Utils
import com.sellelor.common.baselib.util.SizeUtil

/**
 * The application context of the conference screens.
 */
object AppContextHolder {
    fun getAppContext(): Context = Utils.getApp()

    fun dp2px(dp: Int): Int = SizeUtil.dp2px(dp)

    /** Puts the text on the clipboard; false when there is no clipboard. */
    fun copyToClipboard(label: String, text: String): Boolean {
        val clipboard = getAppContext().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return false
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        return true
    }
}

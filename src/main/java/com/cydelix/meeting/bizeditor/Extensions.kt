/*
 * Provides view helpers and text substitutions for the editor UI. setGray records each view's
 * alpha before dimming it, and restoreOriginalAlpha puts that alpha back and forgets it, so the
 * two are meant to be called as a pair. changeViewTransparency tints views and does not take part
 * in that bookkeeping. The role-name substitutions apply only when the UI language is Simplified
 * Chinese and BizService reports templates as enabled.
 */
package com.cydelix.meeting.bizeditor

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.widget.ImageView
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.data.ProductTerms
import com.cydelix.tangmeeting.util.LanguageSettingUtil
import java.util.Locale

/**
 * Holds the alpha each view had before its first setGray call. The entry is removed only by
 * restoreOriginalAlpha.
 */
private val originalAlphas = mutableMapOf<View, Float>()

/**
 * @param grayLevel 越小越灰
 */
fun setGray(grayLevel: Float = .5f, vararg views: View) {
    views.forEach {
        // Only the first call before a restore stores the alpha, so calling setGray twice keeps
        // the original value.
        originalAlphas.getOrPut(it) { it.alpha }
        it.alpha = grayLevel
    }
}

fun changeViewTransparency(alpha: Float, vararg views: View) {
    views.forEach {
        // The alpha is scaled to a 0-255 channel and truncated, so 0.5 gives 127. The result is
        // white at that opacity.
        val c = Color.argb((alpha * 0xff).toInt(), 255, 255, 255)
        when (it) {
            is ImageView -> it.setColorFilter(c, PorterDuff.Mode.SRC_IN)
            else -> it.setBackgroundColor(c)
        }
    }
}

fun restoreOriginalAlpha(vararg views: View) {
    views.forEach {
        // Views that were never grayed have no entry and are left untouched.
        val alpha = originalAlphas[it]

        if (alpha != null) {
            it.alpha = alpha
            originalAlphas.remove(it)
        }
    }
}

/**
 * 首字母大写
 */
private fun capitalize(text: String) = if (text.isEmpty()) {
    text
} else {
    // Only the first character is uppercased, using the default locale. For example, "meeting"
    // becomes "Meeting" and an empty string comes back as is.
    text.substring(0, 1).uppercase(Locale.getDefault()) + text.substring(1)
}

/**
 * @return 目前直接返回原字符串
 */
private fun ensureProductTermsOpen(text: String, isOpened: (ProductTerms) -> String) = text

/**
 * @param useCamelCase 是否以首字母大写的形式替换
 */
@JvmName("replaceProductNameWhenExitMeetingIfNeededOf")
fun replaceProductNameWhenExitMeetingIfNeeded(text: String, useCamelCase: Boolean = false) =
    text.replaceProductNameWhenExitMeetingIfNeeded(useCamelCase)

/**
 * @param useCamelCase 是否以首字母大写的形式替换
 */
fun String.replaceProductNameWhenExitMeetingIfNeeded(useCamelCase: Boolean = false) = ensureProductTermsOpen(this) {
    val s = this
    val exitMeeting = it.exitMeeting
    when {
        exitMeeting != null && exitMeeting.isOpen == 1 -> {
            when {
                isChineseLang() -> (exitMeeting.name ?: "").let {
                    s.replace("会议", it)
                        .replace("直播", it)
                }
                else -> (exitMeeting.name_en ?: "").let {
                    when {
                        useCamelCase -> s.replace("Meeting", it.capitalize())
                            .replace("Live", it.capitalize())
                        else -> s.replace("meeting", it)
                            .replace("live", it)
                    }
                }
            }
        }
        else -> s
    }
}

/**
 * 始终返回原字符串
 */
@Deprecated("废弃", ReplaceWith("replaceHostRoleName"))
fun String.replaceHostRoleNameIfNeeded() = this

@Deprecated("废弃", ReplaceWith("replaceHostRoleName"))
@JvmName("replaceHostRoleNameIfNeededOf")
fun replaceHostRoleNameIfNeeded(s: String) = s.replaceHostRoleNameIfNeeded()

/**
 * 始终返回原字符串
 */
@Deprecated("废弃", ReplaceWith("replaceCoHostRoleName"))
fun String.replaceJointHostRoleNameIfNeeded() = this

@JvmName("replaceHostRoleNameOf")
fun replaceHostRoleName(s: String) = s.replaceHostRoleName()
/**
 * Replaces every occurrence of the word. A null host name from BizService makes the inner return
 * hand back the original string unchanged.
 */
fun String.replaceHostRoleName(): String {
    return when {
    isChineseLang() && isTemplateEnabled() -> this.replace(
        "主持人",
        BizService.getHostRoleName() ?: return this
    )
    else -> this
}
}

/**
 * Works the same way as replaceHostRoleName, but for the joint-host word and BizService's
 * joint-host name.
 */
fun String.replaceCoHostRoleName(): String {
    return when {
    isChineseLang() && isTemplateEnabled() -> this.replace(
        "联席主持人",
        BizService.getJointHostRoleName() ?: return this
    )
    else -> this
}
}

/**
 * The language setting is read on each call, so a language change applies to later substitutions.
 */
private fun isChineseLang() = LanguageSettingUtil.getInstance(TangSdkApp.appContext).isSimpleChinese

private fun isTemplateEnabled() = BizService.isEnabled

/*
 * Declares the subtitle and translation contract. It covers toggling subtitles and translation,
 * choosing the source language, and the allowed and available language lists. It maps language
 * codes to names and back, and reports changes through SubtitleServiceCallBack.
 */
package com.cydelix.service.base

import com.cydelix.service.SubtitleService

/**
 * **Functions**: 字幕，翻译服务
 */
abstract class ISubtitleService : BaseService() {

    abstract fun startSubtitle()

    abstract fun stopSubtitle()

    /**
     * keep defaults to true here and in stopTranslate. Overriding implementations inherit those
     * defaults and cannot restate them.
     */
    abstract fun startTranslate(translateLang: String,keep: Boolean = true)

    abstract fun stopTranslate(keep: Boolean = true)

    abstract fun getSourceLang(): String

    abstract fun addSubtitleCallback(subtitleCallBack: SubtitleService.SubtitleServiceCallBack)

    abstract fun removeSubtitleCallback(subtitleCallBack: SubtitleService.SubtitleServiceCallBack)

    abstract fun getTranslateLang(): String

    abstract fun getSourceLangList(): List<String>

    abstract fun setSourceLang(sourceLang: String, manualSet: Boolean)

    abstract fun setAllowLangList(list: List<String>)

    abstract fun getAllowLangList(): List<String>

    abstract fun getLanguageName(languageCode: String): String?

    abstract fun getLanguageCode(languageName: String): String?

    abstract fun isSubtitleOpen(): Boolean

    abstract fun isTranslateOpen(): Boolean
}

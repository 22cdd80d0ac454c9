/*
 * Defines the contract for an AI subtitle and translation service on top of BaseService, so an
 * implementation's coroutines use the main dispatcher and are cancelled by release. Callers switch
 * subtitles on and off, register and remove callbacks, read history, and pick source and target
 * languages by code. getLanguageName and getLanguageCode convert between a code and a name, and
 * either may return null.
 */
package com.cydelix.service.base

import com.cydelix.meeting.subtitle.SubtitleData
import com.cydelix.service.AISubtitleService

abstract class IAISubtitleService : BaseService() {

    /**
     * 是否开启字幕
     */
    abstract val isSubtitleOpen: Boolean

    /**
     * 是否开启翻译
     */
    abstract val isTranslateOpen: Boolean

    /**
     * 开启AI字幕服务
     */
    abstract fun startSubtitle()

    /**
     * 关闭AI字幕服务
     */
    abstract fun stopSubtitle()

    /**
     * 添加字幕回调监听
     */
    abstract fun addSubtitleCallback(subtitleCallBack: AISubtitleService.AISubtitleServiceCallBack)

    /**
     * 移除字幕监听
     */
    abstract fun removeSubtitleCallback(subtitleCallBack: AISubtitleService.AISubtitleServiceCallBack)

    /**
     * Each implementation must supply both a getter and a setter here. The property's type is
     * nested in AISubtitleService's companion, so this base class depends on that concrete
     * service.
     */
    abstract var aISubtitleAudioListenType: AISubtitleService.Companion.AISubtitleAudioListenType

    /**
     * 获取历史字幕
     */
    abstract fun getHistorySubtitle(): List<SubtitleData>

    /**
     * 获取音色
     */
    abstract fun getAudioTimbre(): AISubtitleService.Companion.AISubtitleAudioTimbre

    /**
     * 设置音色
     */
    abstract fun setAudioTimbre(type: AISubtitleService.Companion.AISubtitleAudioTimbre, needSave: Boolean?)

    /**
     * 立体声音量值
     */
    abstract var stereoSoundValue: Float

    /**
     * 字幕内容类型
     */
    abstract var subtitleContentType: AISubtitleService.Companion.AISubtitleContentType

    /**
     * 字幕可翻译语言列表
     */
    abstract fun getSourceLangList(): List<String>

    /**
     * 当前字幕源语言
     */
    abstract fun getSourceLang(): String

    /**
     * 当前字幕源语言
     */
    abstract fun setSourceLang(sourceLang: String)

    /**
     * 当前字幕目标语言
     */
    abstract fun getTargetLang(): String

    /**
     * 当前字幕目标语言
     */
    abstract fun setTargetLang(translateLang: String)

    /**
     * 获取语言名称
     */
    abstract fun getLanguageName(languageCode: String): String?

    /**
     * 获取语言code
     */
    abstract fun getLanguageCode(languageName: String): String?
}

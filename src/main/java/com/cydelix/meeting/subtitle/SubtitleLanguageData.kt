/*
 * Holds a subtitle language's display name, code and ISO code. Equality and hash use only code, so
 * entries that share a code but differ in name count as one in sets or maps.
 */
package com.cydelix.meeting.subtitle

/**
 * 字幕语言数据
 */
data class SubtitleLanguageData(val name: String, val code: String, val isoCode: String) {

    @JvmName("getNameFun") fun getName() = name

    @JvmName("getIsoCodeFun") fun getIsoCode() = isoCode

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        return code == (other as SubtitleLanguageData).code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}

package com.sellelor.common.utils.pinyin

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 名字转拼音（大写，无声调），用于成员列表的字母分组与排序
 */
object PinyinUtils {

    private val format = HanyuPinyinOutputFormat().apply {
        caseType = HanyuPinyinCaseType.UPPERCASE
        toneType = HanyuPinyinToneType.WITHOUT_TONE
        vCharType = HanyuPinyinVCharType.WITH_V
    }

    fun name2pinyin(name: String?): String {
        if (name.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for (c in name) {
            val pinyin = if (isChinese(c)) PinyinHelper.toHanyuPinyinStringArray(c, format)?.firstOrNull() else null
            sb.append(pinyin ?: c.uppercaseChar().toString())
        }
        return sb.toString()
    }

    fun isChinese(c: Char) = c in '\u4e00'..'\u9fa5'

    fun isLetter(c: Char) = c in 'a'..'z' || c in 'A'..'Z'

    fun isNumber(c: Char) = c in '0'..'9'

    fun isSpecial(c: Char) = !isChinese(c) && !isLetter(c) && !isNumber(c)
}

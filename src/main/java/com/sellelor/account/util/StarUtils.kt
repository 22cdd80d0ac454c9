/*
 * Masks text with asterisks. star keeps a leading and trailing count and stars the middle, star2
 * stars an index range, and starName and starNumber call star with fixed counts. Any invalid
 * argument returns the input unchanged.
 */
package com.sellelor.account.util

object StarUtils {

    @JvmStatic
    fun main(args: Array<String>) {
        println(star("三", 0, 1))
        println(star("", 3, 4))
        println(star("13012345678", 3, 4))
        println(star("12345678", 3, 4))
        println(star("2122", 3, 4))
    }

    /**
     * 指定位置替换成星号字符串
     */
    fun star(content: String, frontNum: Int, endNum: Int): String {
        // Each count must be below the length, so star("2122", 3, 4) returns "2122".
        if (frontNum >= content.length || frontNum < 0 || endNum >= content.length || endNum < 0) {
            return content
        }
        if (frontNum + endNum >= content.length) {
            return content
        }
        var starStr = ""

        (0 until content.length - frontNum - endNum).forEach {
            starStr += "*"
        }

        val frontN = content.substring(0, frontNum)
        val endN = content.substring(content.length - endNum, content.length)
        return frontN + starStr + endN
    }

    /**
     * 指定范围替换成星号字符串
     */
    fun star2(content: String, begin: Int, end: Int): String {
        if (begin >= content.length || begin < 0 || end >= content.length || end < 0) {
            return content
        }
        // begin is inclusive and end is exclusive; end must be below the length, so the last
        // character is never starred.
        if (begin >= end) {
            return content
        }
        var starStr = ""

        (begin until end).forEach {
            starStr += "*"
        }

        val frontN = content.substring(0, begin)
        val endN = content.substring(end, content.length)
        return frontN + starStr + endN
    }

    /**
     * 姓名的星号字符串
     */
    fun starName(name: String?): String {
        // Null becomes empty and comes back unchanged; "张三" becomes "*三".
        return star(name ?: "", 0, 1)
    }

    /**
     * 手机号的星号字符串
     */
    fun starNumber(number: String): String {
        return star(number, 3, 4)
    }
}

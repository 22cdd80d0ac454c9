/*
 * String-only helpers that cut a join URL into its origin, sdkp value, t parameter and last path
 * segment, without a URL parser. The last two log through Logger2 and return an empty string when
 * the delimiter they scan for is absent.
 */
package app.live2

object JoinUrlParser {

    /**
     * 截取链接开头到第三个"/"（含）为止的部分，即协议和域名
     */
    fun getOrigin(url: String): String {
        val stringBuffer = StringBuffer()
        var count = 0
        for (i in 0 until url.length) {
            if (url[i] == '/') {
                count++
            }
            if (count > 3) {
                break
            }
            stringBuffer.append(url[i])
            if (count == 3) {
                break
            }
        }

        return stringBuffer.toString()
    }

    /**
     * 从URL中提取sdkp参数值。
     *
     * 如果URL包含sdkp参数，则返回该参数的值；否则返回原始URL。
     */
    fun extractSdkp(url: String): String {
        if (!url.contains("sdkp=")) {
            return url
        }

        // Keeps the text after the first "sdkp=" up to the next "&", so "x?sdkp=ab&c=1" gives
        // "ab".
        return url.split("sdkp=")[1].split("&")[0]
    }

    /**
     * 从链接最后一个"?"之后的参数中获取第一个含"t="的参数值
     */
    fun getTypeParam(url: String): String {
        var index = url.length - 1
        while (index >= 0 && url[index] != '?') {
            index--
        }

        if (index == -1) {
            Logger2.info("UrlUtil", "url is invalid")
            return ""
        }

        val query = url.substring(index)
        // For "u?a=1&t=2" the query "?a=1&t=2" becomes "a=1&t=2", the pieces are "a=1" and "t=2",
        // and the result is "2".
        return query.replace("?", "").split("&").firstOrNull {
            it.contains("t=")
        }?.replace("t=", "") ?: ""
    }

    /**
     * 从链接中获取最后一个"/"之后的字符串（不含"/"，并去掉"?"及之后的部分）
     */
    fun getLastSegment(url: String): String {
        var index = url.length - 1
        while (index >= 0 && url[index] != '/') {
            index--
        }

        if (index == -1) {
            Logger2.info("UrlUtil", "url is invalid")
            return ""
        }

        // For "h/x/room?id=1" the substring "/room?id=1" loses its slash and query, giving "room".
        val segment = url.substring(index).replace("/", "").split("?")[0]
        return segment
    }
}

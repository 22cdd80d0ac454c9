package com.cydelix.chat.utils

/**
 * HTML escaping of chat text: what is sent is escaped, what is shown is unescaped.
 */
object StringEscapeUtil {

    @JvmStatic
    fun escapeHtml(text: String?): String? {
        // "&" first, so the entities written below are not escaped again.
        return text?.replace("&", "&amp;")?.replace("<", "&lt;")?.replace(">", "&gt;")
    }

    @JvmStatic
    fun unescapeHtml(text: String?): String? {
        return text?.replace("&lt;", "<")?.replace("&gt;", ">")?.replace("&amp;", "&")
    }
}

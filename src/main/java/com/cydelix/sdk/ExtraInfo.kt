/*
 * Describes one extra meeting detail as a typed name and value pair with a visibility flag. TYPE
 * picks what kind of detail the pair carries. Implementing Serializable lets instances go through
 * Java serialization; the enum field serializes by name.
 */
package com.cydelix.sdk

import java.io.Serializable

class ExtraInfo(
        /**
         * 类型
         */
        var type: TYPE,
        /**
         * 属性名
         */
        var propertyName: String?,
        /**
         * 属性值
         */
        var propertyValue: String?,
        /**
         * 是否可见
         */
        var isVisible: Boolean
) : Serializable {
    /**
     * 会议额外信息类型
     */
    enum class TYPE {
        /**
         * 该会议room 的 pcode。
         */
        PCODE,

        /**
         * 链接
         */
        LINK,
        /**
         * 会议信息描述
         */
        DESC,
        /**
         * 主持人 host 信息
         */
        HOST,
        /**
         * 直播活动链接
         */
        LIVE_LINK
    }

    /**
     * Null names or values print as "null". The string shows isVisible under the key "visible".
     */
    override fun toString(): String {
        return "ExtraInfo{" +
                "type='" + type + '\''.toString() +
                ", propertyName='" + propertyName + '\''.toString() +
                ", propertyValue='" + propertyValue + '\''.toString() +
                ", visible=" + isVisible +
                '}'.toString()
    }
}

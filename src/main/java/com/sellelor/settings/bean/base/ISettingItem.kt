/*
 * Common contract for setting entries: a display name plus an entry type, which defaults to GROUP
 * unless overridden.
 */
package com.sellelor.settings.bean.base

import java.io.Serializable

interface ISettingItem: Serializable {

    val settingName : CharSequence

    val itemType: Type
        get() = Type.GROUP

    /**
     * True only when the type's numeric code equals GROUP's code, 0.
     */
    val isGroup: Boolean
        get() = itemType.value == Type.GROUP.value

    enum class Type(var value: Int) {
        GROUP(0),
        SWITCH(1),
        OPTIONS(2),
        LANGUAGE(3),
        SKIN(4),
        MEETING_INFO(5),
        TEXT(6),
        NUMBER(7),
        HOTWORDS(8);
    }
}

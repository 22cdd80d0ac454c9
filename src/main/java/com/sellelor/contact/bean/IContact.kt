/*
 * Contact abstraction whose members all have defaults, so implementers override only what applies.
 * realCType follows cType unless overridden, and pick does nothing by default.
 */
package com.sellelor.contact.bean

import java.io.Serializable

interface IContact : Serializable {

    val id: String get() = ""

    val key: String get() = ""

    val parentId: Long get() = -1

    val displayName: String get() = ""

    val cType: CType
        get() = CType.none

    val realCType: CType get() = cType

    val isPicked: Boolean get() = false

    fun pick(pick: Boolean) {}

    val isOrg: Boolean get() = false

    val avatarPath: String get() = ""

    val phoneList: List<String>? get() = null
}

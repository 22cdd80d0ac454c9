package com.sellelor.contact.bean

import java.io.Serializable

interface IContact : Serializable {

    fun getId(): String = ""

    fun getKey(): String = ""

    /**
     * -1 is the default value when no parent is set.
     */
    fun getParentId(): Long = -1

    fun getDisplayName(): String = ""

    val cType: CType
        get() = CType.none

    /**
     * Returns cType unless overridden. Both default to none.
     */
    fun getRealCType(): CType = cType

    fun isPicked(): Boolean = false

    fun pick(pick: Boolean) {}

    fun isOrg(): Boolean = false

    fun getAvatarPath(): String = ""

    fun getPhoneList(): List<String>? = null
}

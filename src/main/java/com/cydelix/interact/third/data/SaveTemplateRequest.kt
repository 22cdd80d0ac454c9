package com.cydelix.interact.third.data

/**
 * Every field is nullable, including id and creator, so any may be omitted.
 */
data class SaveTemplateRequest(
    val customerCode:String?,
    val data:String?,
    val id:Int?,
    val title:String?,
    val type:Int?,
    val creator:Creator?
)

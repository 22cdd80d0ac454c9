package com.cydelix.common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * JSON 与对象互转（共用一个 Gson）
 */
object GsonUtils {

    private val gson = Gson()

    @JvmStatic
    fun toJson(obj: Any?): String = gson.toJson(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}

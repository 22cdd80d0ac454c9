/*
 * Registers a SerializationService under the ARouter path "/json/provider" and backs it with one
 * shared Gson instance for every object-to-JSON and JSON-to-object conversion.
 */
package com.sellelor.router.json

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.lang.reflect.Type

@Route(path = "/json/provider")
class JsonSerializationProvider : SerializationService {

    private val gson: Gson by lazy {
        GsonBuilder()
            .disableHtmlEscaping()
            .create()
    }

    /**
     * Nothing to set up here, because gson creates itself lazily.
     */
    override fun init(context: Context?) {
    }

    override fun <T : Any?> json2Object(input: String, clazz: Class<T>): T {
        return gson.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any): String {
        return gson.toJson(instance)
    }

    /**
     * Takes a reflect Type, so generic targets such as a TypeToken's List type can be parsed.
     */
    override fun <T : Any?> parseObject(input: String, clazz: Type): T {
        return gson.fromJson(input, clazz)
    }
}

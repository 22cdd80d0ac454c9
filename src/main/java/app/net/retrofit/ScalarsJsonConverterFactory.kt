/*
 * Retrofit converter factory. Scalar response types such as String, primitives and their boxes are
 * handed to Retrofit's scalars converter, and bodies declared as org.json JSONObject are parsed
 * here. Any other type gets the base Factory's null, so Retrofit moves on to its next factory.
 */
package app.net.retrofit

import java.lang.reflect.Type

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class ScalarsJsonConverterFactory : Converter.Factory() {
    
    companion object {
        /**
         * Held in the companion, so every instance from create() shares one scalars delegate and
         * one JSON converter.
         */
        private val scalarsFactory: Converter.Factory = ScalarsConverterFactory.create()
        private val jsonConverter = JsonBodyConverter()

        fun create() = ScalarsJsonConverterFactory()
    }
    
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // 首先尝试使用scalars处理
        val scalarsResult = scalarsFactory.responseBodyConverter(type, annotations, retrofit)
        if (scalarsResult != null) {
            return scalarsResult
        }
        
        // 然后处理JSONObject类型
        if (type == JSONObject::class.java) {
            return jsonConverter
        }
        
        return super.responseBodyConverter(type, annotations, retrofit)
    }
    
    class JsonBodyConverter : Converter<ResponseBody, JSONObject> {
        /**
         * Reads the whole body into a string, and malformed JSON makes the JSONObject constructor
         * throw JSONException.
         */
        override fun convert(value: ResponseBody): JSONObject = JSONObject(value.string())
    }
}

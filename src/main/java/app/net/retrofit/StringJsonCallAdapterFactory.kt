/*
 * Retrofit call adapter factory that lets service methods return String or JSONObject directly.
 * The adapter runs the call synchronously and yields its body, which is null when Retrofit leaves
 * body() empty, such as for unsuccessful responses.
 */
package app.net.retrofit

import java.lang.reflect.Type

import org.json.JSONObject

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class StringJsonCallAdapterFactory : CallAdapter.Factory() {
    
    @Suppress("UNCHECKED_CAST")
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        val rawType = when (returnType) {
            String::class.java, JSONObject::class.java -> returnType
            else -> return null
        }
        
        return BodyCallAdapter<Any>(rawType)
    }
    
    class BodyCallAdapter<T>(private val type: Type) : CallAdapter<T, T> {
        /**
         * execute() blocks the calling thread until the response arrives.
         */
        override fun adapt(call: Call<T>): T? = call.execute().body()
        override fun responseType(): Type = type
    }
}

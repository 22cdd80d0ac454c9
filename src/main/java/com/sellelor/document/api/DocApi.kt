package com.sellelor.document.api

import com.sellelor.document.DocManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 文档服务接口
 */
object DocApi {

    fun SettingService(): SettingService =
        Retrofit.Builder()
            .baseUrl(DocManager.config?.meetingServer ?: "")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(SettingService::class.java)

    fun <T> request(requestBlock: suspend () -> T?, success: (T?) -> Unit, error: () -> Unit) {
        MainScope().launch {
            try {
                success(withContext(Dispatchers.IO) { requestBlock() })
            } catch (t: Throwable) {
                t.printStackTrace()
                error()
            }
        }
    }
}

/*
 * Fetches a meeting-module config from an update server and hands it to TangService.
 * updateVoiceConfig reads the current config version and sends it with the GET call defined below.
 * On a 200 response with a body it passes the body text to setConfigPathToPlatform; every other
 * outcome passes an empty string, which only logs.
 */
package com.cydelix.service.base

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import com.sellelor.common.mvvm.annotation.BaseUrl
import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ServiceManager

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

@BaseUrl("https://update.example")
interface UsApiService {

    companion object {
        const val GET_VOICE_CONFIG = "upgradeserver/v2/config"
        private const val TAG = "UsService"
        /**
         * Both failure branches below pass an empty string, so TangService is updated only with a
         * non-empty response body.
         */
        private fun setConfigPathToPlatform(jsonStr: String) {
            if (jsonStr.isNotEmpty()) {
                TangService.getInstance().updateMeetingModuleConfigFile(jsonStr)
            } else {
                LogUtil.i(TAG, "config file is empty")
            }
        }
        fun updateVoiceConfig() {
            val version = TangService.getInstance().meetingModuleConfigFileVersion
            LogUtil.i(TAG, "config file version: $version")
            // enqueue starts the request asynchronously and returns at once, so the IO block
            // finishes right away and the result arrives later in the callback.
            MainScope().launch {
                withContext(Dispatchers.IO) {
                    ServiceManager.usService().getVoiceConfig(2, version.toString()).enqueue(
                        object: Callback<ResponseBody> {
                            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                                val isSuccessful = response.isSuccessful
                                val code = response.code()
                                // Retrofit gives a null body for non-2xx responses; string() reads
                                // the whole body and closes it, so it can be read only once.
                                val bodyString = response.body()?.string()
                                LogUtil.i(TAG, "isSuccessful:$isSuccessful, code:$code, body:$bodyString")
                                // code == 200 is narrower than isSuccessful, so a 204 or any other
                                // 2xx status goes to the else branch.
                                if (isSuccessful && code == 200 && bodyString != null) {
                                    setConfigPathToPlatform(bodyString)
                                }  else {
                                    LogUtil.i(TAG, "请求失败或无新数据----------------------")
                                    setConfigPathToPlatform("")
                                }
                            }

                            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                                LogUtil.i(TAG, "Throwable:${t.message}")
                                LogUtil.i(TAG,  "请求异常----------------------")
                                setConfigPathToPlatform("")
                            }
                        }
                    )
                }
            }
        }
    }

    @GET(GET_VOICE_CONFIG)
    fun getVoiceConfig(
        @Query("client_type")
        client_type : Int,
        @Query("version")
        version : String
    ) : Call<ResponseBody>

}

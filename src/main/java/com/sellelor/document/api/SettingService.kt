package com.sellelor.document.api

import com.sellelor.document.api.body.MeetingInfo
import com.sellelor.document.api.result.DocSettingInfo
import retrofit2.http.Body
import retrofit2.http.POST

interface SettingService {

    class Result(val code: Int = 0, val result: DocSettingInfo? = null)

    @POST("doc/setting/permission")
    suspend fun getDocPermission(@Body info: MeetingInfo): Result
}

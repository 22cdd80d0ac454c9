package com.sellelor.settings.api

import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.AppTemplate
import com.sellelor.settings.bean.GetAppTemplateRequest
import com.sellelor.settings.bean.ResponseData
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 应用模板服务：按用户查询功能和界面模板
 */
interface AppTemplateService {

    @POST("template/app/query")
    suspend fun getTemplate(@Body request: GetAppTemplateRequest): ResponseData<List<AppTemplate>>

    companion object {
        fun get(): AppTemplateService {
            RetrofitFactory.addBaseUrl(AppTemplateService::class.java, SettingsApi.settingsProxy.templateApiUrl)
            return RetrofitFactory.getService(AppTemplateService::class.java)
        }
    }
}

/*
 * Sends conference requests (create, update, cancel, detail and list) through
 * ServiceManager.request and the conf API service, then turns each response into a success or
 * failure callback. Each method hands ServiceManager.request a lambda that makes the API call and
 * a block that inspects the response's isSuccess, data, code and message. create builds its API
 * service from the passed account's uniform server URL and reports through two optional lambdas.
 * The other methods use the companion's cached uniformUrl and report through a GnetCallback,
 * giving failures the response code and message.
 */
package com.sellelor.sdk.service

import com.sellelor.sdk.GnetApi
import com.sellelor.sdk.bean.CancelConferenceParam
import com.sellelor.sdk.bean.ConferenceData
import com.sellelor.sdk.bean.ConferenceDetailData
import com.sellelor.sdk.bean.ConferenceDetailParam
import com.sellelor.sdk.bean.ConferenceListParam
import com.sellelor.sdk.bean.ConferenceParam
import com.sellelor.sdk.callback.GnetCallback
import com.sellelor.sdk.conf.data.ConfInfoResponse
import com.sellelor.sdk.conf.data.ConfReqInfo
import com.sellelor.sdk.login.data.Account
import com.sellelor.sdk.service.base.IConfService

internal class ConfService: IConfService {
    companion object {
        /**
         * Read once when the companion is first loaded, so later changes to GnetApi.getUniformUrl() are
         * not seen by the conference calls below.
         */
        private val uniformUrl = GnetApi.getUniformUrl()
    }

    override fun create(
        conf: ConfReqInfo,
        account: Account,
        success: ((ConfInfoResponse) -> Unit)?,
        fail: ((String) -> Unit)?
    ) {
        // With no uniform server URL this calls fail and returns.
        val url = account.serverUrls?.service?.uniformserver?.url ?: run {
            fail?.invoke("Uniform server URL is missing")
            return
        }
        // The API service is built from the account's URL for this call only, not from the cached
        // uniformUrl the other methods use.
        ServiceManager.request({ ServiceManager.confApiService(url).requestCreateConf(conf) }) {
            if (it.isSuccess) {
                // A successful response with null kData invokes neither success nor fail.
                it.kData?.let { data -> success?.invoke(data) }
            } else {
                // A null message is passed to fail as an empty string.
                fail?.invoke(it.kMessage.orEmpty())
            }
        }
    }

    override fun createConference(
        conferenceParam: ConferenceParam,
        callback: GnetCallback<ConferenceData>
    ) {
        ServiceManager.request({ ServiceManager.confApiService(uniformUrl).createConference(conferenceParam) }) {
            if (it.isSuccess) {
                // As in create, a success with null kData triggers no callback.
                it.kData?.let { result -> callback.onSuccess(result) }
            } else {
                callback.onFailure(it.code, it.kMessage)
            }
        }
    }

    override fun updateConference(
        conferenceParam: ConferenceParam,
        callback: GnetCallback<ConferenceData>
    ) {
        ServiceManager.request({ ServiceManager.confApiService(uniformUrl).updateConference(conferenceParam) }) {
            if (it.isSuccess) {
                it.kData?.let { result -> callback.onSuccess(result) }
            } else {
                callback.onFailure(it.code, it.kMessage)
            }
        }
    }

    override fun cancelConference(
        cancelConferenceParam: CancelConferenceParam,
        callback: GnetCallback<Any>
    ) {
        ServiceManager.request({ ServiceManager.confApiService(uniformUrl).cancelConference(cancelConferenceParam) }) {
            if (it.isSuccess) {
                // This reads data rather than kData, and a null body becomes a new Any, so
                // onSuccess always gets a non-null value.
                callback.onSuccess(it.data ?: Any())
            } else {
                callback.onFailure(it.code, it.kMessage)
            }
        }
    }

    override fun getConferenceDetail(
        conferenceDetailParam: ConferenceDetailParam,
        callback: GnetCallback<ConferenceDetailData>
    ) {
        ServiceManager.request({ ServiceManager.confApiService(uniformUrl).getConferenceDetail(conferenceDetailParam) }) {
            val data = it.kData
            // Only the first element is delivered, and a successful response with null or empty
            // kData still goes to onFailure with the response code and message.
            if (it.isSuccess && data?.isNotEmpty() == true) {
                callback.onSuccess(data[0])
            } else {
                callback.onFailure(it.code, it.kMessage)
            }
        }
    }

    override fun getConferenceList(
        conferenceListParam: ConferenceListParam,
        callback: GnetCallback<List<ConferenceDetailData>>
    ) {
        ServiceManager.request({ ServiceManager.confApiService(uniformUrl).getConferenceList(conferenceListParam) }) {
            if (it.isSuccess) {
                // A null kData becomes an empty list, so every successful response reaches
                // onSuccess.
                callback.onSuccess(it.kData.orEmpty())
            } else {
                callback.onFailure(it.code, it.kMessage)
            }
        }
    }

}

/*
 * Runs account and conference repository calls in background coroutines and publishes the outcomes
 * through LiveData fields for the UI to observe. Each public action launches a coroutine on
 * Dispatchers.Default, waits for one repository call, then posts either data or a UIEvent result.
 * It uses postValue because this work runs off the main thread. Server error codes are mapped to
 * specific UI events for create and update. All launched work shares one Job, which onCleared
 * cancels.
 */
package com.sellelor.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.blankj.utilcode.util.Utils
import com.sellelor.account.repository.AccountRepository
import com.sellelor.account.constants.ErrorCode
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.network.ConferenceCancelRequest
import com.sellelor.network.ConfReqInfo as ConferenceInfo
import com.sellelor.repository.ConferenceRepository
import com.sellelor.ui.ConferenceUiResult
import com.sellelor.ui.UIEvent
import com.cydelix.tangmeeting.util.LanguageSettingUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 会议管理
 */
class ConferenceViewModel(
        private val confRepo: ConferenceRepository,
        private val accountRepository: AccountRepository?
) : ViewModel() {
    /**
     * This is the parent of every coroutine launched here. Cancelling it in onCleared stops
     * pending requests, so nothing is posted after the ViewModel is cleared.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Default)

    // 定时会议列表
    val conferenceListData = MutableLiveData<ArrayList<ConferenceEntity>>()
    // 周期性会议及周期性会议成员列表
    val recurringConferenceListData = MutableLiveData<ArrayList<ConferenceEntity>>()
    // 会议详情
    val conferenceDetailData = MutableLiveData<ConferenceEntity>()
    // 会议详情事件
    val detailEvent = MutableLiveData<UIEvent>()
    // 创建会议事件
    val createEvent = MutableLiveData<ConferenceUiResult>()
    // 编辑会议事件
    val updateEvent = MutableLiveData<ConferenceUiResult>()
    // 删除会议事件
    val cancelEvent = MutableLiveData<UIEvent>()
    // 会议列表事件
    val conferenceListEvent = MutableLiveData<UIEvent>()
    // 扩展字段获取，请购链接
    val askUpgradeUrl = MutableLiveData<String?>()
    // 充值链接
    val rechargeUrl = MutableLiveData<String?>()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * 申请升级
     */
    fun askUpgrade() = scope.launch {
        // A null accountRepository ends the coroutine without posting, so observers of
        // askUpgradeUrl receive no value at all in that case.
        val response = accountRepository?.askUpgrade() ?: return@launch
        // The repeated-request error code is handled like success, so the user still gets a link,
        // and null data becomes an empty string. Every other failure posts null.
        if (response.isOk() || response.code == ErrorCode.CANNOT_ASK_UPGRADE_REPEATEDLY.code) {
            askUpgradeUrl.postValue((response.data as String?) ?: "")
        } else {
            askUpgradeUrl.postValue(null)
        }
    }

    /**
     * 充值链接
     */
    fun fetchRechargeUrl() = scope.launch {
        val accountRepository = accountRepository ?: return@launch
        // A null response also returns without posting, unlike a failed response, which posts
        // null.
        val response = accountRepository.getVipCenterExtraData() ?: return@launch
        if (response.isOk()) {
            LogUtil.d("ConferenceViewModel", "chargeUrl[origin]: ${response.data?.second_charge_url}")
            val originChargeUrl = response.data?.second_charge_url ?: ""
            val appLanguage = LanguageSettingUtil.getInstance(Utils.getApp()).appLanguage
            // Only an existing lang parameter is rewritten. A URL without one is returned
            // unchanged, with nothing appended.
            val newChargeUrl = replaceQueryParam(originChargeUrl, "lang", appLanguage)
            LogUtil.d("ConferenceViewModel", "chargeUrl[new]: $newChargeUrl")
            rechargeUrl.postValue(newChargeUrl)
        } else {
            rechargeUrl.postValue(null)
        }
    }

    // 替换 url 中已有参数 key 的值
    fun replaceQueryParam(url: String, key: String, value: String): String {
        return if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            // For url a?lang=en&x=1, key lang and value zh, the pattern lang=[^&]* matches lang=en
            // up to the next ampersand, giving a?lang=zh&x=1. Every match in the URL is replaced.
            val pattern = "$key=[^&]*"
            url.replace(pattern.toRegex(), "$key=$value")
        } else {
            url
        }
    }

    /**
     * 加载定时会议列表
     */
    fun loadConferenceList(startTime: Long?, endTime: Long?, pageNo: Int?, pageSize: Int?, withRecurring: Boolean) {
        scope.launch {
            val response = confRepo.getConferenceList(startTime, endTime, pageNo, pageSize, withRecurring)
            if (response.isOk()) {
                // withRecurring picks the target: recurring results go to
                // recurringConferenceListData and the rest to conferenceListData. A failure posts
                // the same FAILED event whichever list was requested.
                if (withRecurring) {
                    recurringConferenceListData.postValue(response.data as ArrayList<ConferenceEntity>?)
                } else {
                    conferenceListData.postValue(response.data as ArrayList<ConferenceEntity>?)
                }
            } else {
                conferenceListEvent.postValue(UIEvent.FAILED)
            }
        }
    }

    /**
     * 会议详情
     */
    fun loadConferenceDetail(confId: String?, tempConfId: String?, eventId: String?, uniqueId: Int?) {
        scope.launch {
            val response = confRepo.getConferenceDetail(confId, tempConfId, eventId, uniqueId)
            // Only the first entry of the returned list is shown. A successful response with an
            // empty or null list is reported as FAILED.
            if (response.isOk() && (response.data?.size ?: 0) > 0) {
                conferenceDetailData.postValue(response.data?.get(0))
            } else {
                detailEvent.postValue(UIEvent.FAILED)
            }
        }
    }

    /**
     * 创建会议
     */
    fun createConferenceImpl(conf: ConferenceInfo) {
        scope.launch {
            val response = confRepo.createConference(conf)
            if (response.isOk()) {
                createEvent.postValue(ConferenceUiResult(UIEvent.SUCC, response.data))
            } else {
                // Codes are checked in order, and any code not listed falls through to FAILED with
                // no data. Only the marketing-page codes pass response.data on to the UI.
                if (response.code == 50502) {
                    createEvent.postValue(ConferenceUiResult(UIEvent.EARLIER_THAN_CURRENT_EVENT, null))
                } else if (response.code == 50507 || response.code == 50311) {
                    createEvent.postValue(ConferenceUiResult(UIEvent.CONF_MARKETING_PAGE_EVENT, response.data))
                } else if (response.code == 50505) {
                    createEvent.postValue(ConferenceUiResult(UIEvent.CONF_SCHEDULED_LATER_EVENT, null))
                } else {
                    createEvent.postValue(ConferenceUiResult(UIEvent.FAILED, null))
                }
            }
        }
    }

    /**
     * 编辑会议
     */
    fun updateConferenceImpl(conf: ConferenceInfo) {
        scope.launch {
            val response = confRepo.updateConference(conf)
            if (response.isOk()) {
                updateEvent.postValue(ConferenceUiResult(UIEvent.SUCC, response.data))
            } else {
                // Update maps more codes than create. 50804, 50801 and 50806 map to
                // CONF_ACTIVED_CANNOT_EDIT, and the marketing-page codes here are 50316 and 50507
                // rather than 50507 and 50311.
                if (response.code == 50502) {
                    updateEvent.postValue(ConferenceUiResult(UIEvent.EARLIER_THAN_CURRENT_EVENT, null))
                } else if (response.code ==
                        50804 || response.code == 50801 || response.code == 50806
                ) {
                    updateEvent.postValue(ConferenceUiResult(UIEvent.CONF_ACTIVED_CANNOT_EDIT, null))
                } else if (response.code == 50316 || response.code == 50507) {
                    updateEvent.postValue(ConferenceUiResult(UIEvent.CONF_MARKETING_PAGE_EVENT, response.data))
                } else if (response.code == 50505) {
                    updateEvent.postValue(ConferenceUiResult(UIEvent.CONF_SCHEDULED_LATER_EVENT, null))
                } else {
                    updateEvent.postValue(ConferenceUiResult(UIEvent.FAILED, null))
                }
            }
        }
    }

    /**
     * 取消会议/删除会议
     */
    fun cancelConference(id: Int?, confId: String, mode: Int) {
        scope.launch {
            // Only success or failure reaches cancelEvent. The response's code and data are not
            // passed on.
            val request = ConferenceCancelRequest(id = id, confId = confId, mode = mode)
            val response = confRepo.cancelConference(request)
            if (response.isOk()) {
                cancelEvent.postValue(UIEvent.SUCC)
            } else {
                cancelEvent.postValue(UIEvent.FAILED)
            }
        }
    }
}

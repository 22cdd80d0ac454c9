/*
 * Builds the data for a VIP center screen from the signed-in account in UserManager and from
 * conference settings. getPageConfig sorts the account into a label resource and a set of
 * visibility flags, and getExpireDateText formats the validity period. getBuyUrl asks the account
 * repository for a purchase link and falls back to a fixed pricing page. getTrailTimes fetches the
 * remaining trial count asynchronously and posts it to LiveData. Every method reads
 * UserManager.account at call time, so results follow the current login state.
 */
package com.sellelor.onemeeting.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.sellelor.account.UserManager
import com.sellelor.account.api.request.VipDataRequest
import com.sellelor.account.repository.AccountRepository
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.repository.VipCenterRepository
import com.sellelor.settings.SettingsApi
import com.sellelor.settings.bean.base.SetType
import kotlinx.coroutines.launch

class VipCenterNewViewModel : BaseViewModel() {
    data class PageConfigData(
        val accountTypeName: Int = 0,
        val showUpgradeButton: Boolean = false,
        val showExpireDate: Boolean = false,
        val showVipCardList: Boolean = false,
        val showUsageTimes: Boolean = false,
        val showAccountTip: Boolean = false,
        val showInvoice: Boolean = false
    )

    /**
     * Starts at 0 and keeps that value until getTrailTimes posts a result.
     */
    private val trailTimes: MutableLiveData<Int> = MutableLiveData(0)


    companion object {
        private const val PRIVILEGE_TYPE_90 = 90L
        private const val PRIVILEGE_TYPE_60 = 60000L
    }

    /**
     * Picks between two pricing hosts depending on UserManager.isOnline.
     */
    private fun getPricingUrl(): String {
        val host = if (UserManager.isOnline()) {
            "https://www.vendor.example/pricing-product"
        } else {
            "https://www-test.vendor.example/pricing-product"
        }
        return host
    }

    /**
     * An empty or missing product list gives 60000; a list containing 90 gives 90; any other
     * non-empty list also gives 60000.
     */
    private fun getVipProductId(): Long {
        var productId = PRIVILEGE_TYPE_60
        val productList = UserManager.account.profile?.productList ?: arrayListOf()
        if (productList.isNotEmpty()) {
            productId = if (productList.contains(PRIVILEGE_TYPE_90)) {
                PRIVILEGE_TYPE_90
            } else {
                PRIVILEGE_TYPE_60
            }
        }
        return productId
    }


    /**
     * Suspends on a repository request, so it must run inside a coroutine.
     */
    suspend fun getBuyUrl(): String {
        val account = AccountRepository.get()

        val result = account.getVipCenterExtraDataByProductId(VipDataRequest(getVipProductId()))

        // When the response carries no buyUrl, the pricing page from getPricingUrl is used
        // instead.
        val buyUrl = result.data?.buyUrl ?: getPricingUrl()

        // Appends the user id and a fixed channel id as query parameters, assuming the base URL
        // has no query string of its own.
        return "$buyUrl?userId=${UserManager.account.userId}&channelId=huiyuanzhongxing"
    }

    fun getConfScalePc(): Int {
        return UserManager.account.config?.external?.conf_scale_pc ?: 0
    }

    fun getExpireDateText(context: Context): String {
        val userCorpType = UserManager.account.profile?.user_corp_type ?: 0
        val isTry = UserManager.account.config?.external?.extend?.isTry ?: 0

        var beginText = ""
        // 企业试用账号才显示开始时间
        val effectiveBeginTime = UserManager.account.config?.external?.effectiveBeginTime
        // The begin date is shown only when corp type is 1, isTry is 1 and the begin time is
        // positive.
        if (userCorpType == 1 && isTry == 1 && effectiveBeginTime != null && effectiveBeginTime > 0) {
            beginText = TimeUtils.millis2String(effectiveBeginTime, TimeUtils.getSafeDateFormat("yyyy.MM.dd"))
        }
        var endText = ""
        val effectiveEndTime = UserManager.account.config?.external?.effectiveEndTime
        // A null end time leaves endText empty; zero or negative shows the permanent-validity
        // string; a positive value is formatted as yyyy.MM.dd.
        if (effectiveEndTime != null) {
            endText = if (effectiveEndTime > 0) {
                TimeUtils.millis2String(effectiveEndTime, TimeUtils.getSafeDateFormat("yyyy.MM.dd"))
            } else {
                context.getString(R.string.gnet_vip_center_new_expire_date_permanently)
            }
        }
        // With a begin date the result reads begin, a spaced dash, then end; otherwise it is just
        // endText, which may be empty.
        return if (beginText.isNotEmpty()) {
            "$beginText - $endText"
        } else {
            endText
        }
    }

    fun getTrailTimes() {
        // Uses the androidx viewModelScope extension, which is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch {
            val result = VipCenterRepository.get().getPersonalTools()
            // If the response has no hostAuth, nothing is posted and observers keep the previous
            // value.
            result.result?.hostAuth?.let {
                val free = it.freetry
                val used = free?.tryRecord?.used ?: 0
                val freq = it.freq
                // Posts freq minus used; for example, freq 5 with 2 used posts 3. A missing try
                // record counts as 0 used.
                trailTimes.postValue(freq - used)
            }
        }
    }

    fun getTrailTimesLiveData(): MutableLiveData<Int> {
        return trailTimes
    }

    /**
     * For example, identify 1, corp type 1, status 62 and isTry 1 yields the enterprise-free label
     * with upgrade, expiry, usage and tip flags set, while the card list stays hidden.
     */
    fun getPageConfig(): PageConfigData {
        val identify = UserManager.account.config?.userproperty?.identify ?: 0
        val userCorpType = UserManager.account.profile?.user_corp_type ?: 0
        // A missing profile falls back to status 61, so it never takes the status 62 branches.
        val status = UserManager.account.profile?.status ?: 61
        val isTry = UserManager.account.config?.external?.extend?.isTry ?: 0
        val productList = UserManager.account.profile?.productList ?: arrayListOf()
        val settingsBean = SettingsApi.getConfigDataByType(SetType.conferenceset.type)
        // The usage-times card is on only when the setting value is exactly the string "1".
        val useTime = settingsBean?.conferenceset?.useTimesCard?.v == "1"
        LogUtil.i(
            "VipCenter",
            "identify: $identify, userCorpType: $userCorpType, status: $status, isTry: $isTry ,productList: $productList"
        )
        // Only the two personal-account branches use this flag.
        val vipCardListEnabled = useTime && getVipProductId() != PRIVILEGE_TYPE_90

        val typeName: Int
        var showUpgradeButton = false
        var showExpireDate = false
        var showVipCardList = false
        var showUsageTimes = false
        var showAccountTip = false

        // 个人参会人
        if (identify == 0) {
            // Identify 0, which is also the default when config is missing, takes priority over
            // corp type and status.
            typeName = R.string.gnet_vip_center_new_account_personal_attendee
            // The upgrade button appears for an identify-0 user only when their corp type is 0.
            showUpgradeButton = userCorpType == 0
        } else if (userCorpType == 1) {
            // 企业版
            if (status == 62) {
                if (isTry == 1) {
                    // 企业版试用
                    typeName = R.string.gnet_vip_center_new_account_enterprise_free
                    showUpgradeButton = true
                    showExpireDate = true
                    showUsageTimes = true
                    showAccountTip = true
                } else {
                    // 企业版vip
                    typeName = R.string.gnet_vip_center_new_account_enterprise_vip
                    showExpireDate = true
                }
            } else {
                // An enterprise account whose status is not 62 shows only the label, with every
                // flag false.
                typeName = R.string.gnet_vip_center_new_account_enterprise_personal_free
            }
        } else {
            //个人版
            if (status == 62) {
                //个人版vip
                typeName = R.string.gnet_vip_center_new_account_personal_vip
                showExpireDate = true
                showVipCardList = vipCardListEnabled
            } else {
                //个人普通用户
                typeName = R.string.gnet_vip_center_new_account_personal_free
                showUpgradeButton = true
                showVipCardList = vipCardListEnabled
            }
        }

        // showInvoice is left at its default of false.
        val pageConfigData = PageConfigData(
            accountTypeName = typeName,
            showUpgradeButton = showUpgradeButton,
            showExpireDate = showExpireDate,
            showVipCardList = showVipCardList,
            showUsageTimes = showUsageTimes,
            showAccountTip = showAccountTip
        )

        LogUtil.i("VipCenter", "init view config: $pageConfigData")
        return pageConfigData

    }

    /**
     * A missing profile counts as corp type 0 and therefore as personal.
     */
    fun isPersonalAccount(): Boolean {
        val userCorpType = UserManager.account.profile?.user_corp_type ?: 0
        return userCorpType == 0
    }


}

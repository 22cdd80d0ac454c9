/*
 * Keeps VIP-center state for the UI by fetching it from the account repository and publishing each
 * piece through its own LiveData. The upgrade request, invite URL, recharge URL and ticket info
 * each have a separate loader launched in the view model scope. The invite and recharge loaders
 * share the cached extra data and reuse it when their field is present. The ticket loader always
 * fetches again. Failed requests go to handleError.
 */
package com.sellelor.onemeeting.viewmodel

import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.sellelor.account.UserManager
import com.sellelor.account.repository.AccountRepository
import com.sellelor.account.vo.VipCenterExtraData
import com.sellelor.onemeeting.vo.ErrorCode
import com.sellelor.onemeeting.vo.TicketInfo
import kotlinx.coroutines.launch

class VipCenterViewModel(private val repository: AccountRepository) : BaseViewModel2() {
    /**
     * Filled by requestVipCenterExtraData on success and read by the invite and recharge loaders.
     */
    private var vipCenterExtraData: VipCenterExtraData? = null
    val upgradeMessage = MutableLiveData<String>()
    val rechargeUrl = MutableLiveData<String>()
    val inviteUrl = MutableLiveData<String>()
    val ticketInfo = MutableLiveData<TicketInfo>()

    private suspend fun requestVipCenterExtraData(): VipCenterExtraData? {
        val result = repository.getVipCenterExtraData()
        return if (result.isOk) {
            vipCenterExtraData = result.data
            vipCenterExtraData
        } else {
            handleError(result.code)
            null
        }
    }

    fun askUpgrade() = viewModelScope.launch {
        val result = repository.askUpgrade()
        // The repeated-ask error code counts as success, so its data, or an empty string, is still
        // shown.
        if (result.isOk || result.code == ErrorCode.CANNOT_ASK_UPGRADE_REPEATEDLY.code) {
            upgradeMessage.value = result.data ?: ""
        } else handleError(result.code) {
            // For any other code the message is cleared inside the block passed to handleError.
            upgradeMessage.value = null
        }
    }

    fun loadInviteUrl() = viewModelScope.launch {
        // Only a non-null cached URL is reused, so a null invite_url triggers a new request on
        // every call.
        if (vipCenterExtraData?.invite_url == null) {
            val result = requestVipCenterExtraData()
            if (null != result) {
                vipCenterExtraData = result
                inviteUrl.value = vipCenterExtraData?.invite_url
            }
        } else inviteUrl.value = vipCenterExtraData?.invite_url
    }

    fun loadRechargeUrl() = viewModelScope.launch {
        if (vipCenterExtraData?.second_charge_url == null) {
            val result = requestVipCenterExtraData()
            if (null != result) {
                vipCenterExtraData = result
                rechargeUrl.value = vipCenterExtraData?.second_charge_url
            }
        } else rechargeUrl.value = vipCenterExtraData?.second_charge_url
    }

    fun loadTicketInfo() = viewModelScope.launch {
        val result = requestVipCenterExtraData()
        if (null != result) {
            vipCenterExtraData = result
            // Missing fields fall back to zero, so TicketInfo always gets numbers.
            val couponNum = vipCenterExtraData?.coupon_num ?: 0
            val startTime = vipCenterExtraData?.start_time ?: 0L
            val endTime = vipCenterExtraData?.end_time ?: 0L
            ticketInfo.value = TicketInfo(couponNum, startTime, endTime)
        } else ticketInfo.value = null
    }

    /**
     * 购买链接
     */
    fun getRoomBuyUrl(): String {
        val config = UserManager.config
        // The per-user link needs the room flag to be 1 and identify to be 0, and it carries the
        // userId text encoded in Base64.
        if (config?.userproperty?.remoteVideoConferenceRoom == 1) {
            val identify = config.userproperty?.identify
            if (identify == 0) {
                val routingHost = UserManager.account?.config?.global?.room_buy_url
                val secret = Base64.encodeToString("${UserManager.userId}".toByteArray(), Base64.DEFAULT)
                return "${routingHost}?secret=${secret}"
            }
        }
        // In every other case a fixed pricing page is chosen by environment.
        return if (UserManager.isOnlineEnvir()) "https://www.vendor.example/pricing-meeting"
        else "https://www-test.vendor.example/pricing-meeting"
    }

}

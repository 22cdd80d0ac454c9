/*
 * Handles account upgrades. openRoomBuyPage opens the purchase page with a signed user id.
 * upgradeAccount sends an upgrade request, shows a toast for the outcome and posts it to
 * upgradeResult. Each response handler posts one value: true only when the reply code is 0, false
 * otherwise.
 */
package com.sellelor.market.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.market.R
import com.sellelor.market.api.AccountUpgradeApi
import com.sellelor.market.bean.AccountUpgradeReq
import com.sellelor.market.bean.MarketUpgradeInfo
import util.SecretSigner
import util.UrlLauncher

/**
 * 用户升级账户vm
 */
class AccountViewModel : BaseViewModel() {

    /**
     * 升级账户结果通知
     */
    val upgradeResult = MutableLiveData<Boolean>()

    fun openRoomBuyPage(context: Context, upgradeInfo: MarketUpgradeInfo) {
        // The "?" is added directly after roomBuyUrl, so the signed user id becomes the first
        // query parameter, named secret.
        val url = "${upgradeInfo.roomBuyUrl}?secret=${SecretSigner.sign("${upgradeInfo.userId}")}"
        UrlLauncher.open(context, url)
    }

    /**
     * 申请升级账户
     */
    fun upgradeAccount(upgradeInfo: MarketUpgradeInfo) {
        quickLaunch {
            request {
                val req = AccountUpgradeReq(upgradeInfo.userId, 4, upgradeInfo.productId)
                AccountUpgradeApi.createService().upgradeUserTools(req)
            }
            onSuccessRsp { rsp ->
                if (rsp.kCode == 0) {
                    showToast(R.string.gnet_account_upgrade_sent)
                    // postValue lets this handler run off the main thread; observers get the value
                    // later on the main thread.
                    upgradeResult.postValue(true)
                } else {
                    // Code 51214 gets its own message; any other nonzero code gets the generic
                    // failure toast.
                    if (rsp.kCode == 51214) {
                        showToast(R.string.gnet_account_upgrade_error_51214)
                    } else {
                        showToast(R.string.gnet_account_upgrade_send_fail)
                    }
                    upgradeResult.postValue(false)
                }
            }
            onFailure {
                showToast(R.string.gnet_account_upgrade_send_fail)
                upgradeResult.postValue(false)
            }
            // The exception message is shown only when both the exception and its message are
            // non-null, but false is posted either way.
            onException {
                it?.message?.let { msg -> showToast(msg) }
                upgradeResult.postValue(false)
            }
        }
    }

}

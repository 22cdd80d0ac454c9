/*
 * Picks one vendor push strategy from the device manufacturer when the object is first accessed,
 * and keeps it for the life of the process. init and unInit run that strategy's lifecycle on the
 * IO dispatcher. uploadToken sends a received token, tagged with its channel number, to the
 * account service. getPushChannel maps the chosen strategy back to a PushChannel number. When the
 * app config marks a custom app, init, unInit and uploadToken all return immediately.
 */
package com.sellelor.onemeeting.push

import kotlinx.coroutines.withContext
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.Utils
import com.sellelor.account.UserManager
import com.sellelor.account.api.request.DeviceTokenRequest
import com.sellelor.account.listener.ResultListener
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.onemeeting.push.huawei.HuaweiPushStrategy
import com.sellelor.onemeeting.push.oppo.OppoPushStrategy
import com.sellelor.onemeeting.push.xiaomi.XiaomiPushStrategy
import com.sellelor.router.app.api.AppService
import com.heytap.msp.push.HeytapPushManager
import app.init.AppInitializer
import push.VivoPushStrategy

object PushManager {
    @JvmStatic
    val strategy: AppInitializer?

    init {
        // A null manufacturer becomes "", which matches no vendor branch and falls through to the
        // Heytap check.
        val manufacturer = DeviceUtils.getManufacturer() ?: ""
        strategy = createStrategy(manufacturer)
        LogUtil.i("PushManager", "manufacturer = $manufacturer, use ${strategy?.javaClass?.simpleName}")
    }

    private fun createStrategy(manufacturer: String): AppInitializer? {
        // Matching is case-insensitive; for example, "HONOR" lowercases to "honor" and reuses the
        // Huawei strategy. Any brand not listed goes to the else branch.
        return when (manufacturer.lowercase()) {
            "huawei" -> HuaweiPushStrategy()
            "xiaomi" -> XiaomiPushStrategy()
            "vivo" -> VivoPushStrategy()
            "honor" -> HuaweiPushStrategy()
            else -> {
                // Heytap push is initialized before isSupportPush is queried. On unsupported
                // devices the strategy stays null, and every later strategy?.init/unInit call does
                // nothing.
                HeytapPushManager.init(Utils.getApp(), true)
                if (HeytapPushManager.isSupportPush(Utils.getApp())) {
                    LogUtil.d("PushManager", "is support oppo push")
                    OppoPushStrategy()
                } else {
                    null
                }
            }
        }
    }

    /**
     * Honor devices report HUAWEI (1) because they share its strategy class; returns null when no
     * strategy was chosen.
     */
    fun getPushChannel(): Int? {
        return when (strategy) {
            is HuaweiPushStrategy -> PushChannel.HUAWEI.value
            is XiaomiPushStrategy -> PushChannel.XIAOMI.value
            is VivoPushStrategy -> PushChannel.VIVO.value
            is OppoPushStrategy -> PushChannel.OPPO.value
            else -> null
        }
    }

    fun init() {
        // Because of the == true comparison, a null config counts as not custom, so push setup
        // goes ahead.
        if (AppService.getConfig()?.isCustomApp == true) {
            return
        }
        // Launches on a new MainScope and switches to IO for the strategy call; init returns
        // without waiting for it to finish.
        MainScope().tryLaunch({
            withContext(Dispatchers.IO) { strategy?.init() }
        })
    }

    fun unInit() {
        if (AppService.getConfig()?.isCustomApp == true) {
            return
        }
        MainScope().tryLaunch({
            withContext(Dispatchers.IO) { strategy?.unInit() }
        })
    }

    fun uploadToken(channel: PushChannel, token: String) {
        if (AppService.getConfig()?.isCustomApp == true) {
            return
        }
        LogUtil.i("PushManager", "get push token success, channel: $channel, token: $token")
        // The channel is sent as its number in text form, for example XIAOMI becomes "2"; the
        // third request field is null.
        UserManager.updateDeviceToken(DeviceTokenRequest(channel.value.toString(), token, null), PushTokenListener(channel, token))
    }

    // 推送 token 更新监听器
    class PushTokenListener(private val channel: PushChannel, private val token: String) : ResultListener {
        /**
         * Failures are only logged with their code; this listener does not retry the upload.
         */
        override fun onFailure(code: Int) {
            LogUtil.e("PushManager", "update push token failed, code = $code")
        }

        override fun onSuccess() {
            LogUtil.i("PushManager", "update push token success, channel: $channel, token: $token")
        }
    }
}

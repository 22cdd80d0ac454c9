/*
 * Registers the app's own callbacks and options with the Tang audio/video SDK once StartupTangSdk
 * has finished. The startup framework runs create on the main thread and makes the main thread
 * wait for it; create calls configure only when AppPreferences.shouldShowPrivacyDialog() is true,
 * and configure sits in the companion so it can run without an instance. configure turns off
 * WeChat invites if app settings say so, enables account applications and installs two bridges.
 * One bridge maps the host unmute rule to the relieveMute conference setting, and the other maps
 * the SDK country-code preference to the login provider.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import app.common.AppPreferences
import app.push.AppMarketMsgListener
import com.rousetime.android_startup.Startup
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.router.ProviderManager
import com.sellelor.router.app.SetType
import com.sellelor.router.app.api.AppService
import com.sellelor.settings.SettingsApi
import com.cydelix.TangSdkApp
import com.cydelix.sdk.PreferenceInterface
import com.cydelix.sdk.TangInterface
import com.cydelix.sdk.UnMuteRoleInterface
import com.rousetime.android_startup.AndroidStartup
import org.json.JSONObject

/**
 * @ClassName: StartupTangInterface
 * @Description: 音视频sdk模块 - TangInterface
 */
class StartupTangInterface : AndroidStartup<String>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    /**
     * Listing StartupTangSdk makes the framework finish its create first, and that create calls
     * initSdk under the same privacy condition used here.
     */
    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupTangSdk::class.java)
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String {
        if (AppPreferences.shouldShowPrivacyDialog()) {
            configure(context)
        }
        return StartupTangInterface::class.java.canonicalName
    }

    companion object {
        fun configure(context: Context) {
            LogUtil.i("MyApplication", "StartupTangInterface --->")

            val appSettings = AppService.getAppSettings()
            val config = appSettings?.config
            val wchat = config?.login?.wchat
            // Any missing level in the settings chain counts as enabled, so invites are turned off
            // only when the setting is present and false.
            val enableWx = wchat?.enable ?: true
            if(!enableWx){
                TangSdkApp.getQsConfig().setWechatInviteEnabled(false);
            }

            // 添加在应用市场评分回调监听
            AppMarketMsgListener.registerListener()
            // 打开账号申请，允许申请账号
            TangInterface.config().enableAccountApply(true)
            TangInterface.setUnMuteRoleInterface(UnMuteRoleImpl())
            TangInterface.setPreferenceInterface(PreferenceImpl())
        }

        /**
         * 主持人解除会议mute规则
         */
        private class UnMuteRoleImpl : UnMuteRoleInterface{
            /**
             * Returns true only when relieveMute.v is exactly "1"; a missing config, a missing
             * relieveMute or any other value gives false.
             */
            override fun getValue(): Boolean {
                val relieveMute = ProviderManager.appProvider.getConfigData(arrayOf(SetType.conferenceset.type))
                    ?.conferenceset?.relieveMute

                LogUtil.i("MyApplication", "setUnMuteRoleInterface -> getValue = $relieveMute")
                return relieveMute?.v == "1"
            }

            override fun updateValue(newValue: Boolean) {
                // Sends the number 1 for true and 0 for false; getValue later reads the stored
                // value back through getConfigData.
                SettingsApi.updateSettingsByType(jsonObject = JSONObject().apply {
                    this.put("relieveMute", if (newValue) 1 else 0)
                })
            }

        }

        private class PreferenceImpl : PreferenceInterface{

            override fun providePreference(key: String?): Any? {
                // Only the key gnet_country_code is answered, and a null stored code becomes "",
                // so the SDK never gets null from this method.
                return if (key == "gnet_country_code") ProviderManager.loginProvider.getCountryCodeFromLocal()
                    ?: "" else ""
            }

            override fun onPreferenChanged(key: String?, value: Any?) {
                LogUtil.i("MyApplication", "onPreferenChanged key: $key, value: $value")
                // Changes to other keys and null values are only logged; the stored country code
                // is the value's toString().
                if (key == "gnet_country_code" && value != null) {
                    ProviderManager.loginProvider.setCountryCodeToLocal(value.toString())
                }
            }
        }
    }

}

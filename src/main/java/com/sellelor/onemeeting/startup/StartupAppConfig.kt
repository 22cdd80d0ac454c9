/*
 * Startup task that runs on the main thread, which waits for it. It turns the AppSettings flags
 * into an AppConfig, publishes it through AppService and may then record privacy approval.
 * buildAppConfig maps each settings flag onto a builder switch and combines some flags with local
 * resources or Domain state. applyAppConfig publishes that config first and then reads the
 * settings back from AppService to decide about approval.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import app.common.AppPreferences
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.domain.Domain
import com.sellelor.onemeeting.R
import com.sellelor.router.app.api.AppConfig
import com.sellelor.router.app.api.AppService
import com.sellelor.router.app.api.AppSettings
import com.rousetime.android_startup.AndroidStartup

class StartupAppConfig : AndroidStartup<String>() {

    companion object {

        private fun buildAppConfig(context: Context): AppConfig {
            val appSettings = AppSettings.get()
            // Third-party invite and third-party login both follow the single login.wchat flag.
            // Kefu also needs R.bool.is_zh to be true, so a false resource disables it whatever
            // the settings say. onlyOauth is true only when company login is on, mobile, email and
            // wchat login are all off, and Domain.isOnline is true; for example, company on with
            // email on gives false.
            return AppConfig.Builder(
                false,
                false,
                AppSettings.get()
            )
                .enableMarketing(appSettings.config.marketing.enable)
                .enableRegister(appSettings.config.register.enable)
                .enableThirdPartyInvite(appSettings.config.login.wchat.enable)
                .enableThirdPartyLogin(appSettings.config.login.wchat.enable)
                .enableCompanyLogin(appSettings.config.login.company.enable)
                .enableJoinConfByBox(appSettings.config.box.enable)
                .enablePayment(appSettings.config.payment.enable)
                .enableUpgrade(appSettings.config.upgrade.enable)
                .enableKefu(
                    appSettings.config.kefu.enable
                            && context.resources.getBoolean(R.bool.is_zh)
                )
                .enableFeedback(appSettings.config.feedback.enable)
                .enableMeetingRoom(appSettings.config.meetingRoom.enable)
                .enableCopyright(appSettings.config.copyright.enable)
                .enableQSV(appSettings.config.vip.enable)
                .enableForgetPwd(appSettings.config.forgetPwd.enable)
                .enableAccessNumber(appSettings.config.accessNumber.enable)
                .enableDataMeeting(appSettings.config.dataMeeting.enable)
                .enableVipUpgrade(appSettings.config.vipUpgrade.enable)
                .enableBoxEquipment(appSettings.config.enableBoxEquipment.enable)
                .onlyOauth(
                    appSettings.config.login.company.enable
                            && !appSettings.config.login.mobile.enable
                            && !appSettings.config.login.email.enable
                            && !appSettings.config.login.wchat.enable
                            && Domain.isOnline
                )
                .build()
        }

        private fun applyAppConfig(context: Context) {
            LogUtil.i("MyApplication", "StartupAppConfig --->")
            val appConfig = buildAppConfig(context)
            AppService.setConfig(appConfig)
            if (AppService.getAppSettings()?.config?.copyright?.enable == true) {
                // Privacy approval is left untouched when copyright is enabled
            } else {
                if (!AppPreferences.shouldShowPrivacyDialog()) {
                    AppPreferences.approvePrivacy()
                }
            }
        }
    }

    override fun create(context: Context): String {
        applyAppConfig(context)
        return javaClass.canonicalName
    }

    /**
     * Both true: the config is built on the main thread, and startup blocks until AppService has
     * it.
     */
    override fun callCreateOnMainThread() = true

    override fun waitOnMainThread() = true
}

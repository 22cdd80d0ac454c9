/*
 * Describes which app features are switched on, as one AppConfig built through the nested Builder,
 * since the constructor is private. The Builder starts from defaults and takes changes through
 * chainable setters that each return the same Builder. build() copies its current values into a
 * new AppConfig, so one Builder can produce several configs. Three setters ignore their argument
 * when the Builder was made with isGooglePlay true, and three turn a Boolean into the 1 or 0
 * stored in an Int field.
 */
package com.sellelor.router.app.api

/**
 * The var fields can be changed on a built instance; such changes do not go through
 * AppService.setConfig, so its listeners are not called for them.
 */
class AppConfig private constructor(
    val isGooglePlay: Boolean, // 是否是GP商店App
    val isCustomApp: Boolean, // 是否是定制App
    val appSettings: AppSettings, // 全局配置信息
    val enableMarketing: Boolean, // 营销展示
    val enableRegister: Boolean, // 是否启用注册功能，默认是启用
    val enableCompanyLogin: Boolean, // 是否启用企业登录
    val enableThirdPartyLogin: Boolean, // 是否启用第三方登录
    val enableThirdPartyInvite: Boolean,  // 是否启用第三方邀请
    val enableJoinConfByBox: Boolean, // 是否启用无屏会议室加入会议，默认是启用
    val enableUpgrade: Boolean, // 是否启用升级功能，默认是启用
    val enablePayment: Boolean, // 是否启用支付功能，默认是启用
    var enableKefu: Boolean, // 是否启用客服，默认是启用
    val enableFeedback: Boolean, // 是否启用意见反馈功能
    val enableMeetingRoom: Boolean, // 是否启用会议室功能
    val enableCopyright: Boolean, // 是否启用版权声明功能
    val enableQSV: Boolean, // 是否启用QSV
    var onlyOauth: Boolean, // 是否是仅提供第三方授权登录
    var forgetPwd: Boolean, // 是否提供忘记密码功能
    var accessNumber: Boolean, // 是否启用接入码功能
    var enableDataMeeting: Int, // 是否启用数据会议 0关，1开，默认是开
    var enableVipUpgrade: Int, // VIP 服务升级，默认开启

    var enableCydelixBoxEquipment: Int // 开关会议室
) {

    /**
     * isGooglePlay and isCustomApp default to false and are fixed for the Builder's life;
     * appSettings has no default and must be given.
     */
    class Builder(
        private val isGooglePlay: Boolean = false,
        private val isCustomApp: Boolean = false,
        private val appSettings: AppSettings
    ) {
        /**
         * Defaults: forgetPwd and onlyOauth start off, and every other Boolean switch starts on.
         */
        var forgetPwd = false
        var onlyOauth = false
        var enableMarketing = true
        var enableRegister = true
        var enableCompanyLogin = true
        var enableThirdPartyLogin = true
        var enableThirdPartyInvite = true
        var enableJoinConfByBox = true
        var enableUpgrade = true
        var enablePayment = true
        var enableKefu = true
        var enableFeedback = true
        var enableMeetingRoom = true
        var enableCopyright = true
        var enableQSV = true
        var accessNumber = true
        /**
         * The Int switches hold 1 for on and 0 for off; their setters write only these two values,
         * but the public vars accept any Int.
         */
        var enableDataMeeting = 1
        var enableVipUpgrade = 1
        var enableCydelixBoxEquipment = 1

        /**
         * Arguments are positional and must follow the constructor order, which puts onlyOauth
         * before forgetPwd; swapping two Booleans here would still compile.
         */
        fun build(): AppConfig {
            return AppConfig(
                isGooglePlay, isCustomApp, appSettings,
                enableMarketing, enableRegister, enableCompanyLogin, enableThirdPartyLogin,
                enableThirdPartyInvite, enableJoinConfByBox, enableUpgrade, enablePayment,
                enableKefu, enableFeedback, enableMeetingRoom, enableCopyright, enableQSV,
                onlyOauth, forgetPwd, accessNumber, enableDataMeeting, enableVipUpgrade, enableCydelixBoxEquipment
            )
        }

        fun enableAccessNumber(accessNumber: Boolean): Builder {
            this.accessNumber = accessNumber
            return this
        }

        /**
         * Writes enableCydelixBoxEquipment, so enableBoxEquipment(false) stores 0 there.
         */
        fun enableBoxEquipment(enable: Boolean): Builder {
            this.enableCydelixBoxEquipment = if (enable) 1 else 0
            return this
        }

        fun enableCompanyLogin(enableCompanyLogin: Boolean): Builder {
            this.enableCompanyLogin = enableCompanyLogin
            return this
        }

        fun enableCopyright(enableCopyright: Boolean): Builder {
            this.enableCopyright = enableCopyright
            return this
        }

        fun enableDataMeeting(enableDataMeeting: Boolean): Builder {
            this.enableDataMeeting = if (enableDataMeeting) 1 else 0
            return this
        }

        fun enableFeedback(enableFeedback: Boolean): Builder {
            this.enableFeedback = enableFeedback
            return this
        }

        fun enableForgetPwd(forgetPwd: Boolean): Builder {
            this.forgetPwd = forgetPwd
            return this
        }

        fun enableJoinConfByBox(enableJoinConfByBox: Boolean): Builder {
            // On a Google Play Builder this stores false whatever is passed, e.g.
            // enableJoinConfByBox(true) leaves false; if the setter is never called the default
            // true stays, even for Google Play.
            this.enableJoinConfByBox = if (isGooglePlay) false else enableJoinConfByBox
            return this
        }

        fun enableKefu(enableKefu: Boolean): Builder {
            this.enableKefu = enableKefu
            return this
        }

        fun enableMarketing(enableMarketing: Boolean): Builder {
            this.enableMarketing = enableMarketing
            return this
        }

        fun enableMeetingRoom(enableMeetingRoom: Boolean): Builder {
            this.enableMeetingRoom = enableMeetingRoom
            return this
        }

        fun enablePayment(enablePayment: Boolean): Builder {
            this.enablePayment = enablePayment
            return this
        }

        fun enableQSV(enableQSV: Boolean): Builder {
            this.enableQSV = enableQSV
            return this
        }

        fun enableRegister(enableRegister: Boolean): Builder {
            this.enableRegister = enableRegister
            return this
        }

        fun enableThirdPartyInvite(enableThirdPartyInvite: Boolean): Builder {
            // Same Google Play rule as enableJoinConfByBox: only non-Google Play builders keep the
            // argument.
            this.enableThirdPartyInvite = if (isGooglePlay) false else enableThirdPartyInvite
            return this
        }

        fun enableThirdPartyLogin(enableThirdPartyLogin: Boolean): Builder {
            this.enableThirdPartyLogin = if (isGooglePlay) false else enableThirdPartyLogin
            return this
        }

        fun enableUpgrade(enableUpgrade: Boolean): Builder {
            this.enableUpgrade = enableUpgrade
            return this
        }

        fun enableVipUpgrade(enableVipUpgrade: Boolean): Builder {
            this.enableVipUpgrade = if (enableVipUpgrade) 1 else 0
            return this
        }

        fun onlyOauth(onlyOauth: Boolean): Builder {
            this.onlyOauth = onlyOauth
            return this
        }
    }
}

package com.sellelor.router.app.api

import android.content.Context
import android.os.Build
import android.os.LocaleList
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import java.io.IOException
import java.util.Locale

class AppSettings {

    companion object {
        private const val TAG = "AppSettings"

        /**
         * Failures never propagate: any exception from reading or parsing is logged, appSettings
         * stays null and a fresh default AppSettings is returned, so the next get() tries the
         * asset again.
         */
        private fun loadConfig(): AppSettings {
            try {
                // The asset name is built from the running package, so package a.b loads
                // assets/company/a.b.json; an unreadable asset yields an empty string here instead
                // of an exception.
                val jsonStr =
                    readAssertData(Utils.getApp(), "company/${AppUtils.getAppPackageName()}.json")
                LogUtils.i(
                    TAG, """
                    $jsonStr
                """.trimIndent()
                )
                appSettings = GsonUtils.fromJson<AppSettings>(
                    jsonStr,
                    AppSettings::class.java
                )
            } catch (e: Exception) {
                // Only the message is logged and the exception is swallowed, so the caller
                // continues with defaults.
                LogUtils.e(TAG, """解析配置文件异常：${e.message}""")
            } finally {
                // Runs on success and failure alike and logs whatever is cached, which is null
                // after a failed parse.
                LogUtils.i(
                    TAG, """
                    AppSettings----------------------
                    $appSettings
                    AppSettings----------------------
                """.trimIndent()
                )
            }
            // The elvis also covers a parser result of null, so callers never receive null.
            return appSettings ?: AppSettings()
        }

        /**
         * Shared cache for get(); only a successful parse in loadConfig assigns it.
         */
        private var appSettings: AppSettings? = null
        /**
         * Once a parse has succeeded, later calls reuse the same instance; the elvis in the else
         * branch only satisfies nullability, since the check above already ruled out null.
         */
        fun get(): AppSettings {
            return if (appSettings == null) {
                loadConfig()
            } else {
                appSettings ?: AppSettings()
            }
        }

        /**
         * Reads the whole asset into one buffer sized by available() and decodes it as UTF-8; an
         * IOException, such as a missing asset, is printed and turned into an empty string.
         */
        private fun readAssertData(context: Context, file: String): String {
            var json = ""
            try {
                val inputStream = context.assets.open(file)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (e: IOException) {
                e.printStackTrace()
                return ""
            }
            return json
        }
    }

    override fun toString(): String {
        return "AppSettings(application_id='$application_id', company='$company', config=$config, customerCode=$customerCode)"
    }

    /**
     * Defaults to the running package name; the parsed JSON may replace it.
     */
    val application_id: String = AppUtils.getAppPackageName()
    val company = ""
    val config = Config()
    val customerCode: String = ""

    /**
     * Account switches: mobile, email and password default to enabled, the two withdraw items to
     * disabled.
     */
    class Account {
        val mobile = ConfigItem(true)
        val email = ConfigItem(true)
        val password = ConfigItem(true)

        // 账户提现明细
        val withdrawPolicy = ConfigItem(false)

        // 提现账户
        val withdrawAccount = ConfigItem(false)
    }

    class Login {
        val company: ConfigItem = ConfigItem(true)
        val email: ConfigItem = ConfigItem(true)
        val emailVerifyCode: ConfigItem = ConfigItem(true)
        val mobile: ConfigItem = ConfigItem(true)
        val mobileVerifyCode: ConfigItem = ConfigItem(true)
        val wchat: ConfigItem = ConfigItem(true)

        /**
         * Counts only the four primary methods company, mobile, email and wchat, ignoring the
         * verify-code items. With the defaults all four are on, giving 4 and false; enabling only
         * mobile gives 1 and true.
         */
        fun isOnly(): Boolean {
            var login = 0
            if (company.enable) {
                login++
            }
            if (mobile.enable) {
                login++
            }
            if (email.enable) {
                login++
            }
            if (wchat.enable) {
                login++
            }
            return login == 1
        }

        override fun toString(): String {
            return "Login(company=$company, email=$email, mobile=$mobile, wchat=$wchat)"
        }
    }

    /**
     * Each switch defaults to enabled unless its initializer says otherwise, as directJoin does.
     * vipClose and marketingClose are getters that build a new disabled item on every read, so
     * JSON cannot turn them on.
     */
    class Config {
        // 视频通话默认尺寸 原始比例
        val isVideoAspectRatioSetToOriginalRatioByDefault = ConfigItem(true)

        // 悬浮 画中画
        val assist = ConfigItem(true)

        // 盒子设备
        val box = ConfigItem(true)

        // 版本信息
        val copyright = ConfigItem(true)

        // 关于页
        val copyrightInfo = CopyrightInfo()

        // 反馈
        val feedback = ConfigItem(true)

        // 客服
        var kefu = ConfigItem(true)

        // 投屏功能
        var projection = ConfigItem(true)

        // 会议室
        val meetingRoom = ConfigItem(true)

        // 支付
        val payment = ConfigItem(true)

        // 注册
        val register = ConfigItem(true)

        // 升级
        val upgrade = ConfigItem(true)

        // vip
        val vip = ConfigItem(true)

        // vip关闭，始终返回关闭状态
        val vipClose: ConfigItem
            get() = ConfigItem(false)

        // 活动
        val marketing = ConfigItem(true)

        // 活动关闭，始终返回关闭状态
        val marketingClose: ConfigItem
            get() = ConfigItem(false)

        // 忘记密码
        val forgetPwd = ConfigItem(true)

        // 接入号
        val accessNumber = ConfigItem(true)

        // 数据会议
        val dataMeeting = ConfigItem(true)

        // 是否有 vip升级改造
        val vipUpgrade = ConfigItem(true)

        // 盒子投屏
        val enableBoxEquipment = ConfigItem(true)

        /**
         * 未登录时登录相关功能显示设置，默认都显示
         */
        val login = Login()

        /**
         * 账户相关功能，默认都显示
         */
        val account = Account()

        // 直接进会
        val directJoin = ConfigItem(false);

        override fun toString(): String {
            return "Config(isVideoAspectRatioSetToOriginalRatioByDefault=$isVideoAspectRatioSetToOriginalRatioByDefault" +
                    "assist=$assist, " +
                    "box=$box, " +
                    "copyright=$copyright, " +
                    "feedback=$feedback, " +
                    "kefu=$kefu, " +
                    "projection=$projection, " +
                    "meetingRoom=$meetingRoom, " +
                    "payment=$payment, " +
                    "register=$register, " +
                    "upgrade=$upgrade, " +
                    "vip=$vip, " +
                    "vipClose=$vipClose, " +
                    "marketing=$marketing, " +
                    "marketingClose=$marketingClose, " +
                    "forgetPwd=$forgetPwd, " +
                    "accessNumber=$accessNumber, " +
                    "dataMeeting=$dataMeeting, " +
                    "vipUpgrade=$vipUpgrade, " +
                    "login=$login, " +
                    "account=$account" +
                    ")"
        }
    }

    /**
     * Equality and hashCode depend on enable alone, since data classes use only
     * primary-constructor properties. domain and value have private setters and nothing here
     * assigns them, so they are non-null only when deserialized JSON supplies them.
     */
    data class ConfigItem(val enable: Boolean) {
        val desc = ""
        var domain: String? = null
            private set
        var value: String? = null
            private set

        /**
         * value is left out of the printed form.
         */
        override fun toString(): String {
            return "ConfigItem(" +
                    "enable=$enable, " +
                    "desc='$desc', " +
                    "domain=$domain" +
                    ")"
        }
    }

    /**
     * The four private items are reachable only through the link and enable accessors below, which
     * prefer a configured value and otherwise use built-in defaults.
     */
    class CopyrightInfo {
        private val homePage = ConfigItem(true)
        private val usePolicy = ConfigItem(true)
        private val privacyPolicy = ConfigItem(true)
        private val openPolicy = ConfigItem(true)
        val company = ConfigItem(true)
        val companyFullName = ConfigItem(true)

        /**
         * On API 24 and later the first entry of the default LocaleList is used, otherwise the
         * default Locale; only language zh with country CN counts, so zh-TW or a bare zh returns
         * false.
         */
        fun isChinese(): Boolean {
            val locale =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleList.getDefault()[0] else Locale.getDefault()
            val language = locale.language
            val country = locale.country
            return language == "zh" && country == "CN"
        }

        /**
         * 隐私、服务协议
         */
        val privacyPolicyLink: String? get() {
            // A null or empty configured value falls back to the Chinese or English default chosen
            // by isChinese, so the result is never null despite the nullable type.
            var link = privacyPolicy.value
            if (link.isNullOrEmpty()) {
                link = if (isChinese()) {
                    "https://www.meetingvendor.example/privacy/"
                } else {
                    "https://www.meetingvendor.example/privacy/en/"
                }
            }
            return link
        }

        /**
         * 使用规则
         */
        val usePolicyLink: String? get() {
            // Same fallback rule as privacyPolicyLink, using the terms defaults.
            var link = usePolicy.value
            if (link.isNullOrEmpty()) {
                link = if (isChinese()) {
                    "https://www.meetingvendor.example/terms/"
                } else {
                    "https://www.meetingvendor.example/terms/en/"
                }
            }
            return link
        }

        /**
         * Reports only the switch; getOpenPolicyLink still returns a link when this is false.
         */
        fun getOpenPolicyEnable() = openPolicy.enable

        /**
         * 开源声明.
         */
        fun getOpenPolicyLink(): String? {
            // Both locale branches yield the same fallback, so the locale does not affect this
            // link.
            var link = openPolicy.value
            if (link.isNullOrEmpty()) {
                link = if (isChinese()) {
                    "https://www.meetingvendor.example/opensourcepolicy"
                } else {
                    "https://www.meetingvendor.example/opensourcepolicy"
                }
            }
            return link
        }

        /**
         * 官网首页.
         */
        fun getHomePageLink(): String? {
            // No locale check here: a null or empty value gives the single fixed home page
            // default.
            var link = homePage.value
            if (link.isNullOrEmpty()) {
                link = "https://www.meetingvendor.example"
            }
            return link
        }
    }
}

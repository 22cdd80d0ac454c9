/*
 * Connects LogManager's feedback and report screens to IFeedbackProxy. Construction runs init,
 * which sets the SDK version, log path and area-code listener and then starts LogManager, so
 * LogManager is configured as soon as an instance exists. Opening feedback registers a
 * customer-service listener. That listener parses a JSON parameter string into a CsParam for
 * CsManager. Area-code picking and its activity result are handed to AreaChoiceActivity.
 */
package app.proxy

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.Utils
import com.sellelor.customer.bean.CsParam
import com.sellelor.customer.CsManager
import com.sellelor.log.LogManager
import com.sellelor.log.UserConfig
import com.cydelix.TangSdkApp
import com.sellelor.component.area.AreaChoiceActivity
import com.cydelix.modules.feedback.IFeedbackProxy
import com.cydelix.sdk.TangInterface
import org.json.JSONObject

class FeedbackProxy : IFeedbackProxy {

    /**
     * Because the constructor calls init(), any later explicit init() call repeats the whole
     * LogManager setup.
     */
    init{
        init()
    }

    override fun init() {
        LogManager.setGNetTangVersion(TangInterface.getTangSdkVersion())
                .setLogPath(TangSdkApp.getLogPath())
                .setOnAreaChoiceListener(AreaChoiceListener())
        // Comes after the setter chain, so those settings are already applied when LogManager.init
        // runs.
        LogManager.init(Utils.getApp(), true)
    }

    override fun openFeedback(activity: Activity, hasRedDot: Boolean, customerParam: String) {
        LogManager.openFeedback(activity, hasRedDot, customerParam)
        // A fresh CustomerListener is set on every openFeedback call, after the screen has been
        // opened.
        LogManager.setOnCustomerListener(CustomerListener())
    }

    override fun openReport(activity: Activity) {
        LogManager.openReport(activity)
    }

    override fun setUserConfig(userId: Int?, name: String, mobile: String, email: String) {
        LogManager.setConfig(UserConfig().apply {
            this.userId = userId
            this.name = name
            this.mobile = mobile
            this.email = email
        })
    }

    internal class AreaChoiceListener : LogManager.OnAreaChoiceListener {

        override fun chooseAreaCode(activity: Activity) {
            AreaChoiceActivity.chooseAreaCode(activity)
        }

        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, success: ((String) -> Unit)?) {
            AreaChoiceActivity.handleAreaResult(requestCode, resultCode, data, success)
        }
    }

    internal class CustomerListener : LogManager.OnCustomerListener {
        override fun openCSUI(activity: Activity, customerParam: String) {
            // JSONObject throws JSONException on malformed text, and getString or getInt throw
            // when a key is missing, so every key read below must be present. The company field is
            // always sent empty.
            JSONObject(customerParam).run {
                CsManager.openCSUI(activity, CsParam()
                    .apply {
                        this.uid = getString("uid")
                        this.userName = getString("userName")
                        this.email = getString("email")
                        this.phone = getString("phone")
                        this.customerCode = getString("customerCode")
                        this.company = ""
                        this.env = getString("env")
                        this.source = getInt("source")
                        this.sourceName = getString("sourceName")
                        this.subConfId = getString("subConfId")
                    })
            }

        }
    }

}

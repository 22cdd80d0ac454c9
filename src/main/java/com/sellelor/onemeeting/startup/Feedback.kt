/*
 * Implements the feedback proxy by delegating SDK setup, the user details and opening the feedback
 * screen to the log provider.
 */
package com.sellelor.onemeeting.startup

import android.app.Activity

import com.sellelor.router.ProviderManager
import com.cydelix.modules.feedback.IFeedbackProxy

class Feedback : IFeedbackProxy {

    /**
     * Runs init() during construction, so each new instance applies the SDK config once.
     */
    init {
        this.init()
    }

    override fun init() {
        ProviderManager.logProvider.setLogTangSdkConfig()
    }

    override fun setUserConfig(userId: Int?, name: String?, mobile: String?, email: String?) {
        ProviderManager.logProvider.setLogUserConfig(userId, name, mobile, email)
    }

    override fun openFeedback(activity: Activity) {
        ProviderManager.logProvider.openFeedBackUI(activity)
    }
}

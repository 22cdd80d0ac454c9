/*
 * Stores a feedback proxy and gates the feedback feature.
 */
package com.cydelix.modules.feedback

import com.cydelix.TangSdkApp
import com.cydelix.modules.Modules
import com.cydelix.service.ConfigService

interface FeedbackModule {

    var feedbackProxy: IFeedbackProxy?

    fun initFeedback(feedback: IFeedbackProxy) {
        this.feedbackProxy = feedback
    }

    fun isFeedbackInited() = null != this.feedbackProxy

    /**
     * All three must hold; a null meeting request counts as showing feedback, so only false hides
     * it.
     */
    fun feedbackEnable() =
            (Modules.isFeedbackInited()) && TangSdkApp.getQsConfig().feedbackEnabled() && (ConfigService.getMeetingReq()?.isShowFeedBack ?: true)

}

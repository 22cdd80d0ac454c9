package com.sellelor.loginsdk.ui.captcha

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Slide captcha of the vendor captcha SDK, which is not in this build: the view reports that the
 * captcha could not load, so SmCaptchaDialog falls back to the image captcha (GNetCaptchaView).
 */
class SmCaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /** The vendor SDK is missing. */
        const val CODE_SDK_UNAVAILABLE = -1
    }

    fun initCaptcha(tip: String?, listener: SmCaptchaListener) {
        post { listener.onException(CODE_SDK_UNAVAILABLE) }
    }

    interface SmCaptchaListener {
        fun close()
        fun onException(code: Int)
        fun onPass(rid: String)
    }
}

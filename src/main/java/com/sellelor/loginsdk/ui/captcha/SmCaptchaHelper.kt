/*
 * Builds an SmCaptchaDialog with the slide hint string and shows it, merging the dialog's two
 * success callbacks into one CaptchaCallBack. A null context shows nothing.
 */
package com.sellelor.loginsdk.ui.captcha

import android.content.Context
import com.sellelor.loginsdk.R

object SmCaptchaHelper {

    fun showCaptcha(context: Context?,
                    callBack: CaptchaCallBack? = null
    ) {
        context?.run {
            SmCaptchaDialog.newInstance(context, getString(R.string.ul_captcha_slide_hint))
                .setCaptchaCallback(object : SmCaptchaDialog.CaptchaCallback{
                    override fun onSmCaptchaSuccess(rid: String) {
                        callBack?.onCaptchaSuccess(rid)
                    }

                    override fun onGNetCaptchaSuccess(imgVerifyCodeToken: String, imgVerifyCode: String) {
                        // The image-captcha path has no rid, so it passes an empty rid along with
                        // the token and typed code.
                        callBack?.onCaptchaSuccess("",
                            imgVerifyCodeToken = imgVerifyCodeToken,
                            imgVerifyCode = imgVerifyCode
                        )
                    }
                })
                .show()
        }
    }

    interface CaptchaCallBack {
        /**
         * The slider path leaves both image fields at their null defaults, so callers can tell the
         * two paths apart.
         */
        fun onCaptchaSuccess(rid: String, imgVerifyCodeToken: String? = null, imgVerifyCode: String? = null)
    }
}

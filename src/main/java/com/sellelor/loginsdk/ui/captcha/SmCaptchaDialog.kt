/*
 * A dialog holding two captcha views from ul_dialog_captcha: SmCaptchaView first, and
 * GNetCaptchaView as a fallback once the first reports onException. The listener of each view
 * passes success to CaptchaCallback and then dismisses the dialog. Close dismisses it with no
 * callback. Both views are found and wired in onCreate, so the tip has to be set before show.
 */
package com.sellelor.loginsdk.ui.captcha

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.loginsdk.R

class SmCaptchaDialog(context: Context) : AlertDialog(context) {

    /**
     * Passed to SmCaptchaView in onCreate. newInstance defaults it to an empty string, while the
     * plain constructor leaves it null.
     */
    private var tip: String? = null

    private var mCaptchaCallback: CaptchaCallback? = null

    /**
     * Both views are found by id in onCreate and stay null before that, so the ?. calls do nothing
     * until then.
     */
    private var smCaptchaView: SmCaptchaView? = null
    private var gnetCaptchaView: GNetCaptchaView? = null

    companion object {
        private const val TAG = "SmCaptchaDialog"

        fun newInstance(context: Context, tip: String? = ""): SmCaptchaDialog {
            return SmCaptchaDialog(context).apply {
                this.tip = tip
            }
        }
    }

    private fun initCaptcha(contentView: View) {
        smCaptchaView = contentView.findViewById(R.id.sm_captcha_lt)
        gnetCaptchaView = contentView.findViewById(R.id.gnet_captcha_lt)
    }

    private fun initListener(contentView: View) {

        smCaptchaView?.initCaptcha(tip,
            object : SmCaptchaView.SmCaptchaListener {
                override fun close() {
                    dismiss()
                }

                // The error code is only logged. The user is then switched to the image captcha.
                override fun onException(code: Int) {
                    LogUtil.e(TAG, "shumei captcha load error= $code")
                    showGNetCaptcha()
                }

                override fun onPass(rid: String) {
                    // The callback runs before dismiss, so the result is delivered while the
                    // dialog is still showing.
                    mCaptchaCallback?.onSmCaptchaSuccess(rid)
                    dismiss()
                }
            })


        gnetCaptchaView?.initCaptcha(
            object : GNetCaptchaView.GNetCaptchaListener {
                override fun close() {
                    dismiss()
                }

                override fun onSuccess(imgVerifyCodeToken: String, imgVerifyCode: String) {
                    mCaptchaCallback?.onGNetCaptchaSuccess(imgVerifyCodeToken, imgVerifyCode)
                    dismiss()
                }
            }
        )
    }

    private fun showGNetCaptcha() {
        // Hides the first view, and show starts the image fetch for the fallback.
        smCaptchaView?.visibility = View.GONE
        gnetCaptchaView?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and then set as the dialog's whole content.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.ul_dialog_captcha, null).also {
                setContentView(it)
            }
        initCaptcha(view)
        initListener(view)
    }

    override fun onStart() {
        super.onStart()
        window?.run {
            // A transparent window background lets the layout's own shape show.
            setBackgroundDrawableResource(android.R.color.transparent)
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the image-code input raise the soft keyboard.
            clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        }
    }

    /**
     * Returns the dialog so that show can be chained.
     */
    fun setCaptchaCallback(captchaCallback: CaptchaCallback?) = this.apply {
        this.mCaptchaCallback = captchaCallback
    }

    interface CaptchaCallback {
        fun onSmCaptchaSuccess(rid: String)
        fun onGNetCaptchaSuccess(imgVerifyCodeToken: String, imgVerifyCode: String)
    }

}

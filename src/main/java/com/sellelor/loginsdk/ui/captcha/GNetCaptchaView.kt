/*
 * Shows an image captcha: refresh asks LoginRepository for a Base64 image and a token, decodes the
 * image into the view and keeps the token. The OK button sends that token with the typed text to
 * be checked. A passed check goes to the listener set through initCaptcha. A failed check shows an
 * error message and loads a new image. All requests run in a main-dispatcher coroutine scope, and
 * the scope's running jobs are cancelled when the view is detached.
 */
package com.sellelor.loginsdk.ui.captcha

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.util.Base64
import android.view.View
import android.widget.FrameLayout
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.api.CommonResult
import com.sellelor.loginsdk.repository.LoginRepository
import com.sellelor.loginsdk.util.handleErrorCode
import kotlinx.android.synthetic.main.ul_gnet_captcha.view.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class GNetCaptchaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until initCaptcha is called, so close and success events before then are dropped
     * by the ?. calls.
     */
    private var captchaListener: GNetCaptchaListener? = null

    /**
     * MainScope runs on Dispatchers.Main, so the view updates inside each launched block happen on
     * the main thread.
     */
    private val captchaScope by lazy {
        MainScope()
    }

    private val loginRepo by lazy {
        LoginRepository.getInstance()
    }

    /**
     * Token for the image now on screen, empty until the first successful fetch; every fetched
     * image replaces it.
     */
    private var imgVerifyCodeToken: String = ""

    init {
        // Inflation must come before initListener, because the synthetic view properties look up
        // children of this layout.
        inflate(context, R.layout.ul_gnet_captcha, this)
        initListener()
    }

    private fun checkCaptcha(imgVerifyCode: String) {
        captchaScope.launch {
            try {
                loginRepo.checkImageVerifyCode(imgVerifyCodeToken, imgVerifyCode).apply {
                    if (isOk()) {
                        // Clears any earlier error text once the code passes.
                        gnet_captcha_verify_error_tv.text = ""
                        captchaListener?.onSuccess(imgVerifyCodeToken, imgVerifyCode)
                    } else {
                        // Shows the text that handleErrorCode passes to its block, then fetches a
                        // new image and token for the next attempt.
                        handleErrorCode(code) {
                            gnet_captcha_verify_error_tv.text = it
                            refresh()
                        }
                    }
                }
            } catch (t: Throwable) {
                // Exceptions are only logged, so the error text and image stay as they were.
                t.printStackTrace()
            }
        }
    }

    private fun initListener() {
        gnet_captcha_close_iv.setOnThrottledClickListener {
            captchaListener?.close()
        }
        gnet_captcha_refresh.setOnThrottledClickListener {
            refresh()
        }
        gnet_captcha_ok.setOnThrottledClickListener {
            // The typed text is sent as it is, even when empty.
            captcha_verify_image_content.text.toString().let {
                checkCaptcha(it)
            }
        }
    }

    private fun onCaptchaFetched(captcha: CommonResult) {
        // A missing token is stored as an empty string.
        imgVerifyCodeToken = captcha.verifyCodeToken ?: ""
        // An image that cannot be decoded makes decodeByteArray return null, which clears the
        // image view.
        Base64.decode(captcha.verifyCodeImage ?: "", Base64.NO_WRAP).let { base64 ->
            BitmapFactory.decodeByteArray(base64, 0, base64.size).also { bp ->
                captcha_verify_image_iv.setImageBitmap(bp)
            }
        }
    }

    fun refresh() {
        // Turned off until the request ends, on success and on exception alike, so repeated taps
        // cannot start overlapping fetches.
        gnet_captcha_refresh.isEnabled = false
        captchaScope.launch {
            try {
                loginRepo.loginRequestVerifyImage().apply {
                    // A failed result or a missing image leaves the previous image and token in
                    // place.
                    if (isOk() && data?.verifyCodeImage != null) {
                        onCaptchaFetched(data!!)
                    }

                    gnet_captcha_refresh.isEnabled = true
                }
            } catch (t: Throwable) {

                t.printStackTrace()
                gnet_captcha_refresh.isEnabled = true
            }
        }
    }

    fun initCaptcha(captchaListener: GNetCaptchaListener) {
        this.captchaListener = captchaListener
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so the scope stays usable and can launch again if the
        // view is reattached.
        captchaScope.coroutineContext.cancelChildren()
    }

    fun show() {
        // The fetch is asynchronous, so the view becomes visible while its image is still loading.
        refresh()
        visibility = View.VISIBLE
    }

    interface GNetCaptchaListener {
        fun close()
        fun onSuccess(imgVerifyCodeToken: String, imgVerifyCode: String)
    }
}

/*
 * Shows a consent check image beside agreement text in which the user-policy and privacy-policy
 * phrases become tappable links. Construction inflates the layout, rebuilds the TextView text with
 * spans, and sets up a toggle on the check image. The checked state lives only in the image's tag,
 * which is 0 or 1, and isChecked reads it back. Each link looks up its URL in app settings when
 * tapped and opens it in the in-app web screen.
 */
package com.sellelor.loginsdk.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.sellelor.loginsdk.R
import com.sellelor.loginsdk.ui.web.CommonWebActivity
import com.sellelor.loginsdk.util.Logger
import com.sellelor.router.app.api.AppService

class ProtocolView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val view: View = inflate(context, R.layout.ul_protocol_view, this)

    val isChecked: Boolean
        get() {
            val imageView = view.findViewById<ImageView>(R.id.protocol_chk)
            // The tag holds a boxed Int, so this is true only after the toggle has stored 1.
            return imageView.tag == 1
        }

    init {

        val textView = view.findViewById<TextView>(R.id.tv_protocol)
        initPolicyTextView(textView)

        val chkImageView = view.findViewById<ImageView>(R.id.protocol_chk)
        // 根据 tag 自行判断并切换当前 Icon
        chkImageView.tag = 0
        chkImageView.setOnClickListener {
            // Flips the tag between 0 and 1 and swaps the icon to match, which keeps the picture
            // and isChecked in step.
            it.tag = if (it.tag == 0) {
                chkImageView.setImageResource(R.drawable.ul_ic_register_check_active)
                1
            } else {
                chkImageView.setImageResource(R.drawable.ul_ic_register_check_normal)
                0
            }
        }
    }

    // 初始化用户隐私政策TextView
    private fun initPolicyTextView(textView: TextView) {
        // Starts from the text already set in the layout, so each policy phrase must appear in it
        // word for word to become a link.
        val text = textView.text
        val context = textView.context
        val usePolicy = context.getString(R.string.ul_use_policy)
        val privacyPolicy = context.getString(R.string.ul_privacy_policy)

        val ssb = SpannableStringBuilder()
        ssb.append(text)

        // 设置 用户协议
        val index1 = text.indexOf(usePolicy)
        val color = context.resources.getColor(R.color.bl_soft_blue_two)
        // If the phrase is missing, indexOf returns -1, which makes the range invalid so setSpan
        // throws. setSpanSafely logs the error and the phrase stays plain text.
        setSpanSafely(ssb, object : NoLineClickSpan(color) {
            override fun onClick(widget: View) {
                // The URL is read again on each tap. If any link in the settings chain is null,
                // the tap does nothing.
                val url = AppService.getAppSettings()?.config?.copyrightInfo?.usePolicyLink ?: return
                CommonWebActivity.open(context, url)
            }
        }, index1, index1 + usePolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // 设置 隐私政策
        val index2 = text.indexOf(privacyPolicy)
        setSpanSafely(ssb, object : NoLineClickSpan(color) {
            override fun onClick(widget: View) {
                val url = AppService.getAppSettings()?.config?.copyrightInfo?.privacyPolicyLink ?: return
                CommonWebActivity.open(context, url)
            }
        }, index2, index2 + privacyPolicy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LinkMovementMethod routes taps to the ClickableSpans; without it, onClick never fires.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = ssb
    }

    /**
     * 设置Span，出错时只记录日志
     *
     * @param builder 文字构造器
     */
    private fun setSpanSafely(builder: SpannableStringBuilder, what: Any, start: Int, end: Int, flags: Int) {
        // Catches any Throwable, so a bad span range never breaks construction of the view.
        try {
            builder.setSpan(what, start, end, flags)
        } catch (e: Throwable) {
            Logger.w("ProtocolView", "setSpanSafely -> $e")
        }

    }
}

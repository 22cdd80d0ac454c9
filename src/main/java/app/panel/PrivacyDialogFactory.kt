/*
 * Builds and shows the privacy consent dialog. createPrivacyDialog wraps a PrivacyDialogProvider
 * in a BaseV4DialogFragment and shows it, and the provider supplies the AlertDialog through
 * getDialog. The provider inflates the layout and marks the terms and privacy phrases in the
 * message as blue, non-underlined clickable spans. Those spans open the links read from app
 * settings in CommonWebActivity. The refuse and approve buttons each dismiss the dialog and then
 * run the cancel or confirm callback.
 */
package app.panel

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.widget.BaseV4DialogFragment
import com.sellelor.loginsdk.ui.web.CommonWebActivity
import com.sellelor.loginsdk.util.Logger
import com.sellelor.onemeeting.R
import com.sellelor.router.app.api.AppService

object PrivacyDialogFactory {
    /**
     * Returns the fragment after asking it to show under a fixed tag, so the caller can keep a
     * handle and dismiss it later.
     */
    fun createPrivacyDialog(
        fragmentManager: FragmentManager,
        cancelCallback: () -> Unit,
        confirmCallback: () -> Unit
    ): BaseV4DialogFragment {
        val f = BaseV4DialogFragment.newInstance(
            PrivacyDialogProvider(
                cancelCallback,
                confirmCallback
            ),
            false
        )
        f.showAllowingStateLoss(
            fragmentManager,
            "PrivacyApproveDialog:alert_dialog"
        )
        return f
    }

    /**
     * setSpan throws on an invalid range, for example when indexOf finds no match. With the phrase
     * missing and length 5, start is -1 and end is 4, which throws. The span is then skipped with
     * a warning instead of failing dialog creation.
     */
    private fun setSpanSafely(
        builder: SpannableStringBuilder,
        what: Any,
        start: Int,
        end: Int,
        flags: Int
    ) {
        try {
            builder.setSpan(what, start, end, flags)
        } catch (e: Throwable) {
            Logger.w(
                "PrivacyApproveDialog",
                "setSpanSafely -> $e"
            )
        }
    }

    private class PrivacyDialogProvider(
        private val cancelCallback: () -> Unit,
        private val confirmCallback: () -> Unit
    ) : BaseV4DialogFragment.OnCallDialog {
        override fun getDialog(context: Context): Dialog {
            // Inflated without a parent because the AlertDialog hosts the view through setView
            // below.
            val contentView = LayoutInflater.from(context)
                    .inflate(R.layout.gnet_dialog_approve_privacy, null)
            val tvTitle =
                contentView.findViewById<TextView>(R.id.tv_title)
            val tvContent =
                contentView.findViewById<TextView>(R.id.tv_content)
            val tvActionLeft =
                contentView.findViewById<TextView>(R.id.tv_action_left)
            val tvActionRight =
                contentView.findViewById<TextView>(R.id.tv_action_right)

            val alertDialog = AlertDialog.Builder(
                context,
                com.sellelor.common.baselib.R.style.BL_Base_AlertDialog
            )
                .setView(contentView)
                .create()

            tvTitle.visibility = View.VISIBLE
            tvTitle.setText(R.string.gnet_privacy_dialog_title)
            tvContent.visibility = View.VISIBLE
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()

            val privacyTips =
                context.getString(R.string.gnet_privacy_dialog_content)
            val trems = context.getString(R.string.gnet_trems_highlight)
            val privacy = context.getString(R.string.gnet_privacy_highlight)

            val builder = SpannableStringBuilder()
            builder.append(privacyTips)
            // 获取 terms 位置
            val termsStart = privacyTips.indexOf(trems)
            // indexOf finds only the first occurrence. For the text "Read Terms and Privacy" and
            // the phrase "Terms", start is 5 and end is 10.
            val termsEnd = termsStart + trems.length
            // Two clickable spans cover the same range and open the same usePolicyLink; one of
            // them also logs the URL first.
            setSpanSafely(
                builder,
                TermsLinkSpanWithLog(context),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpanSafely(
                builder,
                TermsLinkSpan(context),
                termsStart,
                termsEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The link spans do not set a colour (see their updateDrawState), so this span is what
            // paints the phrase blue.
            setSpanSafely(
                builder,
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.bl_clear_blue
                    )
                ),
                termsStart,
                termsStart + trems.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 获取 privacy 位置
            val privacyStart = privacyTips.indexOf(privacy)
            // Searched independently of the terms phrase, so each range depends only on where its
            // own phrase first appears in the full text.
            val privacyEnd = privacyStart + privacy.length
            setSpanSafely(
                builder,
                PrivacyLinkSpanWithLog(context),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpanSafely(
                builder,
                PrivacyLinkSpan(context),
                privacyStart,
                privacyEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            setSpanSafely(
                builder,
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.bl_clear_blue
                    )
                ),
                privacyStart,
                privacyStart + privacy.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Replaces the ScrollingMovementMethod set above. LinkMovementMethod both scrolls and
            // passes taps to the ClickableSpans; without it the links would not respond.
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.text = builder
            tvActionLeft.visibility = View.VISIBLE
            tvActionLeft.setText(R.string.gnet_refuse)
            tvActionRight.visibility = View.VISIBLE
            tvActionRight.setText(R.string.gnet_approve_and_continue)
            // Both buttons dismiss before invoking their callback, so each callback runs with the
            // dialog already closing; the View argument goes unused.
            tvActionLeft.setOnClickListener { v: View? ->
                this.onCancelClicked(
                    alertDialog,
                    cancelCallback,
                    v
                )
            }
            tvActionRight.setOnClickListener { v: View? ->
                this.onConfirmClicked(
                    alertDialog,
                    confirmCallback,
                    v
                )
            }
            return alertDialog
        }

        private fun onCancelClicked(
            dialog: AlertDialog,
            cancelCallback: () -> Unit,
            v: View?
        ) {
            dialog.dismiss()
            cancelCallback.invoke()
        }

        private fun onConfirmClicked(
            dialog: AlertDialog,
            confirmCallback: () -> Unit,
            v: View?
        ) {
            dialog.dismiss()
            confirmCallback.invoke()
        }

        /**
         * Reads usePolicyLink at click time, so a settings change made after the dialog was built
         * is picked up. A null at any level of the chain opens CommonWebActivity with an empty
         * string.
         */
        private class TermsLinkSpan(private val context: Context) :
            ClickableSpan() {
            override fun onClick(widget: View) {
                val termsUrl =
                    AppService.getAppSettings()?.config?.copyrightInfo?.usePolicyLink
                CommonWebActivity.open(context, termsUrl ?: "")
            }

            /**
             * Overrides without calling super, which drops both ClickableSpan's default underline
             * and its link colour.
             */
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        /**
         * Same target as TermsLinkSpan, but logs the resolved URL, which may be null, before
         * opening it.
         */
        private class TermsLinkSpanWithLog(private val context: Context) :
            ClickableSpan() {
            override fun onClick(widget: View) {
                val termsUrl =
                    AppService.getAppSettings()?.config?.copyrightInfo?.usePolicyLink
                LogUtil.i(
                    "PrivacyApproveDialog",
                    "openLinkByBrowser -> termsUrl = $termsUrl"
                )
                CommonWebActivity.open(context, termsUrl ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        /**
         * Reads privacyPolicyLink at click time, with an empty string when it is absent, the same
         * way TermsLinkSpan reads usePolicyLink.
         */
        private class PrivacyLinkSpan(private val context: Context) : ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyUrl = AppService.getAppSettings()?.config?.copyrightInfo?.privacyPolicyLink
                CommonWebActivity.open(context, privacyUrl ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }

        /**
         * Logs the privacy URL before opening it, mirroring TermsLinkSpanWithLog.
         */
        private class PrivacyLinkSpanWithLog(private val context: Context) :
            ClickableSpan() {
            override fun onClick(widget: View) {
                val privacyUrl =
                    AppService.getAppSettings()?.config?.copyrightInfo?.privacyPolicyLink
                LogUtil.i(
                    "PrivacyApproveDialog",
                    "openLinkByBrowser -> privacyUrl = $privacyUrl"
                )
                CommonWebActivity.open(context, privacyUrl ?: "")
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
    }
}

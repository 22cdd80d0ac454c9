/*
 * Bottom popup that promotes smart summaries, choosing its text from the quota in hostAuth and
 * reporting button taps through the callback. onCreate applies night-skin colours and then picks
 * one of two states. With free tries left, it shows the trial text and a start button. Otherwise
 * it hides the start button and shows an upgrade-only message that differs for personal accounts.
 * Both buttons call the callback before dismissing, the close icon only dismisses, and a
 * configuration change dismisses a showing popup.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.ToolsDetail
import com.cydelix.meeting.bizeditor.changeViewTransparency
import com.cydelix.tangmeeting.R
import skin.SkinManager

class SmartSummaryPromotionDialog(
    context: Context,
    val hostAuth: ToolsDetail?,
    val isPersonal: Boolean
    ,var callback: SmartSummaryPromotionDialogCallback
) : BottomPopupView(context) {
    companion object {
        const val TAG = "SmartSummaryPromotionDialog"
    }

    /**
     * Only the night skin is adjusted here: title and content turn white, and the close icon is
     * passed to changeViewTransparency with 1.0; the day look comes from the layout.
     */
    private fun initSkinLayout() {
        val dark = SkinManager.isNightSkin()
        LogUtil.d(TAG,"initSkinLayout::dark==$dark")
        if (dark) {
            findViewById<AppCompatTextView>(R.id.gnet_tv_promo_content).setTextColor(Color.parseColor("#ffffff"))
            findViewById<AppCompatTextView>(R.id.gnet_tv_promo_title).setTextColor(Color.parseColor("#ffffff"))
            changeViewTransparency(1.0f, findViewById<AppCompatImageView>(R.id.gnet_iv_promo_close))
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.gnet_smart_summary_promotion_dialog
    }

    /**
     * Only a popup that is showing gets dismissed, after the base class has handled the change.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if (isShow) {
            dismiss()
        }
    }
    override fun onCreate() {
        super.onCreate()
        initSkinLayout()

        // A missing hostAuth, trial or record counts as 0. For example, freq 3 and used 1 leave 2
        // tries and take the trial branch; freq 3 and used 3, or a null hostAuth, give 0 and take
        // the upgrade-only branch.
        val freq = hostAuth?.freq ?: 0
        val used = hostAuth?.freetry?.tryRecord?.used ?: 0
        if (freq - used > 0) {
            // The number inserted is freq, the total allowance, not the remaining tries.
            findViewById<AppCompatTextView>(R.id.gnet_tv_promo_content).text = String.format(context.getString(R.string.smart_meeting_vip), "${freq}");
            findViewById<AppCompatTextView>(R.id.gnet_tv_promo_title).text = context.getString(R.string.smart_meeting_tips);
            findViewById<Button>(R.id.gnet_btn_promo_upgrade_vip).text = context.getString(R.string.vip);
            findViewById<Button>(R.id.gnet_btn_promo_start).visibility = View.VISIBLE;
        } else {
            findViewById<AppCompatTextView>(R.id.gnet_tv_promo_title).text = context.getString(R.string.smart_meeting_tips_1);
            findViewById<Button>(R.id.gnet_btn_promo_upgrade_vip).text = context.getString(R.string.vip_1);
            findViewById<Button>(R.id.gnet_btn_promo_start).visibility = View.GONE;
            // Personal and other accounts get different upgrade-only strings, and both are filled
            // with freq.
            if (isPersonal) {
                findViewById<AppCompatTextView>(R.id.gnet_tv_promo_content).text = String.format(context.getString(R.string.smart_meeting_vip_only_personal), "${freq}");
            } else {
                findViewById<AppCompatTextView>(R.id.gnet_tv_promo_content).text = String.format(context.getString(R.string.smart_meeting_vip_only), ""+freq)
            }
        }

        // The callback runs before dismiss, so the caller receives the choice before the popup
        // closes.
        findViewById<Button>(R.id.gnet_btn_promo_upgrade_vip).setOnClickListener {
            callback.onUpgradeVip()
            dismiss()
        }
        findViewById<Button>(R.id.gnet_btn_promo_start).setOnClickListener {
            callback.onStart()
            dismiss()
        }
        findViewById<AppCompatImageView>(R.id.gnet_iv_promo_close).setOnClickListener {
            dismiss()
        }
    }

    /**
     * The caller implements this: onStart for the start button, onUpgradeVip for the upgrade
     * button; closing through the icon calls neither.
     */
    interface SmartSummaryPromotionDialogCallback {
        fun onStart()
        fun onUpgradeVip()

    }
}

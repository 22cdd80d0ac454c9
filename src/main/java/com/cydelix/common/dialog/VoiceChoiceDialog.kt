/*
 * Shows a bottom sheet where the user picks VOIP or PSTN as the preferred voice type; the choice
 * goes to the callback and the sheet then closes. onCreate sizes the sheet to the shorter screen
 * side and gives both buttons the same width, hiding each according to Config. Any configuration
 * change, such as rotation, dismisses an open sheet instead of laying it out again.
 */
package com.cydelix.common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.tangmeeting.R
import kotlin.math.min

@SuppressLint("ViewConstructor")
class VoiceChoiceDialog(
    context: Context, private val config: Config, private val choiceCallBack: VoiceChoiceCallBack
) : BottomPopupView(context) {

    interface VoiceChoiceCallBack {

        fun voiceType(type: PreferredVoiceType)
    }

    data class Config(var showVoip: Boolean = true, var showPstn: Boolean = true, var showNoSelect: Boolean = true)

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_voice_choice
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        if (isShown) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Using the shorter side gives the same width in portrait and landscape.
        val minScreen = min(DisplayHelper.getScreenHeight(context), DisplayHelper.getScreenWidth(context))
        val videoLayout: RelativeLayout = findViewById(R.id.gnet_voice_select_layout)
        videoLayout.layoutParams.width = minScreen

        // Integer maths, e.g. minScreen 1080 and 65dp at density 3 (195px): width (1080-195)/2 =
        // 442, height 442*12/31 = 171.
        val btnWidth = (minScreen - DisplayHelper.dp2px(context, 65)) / 2
        val btnVoipLayout: LinearLayout = findViewById(R.id.gnet_voice_btn_voip_layout)
        btnVoipLayout.layoutParams.width = btnWidth
        btnVoipLayout.layoutParams.height = btnWidth * 12 / 31

        val btnPstnLayout: LinearLayout = findViewById(R.id.gnet_voice_btn_pstn_layout)
        btnPstnLayout.layoutParams.width = btnWidth
        btnPstnLayout.layoutParams.height = btnWidth * 12 / 31

        btnVoipLayout.visibility = if (config.showVoip) View.VISIBLE else View.GONE
        btnPstnLayout.visibility = if (config.showPstn) View.VISIBLE else View.GONE

        btnPstnLayout.setOnClickListener {
            choiceCallBack.voiceType(PreferredVoiceType.PSTN)
            dismiss()
        }

        btnVoipLayout.setOnClickListener {
            choiceCallBack.voiceType(PreferredVoiceType.VOIP)
            dismiss()
        }
    }
}

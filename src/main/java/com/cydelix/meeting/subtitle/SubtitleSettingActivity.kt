/*
 * Subtitle settings screen for a meeting that shows the view model's state in two switches and the
 * language rows, and passes taps to the view model or to language-picker screens. initView binds
 * views and listeners. initData decides which rows show and subscribes to view-model events.
 * updateData re-reads every shown value on resume and on the allowed-language event. The screen
 * closes itself on a quit result and on a true waiting-room result.
 */
package com.cydelix.meeting.subtitle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.widget.view.SwitchButton
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.service.SubtitleService
import com.cydelix.tangmeeting.R
import skin.SkinManager

@InMeeting
class SubtitleSettingActivity : BaseSkinCompactActivity() {

    companion object {
        private const val TAG = "SubtitleSettingActivity"

        fun start(context: Context) =
            context.startActivity(Intent(context, SubtitleSettingActivity::class.java))
    }

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    private val viewModel: SubtitleViewModel by viewModels()

    private lateinit var mSourceLangTextView: TextView
    private lateinit var mTargetLangTextView: TextView
    private lateinit var mAllowLangTextView: TextView

    override fun getLayoutId() = R.layout.gnet_layout_subtitle_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses dark status-bar icons in the day skin and light ones in the night skin, and keeps
        // the screen on while this activity is shown.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initData() {
        // Without translation support, all four language rows are hidden and updateData is not
        // called from here.
        if (viewModel.isSupportTranslate()) {
            updateData()
        } else {
            findViewById<ConstraintLayout>(R.id.cl_meeting_lang).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_allow_change_lang).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_source_lang).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.cl_target_lang).visibility = View.GONE
        }
        // The allowed-language event triggers a full refresh, while the allow-change event passes
        // its Boolean straight in to show or hide the meeting-language row.
        viewModel.getSubtitleAllowLangUpdateEvent().observe(this) { updateData() }
        viewModel.getSubtitleAllowChangeLangUpdateEvent()
            .observe(this) { updateAllowChangeLangView(it) }
    }

    override fun initListener() {
        super.initListener()
        // Any quit result closes the screen, but the waiting-room result closes it only when the
        // value is true.
        viewModel.getQuitResult().observe(this) { finish() }
        viewModel.getInWaitingRoomResult().observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mSourceLangTextView = findViewById(R.id.tv_source_lang)
        mTargetLangTextView = findViewById(R.id.tv_target_lang)
        mAllowLangTextView = findViewById(R.id.tv_meeting_lang)

        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener {
            finish()
        }

        findViewById<SwitchButton>(R.id.switch_subtitle)?.apply {
            // The initial value is set before the listener exists, so restoring the state does not
            // call start or stop on the view model.
            isChecked = viewModel.isHistory()
            setBackgroundBG(SkinManager.getSkinColor(this@SubtitleSettingActivity, R.color.gnet_advance_setting_bg))
            onCheckedChangeListener= { _, isChecked ->
                if (isChecked) {
                    viewModel.startHistory()
                } else {
                    viewModel.stopHistory()
                }
            }
        }

        findViewById<SwitchButton>(R.id.switch_allow_change_lang)?.apply {
            isChecked = viewModel.isAllowChangeLang()
            setBackgroundBG(SkinManager.getSkinColor(this@SubtitleSettingActivity, R.color.gnet_advance_setting_bg))
            onCheckedChangeListener= { _, isChecked ->
                if (isChecked) {
                    viewModel.startAllowChangeLang()
                } else {
                    viewModel.stopAllowChangeLang()
                }
            }
        }

        val allowLangLayout = findViewById<View?>(R.id.cl_meeting_lang)
        if (viewModel.isSupportChangeMeetingLang()) {
            allowLangLayout?.run {
                visibility = View.VISIBLE
            }
            allowLangLayout?.setOnClickListener {
                SubtitleAllowLangSettingActivity.start(this)
            }
        } else {
            allowLangLayout?.run { visibility = View.GONE }
        }
        findViewById<View?>(R.id.cl_source_lang)?.setOnClickListener {
            SubtitleLangListActivity.start(this, SubtitleLangListActivity.SubtitleLangListTarget.TARGET_SOURCE)
        }
        findViewById<View?>(R.id.cl_target_lang)?.apply {
            visibility = View.VISIBLE
        }?.setOnClickListener {
            SubtitleLangListActivity.start(this, SubtitleLangListActivity.SubtitleLangListTarget.TARGET_TRANSLATE)
        }
    }

    /**
     * Refreshing here keeps the rows current after returning from the picker screens opened by
     * these rows.
     */
    override fun onResume() {
        super.onResume()
        updateData()
    }

    /**
     * Relies on initView having assigned the lateinit text views, since calling it earlier throws.
     * It redoes the meeting-language row and shows the allow-change row only when the view model
     * supports that switch. Then it refreshes the three language texts.
     */
    private fun updateData() {
        updateAllowChangeLangView(viewModel.isSupportChangeMeetingLang())
        val allowChangeLangLayout = findViewById<ConstraintLayout?>(R.id.cl_allow_change_lang)
        if (allowChangeLangLayout != null) {
            if (viewModel.isSupportSetChangeMeetingLangSwitch()) {
                allowChangeLangLayout.visibility = View.VISIBLE
            } else {
                allowChangeLangLayout.visibility = View.GONE
            }
        }

        updateAllowLang()
        val sourceLang = viewModel.getSourceLang()
        mSourceLangTextView.text = sourceLang
        val translateLang = viewModel.getTranslateLang()
        // An empty translation language shows the "no language" string instead of a blank row.
        mTargetLangTextView.text = translateLang.ifEmpty {
            getString(R.string.gnet_subtitle_language_no)
        }
    }

    /**
     * Each call with true sets a fresh click listener. A call with false only hides the row and
     * leaves any earlier listener in place.
     */
    private fun updateAllowChangeLangView(isAllow: Boolean) {
        val allowLangLayout = findViewById<ConstraintLayout?>(R.id.cl_meeting_lang)
        if (allowLangLayout != null) {
            if (isAllow) {
                allowLangLayout.visibility = View.VISIBLE
                allowLangLayout.setOnClickListener {
                    SubtitleAllowLangSettingActivity.start(this)
                }
            } else {
                allowLangLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the meeting-language label from up to two codes. For example, names A and B give "A +
     * B", A and A give "A", A and empty give "A", and two empty names give an empty label.
     */
    fun updateAllowLang() {
        var lang1 = viewModel.getAllowLang1()
        var lang2 = viewModel.getAllowLang2()
        // Chinese and English are used as the pair only when both codes are empty; a single empty
        // code stays empty.
        if (lang1.isEmpty() && lang2.isEmpty()) {
            lang1 = SubtitleService.SubtitleLanguage.CHINESE.value
            lang2 = SubtitleService.SubtitleLanguage.ENGLISH.value
        }
        val name1 = viewModel.getShowLangNameByCode(lang1)
        val name2 = viewModel.getShowLangNameByCode(lang2)
        if (name1.isNotEmpty() && name2.isNotEmpty()) {
            if (name1 == name2) {
                mAllowLangTextView.text = name1
            } else {
                mAllowLangTextView.text = "$name1 + $name2"
            }
        } else {
            if (name1.isNotEmpty()) {
                mAllowLangTextView.text = name1
            } else {
                if (name2.isNotEmpty()) {
                    mAllowLangTextView.text = name2
                } else {
                    mAllowLangTextView.text = ""
                }
            }
        }
    }
}

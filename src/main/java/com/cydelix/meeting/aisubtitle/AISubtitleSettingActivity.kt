/*
 * Shows the AI subtitle settings: source and target language, subtitle content type, audio listen
 * mode, mix volume and voice timbre. All values come from AISubtitleViewModel and are drawn by
 * updateData, which runs from initData and again on every onResume, so choices made in the
 * language, content and audio sub-screens appear on return. Tapping a row opens its sub-screen,
 * while the seek bar and the two voice buttons write straight back to the view model. The page
 * closes itself when the view model reports a quit or entry into the waiting room.
 */
package com.cydelix.meeting.aisubtitle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.service.AISubtitleService
import com.cydelix.tangmeeting.R
import skin.SkinManager

@InMeeting
class AISubtitleSettingActivity : BaseSkinCompactActivity() {

    /**
     * These text views are assigned in initView and read in updateData, so updateData must not run
     * before initView or the lateinit access throws.
     */
    private lateinit var mTargetLangTextView: TextView
    private lateinit var mSourceLangTextView: TextView
    private lateinit var mContentTypeTextView: TextView
    private lateinit var mAudioTypeTextView: TextView
    private lateinit var mVoiceSelectionView: View
    /**
     * Made visible over the voice choices when the view model says the timbre cannot be changed.
     */
    private lateinit var mVoiceSelectionOverlayView: View
    /**
     * The viewModels() delegate creates the instance lazily on first access and keeps it across
     * configuration changes of this activity.
     */
    private val viewModel: AISubtitleViewModel by viewModels()

    companion object {
        private const val TAG = "AISubtitleSettingActivity"
        // Opens the page with a plain intent carrying no extras; everything shown is read from the
        // view model.
        fun start(context: Context) {
            context.startActivity(Intent(context, AISubtitleSettingActivity::class.java))
        }
    }


    /**
     * GONE also removes the volume row from layout space, so the rows below move up.
     */
    private fun showAudioValueView(isShow: Boolean) {
        if (isShow) {
            findViewById<ConstraintLayout>(R.id.cl_subtitle_audio_size).visibility = View.VISIBLE
        } else {
            findViewById<ConstraintLayout>(R.id.cl_subtitle_audio_size).visibility = View.GONE
        }
    }

    /**
     * Each voice has a circle and a tag image that are shown or hidden together; the two flags are
     * independent, so passing false for both clears every mark.
     */
    private fun updateAudioTimbreView(isShowFemale: Boolean, isShowMale: Boolean) {
        if (isShowFemale) {
            findViewById<ImageView>(R.id.iv_ai_voice_female_select_circle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_ai_voice_female_select_tag).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_ai_voice_female_select_circle).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_ai_voice_female_select_tag).visibility = View.GONE
        }

        if (isShowMale) {
            findViewById<ImageView>(R.id.iv_ai_voice_male_select_circle).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_ai_voice_male_select_tag).visibility = View.VISIBLE
        } else {
            findViewById<ImageView>(R.id.iv_ai_voice_male_select_circle).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_ai_voice_male_select_tag).visibility = View.GONE
        }
    }

    /**
     * Turns view model enums into text and visibility; any value without a branch leaves the view
     * as it was last set.
     */
    private fun updateData() {
        mSourceLangTextView.text = viewModel.sourceLangName

        mTargetLangTextView.text = viewModel.translateLangName

        when (viewModel.subtitleContentType) {
            AISubtitleService.Companion.AISubtitleContentType.ONLY_SOURCE -> {
                mContentTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_content_type_only_source)
            }
            AISubtitleService.Companion.AISubtitleContentType.ONLY_TARGET -> {
                mContentTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_content_type_only_target)
            }
            AISubtitleService.Companion.AISubtitleContentType.DUAL -> {
                mContentTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_content_type_dual)
            }
            AISubtitleService.Companion.AISubtitleContentType.NONE -> {
                mContentTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_content_type_none)
            }
            else -> {

            }
        }

        // Only DUAL shows the volume row; for example, switching from DUAL to ONLY_AI hides it on
        // the next refresh.
        when (viewModel.audioSettingType) {
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_ORI -> {
                mAudioTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_audio_type_only_ori)
                showAudioValueView(false)
            }
            AISubtitleService.Companion.AISubtitleAudioListenType.ONLY_AI -> {
                mAudioTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_audio_type_only_ai)
                showAudioValueView(false)
            }
            AISubtitleService.Companion.AISubtitleAudioListenType.DUAL -> {
                mAudioTypeTextView.text = resources.getString(R.string.gnet_aisubtitle_audio_type_dual)
                showAudioValueView(true)
            }
            else -> {

            }
        }

        // Any other timbre value leaves both voice marks unchanged.
        when (viewModel.audioTimbre) {
            AISubtitleService.Companion.AISubtitleAudioTimbre.FEMALE -> {
                updateAudioTimbreView(true, false)
            }
            AISubtitleService.Companion.AISubtitleAudioTimbre.MALE -> {
                updateAudioTimbreView(false, true)
            }
            else -> {

            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle; any quitResult emission closes the
     * page, but inWaitingRoomResult closes it only when true.
     */
    override fun initListener() {
        super.initListener()
        viewModel.quitResult.observe(this) {
            finish()
        }
        viewModel.inWaitingRoomResult.observe(this) {
            if (it) finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_aisubtitle_setting
    }

    override fun initView() {
        super.initView()

        mTargetLangTextView = findViewById<TextView>(R.id.tv_subtitle_translate_lang_select)
        mSourceLangTextView = findViewById<TextView>(R.id.tv_subtitle_your_lang_select) as TextView
        mContentTypeTextView = findViewById<TextView>(R.id.tv_subtitle_content_select) as TextView
        mAudioTypeTextView = findViewById<TextView>(R.id.tv_subtitle_audio_setting_select) as TextView

        mVoiceSelectionView = findViewById<View>(R.id.cl_ai_voice_selection)
        mVoiceSelectionOverlayView = findViewById<View>(R.id.cl_ai_voice_selection_overlay)

        // The safe calls mean a view missing from the layout simply gets no listener.
        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.cl_subtitle_translate_lang)?.setOnClickListener {
            // The same list screen serves both languages; the target flag tells it which one to
            // edit.
            AISubtitleLangListActivity.start(this, AISubtitleLangListActivity.SubtitleLangListTarget.TARGET_TRANSLATE)
        }

        findViewById<View>(R.id.cl_subtitle_your_lang)?.setOnClickListener {
            AISubtitleLangListActivity.start(this, AISubtitleLangListActivity.SubtitleLangListTarget.TARGET_SOURCE)
        }

        findViewById<View>(R.id.cl_subtitle_two_lang)?.setOnClickListener {
            AISubtitleContentActivity.start(this)
        }

        findViewById<View>(R.id.cl_subtitle_two_audio)?.setOnClickListener {
            AISubtitleAudioActivity.start(this)
        }

        // Progress is set before the listener is attached, so the initial value is not written
        // back. The value is scaled and truncated, e.g. 0.5 gives 50 and 0.337 gives 33.
        findViewById<SeekBar>(R.id.sb_subtitle_audio_size)?.let { seekBar ->
            seekBar.progress = (viewModel.twoAudioValue * 100).toInt()
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Runs for every change, including ones not made by the user, since fromUser
                    // is ignored; progress 75 stores 0.75.
                    viewModel.twoAudioValue = progress / 100.0f
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }

        // The ids are kept in locals because they are used again below to set clickability.
        val iv_ai_voice_female = R.id.iv_ai_voice_female
        findViewById<View>(iv_ai_voice_female)?.setOnClickListener {
            // The marks are updated at once, before the view model is told, so the choice shows
            // even before the next updateData.
            updateAudioTimbreView(true, false)
            viewModel.setAudioTimbre(AISubtitleService.Companion.AISubtitleAudioTimbre.FEMALE, true)
        }

        val iv_ai_voice_male = R.id.iv_ai_voice_male
        findViewById<View>(iv_ai_voice_male)?.setOnClickListener {
            updateAudioTimbreView(false, true)
            viewModel.setAudioTimbre(AISubtitleService.Companion.AISubtitleAudioTimbre.MALE, true)
        }

        // Checked only here in initView and not again in onResume, so the lock state stays as it
        // was when the page opened.
        if (viewModel.canChangeAudioTimbre()) {
            mVoiceSelectionOverlayView.visibility = View.GONE
            findViewById<View>(iv_ai_voice_female)?.isClickable = true
            findViewById<View>(iv_ai_voice_male)?.isClickable = true
        } else {
            mVoiceSelectionOverlayView.visibility = View.VISIBLE
            findViewById<View>(iv_ai_voice_female)?.isClickable = false
            findViewById<View>(iv_ai_voice_male)?.isClickable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar icons are dark on the day skin and light on the night skin.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        // Keep screen awake when entering the settings page
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun initData() {
        updateData()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes after returning from a sub-screen that changed a setting.
        updateData()
    }
}

/*
 * Lets the user pick up to two allowed subtitle languages and saves them through
 * SubtitleViewModel. updateData fills two slots from the view model's stored codes, and each
 * slot's text view holds its choice as a display name, not a code. Tapping a slot opens
 * SubtitleLangListActivity with a request code, and onActivityResult writes the returned choice
 * into the matching slot. Confirm maps both names back to codes, drops empty ones and passes the
 * rest to setAllowLang. The screen also closes when the view model reports a quit or entry to the
 * waiting room.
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
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.service.SubtitleService
import com.cydelix.tangmeeting.R
import skin.SkinManager

@InMeeting
class SubtitleAllowLangSettingActivity : BaseSkinCompactActivity() {

    private val viewModel: SubtitleViewModel by viewModels()
    /**
     * These two views are the only place the pending selection is kept, so confirm and the slot
     * clicks read codes back from their text.
     */
    private lateinit var mAllowLang1TextView: TextView
    private lateinit var mAllowLang2TextView: TextView
    
    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_subtitle_allow_lang
    }
    /**
     * updateData writes to the lateinit text views, so it relies on initView having assigned them
     * first.
     */
    override fun initData() {
        updateData()
    }
    
    override fun initListener() {
        super.initListener()
        // Any quitResult emission closes the screen, but inWaitingRoomResult closes it only when
        // the value is true.
        viewModel.quitResult.observe(this) {
            finish()
        }

        viewModel.inWaitingRoomResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mAllowLang1TextView = findViewById(R.id.tv_allow_lang_1)
        mAllowLang2TextView = findViewById(R.id.tv_allow_lang_2)

        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener {
            finish()
        }

        findViewById<View>(R.id.cl_allow_lang_1)?.setOnClickListener {
            // The code is derived from the shown name, and REQUEST_CODE_LANG_1 tells
            // onActivityResult to update slot 1.
            val selectedLangCode = viewModel.getLangCodeByName(mAllowLang1TextView.text.toString())
            SubtitleLangListActivity.start(
                this,
                SubtitleLangListActivity.SubtitleLangListTarget.LANG_1,
                selectedLangCode,
                REQUEST_CODE_LANG_1
            )
        }

        findViewById<View>(R.id.cl_allow_lang_2)?.setOnClickListener {
            val selectedLangCode = viewModel.getLangCodeByName(mAllowLang2TextView.text.toString())
            SubtitleLangListActivity.start(
                this,
                SubtitleLangListActivity.SubtitleLangListTarget.LANG_2,
                selectedLangCode,
                REQUEST_CODE_LANG_2
            )
        }

        findViewById<View>(R.id.tv_confirm)?.setOnClickListener {
            val lang1SelectedLangCode = viewModel.getLangCodeByName(mAllowLang1TextView.text.toString())
            val lang2SelectedLangCode = viewModel.getLangCodeByName(mAllowLang2TextView.text.toString())
            // Order is slot 1 then slot 2, and empty codes are skipped, so slots resolving to code
            // A and "" give [A]; both empty gives an empty list.
            val languageList = mutableListOf<String>()
            if (lang1SelectedLangCode.isNotEmpty()) {
                languageList.add(lang1SelectedLangCode)
            }
            if (lang2SelectedLangCode.isNotEmpty()) {
                languageList.add(lang2SelectedLangCode)
            }
            viewModel.setAllowLang(languageList)
            finish()
        }
    }

    private fun updateData() {
        var tempLang1SelectedLangCode = viewModel.allowLang1
        var tempLang2SelectedLangCode = viewModel.allowLang2

        // True only when both stored codes are empty; if only one is empty, no default is applied
        // and that slot shows the placeholder.
        val isNotSelectEmpty = tempLang1SelectedLangCode.isEmpty() && tempLang2SelectedLangCode.isEmpty()
        if (isNotSelectEmpty) {
            tempLang1SelectedLangCode = SubtitleService.SubtitleLanguage.CHINESE.value
            tempLang2SelectedLangCode = SubtitleService.SubtitleLanguage.ENGLISH.value
        }
        var tempLang1ShowName = viewModel.getShowLangNameByCode(tempLang1SelectedLangCode)
        var tempLang2ShowName = viewModel.getShowLangNameByCode(tempLang2SelectedLangCode)

        // A code with no display name shows the "no select" string instead of blank text.
        tempLang1ShowName = tempLang1ShowName.ifEmpty { getString(R.string.gnet_subtitle_language_no_select) }
        mAllowLang1TextView.text = tempLang1ShowName
        tempLang2ShowName = tempLang2ShowName.ifEmpty { getString(R.string.gnet_subtitle_language_no_select) }
        mAllowLang2TextView.text = tempLang2ShowName
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // A cancelled result or null data leaves both slots unchanged, and a missing extra is
        // treated as "".
        if (resultCode == RESULT_OK && data != null) {
            val selectedLangCode = data.getStringExtra("result_lang_selected")
            val selectedLangName = viewModel.getShowLangNameByCode(selectedLangCode ?: "")
            
            // Any other request code is ignored.
            when (requestCode) {
                REQUEST_CODE_LANG_1 -> {
                    mAllowLang1TextView.text = selectedLangName.ifEmpty { getString(R.string.gnet_subtitle_language_no_select) }
                }
                REQUEST_CODE_LANG_2 -> {
                    mAllowLang2TextView.text = selectedLangName.ifEmpty { getString(R.string.gnet_subtitle_language_no_select) }
                }
            }
        }
    }

    companion object {
        private const val TAG = "SubtitleMeetingLangSettingActivity"
        
        /**
         * Distinct values let one result callback route each reply to its slot.
         */
        private const val REQUEST_CODE_LANG_1 = 1001
        private const val REQUEST_CODE_LANG_2 = 1002

        fun start(context: Context) {
            val intent = Intent(context, SubtitleAllowLangSettingActivity::class.java)
            context.startActivity(intent)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 白天黑夜模式状态栏颜色适配
        ImmersionBar.with(this)
            .statusBarDarkFont(!SkinManager.isNightSkin())
            .init()
        // The screen is kept awake while this activity is in the foreground.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
    }
}

/*
 * Shows a picker of AI subtitle languages and closes once the user chooses one. start passes a
 * target mode and an optional current language as intent extras. initData reads them, sets the
 * title and asks AISubtitleLangViewModel to build the list from the string array
 * gnet_aisubtitle_language. dataObserver then loads each emitted list into AISubtitleLangAdapter.
 * A row click applies the choice for that mode and finishes the activity, which also closes when
 * the view model reports a quit or a move to the waiting room.
 */
package com.cydelix.meeting.aisubtitle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.meeting.subtitle.SubtitleSettingData
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter as a
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.io.Serializable

@InMeeting
class AISubtitleLangListActivity : BaseSkinCompactActivity() {
    private lateinit var mSelfRecyclerView: RecyclerView
    private val viewModel by viewModels<AISubtitleLangViewModel>()
    private var launchTarget: SubtitleLangListTarget? = null
    private var selectLang: String? = null

    companion object {
        private const val LAUNCH_TARGET = "subtitle_launch_target"
        private const val LAUNCH_SELECT = "subtitle_launch_select"
        /**
         * The activity is always launched for a result, with request code 0 unless the caller
         * passes one; selectLang may be null.
         */
        fun start(activity: Activity, target: SubtitleLangListTarget, selectLang: String? = null, requestCode: Int = 0) {
            val intent = Intent(activity, AISubtitleLangListActivity::class.java)
            intent.putExtra(LAUNCH_TARGET, target)
            intent.putExtra(LAUNCH_SELECT, selectLang)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Casts the RecyclerView adapter, so it relies on initData having installed
     * AISubtitleLangAdapter before the first list is emitted.
     */
    override fun dataObserver() {
        viewModel.subtitleLangLiveData.observe(this) { list ->
            if (launchTarget == SubtitleLangListTarget.TARGET_SOURCE_NO_AUTO) {
                list.forEach { it.isSelect = it.lang == selectLang }
            }
            (mSelfRecyclerView.adapter as AISubtitleLangAdapter).setData(list)
        }

        with(viewModel) {
            quitResult.observe(this@AISubtitleLangListActivity) { finish() }
            // quitResult closes the screen on any emission, while this one closes it only on true.
            inWaitingRoomResult.observe(this@AISubtitleLangListActivity) { if (it) finish() }
        }
    }

    override fun getLayoutId() = R.layout.gnet_layout_subtitle_lang_list

    override fun initData() {
        // API 33 and later use the typed overload; older versions cast the untyped result.
        launchTarget = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getSerializableExtra(
            LAUNCH_TARGET, SubtitleLangListTarget::class.java) else intent.getSerializableExtra(LAUNCH_TARGET) as SubtitleLangListTarget

        // A missing selection extra becomes an empty string, not null.
        selectLang = intent.getStringExtra(LAUNCH_SELECT) ?: ""

        when (launchTarget) {
            SubtitleLangListTarget.TARGET_SOURCE -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text = resources.getString(R.string.gnet_aisubtitle_your_lang)
                viewModel.initSubtitleSourceLanguage(resources.getStringArray(R.array.gnet_aisubtitle_language))
            }
            SubtitleLangListTarget.TARGET_SOURCE_NO_AUTO -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text = resources.getString(R.string.gnet_aisubtitle_your_lang)
                viewModel.initSubtitleSourceLanguage(resources.getStringArray(R.array.gnet_aisubtitle_language), true)
            }
            SubtitleLangListTarget.TARGET_TRANSLATE -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text = resources.getString(R.string.gnet_aisubtitle_translate_lang)
                findViewById<TextView>(R.id.tv_title_plus).visibility = View.VISIBLE
                viewModel.initSubtitleTranslateLanguage(resources.getStringArray(R.array.gnet_aisubtitle_language))
            }
            else -> {}
        }
        with(mSelfRecyclerView) {
            layoutManager = LinearLayoutManager(this@AISubtitleLangListActivity)
            adapter = AISubtitleLangAdapter(this@AISubtitleLangListActivity, R.layout.gnet_layout_subtitle_setting_item, mutableListOf()
            ) { lang ->
                when (launchTarget) {
                    SubtitleLangListTarget.TARGET_SOURCE -> viewModel.setSourceLang(lang)
                    // This mode sends a broadcast carrying the chosen code under "newLang" instead
                    // of updating the view model.
                    SubtitleLangListTarget.TARGET_SOURCE_NO_AUTO -> sendBroadcast(Intent("com.cydelix.meeting.aisubtitle.UPDATE_SOURCE_LANG").apply { putExtra("newLang", lang) })
                    SubtitleLangListTarget.TARGET_TRANSLATE -> viewModel.setTargetLang(lang)
                    else -> {}
                }
                // Runs after every click, so any choice closes the screen, even when the target is
                // null.
                finish()
            }
        }
    }

    /**
     * Marked Serializable because the value travels in the intent extras.
     */
    enum class SubtitleLangListTarget : Serializable {
        TARGET_SOURCE, TARGET_SOURCE_NO_AUTO, TARGET_TRANSLATE
    }

    class AISubtitleLangAdapter(
        val context: Context,
        val layout: Int,
        val data: MutableList<SubtitleSettingData>,
        val clickListener: (lang: String) -> Unit
    ) :
        a<SubtitleSettingData>(context, layout, data) {

        /**
         * Refills the list handed to the base adapter in place instead of swapping the reference,
         * then redraws every row.
         */
        fun setData(data: List<SubtitleSettingData>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun convert(holder: ViewHolder, t: SubtitleSettingData, position: Int) {
            // The divider is hidden only on the last row; with three items, position 2 has no
            // tv_line.
            holder.setText(R.id.tv_title, t.title).setVisible(R.id.tv_title_select, t.isSelect).setVisible(R.id.tv_line, position != this.data.size - 1)

            holder.setOnClickListener(R.id.cv_bg) {
                run {
                    // Selection is matched by title, not by lang, so rows that share a title are
                    // all marked together.
                    data.forEach { it.isSelect = it.title == t.title }
                    clickListener(t.lang)
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        // Must run before initData, which configures this view.
        mSelfRecyclerView = findViewById(R.id.recycler_self)
        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener { finish() }
    }

    //处理沉浸式状态栏（白天夜间都处理），并保持屏幕常亮
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        // Keeps the screen on for as long as the picker is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

/*
 * Shows a list of subtitle languages for one of four purposes chosen by the caller, and acts on
 * the entry the user taps. start puts the purpose and an optional current language into the
 * intent. initData reads them back, sets the title, asks the view model to build the rows and
 * attaches an adapter whose click callback either calls the view model or returns the language as
 * an activity result, then finishes. The view model's list LiveData refill that adapter, and its
 * quit or waiting-room events close the screen. initData relies on mSelfRecyclerView having been
 * assigned in initView.
 */
package com.cydelix.meeting.subtitle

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
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder
import java.io.Serializable

@InMeeting
class SubtitleLangListActivity : BaseSkinCompactActivity() {

    companion object {
        private const val LAUNCH_TARGET = "subtitle_launch_target"
        private const val LAUNCH_SELECT = "subtitle_launch_select"
        const val RESULT_LANG_SELECTED = "result_lang_selected"
        /**
         * Launches for a result. A null selectLang is read back in initData as an empty string.
         */
        fun start(
            activity: Activity,
            target: SubtitleLangListTarget,
            selectLang: String? = null,
            requestCode: Int = 0
        ) {
            val intent = Intent(activity, SubtitleLangListActivity::class.java)
            intent.putExtra(LAUNCH_TARGET, target)
            intent.putExtra(LAUNCH_SELECT, selectLang)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    /**
     * Serializable so it can travel as an intent extra. LANG_1 and LANG_2 hand the pick back to
     * the caller, while the other two apply it through the view model.
     */
    enum class SubtitleLangListTarget : Serializable {
        TARGET_SOURCE,
        TARGET_TRANSLATE,
        LANG_1,
        LANG_2,
    }

    private val viewModel: SubtitleLangViewModel by viewModels()

    /**
     * Read once in initData and checked again by the click callback. If it stays null, both when
     * blocks fall through to their empty else branches.
     */
    private var launchTarget: SubtitleLangListTarget? = null

    /**
     * Both list LiveData feed the same adapter, so whichever emits last decides the rows shown.
     */
    override fun dataObserver() {
        viewModel.subtitleLangLiveData.observe(this) {
            (mSelfRecyclerView.adapter as SubtitleLangAdapter).setData(it)
        }
        viewModel.allowLangLiveData.observe(this) {
            (mSelfRecyclerView.adapter as SubtitleLangAdapter).setData(it)
        }
        viewModel.quitResult.observe(this) {
            finish()
        }
        // Only a true value closes the screen.
        viewModel.inWaitingRoomResult.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_subtitle_lang_list
    }

    override fun initData() {
        // From API 33 the typed overload is used. Older versions cast the untyped result.
        launchTarget = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                LAUNCH_TARGET,
                SubtitleLangListTarget::class.java
            )
        } else {
            intent.getSerializableExtra(LAUNCH_TARGET) as SubtitleLangListTarget
        }

        // A missing extra becomes "", which is what the LANG_1 and LANG_2 set-ups receive.
        val selectLang = intent.getStringExtra(LAUNCH_SELECT) ?: ""

        when (launchTarget) {
            SubtitleLangListTarget.TARGET_SOURCE -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text =
                    resources.getString(R.string.gnet_subtitle_language_self_detail)
                findViewById<TextView>(R.id.tv_title_plus).visibility = View.VISIBLE
                val languageArray = resources.getStringArray(R.array.gnet_subtitle_language)
                viewModel.initSubtitleSourceLanguage(languageArray)
            }
            SubtitleLangListTarget.TARGET_TRANSLATE -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text =
                    resources.getString(R.string.gnet_subtitle_language_target)
                val languageArray = resources.getStringArray(R.array.gnet_subtitle_language)
                viewModel.initSubtitleTranslateLanguage(languageArray)
            }
            SubtitleLangListTarget.LANG_1 -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text =
                    resources.getString(R.string.gnet_subtitle_language_meeting_lang_1)
                val languageArray = resources.getStringArray(R.array.gnet_subtitle_language)
                viewModel.initSubtitleAllowLang1(languageArray, selectLang)
            }
            // Only LANG_2 also passes the no-selection label to the view model.
            SubtitleLangListTarget.LANG_2 -> {
                findViewById<TextView>(R.id.gnet_chat_bar_title).text =
                    resources.getString(R.string.gnet_subtitle_language_meeting_lang_2)
                val languageArray = resources.getStringArray(R.array.gnet_subtitle_language)
                viewModel.initSubtitleAllowLang2(
                    languageArray,
                    selectLang,
                    getString(R.string.gnet_subtitle_language_no_select)
                )
            }
            else -> {

            }
        }

        mSelfRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SubtitleLangListActivity)
            adapter = SubtitleLangAdapter(
                this@SubtitleLangListActivity,
                R.layout.gnet_layout_subtitle_setting_item,
                mutableListOf()
            ) {
                // Every branch ends in finish(), so any tap closes the screen. For LANG_1 and
                // LANG_2 the result is set before finishing so that the caller receives it.
                when (launchTarget) {
                    SubtitleLangListTarget.TARGET_SOURCE -> {
                        viewModel.setSourceLang(it, true)
                    }
                    SubtitleLangListTarget.TARGET_TRANSLATE -> {
                        // An empty language turns translation off
                        if (it.isEmpty()) {
                            viewModel.stopTranslate()
                        } else {
                            viewModel.startTranslate(it)
                        }
                    }
                    SubtitleLangListTarget.LANG_1,
                    SubtitleLangListTarget.LANG_2 -> {
                        // For example, tapping a row whose lang is "en" returns RESULT_OK with
                        // RESULT_LANG_SELECTED set to "en".
                        val data = Intent().apply {
                            putExtra(RESULT_LANG_SELECTED, it)
                        }
                        setResult(Activity.RESULT_OK, data)
                    }
                    else -> {}
                }
                finish()
            }
        }
    }

    override fun initView() {
        super.initView()
        mSelfRecyclerView = findViewById(R.id.recycler_self)

        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener {
            finish()
        }
    }

    /**
     * Unlike SubtitleLangListAdapter, it keeps no selected language of its own and passes each
     * tapped lang to clickListener.
     */
    class SubtitleLangAdapter(
        val context: Context,
        val layout: Int,
        val data: MutableList<SubtitleSettingData>,
        val clickListener: (String) -> Unit
    ) : CommonAdapter<SubtitleSettingData>(context, layout, data) {
        /**
         * Refills the list in place rather than replacing it, because this same list object was
         * handed to the base adapter.
         */
        fun setData(data: List<SubtitleSettingData>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * The divider is hidden only on the last row. With 3 rows, positions 0 and 1 show tv_line
         * and position 2 hides it.
         */
        override fun convert(holder: ViewHolder, t: SubtitleSettingData, position: Int) {
            holder.setText(R.id.tv_title, t.title)
                .setVisible(R.id.tv_title_select, t.isSelect)
                .setVisible(R.id.tv_line, position != data.size - 1)

            // Selection is matched by title, not lang, so every row sharing the tapped title gets
            // marked.
            holder.setOnClickListener(R.id.cv_bg) {
                data.forEach {
                    it.isSelect = it.title == t.title
                }
                clickListener.invoke(t.lang)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Assigned in initView and used by initData and by the observers' adapter casts.
     */
    private lateinit var mSelfRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a dark status-bar font unless the night skin is active.
        ImmersionBar.with(this)
            .statusBarDarkFont(!SkinManager.isNightSkin())
            .init()

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

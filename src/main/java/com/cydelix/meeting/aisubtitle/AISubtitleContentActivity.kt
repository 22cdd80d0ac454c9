/*
 * Shows four subtitle content modes (dual, none, only target, only source) as a list, marks the
 * mode currently held by the view model, and when a row is tapped writes that mode back and
 * closes. initView binds the RecyclerView that initData then fills, so initView must run before
 * initData. The adapter starts with an empty list and gets its rows through setData. The screen
 * also closes when the view model reports a quit or a move to the waiting room.
 */
package com.cydelix.meeting.aisubtitle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.service.AISubtitleService.Companion.AISubtitleContentType
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder

/**
 * 字幕显示内容设置
 */
@InMeeting
class AISubtitleContentActivity : BaseSkinCompactActivity() {
    /**
     * Assigned only in initView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSelfRecyclerView: RecyclerView
    override fun getLayoutId() = R.layout.gnet_layout_subtitle_lang_list
    private val viewModel: AISubtitleViewModel by viewModels()

    override fun dataObserver() {
        // Any quit emission closes the screen, whatever its value.
        viewModel.quitResult.observe(this) {
            finish()
        }

        viewModel.inWaitingRoomResult.observe(this) {
            // Only a true value closes; false is ignored.
            if (it) {
                finish()
            }
        }
    }

    override fun initData() {
        mSelfRecyclerView.layoutManager = LinearLayoutManager(this)
        // The row callback stores the chosen type in the view model and finishes at once, so the
        // selection is kept only through the view model.
        val adapter = AISubtitleContentAdapter(this, R.layout.gnet_layout_subtitle_setting_item, mutableListOf()) { type: AISubtitleContentType ->
            viewModel.subtitleContentType = type
            finish()
        }
        mSelfRecyclerView.adapter = adapter

        // Each row's isSelect is true only when its type equals this stored value, so at most one
        // of the four rows starts checked.
        val subtitleContentType = viewModel.subtitleContentType
        val list = mutableListOf<SubtitleContentSettingData>()
        list.add(SubtitleContentSettingData(getString(R.string.gnet_aisubtitle_content_type_dual), AISubtitleContentType.DUAL,
                subtitleContentType == AISubtitleContentType.DUAL))
        list.add(SubtitleContentSettingData(getString(R.string.gnet_aisubtitle_content_type_none), AISubtitleContentType.NONE,
                subtitleContentType == AISubtitleContentType.NONE))
        list.add(SubtitleContentSettingData(getString(R.string.gnet_aisubtitle_content_type_only_target), AISubtitleContentType.ONLY_TARGET,
                subtitleContentType == AISubtitleContentType.ONLY_TARGET))
        list.add(SubtitleContentSettingData(getString(R.string.gnet_aisubtitle_content_type_only_source), AISubtitleContentType.ONLY_SOURCE,
                subtitleContentType == AISubtitleContentType.ONLY_SOURCE))

        (mSelfRecyclerView.adapter as AISubtitleContentAdapter).setData(list)
    }

    override fun initView() {
        super.initView()
        // The safe call skips the title when the layout has no such view.
        findViewById<TextView>(R.id.gnet_chat_bar_title)?.text = getString(R.string.gnet_aisubtitle_two_lang)
        mSelfRecyclerView = findViewById(R.id.recycler_self)
        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener { finish() }
    }

    companion object {
        /**
         * requestCode defaults to 0 when the caller passes none.
         */
        fun start(activity: Activity, requestCode: Int = 0) =
                activity.startActivityForResult(Intent(activity, AISubtitleContentActivity::class.java), requestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarDarkFont(!SkinManager.isNightSkin())
                .init()
        // Keeps the screen on while this activity's window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    class AISubtitleContentAdapter(val context: Context, val layout: Int, val data: MutableList<SubtitleContentSettingData>,
                                   val clickListener: (type: AISubtitleContentType) -> Unit)
        : CommonAdapter<SubtitleContentSettingData>(context, layout, data) {
        /**
         * Replaces the adapter's rows in place and redraws the whole list.
         */
        fun setData(data: List<SubtitleContentSettingData>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun convert(holder: ViewHolder, t: SubtitleContentSettingData, position: Int) {
            // With four rows, positions 0 to 2 show the divider and position 3 hides it.
            holder.setText(R.id.tv_title, t.title)
                    .setVisible(R.id.tv_title_select, t.isSelect)
                    // 最后一条分割线消失.
                    .setVisible(R.id.tv_line, position != data.size - 1)
            holder.setOnClickListener(R.id.cv_bg) {
                // Selection is matched by title, not by type, so two rows with the same title
                // would both be marked.
                data.forEach { d: SubtitleContentSettingData -> run { d.isSelect = d.title == t.title } }
                clickListener(t.type)
                // Redraws the check marks after the callback, which in this activity also finishes
                // the screen.
                notifyDataSetChanged()
            }
        }
    }
}

/*
 * Lists three AI subtitle audio modes (dual, AI only, original only), marks the one stored in the
 * view model, and on a tap writes the chosen mode back and closes the screen. initView must run
 * before initData, since initData reads the lateinit RecyclerView that initView binds.
 * dataObserver closes the screen when the view model reports quitting or entering the waiting
 * room. The adapter works on its own mutable list and flips the selection flags in place before it
 * calls back.
 */
package com.cydelix.meeting.aisubtitle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.service.AISubtitleService.Companion.AISubtitleAudioListenType
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder

@InMeeting
class AISubtitleAudioActivity : BaseSkinCompactActivity() {
    private val viewModel: AISubtitleViewModel by viewModels()
    private lateinit var mSelfRecyclerView: RecyclerView

    companion object {
        /**
         * Launched for a result, and the request code defaults to 0 when the caller gives none.
         */
        fun start(activity: Activity, requestCode: Int = 0) {
            activity.startActivityForResult(Intent(activity, AISubtitleAudioActivity::class.java), requestCode)
        }
    }

    override fun dataObserver() {
        viewModel.quitResult.observe(this) { finish() }
        viewModel.inWaitingRoomResult.observe(this) {
            // Only a true value closes the screen, and a false emission leaves it open.
            if (it) finish()
        }
    }

    override fun getLayoutId() = R.layout.gnet_layout_subtitle_lang_list

    override fun initData() {
        mSelfRecyclerView.layoutManager = LinearLayoutManager(this)
        // The callback stores the picked mode in the view model and then finishes, so one tap both
        // applies the choice and closes the screen.
        mSelfRecyclerView.adapter = AISubtitleAudioAdapter(this, R.layout.gnet_layout_subtitle_setting_item, mutableListOf()) {
            viewModel.audioSettingType=it;
            finish()
        }
        val currentType=viewModel.audioSettingType
        // A row is selected only when its type equals the stored mode, so if the stored value
        // matches none of the three types, no row is marked.
        val list = mutableListOf<AudioSettingData>().apply {
            add(
                AudioSettingData(
                    getString(R.string.gnet_aisubtitle_audio_type_dual),
                    AISubtitleAudioListenType.DUAL,
                    currentType==AISubtitleAudioListenType.DUAL
                )
            )
            add(
                AudioSettingData(
                    getString(R.string.gnet_aisubtitle_audio_type_only_ai),
                    AISubtitleAudioListenType.ONLY_AI,
                    currentType==AISubtitleAudioListenType.ONLY_AI
                )
            )
            add(
                AudioSettingData(
                    getString(R.string.gnet_aisubtitle_audio_type_only_ori),
                    AISubtitleAudioListenType.ONLY_ORI,
                    currentType==AISubtitleAudioListenType.ONLY_ORI
                )
            )
        }
        val adapter = mSelfRecyclerView.adapter as AISubtitleAudioAdapter
        adapter.setData(list)
    }

    override fun initView() {
        super.initView()
        mSelfRecyclerView = findViewById(R.id.recycler_self)
        findViewById<ImageView>(R.id.gnet_chat_bar_back)?.setOnClickListener {
            finish()
        }
    }

    class AISubtitleAudioAdapter(
        val context: Context, val layout: Int,
        val data: MutableList<AudioSettingData>,
        val clickListener: (AISubtitleAudioListenType) -> Unit
    ) : CommonAdapter<AudioSettingData>(context, layout, data) {
        /**
         * Clears and refills the adapter's own list, then redraws every row.
         */
        fun setData(data: List<AudioSettingData>) {
            this.data.clear()
            this.data.addAll(data)
            notifyDataSetChanged()
        }

        override fun convert(holder: ViewHolder, t: AudioSettingData, position: Int) {
            holder.setText(R.id.tv_title, t.title)
                .setVisible(R.id.tv_title_select, t.isSelect)
                .setVisible(R.id.tv_line, position!=data.size-1)
            holder.setOnClickListener(R.id.cv_bg){
                // Selection is matched by title, not by type, so any rows sharing a title would
                // all be marked.
                data.forEach {
                    it.isSelect=it.title==t.title
                }
                clickListener.invoke(t.type)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Status bar icons are dark unless the night skin is active.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

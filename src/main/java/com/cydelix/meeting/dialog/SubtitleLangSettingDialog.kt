/*
 * Shows a bottom sheet for picking a subtitle source language and passes the choice to
 * SubtitleLangViewModel. onCreate sizes the sheet to the screen and builds the RecyclerView
 * adapter. It fills the adapter from the view model's result for the resource language array and
 * langList, then preselects the first row. The confirm button reads the adapter's selection back
 * into the view model and dismisses. A companion flag shared by every instance tracks whether a
 * dialog is open.
 */
package com.cydelix.meeting.dialog

import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.meeting.subtitle.SubtitleLangListAdapter
import com.cydelix.meeting.subtitle.SubtitleLangViewModel
import com.cydelix.meeting.subtitle.SubtitleSettingData
import com.cydelix.tangmeeting.R

class SubtitleLangSettingDialog @JvmOverloads constructor(
    context: Context,
    private var viewModel: SubtitleLangViewModel,
    private val langList: List<String>
) : BottomPopupView(context) {

    private lateinit var mSelfRecyclerView: RecyclerView

    private lateinit var adapter: SubtitleLangListAdapter

    companion object {
        /**
         * One flag for the whole process, not one per dialog. It becomes true when an instance is
         * constructed, before it is shown, and false in onDismiss, so dismissing any instance
         * clears it even if another is still open.
         */
        var isDialogShowing: Boolean = false
    }

    init {
        isDialogShowing = true
    }

    interface OnClickListener {
        fun onClick(stopRecord: Boolean, stopConference: Boolean)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_subtitle_setting
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        updateDialogSize()
    }

    /**
     * Stretches the popup content to the real screen width. It then sets the content group's width
     * to the screen height in landscape and to the screen width in portrait.
     */
    private fun updateDialogSize() {
        // 更新 PopupContentView 宽度
        val popupContentView = popupContentView
        val lp = popupContentView.layoutParams as ViewGroup.LayoutParams
        val screenSize: IntArray = DisplayHelper.getRealScreenSize(context)
        lp.width = screenSize[0]
        popupContentView.layoutParams = lp

        // 更新背景宽度
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val groupLayout =
                findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content)
            val groupLayoutParams = groupLayout.layoutParams
            groupLayoutParams.width = DisplayHelper.getScreenHeight(context)
        } else {
            val groupLayout =
                findViewById<LinearLayout>(R.id.gnet_leave_meeting_dialog_content)
            val groupLayoutParams = groupLayout.layoutParams
            groupLayoutParams.width = DisplayHelper.getScreenWidth(context)
        }
    }


    override fun onCreate() {
        super.onCreate()
        updateDialogSize()

        val confirmBtn = findViewById<TextView>(R.id.tv_confirm)
        confirmBtn.setOnClickListener {
            val data = adapter.getSelectedLang()
            if (data != null) {
                viewModel.setSourceLang(data, true)
            }
            dismiss()
        }

        mSelfRecyclerView = findViewById(R.id.recycler_self)
        mSelfRecyclerView.layoutManager  = LinearLayoutManager(context)
        adapter = SubtitleLangListAdapter(
            context,
            R.layout.gnet_layout_subtitle_setting_item,
            ArrayList<SubtitleSettingData>()
        )
        mSelfRecyclerView.adapter = adapter
        val data = resources.getStringArray(R.array.gnet_subtitle_language)
        val newData = viewModel.getLangListByString(data, langList)
        // Preselecting row 0 gives confirm a default. An empty list leaves nothing selected, so
        // confirm sends no language and only dismisses.
        if (newData.isNotEmpty()) {
            newData[0].isSelect = true
        }
        adapter.setData(newData)
    }

    override fun onDismiss() {
        super.onDismiss()
        isDialogShowing = false
    }
}

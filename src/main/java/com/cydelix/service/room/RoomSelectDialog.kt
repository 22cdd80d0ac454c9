/*
 * Shows a bottom-sheet list of rooms from a RoomSelectDialogConfig, lets the user pick one enabled
 * room, and reports that room's id through the config's clickListener when the join view is
 * tapped. setDialogConfig must be called before the view is created, because onViewCreated reads
 * the lateinit config to set each bean's enabled and selected flags and copies the beans into
 * list. The adapter draws from list and rewrites the selection flags in place on taps, so list is
 * the state shared by rendering, row clicks and the join handler.
 */
package com.cydelix.service.room

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder

class RoomSelectDialog : BaseBottomSheetDialog() {
    companion object{
        const val TAG = "RoomSelectDialog"
    }

    private lateinit var dialogConfig: RoomSelectDialogConfig
    private lateinit var mContext: Context
    private val mRecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.recycler) }
    private val mJoinView by lazy { view!!.findViewById<TextView>(R.id.cv_join) }
    val list = mutableListOf<RoomSelectBean>()

    private fun getTextColor(isEnable: Boolean): Int {
        return if (isEnable) {
            SkinManager.getSkinColor(requireContext(), R.color.gnet_skin_team_select_title)
        } else {
            SkinManager.getSkinColor(requireContext(), R.color.gnet_skin_team_select_line)
        }
    }

    /**
     * True only when the preset id is not 300L and differs from the current room id; when false,
     * onViewCreated picks a fallback selection.
     */
    private fun isSelfPreset(): Boolean {
        return dialogConfig.selfPresetRoomId != 300L && dialogConfig.selfCurrentRoomId != dialogConfig.selfPresetRoomId
    }

    /**
     * A room is disabled only when it is the current room and the current id is not 300L; e.g.
     * current 5 disables room 5, while current 300L enables every room.
     */
    private fun isTeamEnable(teamId: Long): Boolean {
        return if (dialogConfig.selfCurrentRoomId != 300L) {
            dialogConfig.selfCurrentRoomId != teamId
        } else {
            true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GNetBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = this.activity ?: throw NullPointerException("null cannot be cast to non-null type android.content.Context")
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        return inflater.inflate(R.layout.gnet_layout_team_select, container, false)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps a recreated view from adding the beans twice; the beans are the
        // config's own objects, so the flags set below change them there too.
        list.clear()
        dialogConfig.roomList.forEach {
            it.isEnable = isTeamEnable(it.roomInfo.id)
            it.isSelect = dialogConfig.selfPresetRoomId == it.roomInfo.id
        }
        list.addAll(dialogConfig.roomList)
        // With no usable preset, selects the second room if the first is the current one, else the
        // first; e.g. current 7 with rooms [7, 9] selects 9. Flags set by the loop above stay as
        // they are.
        if (!isSelfPreset() && list.size > 1) {
            val room0 = list[0]
            val room1 = list[1]
            if (room0.roomInfo.id == dialogConfig.selfCurrentRoomId) {
                room1.isSelect = true
            } else {
                room0.isSelect = true
            }
        }
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = object : CommonAdapter<RoomSelectBean>(mContext, R.layout.gnet_layout_team_select_item, list) {
            override fun convert(holder: ViewHolder, bean: RoomSelectBean, position: Int) {
                holder.setText(R.id.tv_title, bean.roomInfo.name)
                    .setTextColor(R.id.tv_title, getTextColor(bean.isEnable))
                    .setVisible(R.id.tv_select, bean.isSelect && bean.isEnable)
                    .setVisible(R.id.tv_line, position != list.size - 1)
                if (bean.isEnable) {
                    // A tap makes this bean the only selected one and redraws every row so the
                    // check marks stay in sync.
                    holder.setOnClickListener(R.id.cl_container) {
                        for (e in list) {
                            e.isSelect = e.roomInfo.id == bean.roomInfo.id
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    // Holders are recycled, so a disabled row must drop any listener left from an
                    // earlier enabled row.
                    holder.setOnClickListener(R.id.cl_container, null)
                }
            }
        }
        // Dismisses first, then reports only the first bean that is both selected and enabled; if
        // none is, no callback runs.
        mJoinView.setOnClickListener {
            dismiss()
            for (e in list) {
                if (e.isSelect && e.isEnable) {
                    dialogConfig.clickListener?.invoke(e.roomInfo.id)
                    break
                }
            }
        }
    }

    fun setDialogConfig(dialogConfig: RoomSelectDialogConfig) {
        this.dialogConfig = dialogConfig
    }

    /**
     * Skips showing when a fragment with TAG is already registered, so repeated calls do not stack
     * dialogs.
     */
    fun show(manager: FragmentManager) {
        if (manager.findFragmentByTag(TAG) == null) {
            super.show(manager, TAG)
        }
    }

}

/*
 * Shows the meeting's teams from MeetingTeamViewModel in a bottom sheet, lets the user pick one
 * enabled team, and on the join button dismisses itself and opens TeamLoadingActivity for that
 * team. onViewCreated builds the shared list of TeamSelectBean and picks a default selection. The
 * row click handlers rewrite the list's isSelect flags, and the join handler reads them. Once the
 * activity is created, the sheet is made impossible to dismiss when team settings require joining
 * and the user is in the main team.
 */
package com.cydelix.meeting.team.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.meeting.team.vm.MeetingTeamViewModel
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import skin.SkinManager

class TeamSelectDialog : BaseBottomSheetDialog() {

    private val teamViewModel: MeetingTeamViewModel by viewModels()

    private lateinit var mContext: Context

    /**
     * Resolved lazily through view!!, so it must first be read after onCreateView has returned the
     * layout, or it throws.
     */
    private val mRecyclerView by lazy {
        view!!.findViewById<RecyclerView>(R.id.recycler)
    }

    private val mJoinView by lazy {
        view!!.findViewById<TextView>(R.id.cv_join)
    }

    /**
     * Shared by the adapter, the row click handlers and the join handler. Each bean's isSelect
     * flag is the only record of the current choice.
     */
    val list = mutableListOf<TeamSelectBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GNetBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mContext = activity as Context
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()
        return inflater.inflate(R.layout.gnet_layout_team_select, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cleared first so that a recreated view does not append the teams a second time.
        list.clear()
        // A team starts selected only when it is the user's preset team, and it is enabled
        // according to isTeamEnable.
        teamViewModel.getTeamInfo().forEach {
            list.add(
                TeamSelectBean(
                    isTeamEnable(it.id),
                    teamViewModel.getSelfPresetTeamId() == it.id,
                    it
                )
            )
        }

        // Without a preset to keep, the default is the first team, or the second when the user is
        // already in the first. For teams [A, B] with current A, B is selected. With current B, A
        // is selected.
        if (!isSelfPreset() && list.size > 0) {
            val mainTeam = list[0]
            // getOrNull covers a single-team list, in which case nothing gets preselected when the
            // user is already in that team.
            val subTeam = list.getOrNull(1)
            val selfCurrentTeamId = teamViewModel.getSelfCurrentTeamId()
            if (mainTeam.teamInfo.id == selfCurrentTeamId) {
                subTeam?.isSelect = true;
            } else {
                mainTeam.isSelect = true;
            }
        }

        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = object : CommonAdapter<TeamSelectBean>(
            mContext,
            R.layout.gnet_layout_team_select_item, list
        ) {
            override fun convert(holder: ViewHolder, bean: TeamSelectBean, position: Int) {
                holder
                    .setText(R.id.tv_title, bean.teamInfo.name)
                    .setTextColor(R.id.tv_title, getTextColor(bean.isEnable))
                    .setVisible(R.id.tv_select, bean.isSelect && bean.isEnable)
                    .setVisible(R.id.tv_line, position != list.size - 1)

                if (bean.isEnable) {
                    holder.setOnClickListener(R.id.cl_container) {
                        // Enforces a single selection: only the clicked team keeps isSelect, and
                        // every row is redrawn.
                        for (teamSelectBean in list) {
                            teamSelectBean.isSelect = teamSelectBean.teamInfo.id == bean.teamInfo.id
                        }
                        notifyDataSetChanged()
                    }
                } else {
                    // Clearing the listener stops a recycled holder from keeping the click of an
                    // earlier enabled row.
                    holder.setOnClickListener(R.id.cl_container, null)
                }
            }

        }

        mJoinView.setOnClickListener {
            dismiss()
            // Joins the first bean that is both selected and enabled. If none matches, the dialog
            // just closes.
            for (bean in list) {
                if (bean.isSelect && bean.isEnable) {
                    TeamLoadingActivity.join(requireContext(), bean.teamInfo.id)
                    break
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because it needs the dialog and its window, which exist by this stage.
        disallowCanceledIfMustJoin()
    }

    /**
     * 开启强制要求入主团队且处于主团队时，禁止用户关闭弹窗。
     */
    private fun disallowCanceledIfMustJoin() {
        val mustJoinMainTeam = teamViewModel.getTeamSettings().mustJoin
                && teamViewModel.isMainTeam()
        LogUtil.i(TAG, "disallow cancelled by touch outside: $mustJoinMainTeam")
        if (!mustJoinMainTeam) {
            return
        }
        // Blocks the back key and the cancel behaviour. The steps below also stop dragging and
        // outside taps.
        setCancelable(false)

        // 禁止拖动隐藏 bottom sheet
        (dialog as? BottomSheetDialog)?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // A zero peek height together with dragging turned off keeps the sheet from being
                // swiped down.
                bottomSheetBehavior.peekHeight = 0
                bottomSheetBehavior.setDraggable(false)
            }

        // 禁止点击空白区域隐藏 bottom sheet
        dialog?.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)
            ?.setOnClickListener(null)
    }

    private fun getTextColor(isEnable: Boolean): Int {
        // Enabled titles use the title colour. Disabled ones reuse the line colour so they look
        // greyed.
        return if (isEnable) SkinManager.getSkinColor(
            requireContext(),
            R.color.gnet_skin_team_select_title
        )
        else SkinManager.getSkinColor(
            requireContext(),
            R.color.gnet_skin_team_select_line
        )
    }

    /**
     * 是否需要保持预设讲评人状态
     */
    private fun isSelfPreset(): Boolean {
        // True when the user is presented and currently sits in a team other than the preset one.
        // Then the default selection in onViewCreated is skipped.
        return teamViewModel.isSelfPresented()
                && teamViewModel.getSelfCurrentTeamId() != teamViewModel.getSelfPresetTeamId()
    }

    private fun isTeamEnable(teamId: String): Boolean {
        // In the main team every team is enabled. Otherwise only the user's current team is
        // disabled.
        return teamViewModel.isMainTeam() || teamViewModel.getSelfCurrentTeamId() != teamId
    }

    companion object {
        const val TAG = "TeamSelectDialog"
    }

    fun show(manager: FragmentManager) {
        // The tag lookup keeps a second copy from being shown while one is already added.
        if (manager.findFragmentByTag(TAG) == null) {
            super.show(manager, TAG)
        }
    }
}

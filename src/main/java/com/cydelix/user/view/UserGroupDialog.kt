/*
 * Shows a bottom sheet listing the user group sections from UserViewModel and lets the user pick
 * one. onViewCreated sizes the container by orientation, fills dataList from getUserGroupSection,
 * caps the list height and attaches an adapter over dataList. Each later userListResult emission
 * refills dataList in place, re-caps the height and notifies the adapter. Tapping an enabled row
 * calls changeSection, then breakSync, then dismisses; cancel, the blank area and any
 * configuration change also dismiss.
 */
package com.cydelix.user.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.skin.widget.SkinCompactRecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.tangmeeting.R
import com.cydelix.user.vm.UserViewModel
import com.zhy.adapter.recyclerview.CommonAdapter
import skin.SkinManager
import com.zhy.adapter.recyclerview.base.ViewHolder as c_2

class UserGroupDialog : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "UserGroupDialog"
    }

    private var mContext: Context? = null
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Rows for the adapter; every refresh clears and refills this same list, then notifies the
     * adapter.
     */
    private val dataList = mutableListOf<UserMenu>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContext = activity
        // Dark status bar text is used with the day skin and light text with the night skin.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        return inflater.inflate(R.layout.gnet_dialog_user_group, container, false)
    }

    /**
     * Caps the list height only in landscape: more than four sections fixes it to four 48dp rows,
     * e.g. 6 sections give dp2px(48) * 4 pixels and the rest scroll, while 4 or fewer wrap their
     * content; portrait always wraps. The view must already exist, since requireView throws
     * otherwise.
     */
    private fun notifyWithLimitItemNumb(count: Int) {
        context?.let { context ->
            val orientation = context.resources.configuration.orientation
            val view = requireView().findViewById<SkinCompactRecyclerView>(R.id.gnet_user_group_recycler)
            val layoutManager = view.layoutParams // 取列表当前的布局参数
            layoutManager.width = ViewGroup.LayoutParams.MATCH_PARENT
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (count > 4) {
                    layoutManager.height = DensityUtils.dp2px(context, 48f) * 4
                } else {
                    layoutManager.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                layoutManager.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    /**
     * Any configuration change closes the dialog instead of resizing it, because the width and
     * height limits are only worked out in onViewCreated and the observer.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx ->
            when (ctx.resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    val viewGroup = requireView().findViewById<LinearLayout>(R.id.gnet_user_group_container)
                    viewGroup.layoutParams.width = DisplayHelper.getScreenHeight(ctx)
                }

                else -> {
                    val viewGroup = requireView().findViewById<LinearLayout>(R.id.gnet_user_group_container)
                    viewGroup.layoutParams.width = DisplayHelper.getScreenWidth(ctx)
                }
            }
        }

        // The emitted value is not used; each emission re-reads getUserGroupSection, so the rows
        // follow the view model's current sections. The safe calls let it pass if no adapter is
        // set yet.
        userViewModel.userListResult.observe(this) {
            dataList.clear()
            dataList.addAll(userViewModel.getUserGroupSection())
            notifyWithLimitItemNumb(userViewModel.getUserGroupSection().size)
            requireView().findViewById<SkinCompactRecyclerView>(R.id.gnet_user_group_recycler)?.adapter?.notifyDataSetChanged()
        }
        // Initial fill, so rows appear without waiting for an emission.
        dataList.clear()
        dataList.addAll(userViewModel.getUserGroupSection())
        notifyWithLimitItemNumb(userViewModel.getUserGroupSection().size)

        requireView().findViewById<SkinCompactRecyclerView>(R.id.gnet_user_group_recycler).layoutManager = LinearLayoutManager(context)
        requireView().findViewById<SkinCompactRecyclerView>(R.id.gnet_user_group_recycler).adapter = object : CommonAdapter<UserMenu>(context, R.layout.gnet_dialog_user_menu_select_item, dataList) {
            override fun convert(holder: c_2, menu: UserMenu, position: Int) {
                holder.apply {
                    // Enabled rows use opaque white at night or opaque black by day; disabled rows
                    // use the same colour at 0x80 alpha.
                    if (SkinManager.isNightSkin()) {
                        setTextColor(R.id.select_item_title, Color.parseColor(if (menu.enabled) "#FFFFFF" else "#80FFFFFF"))
                    } else {
                        setTextColor(R.id.select_item_title, Color.parseColor(if (menu.enabled) "#000000" else "#80000000"))
                    }
                    (getView(R.id.select_container) as ConstraintLayout).isEnabled = menu.enabled
                    // The check icon shows only for the selected section, and the divider is
                    // hidden on the first row.
                    setText(R.id.select_item_title, menu.title.toString()).setVisible(R.id.select_item_icon, menu.selected)
                        .setOnClickListener(R.id.select_container) {
                            // Does nothing once detached; dismissAllowingStateLoss lets the sheet
                            // close even after state has been saved.
                            context?.let {
                                userViewModel.changeSection(it, menu)
                                userViewModel.breakSync()
                                dismissAllowingStateLoss()
                            }
                        }
                        .setVisible(R.id.select_item_line, position != 0)
                }
            }
        }
        // Closes without changing the section.
        requireView().findViewById<TextView>(R.id.user_cancel_btn).setOnClickListener { dismiss() }
        requireView().findViewById<LinearLayout>(R.id.gnet_user_group_blank).setOnClickListener { dismiss() }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}

/*
 * Shows the options of one SettingItem in a bottom sheet. newInstance puts the item into the
 * arguments under "settings", and onCreate reads it back. A tap on a row first updates isChecked
 * on the option items, then reports the tapped option to the listener. Language items close the
 * sheet and go to onLanguageSelected. Multi-select items toggle the tapped row and leave the sheet
 * open. Single-select items keep only the tapped row checked and then close the sheet.
 */
package com.sellelor.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.impl.adapter.QSDividerItemDecoration
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.ISettingItem
import com.sellelor.settings.bean.base.SettingItem
import settings.list.SettingSheetAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class OptionsDialogFragment : BottomSheetDialogFragment(), SettingSheetAdapter.OnSelectListener {

    private var adapter: SettingSheetAdapter? = null
    private var listener: OptionSelectListener? = null
    private var settingItem: SettingItem? = null

    internal fun setListener(listener: OptionSelectListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are missing or hold something other than a SettingItem, settingItem
        // stays null. The title is then empty, the list is empty, and taps follow the
        // single-select path.
        this.arguments?.let {
            val data = it.getSerializable("settings")
            if (data is SettingItem) {
                settingItem = data
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.st_setting_bottom_sheet_dialog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSelectChanged(position: Int) {
        // The item is the option SettingItem at the tapped row. A null adapter or item ends
        // handling without a callback.
        val item = adapter?.getItem(position) ?: return
        // 切换多语言操作时关闭当前弹框
        if (settingItem?.type == ISettingItem.Type.LANGUAGE) {
            listener?.onLanguageSelected(item)
            dismiss()
            return
        }

        // 处理选中状态
        if (settingItem?.multiSelect == true) {
            item?.let {
                it.isChecked = !it.isChecked
            }
            adapter?.notifyItemChanged(position)
        } else {
            // Single-select walks every row and checks only the tapped one. For example, with 3
            // rows and a tap on row 1, rows 0 and 2 become unchecked and row 1 checked. All rows
            // may change, hence notifyDataSetChanged.
            var pos = 0
            while(pos < adapter?.itemCount ?: 0) {
                adapter?.getItem(pos)?.let {
                    it.isChecked = pos == position
                }
                pos++
            }
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        // Reached for both multi and single select. In the single case this runs after dismiss(),
        // with the tapped option as argument.
        listener?.onOptionSelected(item)
    }

    override fun onStart() {
        super.onStart()
        val frameLayout = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        frameLayout?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.gnet_conf_setting_bottom_sheet_title)
            .apply {
                text = settingItem?.name
            }
        requireView().findViewById<TextView>(R.id.gnet_conf_setting_bottom_sheet_cancel)
            .setOnClickListener {
                dismiss()
            }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.gnet_conf_setting_bottom_sheet_recycler)
        // Row separators are drawn with the setting-select divider drawable instead of the default
        // divider.
        recyclerView.addItemDecoration(
            QSDividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
                R.drawable.st_setting_select_divider,
                0
            )
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = SettingSheetAdapter().also {
            recyclerView.adapter = it
        }
        adapter?.setOnSelectListener(this)
        // A null option list is shown as an empty list.
        adapter?.setOptions(settingItem?.options ?: arrayListOf())
    }

    interface OptionSelectListener {
        fun onOptionSelected(configSetting: SettingItem)
        fun onLanguageSelected(configSetting: SettingItem)
    }

    companion object {

        /**
         * The item travels through the arguments Bundle, so it is available again after the
         * fragment is recreated. The listener must still be set separately.
         */
        internal fun newInstance(settings: SettingItem): OptionsDialogFragment {
            val arguments = Bundle()
            arguments.putSerializable("settings", settings)
            return OptionsDialogFragment().apply {
                this.arguments = arguments
            }
        }
    }
}

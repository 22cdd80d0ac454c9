/*
 * Bottom-sheet fragment that lets the user pick among a setting's options. newInstance stores the
 * setting in the arguments, and onCreate reads it back. onViewCreated shows the setting's name as
 * the title and feeds its options to a BottomSheetAdapter, whose taps come back to
 * onSelectChanged. There the setting's isSpecial and multiSelect flags decide whether to hand the
 * option straight out, toggle it, or make it the only checked one. The result reaches
 * sheetChooseCallback.
 */
package com.sellelor.onemeeting.ui.confsetting.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.popup.impl.adapter.QSDividerItemDecoration
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * 二级选项-配置BottomSheetDialog
 */
class BottomSheetChooseDialog : BottomSheetDialogFragment(), BottomSheetAdapter.SheetSelectCallback {
    var sheetChooseCallback: SheetChooseCallback? = null
    private var confSetting: ConfSettingItem? = null
    private var sheetAdapter: BottomSheetAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments are absent or hold no ConfSettingItem, confSetting stays null, which
        // gives an empty title and an empty list.
        arguments?.run {
            (this.getSerializable(SETTINGS) as? ConfSettingItem)?.let {
                this@BottomSheetChooseDialog.confSetting = it
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gnet_conf_setting_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.gnet_conf_setting_bottom_sheet_title).let {
            it.text = confSetting?.name
        }
        requireView().findViewById<TextView>(R.id.gnet_conf_setting_bottom_sheet_cancel).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.gnet_conf_setting_bottom_sheet_recycler).run {
            addItemDecoration(QSDividerItemDecoration(this@BottomSheetChooseDialog.context, LinearLayout.VERTICAL, R.drawable.gnet_setting_select_divider, 0))
            layoutManager = LinearLayoutManager(this@BottomSheetChooseDialog.context)
            sheetAdapter = BottomSheetAdapter()
            adapter = sheetAdapter
            sheetAdapter?.sheetSelectCallback = this@BottomSheetChooseDialog
        }

        val options = confSetting?.options ?: ArrayList()
        sheetAdapter?.setOptions(options)
    }

    override fun onStart() {
        super.onStart()
        // The design_bottom_sheet container is made transparent so that the inflated layout's own
        // background is what shows.
        dialog?.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            it.setBackgroundResource(android.R.color.transparent)
        }
    }

    override fun onSelectChanged(position: Int) {
        sheetAdapter?.run {
            this.getItem(position)?.let {
                // Special options pass the tapped option out without changing any isChecked flags.
                if (confSetting?.isSpecial == true) { // 当前BottomSheetDialog为特殊选项：交由外部处理
                    sheetChooseCallback?.onSpecialChanged(it)
                    this@BottomSheetChooseDialog.dismiss()
                } else {
                    if (confSetting?.multiSelect == true) { // 当前BottomSheetDialog为多选项（选中后更新UI显示）
                        // Multi-select toggles only the tapped row and keeps the sheet open, so
                        // each tap reports one change.
                        it.isChecked = !it.isChecked
                        notifyItemChanged(position)
                    } else { // 当前BottomSheetDialog为单选项：取消其它选项，并选中当前选中选项
                        val itemCount = this.itemCount
                        // With three options and position 1 tapped, indexes 0 and 2 become
                        // unchecked and index 1 becomes checked.
                        for (index in 0 until itemCount) {
                            this.getItem(index)?.isChecked = (index == position)
                        }
                        notifyDataSetChanged()
                        this@BottomSheetChooseDialog.dismiss()
                    }

                    // This is reached for both multi-select and single-select, and in the
                    // single-select case it runs after the dismiss. The receiver gets the option
                    // object held in confSetting, with its isChecked already updated.
                    sheetChooseCallback?.onCommonChanged(it)
                }
            }
        }
    }

    companion object {
        private const val SETTINGS = "settings"
        /**
         * confSetting is set only from these arguments, so the dialog needs to be created through
         * this factory or given an equivalent Bundle.
         */
        fun newInstance(settings: ConfSettingItem): BottomSheetChooseDialog {
            val args = Bundle()
            args.putSerializable(SETTINGS, settings)
            val dialog = BottomSheetChooseDialog()
            dialog.arguments = args
            return dialog
        }
    }

    interface SheetChooseCallback {
        fun onCommonChanged(configSetting: ConfSettingItem)
        fun onSpecialChanged(configSetting: ConfSettingItem)
    }
}

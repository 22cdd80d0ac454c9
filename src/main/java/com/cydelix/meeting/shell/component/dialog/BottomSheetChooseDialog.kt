/*
 * Shows a bottom sheet with a title, a cancel button and a list of options read from the argument
 * bundle. newInstance puts the data there and onCreate reads it back. onViewCreated then wires the
 * adapter, whose taps return through onSelectChanged. In multi-select mode a tap toggles one item
 * and the sheet stays open. In single-select mode a tap checks only that item and closes the
 * sheet. In both modes the callback from setSheetChooseCallback then gets the position and the
 * item.
 */
package com.cydelix.meeting.shell.component.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.popup.impl.adapter.QSDividerItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cydelix.meeting.shell.R

/**
 *描述: 底部 BottomSheet 选择dialog
 *
 */
class BottomSheetChooseDialog : BottomSheetDialogFragment(), BottomSheetAdapter.SheetSelectCallback {

    private lateinit var sheetAdapter: BottomSheetAdapter
    /**
     * This is set only in onCreate, and only if the arguments hold a BottomSheetDialogData. That
     * requires creation through newInstance before onViewCreated reads data.title.
     */
    private lateinit var data: BottomSheetDialogData
    /**
     * This is kept only in this field, not in the arguments. The caller sets it on each instance.
     */
    private var sheetChooseCallback: SheetChooseCallback? = null

    companion object {
        private const val DATA = "bottom_sheet_dialog_data"

        fun newInstance(data: BottomSheetDialogData): BottomSheetChooseDialog {
            val args = Bundle().apply {
                putSerializable(DATA, data)
            }
            return BottomSheetChooseDialog().apply {
                arguments = args
            }
        }
    }

    interface SheetChooseCallback {
        fun onItemSelectChanged(position: Int, data: BottomSheetDialogData.ItemData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val dataObj = it.getSerializable(DATA)
            if (dataObj is BottomSheetDialogData) {
                data = dataObj
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.qs_layout_bottom_sheet_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.view!!.findViewById<TextView>(R.id.gnet_bottom_sheet_dialog_title).let {
            it.text = data.title
        }

        this.view!!.findViewById<TextView>(R.id.gnet_bottom_sheet_dialog_cancel).let {
            it.setOnClickListener { dismiss() }
        }

        this.view!!.findViewById<RecyclerView>(R.id.gnet_bottom_sheet_dialog_recycler).apply {
            addItemDecoration(QSDividerItemDecoration(this@BottomSheetChooseDialog.context, 1, R.color.gnet_skin_alpha_10_black, 0))
            layoutManager = LinearLayoutManager(this@BottomSheetChooseDialog.context)
            sheetAdapter = BottomSheetAdapter()
            adapter = sheetAdapter

            // Taps in the adapter come back to this fragment's onSelectChanged.
            sheetAdapter.sheetSelectCallback = this@BottomSheetChooseDialog
            sheetAdapter.setOptions(data.itemDataList)
        }
    }

    override fun onStart() {
        super.onStart()
        // Makes the Material bottom sheet container transparent, so only the inflated layout's own
        // background is drawn.
        dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)?.setBackgroundResource(android.R.color.transparent)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Example with three items in single-select mode: tapping position 1 sets index 0 false, index
     * 1 true and index 2 false, then refreshes all rows and dismisses. In multi-select mode the
     * same tap flips only item 1 and refreshes that row.
     */
    override fun onSelectChanged(position: Int) {
        val item = sheetAdapter.getItem(position)
        item?.let {
            if (data.multiSelect) {
                it.isChecked = !it.isChecked
                sheetAdapter.notifyItemChanged(position)
            } else {
                for (index in 0 until sheetAdapter.itemCount) {
                    val itemData = sheetAdapter.getItem(index)
                    itemData?.let { itemDataTemp ->
                        itemDataTemp.isChecked = index == position
                    }
                }
                sheetAdapter.notifyDataSetChanged()
                // dismiss is called before the callback, but the callback below still runs in this
                // same call.
                dismiss()
            }
            // The item passed here already has its updated isChecked value.
            sheetChooseCallback?.onItemSelectChanged(position, it)
        }
    }

    /**
     * 设置回调
     */
    fun setSheetChooseCallback(callback: SheetChooseCallback) {
        this.sheetChooseCallback = callback
    }


}

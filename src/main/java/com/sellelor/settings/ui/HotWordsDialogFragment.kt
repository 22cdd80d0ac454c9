/*
 * Shows a bottom sheet with two fixed actions, edit and delete, taken from string resources and
 * shown through StringOptionAdapter. A tap dismisses the sheet and then forwards the choice to the
 * listener given through setListener. The listener lives only in a field, not in the arguments. If
 * the fragment is recreated, the listener is null and a tap just closes the sheet.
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
import com.sellelor.settings.R
import settings.list.StringOptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

internal class HotWordsDialogFragment: BottomSheetDialogFragment(), StringOptionAdapter.StringOnSelectListener {

    private var adapter: StringOptionAdapter? = null
    private var listener: OnHotWordActionListener? = null
    internal fun setListener(listener: OnHotWordActionListener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.st_setting_hotwords_dialog, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns early when there is no adapter or no item at the position. Position 0 maps to edit
     * and 1 to delete, matching the order of the list passed to setOptions. Any other position
     * only dismisses. dismiss() runs before the callback.
     */
    override fun onSelectChanged(position: Int) {
        adapter?.getItem(position) ?: return
        // 关闭当前弹框
        dismiss()
        // 回调
        when(position) {
            0 -> {
                listener?.onEditClick()
            }
            1 -> {
                listener?.onDeleteClick()
            }
        }
    }

    /**
     * Clears the background of the Material bottom sheet container so that only the inflated
     * layout's own background is drawn.
     */
    override fun onStart() {
        super.onStart()
        val frameLayout = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        frameLayout?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel closes the sheet without calling the listener.
        requireView().findViewById<TextView>(R.id.gnet_conf_setting_bottom_sheet_cancel)
            .setOnClickListener {
                dismiss()
            }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.gnet_conf_setting_bottom_sheet_recycler)
        recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = StringOptionAdapter().also {
            recyclerView.adapter = it
        }
        // The select listener is attached before the options are set. The order of the list below
        // fixes which position means edit and which means delete.
        adapter?.setOnSelectListener(this)
        adapter?.setOptions(
            listOf(
                getString(R.string.gnet_enter_hotword_group_edit_action),
                getString(R.string.gnet_enter_hotword_group_delete_action)
            )
        )
    }

    /**
     * Implemented by the host to receive the chosen action after the sheet has already been
     * dismissed.
     */
    interface OnHotWordActionListener {
        fun onEditClick()
        fun onDeleteClick()
    }

    companion object {

        internal fun newInstance(): HotWordsDialogFragment {
            return HotWordsDialogFragment()
        }
    }
}

/*
 * Adapter for the option list shown in the bottom-sheet chooser. setOptions fills it from a
 * setting's options, and each row shows the option name with its selected state taken from
 * isChecked. A single click listener maps a tapped row back to its position and passes that to
 * sheetSelectCallback, which decides what the selection means.
 */
package com.sellelor.onemeeting.ui.confsetting.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.ui.confsetting.bean.ConfSettingItem

/**
 * 二级选项-BottomSheetDialog中选项列表对应Adapter
 */
class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetAdapter.BottomSheetVH>(),
    View.OnClickListener {
    private val options: MutableList<ConfSettingItem> = ArrayList()

    fun setOptions(options: List<ConfSettingItem>) {
        this.options.clear()
        // addAll stores the same item objects, so isChecked changes made through getItem show up
        // on the next bind.
        this.options.addAll(options)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return options.size
    }

    fun getItem(position: Int): ConfSettingItem? {
        // Out-of-range positions give null instead of throwing; with three options, position 3
        // returns null.
        return if (position in 0..itemCount - 1) options[position] else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetVH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gnet_conf_setting_bottom_sheet_item, parent, false)
        return BottomSheetVH(view)
    }

    override fun onBindViewHolder(holder: BottomSheetVH, position: Int) {
        val item = getItem(holder.layoutPosition)
        // The holder is put in the tag so the one shared listener can recover the tapped row's
        // position.
        holder.itemView.tag = holder
        holder.bind(item)
        holder.itemView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        (v?.tag as? BottomSheetVH)?.let {
            sheetSelectCallback?.onSelectChanged(it.layoutPosition)
        }
    }

    var sheetSelectCallback: SheetSelectCallback? = null

    /**
     * 二级选项-BottomSheetDialog中选项列表对应ViewHolder
     */
    inner class BottomSheetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val optNameTv: TextView = itemView.findViewById(R.id.gnet_conf_setting_sheet_opt_name)

        fun bind(settingItem: ConfSettingItem?) {
            settingItem?.let {
                optNameTv.text = it.name
                optNameTv.isSelected = it.isChecked
            }
        }
    }

    interface SheetSelectCallback {
        fun onSelectChanged(position: Int) {}
    }
}

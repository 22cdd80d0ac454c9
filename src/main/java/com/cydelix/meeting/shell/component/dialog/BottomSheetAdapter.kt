/*
 * Shows a list of text options in a RecyclerView and reports each tap to a callback as an adapter
 * position. setOptions replaces the adapter's own list and rebinds every row. Each bound row keeps
 * its holder in the view tag, so one shared click listener can find which row was tapped. The
 * checked state lives in the item objects and is shown through the text view's selected flag.
 */
package com.cydelix.meeting.shell.component.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cydelix.meeting.shell.R

class BottomSheetAdapter : RecyclerView.Adapter<BottomSheetAdapter.BottomSheetVH>(), View.OnClickListener {

    private val options: MutableList<BottomSheetDialogData.ItemData> = mutableListOf()
    var sheetSelectCallback: SheetSelectCallback? = null

    interface SheetSelectCallback {
        /**
         * The body is empty by default, so an implementer that ignores taps need not override it.
         */
        fun onSelectChanged(position: Int) {}
    }

    fun getItem(position: Int): BottomSheetDialogData.ItemData? {
        // Any position outside 0..itemCount-1 gives null instead of throwing. For example, -1 or
        // options.size both return null.
        if (position in (0..itemCount - 1)) {
            return options[position]
        }
        return null
    }

    override fun getItemCount() = options.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetVH {
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.qs_layout_bottom_sheet_dialog_item, parent, false
        )
        return BottomSheetVH(itemView)
    }

    override fun onBindViewHolder(holder: BottomSheetVH, position: Int) {
        val data: BottomSheetDialogData.ItemData? = getItem(holder.layoutPosition)
        // The tag lets onClick get back the holder, and so its current layout position, from the
        // clicked view alone.
        holder.itemView.tag = holder
        holder.bind(data)
        holder.itemView.setOnClickListener(this)
    }


    override fun onClick(v: View?) {
        val holder = v?.tag
        if (holder is BottomSheetVH) {
            val layoutPosition = holder.layoutPosition
            sheetSelectCallback?.onSelectChanged(layoutPosition)
        }
    }


    /**
     * 更新选项
     */
    fun setOptions(options: List<BottomSheetDialogData.ItemData>) {
        // The list is cleared first, so options are replaced rather than appended. The same item
        // objects are added, so any later isChecked change is visible to whoever built the list.
        this.options.clear()
        this.options.addAll(options)
        notifyDataSetChanged()
    }

    inner class BottomSheetVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val optNameTv = itemView.findViewById<TextView>(R.id.gnet_bottom_sheet_dialog_item_text)

        fun bind(itemData: BottomSheetDialogData.ItemData?) {
            itemData?.let {
                optNameTv.text = it.text
                // The checked state is shown only through the selected flag. The text is set
                // whatever the flag is.
                optNameTv.isSelected = it.isChecked
            }
        }
    }


}

/*
 * Shows a list of SettingItem options as rows of name text, with checked options marked as
 * selected, and reports the position of a tapped row to a listener. setOptions replaces the whole
 * list and redraws every row. Binding stores each holder in its row's view tag and makes this
 * adapter the row's click listener, so onClick turns the tapped view back into its holder. The
 * listener gets only the index, and getItem can map it back to the option.
 */
package settings.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.R
import com.sellelor.settings.bean.base.SettingItem

/**
 * This is the adapter class to show setting options and report the selected one.
 */
class SettingSheetAdapter : RecyclerView
    .Adapter<SettingSheetAdapter.OptionViewHolder>(), View.OnClickListener {

    private val options = mutableListOf<SettingItem>()

    private var selectListener: OnSelectListener? = null

    override fun getItemCount(): Int {
        return options.size
    }

    fun getItem(position: Int): SettingItem? {
        // Returns null for any index outside 0 to itemCount - 1; with an empty list that bound is
        // -1, so every position gives null.
        return if (position >= 0 && position <= itemCount - 1) options[position] else null
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val item = getItem(holder.layoutPosition)
        // One listener serves every row, so this tag is how onClick tells which row was tapped.
        holder.itemView.tag = holder
        holder.bind(item)
        holder.itemView.setOnClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.st_setting_bottom_sheet_item, parent, false)
        return OptionViewHolder(itemView)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        this.selectListener = listener
    }

    override fun onClick(view: View?) {
        val holder = view?.tag
        if (holder is OptionViewHolder) {
            // layoutPosition is read at click time, so it follows the row's place in the current
            // layout rather than its place when it was bound.
            val pos = holder.layoutPosition
            if (selectListener != null) {
                selectListener?.onSelectChanged(pos)
            }
        }
    }

    fun setOptions(options: List<SettingItem>) {
        this.options.clear()
        this.options.addAll(options)
        notifyDataSetChanged()
    }

    /**
     * This is a contract to perform action on selection.
     */
    interface OnSelectListener {
        fun onSelectChanged(position: Int)
    }

    /**
     * This is inner class to define view holder and communicate with its parent.
     */
    inner class OptionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val optionName: TextView = itemView.findViewById(R.id.gnet_conf_setting_sheet_opt_name)

        fun bind(selectName: SettingItem?) {
            // A null item sets nothing, so a reused view keeps the text and selected state it
            // showed before.
            selectName?.let {
                optionName.text = it.name
                // A checked option is marked through the TextView's selected state.
                optionName.isSelected = it.isChecked
            }
        }
    }
}

/*
 * Shows a list of plain strings as text rows and reports the position of a tapped row to a
 * listener. setOptions replaces the whole list and redraws every row. Binding stores each holder
 * in its row's view tag and makes this adapter the row's click listener, so onClick turns the
 * tapped view back into its holder and passes on that holder's layout position. The listener gets
 * the index only, and getItem maps it back to the string.
 */
package settings.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.settings.R

/**
 * This is the adapter class to show string options and report the selected one.
 */
class StringOptionAdapter : RecyclerView
    .Adapter<StringOptionAdapter.StringOptionViewHolder>(), View.OnClickListener {

    private val options = mutableListOf<String>()

    private var selectListener: StringOnSelectListener? = null

    override fun getItemCount(): Int {
        return options.size
    }

    fun getItem(position: Int): String? {
        // With three options only 0, 1 and 2 return a string; with an empty list the bound is -1,
        // so every position gives null.
        return if (position >= 0 && position <= itemCount - 1) options[position] else null
    }

    override fun onBindViewHolder(holder: StringOptionViewHolder, position: Int) {
        val item = getItem(holder.layoutPosition)
        // Without this tag onClick could not tell which row was tapped, since this one listener
        // serves all rows.
        holder.itemView.tag = holder
        holder.bind(item)
        holder.itemView.setOnClickListener(this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringOptionViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.st_setting_bottom_sheet_item, parent, false)
        return StringOptionViewHolder(itemView)
    }

    fun setOnSelectListener(listener: StringOnSelectListener?) {
        this.selectListener = listener
    }

    override fun onClick(view: View?) {
        val holder = view?.tag
        if (holder is StringOptionViewHolder) {
            // The position is taken when the click happens, so it matches the row's place in the
            // current layout.
            val pos = holder.layoutPosition
            if (selectListener != null) {
                selectListener?.onSelectChanged(pos)
            }
        }
    }

    fun setOptions(options: List<String>) {
        this.options.clear()
        this.options.addAll(options)
        notifyDataSetChanged()
    }

    /**
     * This is a contract to perform action on selection.
     */
    interface StringOnSelectListener {
        fun onSelectChanged(position: Int)
    }

    /**
     * This is inner class to define view holder and communicate with its parent.
     */
    inner class StringOptionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val optionName: TextView = itemView.findViewById(R.id.gnet_conf_setting_sheet_opt_name)

        fun bind(selectName: String?) {
            // A null string sets nothing, so a reused view keeps the text it had before.
            selectName?.let {
                optionName.text = it
            }
        }
    }
}

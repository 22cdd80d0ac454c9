/*
 * Renders each DialogHelper.Item as a clickable row in a multitype RecyclerView list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder hands the item to its
 * ViewHolder, whose setContent fills in the text, colour and icon and wires the click. A single
 * listener on the binder serves every row.
 */
package com.sellelor.common.baselib.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.baselib.R
import com.sellelor.common.baselib.ui.DialogHelper
import me.drakeet.multitype.ItemViewBinder

class ItemsViewBinder : ItemViewBinder<DialogHelper.Item, ItemsViewBinder.ViewHolder>() {

    /**
     * Read when a row is clicked, not when it is bound, so assigning it after rows are bound still
     * takes effect; while it is null, clicks do nothing.
     */
    var listener: ((DialogHelper.Item) -> Unit)? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rv_menu_area: RelativeLayout = itemView.findViewById(R.id.area)
        val tv_name: TextView = itemView.findViewById(R.id.tv_name)
        val iv_ic: ImageView = itemView.findViewById(R.id.iv_ic)

        fun setContent(item : DialogHelper.Item) {
            rv_menu_area.setOnClickListener{listener?.invoke(item)}
            tv_name.text = item.text
            // item.color is treated as a colour resource id and resolved against the row's own
            // context.
            tv_name.setTextColor(ContextCompat.getColor(tv_name.context, item.color))
            // An icon id of 0 means no icon; setting GONE also hides the image on a recycled
            // holder that last showed one.
            if (item.icon != 0) {
                iv_ic.visibility = View.VISIBLE
                iv_ic.setImageResource(item.icon)
            } else {
                iv_ic.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.bl_widget_items_dialog_item))
    }

    fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot : Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
    }

    override fun onBindViewHolder(holder: ViewHolder, menu: DialogHelper.Item) {
        holder.setContent(menu)
    }
}

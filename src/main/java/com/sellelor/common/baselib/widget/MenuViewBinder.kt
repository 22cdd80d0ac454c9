/*
 * Binds plain strings as menu rows in a multitype list and shows a dot on the row whose position
 * equals dotIndex. The listener is fixed at construction and passed into each ViewHolder on bind,
 * so the holder can stay a plain nested class.
 */
package com.sellelor.common.baselib.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.baselib.R
import me.drakeet.multitype.ItemViewBinder

class MenuViewBinder(var dotIndex : Int, val listener: MenuViewBinder.OnItemClickListener) : ItemViewBinder<String, MenuViewBinder.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val rv_menu_area: RelativeLayout = itemView.findViewById(R.id.area)
        val tv_menu_name: TextView = itemView.findViewById(R.id.name)
        val dot: View = itemView.findViewById(R.id.dot)

        /**
         * The click lambda is replaced on every bind, so a recycled row reports its current
         * string; since only the string is passed, the listener cannot tell duplicate labels
         * apart.
         */
        fun setContent(showDot: Boolean, menu: String, listener: MenuViewBinder.OnItemClickListener) {
            rv_menu_area.setOnClickListener {
                listener.onItemClick(menu)
            }

            tv_menu_name.text = menu
            dot.visibility = if (showDot) View.VISIBLE else View.GONE

        }

    }

    interface OnItemClickListener {
        fun onItemClick(menu: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        return ViewHolder(parent.inflate(R.layout.bl_widget_menu_item))
    }

    fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot : Boolean = false): View {
        return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
    }

    override fun onBindViewHolder(holder: ViewHolder, menu: String) {
        // The dot is decided from the position at bind time; changing dotIndex does not redraw
        // rows already bound.
        holder.setContent(holder.adapterPosition == dotIndex, menu, listener)
    }
}

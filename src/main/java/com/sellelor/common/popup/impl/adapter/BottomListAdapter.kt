/*
 * Shows menu labels as rows, giving a single row one background and otherwise giving the first,
 * last and middle rows their own. updateMenuList replaces the whole list and rebinds every row; a
 * tapped row passes its label text and position to callBack.
 */
package com.sellelor.common.popup.impl.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.R
import com.sellelor.common.popup.impl.BottomListDialog

class BottomListAdapter : RecyclerView.Adapter<BottomListViewholder>() {
    /**
     * Stays null until updateMenuList is called, so getItemCount reports 0 until then.
     */
    private var menuList: List<CharSequence>? = null
    var callBack: BottomListDialog.MenuChoseCallBack? = null

    override fun getItemCount(): Int {
        return this.menuList?.size ?: 0
    }

    fun updateMenuList(menuList: List<CharSequence>) {
        this.menuList = menuList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BottomListViewholder, position: Int) {
        val menu = this.menuList?.get(holder.layoutPosition)
        holder.bindData(menu)
        // With three items, row 0 gets the top selector, row 2 the bottom and row 1 the middle.
        if (itemCount > 1) {
            when (holder.layoutPosition) {
                0 -> {
                    holder.itemView.setBackgroundResource(R.drawable.gnet_bottom_list_selector_top)
                }
                itemCount - 1 -> {
                    holder.itemView.setBackgroundResource(R.drawable.gnet_bottom_list_selector_bottom)
                }
                else -> {
                    holder.itemView.setBackgroundResource(R.drawable.gnet_bottom_list_selector_middle)
                }
            }
        } else {
            holder.itemView.setBackgroundResource(R.drawable.gnet_bottom_list_selector)
        }
        // Position is read at click time, but the label is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener {
            callBack?.onMenuChose(menu.toString(), holder.layoutPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomListViewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gnet_bottom_list_item, parent, false)
        return BottomListViewholder(view)
    }
}

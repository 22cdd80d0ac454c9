/*
 * Holds one menu row and writes a label into its title text view.
 */
package com.sellelor.common.popup.impl.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.R

class BottomListViewholder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var title: TextView?

    init {
        title = itemView.findViewById(R.id.tv_title)
    }

    /**
     * A null label leaves whatever text the view already shows.
     */
    fun bindData(menu: CharSequence?) {
        if (menu != null) {
            title?.let {
                it.text = menu
            }
        }
    }
}

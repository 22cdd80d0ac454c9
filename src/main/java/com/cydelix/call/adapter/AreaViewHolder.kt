/*
 * Holds one area row's title and code views, looked up once per inflated view, and fills them from
 * an AreaSortModel; a null model leaves the previous text unchanged.
 */
package com.cydelix.call.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.call.bean.AreaSortModel
import com.cydelix.tangmeeting.R

class AreaViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {

    private var title: TextView? = itemView.findViewById(R.id.tv_title)
    private var code:TextView? = itemView.findViewById(R.id.tv_code)


    fun bindData(area: AreaSortModel?) {
        area?.let {
            title?.text = it.name
            code?.text = it.code
        }
    }
}

/*
 * Lists document filter options in a RecyclerView and lets a tap select one of them. The adapter
 * keeps its own list, DocFilterVH paints each row, and a tap rewrites every model's isSelected
 * flag and then redraws all rows.
 */
package com.cydelix.document.popup.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.document.popup.bean.DocFilterModel
import com.cydelix.tangmeeting.R

class DocFilterAdapter : RecyclerView.Adapter<DocFilterVH>() {

    private var mData: MutableList<DocFilterModel>? = null

    /**
     * Copies into a new list, so later edits to the caller's list don't reach the adapter; the
     * models themselves are shared, and null becomes an empty list.
     */
    fun setData(data: List<DocFilterModel>?) {
        val temp = mutableListOf<DocFilterModel>()
        if (data != null) {
            temp.addAll(data)
        }
        mData = temp
        notifyDataSetChanged()
    }

    fun getData(): MutableList<DocFilterModel>? {
        return mData
    }

    private fun getItem(position: Int): DocFilterModel? {
        return if (mData == null || position < 0 || position > mData!!.size - 1) {
            null
        } else {
            mData?.get(position)
        }
    }

    /**
     * Returns the first selected option, or null when none is selected or no data is set.
     */
    fun getFilter(): DocFilterModel? {
        mData?.forEach {
            if (it.isSelected) {
                return it
            }
        }
        return null
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: DocFilterVH, position: Int) {
        val filterInfo = getItem(holder.layoutPosition)
        holder.bindData(filterInfo)
        holder.mLayout.tag = filterInfo
        // A selected option is cleared, and an unselected one is selected only if it is this row.
        // With A selected, tapping C clears A and selects C; tapping C again leaves nothing
        // selected.
        holder.mLayout.setOnClickListener {
            mData?.forEachIndexed { index, bean ->
                if (bean.isSelected) {
                    bean.isSelected = false
                } else {
                    bean.isSelected = index == position
                }
            }
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocFilterVH {
        val context = parent.context
        val view =
            LayoutInflater.from(context).inflate(R.layout.gnet_doc_item_filter, parent, false)
        return DocFilterVH(view)
    }
}

/*
 * Holds a list of filter models and lets the user pick one by tapping; after a tap at most one
 * model is selected. setData copies the list in and redraws, onBindViewHolder passes each model to
 * DocFilterViewHolder and attaches a click handler that flips the selection flags in place, and
 * getSelectedItem reads back the first flagged model.
 */
package document.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sellelor.document.R
import com.sellelor.document.data.DocFilterModel

class DocFilterAdapter2 : RecyclerView.Adapter<DocFilterViewHolder>() {

    private var items: List<DocFilterModel>? = null

    private fun getItemAt(position: Int): DocFilterModel? {
        return if (!items.isNullOrEmpty() && position in 0..items!!.size-1) {
            items!![position]
        } else {
            null
        }
    }

    private fun onFilterClick(adapter: DocFilterAdapter2, position: Int, view: View) {
        // A tap clears every selected item, the tapped one included, and selects the tapped item
        // only if it was not selected: with A selected and C tapped, A turns false and C true;
        // tapping C again leaves nothing selected.
        adapter.items?.forEachIndexed { index, item ->
            if (item.isSelected) {
                item.isSelected = false
            } else {
                item.isSelected = index == position
            }
        }

        adapter.notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (items != null) items!!.size else 0

    fun getSelectedItem(): DocFilterModel? {
        return items?.find {
            it.isSelected
        }
    }

    override fun onBindViewHolder(holder: DocFilterViewHolder, position: Int) {
        val filter = getItemAt(holder.layoutPosition)
        holder.bindFilter(filter)

        holder.mLayout.tag = filter

        holder.mLayout.setOnClickListener {
            onFilterClick(this@DocFilterAdapter2, position, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocFilterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.doc_item_filter, parent, false)
        return DocFilterViewHolder(view)
    }

    /**
     * Builds a new list, so later additions or removals in the caller's list are not seen; null
     * gives an empty list rather than null.
     */
    fun setData(data: List<DocFilterModel>?) {
        val items = ArrayList<DocFilterModel>()

        data?.let {
            items.addAll(data)
        }

        this.items = items
        notifyDataSetChanged()
    }


}

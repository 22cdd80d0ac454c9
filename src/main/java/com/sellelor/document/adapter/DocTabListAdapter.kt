/*
 * Lists the user's documents with a preview tap and a delete menu per row, forwarding both to
 * DocTabListListener. setData copies its input into a new ArrayList, which is what lets removeData
 * and addData cast the list to MutableList and change it in place. Both of those apply their
 * change in a coroutine on the main dispatcher, so they finish after returning, and they do
 * nothing if setData was never called.
 */
package com.sellelor.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.document.R
import com.sellelor.document.api.result.DocUserInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import document.ui.DocUserViewHolder

class DocTabListAdapter: RecyclerView.Adapter<DocUserViewHolder>() {

    private var docs: List<DocUserInfo>? = null
    /**
     * Read-only view of the current list; null until setData runs.
     */
    val data: List<DocUserInfo>?
        get() = docs
    var listener: DocTabListListener? = null

    private fun getDocAt(position: Int): DocUserInfo? {
        return docs?.let {
            if(position >= 0 && position <= it.size -1) it[position] else null
        }
    }

    fun removeData(docId: Long, complete: (Boolean) -> Unit) {
        val list = docs ?: return
        // Stops at the first matching id; complete is called only with true, so no callback
        // arrives when nothing matches.
        MainScope().launch {
            (list as MutableList<DocUserInfo>).forEachIndexed { index, info ->
                if(info.id == docId) {
                    list.removeAt(index)
                    notifyItemRemoved(index)
                    // Rebinding the shifted rows updates the file captured by their click
                    // listeners.
                    notifyItemRangeChanged(index, list.size - index)
                    complete(true)
                    return@launch
                }
            }
        }
    }

    private fun onDeleteClicked(info: DocUserInfo?, view: View) {
        listener?.onDelete(info)
    }

    fun addData(data: List<DocUserInfo>) {
        val list = docs ?: return
        MainScope().launch {
            (list as MutableList<DocUserInfo>).addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return docs?.size?: 0
    }

    override fun onBindViewHolder(holder: DocUserViewHolder, position: Int) {
        val file = getDocAt(holder.layoutPosition)
        holder.bind(file)
        holder.mLayout.tag = file
        holder.mDeleteMenu.setOnClickListener { onDeleteClicked(file, it) }
        holder.mLayout.setNoDoubleClickListener { listener?.onPreview(file) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocUserViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.doc_item_my_document, parent, false)
        return DocUserViewHolder(view)
    }

    fun setData(data: List<DocUserInfo>?) {
        val list = ArrayList<DocUserInfo>()
        data?.let { list.addAll(it) }
        this.docs = list
        notifyDataSetChanged()
    }

    interface DocTabListListener {
        fun onPreview(document: DocUserInfo?)
        fun onDelete(document: DocUserInfo?)
    }

}

/*
 * Shows an editable list of meeting document files, one row per file, each with a preview tap and
 * a delete menu. setData copies the given list into a copy-on-write list that the adapter owns,
 * and removeDocById later shrinks that list and tells the RecyclerView which rows moved. Clicks
 * are only forwarded to DocEditListener, so a file leaves the list only when removeDocById is
 * called afterwards.
 */
package com.sellelor.document.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.document.R
import com.sellelor.document.data.MeetingDocFile
import document.ui.MeetingDocViewHolder
import java.util.concurrent.CopyOnWriteArrayList

class DocEditAdapter: RecyclerView.Adapter<MeetingDocViewHolder>() {

    var docs: CopyOnWriteArrayList<MeetingDocFile>? = null
        private set
    var listener: DocEditListener? = null

    /**
     * Returns null instead of throwing when the list is unset or the position is outside 0 until
     * size, e.g. position 3 in a three-item list.
     */
    private fun getFileAt(position: Int): MeetingDocFile? {
        return docs?.let {
            if(position >= 0 && position <= it.size -1) it[position] else null
        }
    }

    fun removeDocById(docId: Long) {
        docs?.forEachIndexed { index, file ->
            if(file.id == docId) {
                docs!!.removeAt(index)
                notifyItemRemoved(index)
                // Rows after the removed one are rebound so their click lambdas capture the file
                // now at that position; with 5 items, removing index 1 leaves 4 and rebinds 3 rows
                // starting at 1.
                notifyItemRangeChanged(index, docs!!.size - index)
            }
        }
    }

    private fun onDeleteClicked(file: MeetingDocFile?, view: View) {
        listener?.onDelete(file)
    }

    override fun getItemCount(): Int {
        return docs?.size?: 0
    }

    override fun onBindViewHolder(holder: MeetingDocViewHolder, position: Int) {
        val file = getFileAt(holder.layoutPosition)
        holder.bindMeetingDoc(file)
        holder.mLayout.tag = file
        holder.mDeleteMenu.setOnClickListener { onDeleteClicked(file, it) }
        holder.mLayout.setNoDoubleClickListener { listener?.onPreview(file) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingDocViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.doc_item_meeting_doc_edit, parent, false)
        return MeetingDocViewHolder(view)
    }

    fun setData(data: MutableList<MeetingDocFile>) {
        val list = CopyOnWriteArrayList<MeetingDocFile>()
        list.addAll(data)
        this.docs = list
        notifyDataSetChanged()
    }

    interface DocEditListener {
        fun onPreview(document: MeetingDocFile?)
        fun onDelete(document: MeetingDocFile?)
    }

}

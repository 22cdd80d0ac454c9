/*
 * Backs a selectable document picker: each row can be toggled on or off, and changes are reported
 * through DocStoreListener. The selected state lives on each DocUserInfo's isCheck flag, while
 * mDocCount is read as the number already selected and is only changed from outside the adapter.
 * cloudSharingHealthcare decides whether rows whose info reports isWedcm may be selected. setData
 * must run before addData, which otherwise does nothing.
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
import document.ui.DocViewHolder

class DocStoreAdapter(private val cloudSharingHealthcare: Int): RecyclerView.Adapter<DocViewHolder>() {

    private var docs: MutableList<DocUserInfo>? = null
    var listener: DocStoreListener? = null
    var mDocCount: Int = 0

    private fun getDocAt(position: Int): DocUserInfo? {
        return docs?.let {
            if(position >= 0 && position <= it.size -1) it[position] else null
        }
    }

    private fun onItemClicked(position: Int, view: View) {
        getDocAt(position)?.let {
            // Rows already marked isExist ignore taps entirely, with no callback and no redraw.
            if(it.isExist) {
                return@onItemClicked
            }
        }
        docs?.forEachIndexed { index, storeInfo ->
            if(index == position) {
                if(storeInfo.isCheck) {
                    storeInfo.isCheck = false
                    listener?.onDeselected(storeInfo)
                } else {
                    // at most 20 documents can be selected
                    if(mDocCount >= 20) {
                        listener?.onAddFail()
                        return@onItemClicked
                    }
                    // Only a value of 0 blocks isWedcm rows; any other value lets them be
                    // selected.
                    if(cloudSharingHealthcare == 0) {
                        if(storeInfo.info?.isWedcm() == true) {
                            listener?.onNoPermission()
                            return@onItemClicked
                        }
                    }
                    storeInfo.isCheck = true
                    listener?.onSelected(storeInfo)
                }
            }
        }
        // Early returns above skip this redraw; otherwise every row is rebound so its check state
        // shows.
        notifyDataSetChanged()
    }

    fun addData(data: List<DocUserInfo>) {
        val list = docs ?: return
        // The append and refresh run later in a main-dispatcher coroutine, so the new rows may not
        // exist yet when addData returns.
        MainScope().launch {
            list.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return docs?.size?: 0
    }

    override fun onBindViewHolder(holder: DocViewHolder, position: Int) {
        val docStore = getDocAt(holder.layoutPosition)
        holder.bind(docStore)
        holder.mLayout.tag = docStore
        holder.mLayout.setOnClickListener { onItemClicked(position, it) }
        holder.mPreview.setNoDoubleClickListener { listener?.onPreview(getDocAt(position)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.doc_item_store, parent, false)
        return DocViewHolder(view)
    }

    fun setData(data: List<DocUserInfo>?) {
        val list = ArrayList<DocUserInfo>()
        data?.let { list.addAll(it) }
        this.docs = list
        notifyDataSetChanged()
    }

    interface DocStoreListener {
        fun onPreview(docStore: DocUserInfo?)
        fun onSelected(docStore: DocUserInfo)
        fun onDeselected(docStore: DocUserInfo)
        fun onAddFail()
        fun onNoPermission()
    }

}

/*
 * Shows a list of DocumentInfo items and lets the user tick or untick them, reporting each outcome
 * through OnDocItemClickCallBack. setData replaces the backing list with a copy, and addData
 * appends to it. onBindViewHolder hands each item to DocumentStoreVH.bindData and attaches the row
 * and preview click handlers. A row click passes the existence and permission checks, then flips
 * isCheck on the item at the bound position and refreshes every row.
 */
package com.cydelix.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DocumentStoreAdapter : RecyclerView.Adapter<DocumentStoreVH>() {

    /**
     * Null until setData first runs; while it is null, getItemCount reports 0 and addData does
     * nothing.
     */
    private var mData: MutableList<DocumentInfo>? = null

    var onDocItemClickListener: OnDocItemClickCallBack? = null

    /**
     * Compared against the limit of 20 when a new item is selected; this adapter only reads it and
     * never updates it itself.
     */
    var mDocCount: Int = 0

    fun getData(): List<DocumentInfo>? {
        return mData
    }

    fun setData(data: List<DocumentInfo>?) {
        // Copies into a fresh ArrayList, so later addData calls never mutate the caller's list;
        // null input yields an empty list rather than null.
        val list: MutableList<DocumentInfo> = ArrayList()
        data?.let {
            list.addAll(it)
        }
        mData = list
        notifyDataSetChanged()
    }

    @Suppress("unused")
    private fun getCheckDocument(): List<DocumentInfo> {
        val list = ArrayList<DocumentInfo>()
        mData?.forEach {
            if (it.isCheck) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Returns null for any position outside the list, e.g. position 5 or -1 when the list holds 5
     * items.
     */
    private fun getItem(position: Int): DocumentInfo? {
        val data = mData
        return if (data != null) {
            if (position in 0..data.size - 1) {
                data[position]
            } else {
                null
            }
        } else {
            null
        }
    }

    fun addData(data: List<DocumentInfo>) {
        val list = mData ?: return
        // Appends and refreshes inside a main-thread coroutine, so the list change and the notify
        // run together on the UI thread.
        MainScope().launch {
            list.addAll(data)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return mData?.size ?: 0
    }

    override fun onBindViewHolder(holder: DocumentStoreVH, position: Int) {
        val item = getItem(holder.layoutPosition)
        holder.bindData(item)
        holder.mLayout.tag = item
        holder.mLayout.setOnClickListener {
            val docStore = getItem(position)
            // Rows marked as existing cannot be toggled; DocumentStoreVH shows them with the
            // disabled check icon.
            if (docStore != null && docStore.isExist) {
                return@setOnClickListener
            }
            // A null answer counts as allowed; only an explicit false blocks the click.
            val b = ConfigService.otherSetting.canRoleUploadCloudDoc()
            if (b != null && !b) {
                onDocItemClickListener?.onNoPermission()
                return@setOnClickListener
            }
            // Without healthcare sharing, a wedcm document cannot be newly checked, but one that
            // is already checked can still be unchecked.
            if (!ConfigService.canCloudSharingHealthcare()) {
                if (docStore != null && docStore.isWedcm() && !docStore.isCheck) {
                    onDocItemClickListener?.onNoPermission()
                    return@setOnClickListener
                }
            }

            mData?.forEachIndexed { index, value ->
                if (index == position) {
                    if (value.isCheck) {
                        value.isCheck = false
                        onDocItemClickListener?.onUnSelect(value)
                    } else {
                        // At 20 or more, the selection is refused and the whole click handler
                        // returns, so no refresh follows.
                        if (mDocCount >= 20) {
                            onDocItemClickListener?.onAddFail()
                            return@setOnClickListener
                        }
                        value.isCheck = true
                        onDocItemClickListener?.onSelect(value)
                    }
                }
            }
            // Full refresh so the toggled row redraws its check icon.
            notifyDataSetChanged()
        }
        holder.mPreview.setNoDoubleClickListener {
            onDocItemClickListener?.onPreview(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentStoreVH {
        val inflate = LayoutInflater.from(parent.context)
            .inflate(R.layout.gnet_item_document_store, parent, false)
        return DocumentStoreVH(inflate)
    }

    interface OnDocItemClickCallBack {
        fun onSelect(docStore: DocumentInfo)
        fun onUnSelect(docStore: DocumentInfo)
        fun onPreview(docStore: DocumentInfo?)
        fun onAddFail()
        fun onNoPermission()
    }
}

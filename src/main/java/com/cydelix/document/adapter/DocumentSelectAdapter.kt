/*
 * Shows document rows selected one at a time, checks permission settings from ConfigService before
 * a row can be chosen, and reports selections, deletes, previews and refusals through
 * OnItemClickCallBack. Row clicks and setSelection rewrite every item's isCheck and redraw all
 * rows, getCheckDocument reads the choice back, and removeData drops a single row.
 */
package com.cydelix.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.setNoDoubleClickListener
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class DocumentSelectAdapter : RecyclerView.Adapter<DocumentSelectVH>() {

    private var mData: MutableList<DocumentInfo>? = null
    var mOnItemClickCallBack: OnItemClickCallBack? = null

    fun getData(): List<DocumentInfo>? = mData

    /**
     * Returns the first checked item, or null when none is checked or no data was set.
     */
    fun getCheckDocument(): DocumentInfo? {
        mData?.forEach {
            if (it.isCheck) {
                return it
            }
        }
        return null
    }

    /**
     * Returns null for a negative index, an index at or past the end, or before any data is set.
     */
    fun getItem(position: Int): DocumentInfo? = mData.let {
        if (it != null && position >= 0 && position <= it.size - 1) it[position] else null
    }

    override fun getItemCount() = mData?.let { it.size } ?: 0

    /**
     * Runs on the main thread and stops at the first matching id; rows after it are rebound so
     * their positions stay current. complete gets true only on a match and is not invoked
     * otherwise.
     */
    fun removeData(docId: Long, complete: (result:Boolean) -> Unit) {
        mData?.run {
            MainScope().launch {
                this@run.forEachIndexed { index, documentInfo ->
                    if (documentInfo.id == docId) {
                        removeAt(index)
                        notifyItemRemoved(index)
                        notifyItemRangeChanged(index, this@run.size - index)
                        complete.invoke(true)
                        return@launch
                    }
                }
            }
        }
    }

    /**
     * 文档列表设置数据
     */
    fun setData(data: List<DocumentInfo>?) {
        // Holds a new list of the given items, so a null argument gives an empty list.
        mData = mutableListOf<DocumentInfo>().apply {
            data?.run { addAll(this) }
        }
        notifyDataSetChanged()
    }

    /**
     * 设置选中与取消
     */
    fun setSelection(docId:String){
        mData?.forEach {
            // Compares the id's string form: docId "42" checks the item with id 42 and unchecks
            // all others, and an unknown docId unchecks everything.
            it.isCheck = if (it.id.toString() == docId)  true else false
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: DocumentSelectVH, position: Int) {
        val item: DocumentInfo? = getItem(holder.layoutPosition)
        holder.bindData(item)
        holder.mLayout.setTag(item)
        holder.mLayout.setOnClickListener {
            val setting = ConfigService.getOtherSetting()
            val canRoleShareCloudDoc = setting.canRoleShareCloudDoc()
            // A null setting skips this check.
            canRoleShareCloudDoc?.let {
                LogUtil.i(TAG, "canRoleShareCloudDoc: $canRoleShareCloudDoc")
                if (!it) {
                    mOnItemClickCallBack?.onNoPermission()
                    return@setOnClickListener
                }
            }

            val canCloudSharingHealthcare = ConfigService.canCloudSharingHealthcare()
            // Only an unchecked wedcm item is refused, so a checked one can still be clicked to
            // uncheck it.
            if (!canCloudSharingHealthcare && item?.isWedcm() == true && !item.isCheck) {
                mOnItemClickCallBack?.onNoPermission()
                return@setOnClickListener
            }

            // Any checked item is cleared, and an unchecked item is checked only at the clicked
            // position. With A checked and B clicked, A clears and B is checked; clicking A again
            // leaves nothing checked.
            mData?.forEachIndexed { index, documentInfo ->
                if (documentInfo.isCheck) {
                    documentInfo.isCheck = false
                } else {
                    documentInfo.isCheck = index == position
                }
            }
            notifyDataSetChanged()
            // Passes the new checked item, or null after a deselect.
            mOnItemClickCallBack?.onUserCallClick(getCheckDocument())
        }

        // 点击删除item
        holder.mDeleteMenu.setOnClickListener {
            mOnItemClickCallBack?.onDelete(item)
        }

        holder.mPreview.setNoDoubleClickListener {
            mOnItemClickCallBack?.onPreview(getItem(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentSelectVH =
        DocumentSelectVH(LayoutInflater.from(parent.context).inflate(R.layout.gnet_item_doc_select, parent, false))


    open interface OnItemClickCallBack{
        fun onUserCallClick(document:DocumentInfo?)
        fun onDelete(document:DocumentInfo?)
        fun onPreview(docStore:DocumentInfo?)
        fun onNoPermission()
    }

    companion object{
        const val TAG = "DocumentSelectAdapter"
    }

}

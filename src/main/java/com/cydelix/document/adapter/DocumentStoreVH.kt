/*
 * Holds the views of one document row and paints them from a DocumentInfo: the title, a
 * check-state icon, a file-type icon and, when the file's params have ao equal to 1, a marker
 * drawable after the title. The adapter calls bindData on every bind and reaches mLayout and
 * mPreview directly to attach its click listeners. Views are looked up once in init, so the row
 * layout must contain all five ids.
 */
package com.cydelix.document.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.FileInfo
import com.cydelix.tangmeeting.R

class DocumentStoreVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var context: Context = itemView.context
    private var mIcon: ImageView
    var mPreview: ImageView
    private var mTitle: TextView
    private var mCheckImg: ImageView
    var mLayout: ConstraintLayout
    private val gson: Gson by lazy {
        Gson()
    }

    init {
        mIcon = itemView.findViewById(R.id.doc_icon)
        mPreview = itemView.findViewById(R.id.doc_preview)
        mTitle = itemView.findViewById(R.id.doc_title)
        mCheckImg = itemView.findViewById(R.id.doc_checkImg)
        mLayout = itemView.findViewById(R.id.doc_layout)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindData(docInfo: DocumentInfo?) {
        // A null item leaves every view showing whatever it was last bound with.
        docInfo?.let {
            mTitle.text = it.title
            // Clears any marker left by a previously bound item, since recycled rows reuse the
            // same TextView.
            mTitle.setCompoundDrawables(null,null,null,null)
            updateDocumentCheck(it)
            it.info?.let { info ->
                updateDocumentInfo(info)
            }
            it.fileData?.let { data ->
                data.params?.let { params ->
                    LogUtil.d("file params ao=",params.ao.toString())
                    if (params.ao==1){
                        //设置医透标识
                        val drawable = context.resources.getDrawable(R.drawable.gnet_ic_doc_sensitive)
                        // setCompoundDrawables draws nothing without bounds, so the drawable is
                        // sized to its own minimum width and height.
                        drawable.setBounds(0, 0,
                            drawable.minimumWidth,
                            drawable.minimumHeight)
                        mTitle.setCompoundDrawables(null,null,drawable,null)
                    }
                }
            }
        }
    }

    private fun updateDocumentCheck(docInfo: DocumentInfo) {
        // Checked takes priority over existing: a checked row shows the check icon even when
        // isExist is true, and only unchecked existing rows get the disabled icon.
        if (docInfo.isCheck) {
            mCheckImg.setImageResource(R.drawable.gnet_doc_select_check)
        } else {
            if (docInfo.isExist) {
                mCheckImg.setImageResource(R.drawable.gnet_doc_select_disable)
            } else {
                mCheckImg.setImageResource(R.drawable.gnet_doc_select_uncheck)
            }
        }
    }

    private fun updateDocumentInfo(fileData: FileInfo) {
        // A null fileType returns early and keeps the previous icon. Matching is exact and
        // case-sensitive, so for example "PDF" or "pptx" gets the unknown icon.
        when (fileData.fileType ?: return) {
            "pdf" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_pdf)
            }
            "ppt" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_ppt)
            }
            "doc" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_word)
            }
            "docx" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_word)
            }
            "xlsx" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_excel)
            }
            "excel" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_excel)
            }
            "wedcm"->{
                mIcon.setImageResource(R.drawable.gnet_ic_doc_hospital)
            }
            else -> {
                mIcon.setImageResource(R.drawable.gnet_doc_icon_unkown)
            }
        }
    }

}

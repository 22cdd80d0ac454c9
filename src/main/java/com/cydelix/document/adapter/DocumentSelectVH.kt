/*
 * Holds the views of one document row and fills them from a DocumentInfo: the title, the checkbox
 * state, a file-type icon and a sensitive marker at the end of the title. DocumentSelectAdapter
 * uses the public views to attach its click handlers.
 */
package com.cydelix.document.adapter

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.utils.LogUtil
import com.cydelix.document.bean.DocumentInfo
import com.cydelix.document.bean.FileInfo
import com.cydelix.tangmeeting.R

class DocumentSelectVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var mCheckBox: CheckBox = itemView.findViewById(R.id.gnet_doc_select_checkbox)
    var mIcon: ImageView = itemView.findViewById(R.id.gnet_doc_select_icon)
    private var mTitle: TextView = itemView.findViewById(R.id.gnet_doc_select_title)
    var mLayout: ConstraintLayout = itemView.findViewById(R.id.gnet_doc_select_layout)
    var mDeleteMenu : TextView = itemView.findViewById(R.id.delete_menu)

    var context: Context = itemView.context
    var mPreview: ImageView = itemView.findViewById(R.id.doc_preview)

    private fun updateDocumentInfo(fileData: FileInfo) {
        // Matches fileType exactly as written, so values such as "PDF" or "pptx" get the unknown
        // icon. A null fileType returns without changing the icon.
        when (fileData.fileType ?: return) {
            "pdf" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_pdf)
            }
            "xlsx", "excel" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_excel)
            }
            "doc", "docx" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_word)
            }
            "ppt" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_ppt)
            }
            "wedcm" -> {
                mIcon.setImageResource(R.drawable.gnet_ic_doc_hospital)
            }
            else -> {
                mIcon.setImageResource(R.drawable.gnet_doc_icon_unkown)
            }
        }
    }

    /**
     * A null docInfo leaves every view as it was.
     */
    fun bindData(docInfo: DocumentInfo?) {
        docInfo?.run {
            mTitle.text = title
            mCheckBox.isChecked = isCheck
            //更新文档图标
            info?.let { updateDocumentInfo(it) }

            //文档敏感信息标志
            val current = mTitle.compoundDrawables
            // Clears only the right-hand drawable and keeps the other three, so a marker left by a
            // previously bound item is removed before the check below.
            mTitle.setCompoundDrawables(current[0], current[1], null, current[3])
            fileData?.params?.let {
                LogUtil.d("file params ao=", "${it.ao}")
                // Only ao == 1 adds the marker. Other values leave it cleared.
                if (it.ao == 1){
                    var drawable = context.resources.getDrawable(R.drawable.gnet_ic_doc_sensitive)
                    // setCompoundDrawables draws nothing without bounds, so the bounds are set to
                    // the drawable's minimum size.
                    drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                    // Passing null for the other positions also drops any left, top or bottom
                    // drawable.
                    mTitle.setCompoundDrawables(null,null,drawable,null)
                }
            }
        }
    }
}

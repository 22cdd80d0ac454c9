/*
 * Holds the views of one filter row and paints them from a DocFilterModel. The three views are
 * looked up once in the init block when the holder is built. bindData then sets the row background
 * from the selection flag, the title from the name and the icon from the tag.
 */
package com.cydelix.document.popup.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cydelix.document.popup.bean.DocFilterModel
import com.cydelix.tangmeeting.R

class DocFilterVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * A null model leaves the views as they are, so the row keeps whatever it showed before it was
     * recycled.
     */
    fun bindData(filterInfo: DocFilterModel?) {
        if (filterInfo != null) {

            if (filterInfo.isSelected) {
                mLayout.setBackgroundResource(R.drawable.gnet_doc_filter_bg_check)
            } else {
                mLayout.setBackgroundResource(R.drawable.gnet_doc_filter_bg_normal)
            }

            mTitle.text = filterInfo.filterName

            // Tags must match exactly and are case-sensitive; null, empty or any other tag falls
            // back to gnet_doc_ic_filter_all.
            when (filterInfo.filterTag) {
                "doc" -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_word)
                "excel" -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_excel)
                "pdf" -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_pdf)
                "ppt" -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_ppt)
                "wedcm" -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_hospital)
                else -> mIcon.setImageResource(R.drawable.gnet_doc_ic_filter_all)
            }
        }
    }

    var context: Context
    var mLayout: ConstraintLayout
    var mTitle: TextView
    var mIcon: ImageView

    init {
        context = itemView.context
        mLayout = itemView.findViewById(R.id.filter_layout)
        mTitle = itemView.findViewById(R.id.filter_text)
        mIcon = itemView.findViewById(R.id.filter_icon)
    }
}

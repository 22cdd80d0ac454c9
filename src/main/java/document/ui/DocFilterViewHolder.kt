/*
 * Draws one filter chip: the background shows whether the model is selected, the text shows its
 * name and the icon is picked from its tag. A null model leaves the row untouched.
 */
package document.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.document.R
import com.sellelor.document.data.DocFilterModel

class DocFilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context
    private val icon: ImageView = itemView.findViewById(R.id.filter_icon)
    private val text: TextView = itemView.findViewById(R.id.filter_text)

    val mLayout: ConstraintLayout = itemView.findViewById(R.id.filter_layout)

    fun bindFilter(filterInfo: DocFilterModel?) {
        filterInfo?.let {
            // Both branches set a background, so a reused row never keeps the selection look of
            // the row it showed before.
            if (it.isSelected) {
                mLayout.setBackgroundResource(R.drawable.gnet_doc_filter_bg_check)
            } else {
                mLayout.setBackgroundResource(R.drawable.gnet_doc_filter_bg_normal)
            }

            text.text = it.filterName

            // Each known tag sets its icon and returns from bindFilter at once, so the fallback
            // icon below is reached only when the tag is null or matches none of the five strings;
            // for example "xls" gets the fallback.
            it.filterTag?.let {
                when (it) {
                    "doc" -> {
                        icon.setImageResource(R.drawable.gnet_doc_ic_filter_word)
                        return
                    }
                    "excel" -> {
                        icon.setImageResource(R.drawable.gnet_doc_ic_filter_excel)
                        return
                    }
                    "ppt" -> {
                        icon.setImageResource(R.drawable.gnet_doc_ic_filter_ppt)
                        return
                    }
                    "pdf" -> {
                        icon.setImageResource(R.drawable.gnet_doc_ic_filter_pdf)
                        return
                    }
                    "wedcm" -> {
                        icon.setImageResource(R.drawable.gnet_doc_ic_filter_hospital)
                        return
                    }
                }
            }

            // 全部
            icon.setImageResource(R.drawable.gnet_doc_ic_filter_all)
        }
    }
}

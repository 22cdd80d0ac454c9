/*
 * Binds a MeetingDocFile to a row showing its name, a type icon and an optional marker at the
 * title's right end. The layout and delete menu are exposed for the adapter. The marker flag is
 * read straight from paramAo.
 */
package document.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.document.R
import com.sellelor.document.data.MeetingDocFile

class MeetingDocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context
    private val icon: ImageView = itemView.findViewById(R.id.item_document_icon)
    private val title: TextView = itemView.findViewById(R.id.item_document_title)

    val mLayout: ConstraintLayout = itemView.findViewById(R.id.item_document_layout)
    val mDeleteMenu: TextView = itemView.findViewById(R.id.delete_menu)

    private fun setIconByType(fileType: String?) {
        fileType?.let {
            when (it) {
                "doc", "docx" -> icon.setImageResource(R.mipmap.doc_ic_word)
                "excel", "xlsx" -> icon.setImageResource(R.mipmap.doc_ic_excel)
                "ppt" -> icon.setImageResource(R.mipmap.doc_ic_ppt)
                "pdf" -> icon.setImageResource(R.mipmap.doc_ic_pdf)
                "wedcm" -> icon.setImageResource(R.mipmap.doc_ic_hospital)
                else -> icon.setImageResource(R.mipmap.doc_ic_unkown)
            }
        }
    }

    fun bindMeetingDoc(docInfo: MeetingDocFile?) {
        docInfo?.let {
            title?.text = it.name
            setIconByType(it.fileType)

            //ao==1 时在标题右侧显示敏感标记图标
            val drawables = title.compoundDrawables
            // compoundDrawables comes back as left, top, right, bottom; only the right slot is
            // cleared, so any other title drawables survive a rebind.
            title.setCompoundDrawables(drawables[0], drawables[1], null, drawables[3])
            it.paramAo?.let {
                if (it.toInt() == 1) {
                    val drawable: Drawable = context.resources.getDrawable(R.mipmap.doc_ic_sensitive)
                    // Bounds must be set to the minimum size because setCompoundDrawables uses
                    // them as they are.
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    // Adding the marker passes null for the other three slots, so when paramAo is
                    // 1 any left, top or bottom drawable is dropped.
                    title.setCompoundDrawables(null, null, drawable, null)
                }
            }
        }
    }

}

/*
 * Binds a DocUserInfo to a document row with a type icon, a title and an optional marker at the
 * title's right end, and exposes the row layout and delete menu so the adapter can attach
 * handlers. bind first clears the title drawables, then sets the icon from info and the marker
 * from fileData.params; a null DocUserInfo leaves the row unchanged.
 */
package document.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.utils.LogUtil
import com.sellelor.document.R
import com.sellelor.document.api.result.DocUserInfo
import com.sellelor.document.api.result.FileInfo

class DocUserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context
    private val icon: ImageView = itemView.findViewById(R.id.item_document_icon)
    private val title: TextView = itemView.findViewById(R.id.item_document_title)

    val mLayout: ConstraintLayout = itemView.findViewById(R.id.item_document_layout)
    val mDeleteMenu: TextView = itemView.findViewById(R.id.delete_menu)

    /**
     * Known type strings pick their own icon and any other non-null string gets the unknown icon;
     * a null fileType leaves the current image in place.
     */
    private fun setIconByType(fileData: FileInfo) {
        fileData.fileType?.let {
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

    fun bind(docInfo: DocUserInfo?) {
        docInfo?.let {
            title?.text = it.title
            // Clearing first matters because rows are reused: a row that showed the marker would
            // keep it when rebound to a file whose ao is not 1.
            title.setCompoundDrawables(null, null, null, null)

            it.info?.let { fileInfo ->
                setIconByType(fileInfo)
            }

            it.fileData?.let { fileData ->
                fileData.params?.let { fileParams ->
                    //ao==1 时在标题右侧显示敏感标记图标
                    LogUtil.d("file params ao=", fileParams.ao.toString())
                    fileParams.ao?.let {
                        if (it.toInt() == 1) {
                            val drawable: Drawable = context.resources.getDrawable(R.mipmap.doc_ic_sensitive)
                            // setCompoundDrawables draws with the drawable's own bounds, so they
                            // are set to its minimum size first; with empty bounds nothing would
                            // appear.
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            title.setCompoundDrawables(null, null, drawable, null)
                        }
                    }
                }
            }

        }
    }

}

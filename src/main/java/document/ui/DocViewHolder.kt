/*
 * Binds a DocUserInfo to a selectable document row showing a title, a type icon, a check mark and
 * an optional marker at the title's right end. The preview image and row layout are exposed for
 * the adapter's handlers. bind clears the title drawables before deciding on the marker, and a
 * null DocUserInfo does nothing.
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

class DocViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context: Context = itemView.context
    private val icon: ImageView = itemView.findViewById(R.id.doc_icon)
    private val title: TextView = itemView.findViewById(R.id.doc_title)
    private val checkImg: ImageView = itemView.findViewById(R.id.doc_checkImg)

    val mPreview: ImageView = itemView.findViewById(R.id.doc_preview)
    val mLayout: ConstraintLayout = itemView.findViewById(R.id.doc_layout)

    /**
     * Picks one of three images: isCheck wins over isExist, so a row with both true shows the
     * plain check; isExist alone shows the disabled check; neither shows the empty box.
     */
    private fun setCheckState(docInfo: DocUserInfo) {
        if (docInfo.isCheck) {
            checkImg.setImageResource(R.mipmap.doc_select_check)
        } else {
            if (docInfo.isExist) {
                checkImg.setImageResource(R.mipmap.doc_select_check_disable)
            } else {
                checkImg.setImageResource(R.mipmap.doc_select_uncheck)
            }
        }
    }

    /**
     * Known type strings map to their icon and other non-null strings to the unknown icon; a null
     * fileType leaves the previous image.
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
            // Reused rows must lose any marker left from a previous file before ao is checked
            // again.
            title.setCompoundDrawables(null, null, null, null)

            setCheckState(it)

            it.info?.let { fileInfo ->
                setIconByType(fileInfo)
            }

            it.fileData?.let { fileData ->
                fileData.params?.let { fileParams ->
                    //ao==1 时在标题右侧显示敏感标记图标
                    LogUtil.d("file params ao=", fileParams.ao.toString())
                    fileParams.ao?.let {
                        // ao is compared after toInt, so only a value that converts to exactly 1
                        // adds the marker; a null ao or null params leaves the title bare.
                        if (it.toInt() == 1) {
                            val drawable: Drawable = context.resources.getDrawable(R.mipmap.doc_ic_sensitive)
                            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                            title.setCompoundDrawables(null, null, drawable, null)
                        }
                    }
                }
            }

        }
    }

}

/*
 * Shows a floating placeholder whose icon reflects the file type of the document currently
 * provided by DocumentService. When the view is attached to a window it calls startLoad. startLoad
 * reads the document stream from the service and picks a drawable from the stream's extension. The
 * pull-up and pull-down hooks do nothing here.
 */
package com.cydelix.meeting.pool.document

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.service.DocumentService
import com.cydelix.service.ServiceManager
import com.cydelix.tangmeeting.R

class DocumentFloatView : BaseMediaView {

    // Looks the service up in the shared service map, creating it on first use
    private val documentService by lazy {
        val serviceMap = ServiceManager.serviceMap
        if (serviceMap[DocumentService::class.java] == null) {
            // Creation goes through reflection, so DocumentService needs a public no-argument
            // constructor; the instance is stored in the shared map, so later lookups from
            // elsewhere get this same object.
            serviceMap[DocumentService::class.java] = DocumentService::class.java.newInstance()
        }
        ServiceManager.serviceMap[DocumentService::class.java] as DocumentService
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun provideContentLayout() = R.layout.gnet_layout_document_float_view

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoad()
    }

    override fun startLoad() {
        super.startLoad()

        // When the service has no stream, the method returns without touching the image, so the
        // icon keeps whatever the layout or an earlier call set.
        val streamInfo = documentService.getDocumentStream() ?: return
        LogUtil.d(TAG, streamInfo.docName)
        // Matching is exact and case-sensitive. "doc" and "docx" share the Word icon, "xlsx" and
        // "excel" share the Excel icon, and "wedcm" and "zip" share one icon. Any other value,
        // such as "PDF" or "pptx", gets the common icon.
        when (streamInfo.docExt) {
            "doc" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_word) // doc
            "docx" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_word) // docx
            "pdf" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_pdf) // pdf
            "ppt" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_ppt) // ppt
            "xlsx" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_excel) // excel
            "wedcm" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_hospital) // wedcm
            "excel" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_excel) // excel
            "zip" -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_hospital)
            else -> findViewById<ImageView>(R.id.doc_float_img).setImageResource(R.drawable.gnet_ic_float_common)
        }
    }

    override fun onPullUp() {
    }

    override fun onPullDown() {
    }

    companion object {
        const val TAG = "DocumentFloatView"
    }
}

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_activity_document_preview.
package kotlinx.android.synthetic.main.gnet_activity_document_preview

import com.cydelix.tangmeeting.R
import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

val Activity.gnet_doc_close: ImageView
    get() = findViewById(R.id.gnet_doc_close)

val Activity.gnet_doc_title: TextView
    get() = findViewById(R.id.gnet_doc_title)

val Activity.gnet_doc_webview: WebView
    get() = findViewById(R.id.gnet_doc_webview)

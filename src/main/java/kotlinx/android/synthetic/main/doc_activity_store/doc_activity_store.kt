// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout doc_activity_store.
package kotlinx.android.synthetic.main.doc_activity_store

import com.sellelor.document.R
import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.widget.layout.refresh.layout.GNetRefreshLayout

val Activity.doc_add: TextView
    get() = findViewById(R.id.doc_add)

val Activity.doc_add_layout: View
    get() = findViewById(R.id.doc_add_layout)

val Activity.doc_empty_layout: View
    get() = findViewById(R.id.doc_empty_layout)

val Activity.doc_filter: ImageView
    get() = findViewById(R.id.doc_filter)

val Activity.doc_rv: RecyclerView
    get() = findViewById(R.id.doc_rv)

val Activity.documet_swipe_refresh: GNetRefreshLayout
    get() = findViewById(R.id.documet_swipe_refresh)

val Activity.gnet_doc_close: View
    get() = findViewById(R.id.gnet_doc_close)

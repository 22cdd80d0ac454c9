// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout bl_widget_search_bar.
package kotlinx.android.synthetic.main.bl_widget_search_bar.view

import com.sellelor.common.baselib.R
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

val View.et_search: EditText
    get() = findViewById(R.id.et_search)

val View.iv_clear: ImageView
    get() = findViewById(R.id.iv_clear)

val View.tv_cancel: TextView
    get() = findViewById(R.id.tv_cancel)

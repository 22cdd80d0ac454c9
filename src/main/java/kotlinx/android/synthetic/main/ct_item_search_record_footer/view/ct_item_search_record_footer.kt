// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout ct_item_search_record_footer.
package kotlinx.android.synthetic.main.ct_item_search_record_footer.view

import com.sellelor.contact.R
import android.view.View
import android.widget.TextView

val View.title: TextView
    get() = findViewById(R.id.title)

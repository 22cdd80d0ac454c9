// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout activity_im_search.
package kotlinx.android.synthetic.main.activity_im_search

import com.sellelor.confchat.R
import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout

val Activity.im_search_bg: View
    get() = findViewById(R.id.im_search_bg)

val Activity.im_search_cancel: TextView
    get() = findViewById(R.id.im_search_cancel)

val Activity.im_search_input: EditText
    get() = findViewById(R.id.im_search_input)

val Activity.im_search_tablayout: TabLayout
    get() = findViewById(R.id.im_search_tablayout)

val Activity.im_search_viewpager: ViewPager2
    get() = findViewById(R.id.im_search_viewpager)

val Activity.im_search_result_container: View
    get() = findViewById(R.id.im_search_result_container)

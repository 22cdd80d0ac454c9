// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout ct_layout_frag_search.
package kotlinx.android.synthetic.main.ct_layout_frag_search

import com.sellelor.contact.R
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.sellelor.common.widget.view.swipe.SwipeMenuRecyclerView

val Fragment.alphaView: View
    get() = view!!.findViewById(R.id.alphaView)

val Fragment.searchRecord: SwipeMenuRecyclerView
    get() = view!!.findViewById(R.id.searchRecord)

val Fragment.searchResult: View
    get() = view!!.findViewById(R.id.searchResult)

val Fragment.tablayout: TabLayout
    get() = view!!.findViewById(R.id.tablayout)

val Fragment.tip_net: View
    get() = view!!.findViewById(R.id.tip_net)

val Fragment.title: TextView
    get() = view!!.findViewById(R.id.title)

val Fragment.viewpager: ViewPager2
    get() = view!!.findViewById(R.id.viewpager)

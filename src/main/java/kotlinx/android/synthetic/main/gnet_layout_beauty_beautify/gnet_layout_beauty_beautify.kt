// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_layout_beauty_beautify.
package kotlinx.android.synthetic.main.gnet_layout_beauty_beautify

import com.cydelix.tangmeeting.R
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.recycler_beautify: RecyclerView
    get() = view!!.findViewById(R.id.recycler_beautify)

val Fragment.recycler_filter: RecyclerView
    get() = view!!.findViewById(R.id.recycler_filter)

val Fragment.rl_beautify: RelativeLayout
    get() = view!!.findViewById(R.id.rl_beautify)

val Fragment.rl_filter: RelativeLayout
    get() = view!!.findViewById(R.id.rl_filter)

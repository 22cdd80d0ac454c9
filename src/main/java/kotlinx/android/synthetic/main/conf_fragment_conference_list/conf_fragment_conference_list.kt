// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout conf_fragment_conference_list.
package kotlinx.android.synthetic.main.conf_fragment_conference_list

import com.sellelor.R
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sellelor.common.baselib.ui.AppBar

val Fragment.app_bar: AppBar
    get() = view!!.findViewById(R.id.app_bar)

val Fragment.tv_help: TextView
    get() = view!!.findViewById(R.id.tv_help)

val Fragment.tv_title: TextView
    get() = view!!.findViewById(R.id.tv_title)

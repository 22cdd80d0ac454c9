// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout conf_fragment_conference_list.
package kotlinx.android.synthetic.main.conf_fragment_conference_list

import com.sellelor.R
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sellelor.common.baselib.ui.AppBar
import com.zhouyou.recyclerview.XRecyclerView

val Fragment.app_bar: AppBar
    get() = view!!.findViewById(R.id.app_bar)

val Fragment.iv_first_guide_close: ImageView
    get() = view!!.findViewById(R.id.iv_first_guide_close)

val Fragment.ll_empty: LinearLayout
    get() = view!!.findViewById(R.id.ll_empty)

val Fragment.recycler_view: XRecyclerView
    get() = view!!.findViewById(R.id.recycler_view)

val Fragment.rl_first_guide: RelativeLayout
    get() = view!!.findViewById(R.id.rl_first_guide)

val Fragment.rl_join_conf: RelativeLayout
    get() = view!!.findViewById(R.id.rl_join_conf)

val Fragment.tv_help: TextView
    get() = view!!.findViewById(R.id.tv_help)

val Fragment.tv_title: TextView
    get() = view!!.findViewById(R.id.tv_title)

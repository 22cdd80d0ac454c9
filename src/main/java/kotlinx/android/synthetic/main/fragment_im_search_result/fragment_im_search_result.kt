// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout fragment_im_search_result.
package kotlinx.android.synthetic.main.fragment_im_search_result

import com.sellelor.confchat.R
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.im_search_result_rv: RecyclerView
    get() = view!!.findViewById(R.id.im_search_result_rv)

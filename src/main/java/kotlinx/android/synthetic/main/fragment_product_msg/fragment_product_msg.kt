// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout fragment_product_msg.
package kotlinx.android.synthetic.main.fragment_product_msg

import com.sellelor.confchat.R
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.product_follow: View
    get() = view!!.findViewById(R.id.product_follow)

val Fragment.product_msg_rv: RecyclerView
    get() = view!!.findViewById(R.id.product_msg_rv)

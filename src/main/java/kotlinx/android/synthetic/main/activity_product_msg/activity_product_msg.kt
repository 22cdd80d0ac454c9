// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout activity_product_msg.
package kotlinx.android.synthetic.main.activity_product_msg

import com.sellelor.confchat.R
import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Activity.img_back: ImageView
    get() = findViewById(R.id.img_back)

val Activity.product_follow: TextView
    get() = findViewById(R.id.product_follow)

val Activity.product_msg_rv: RecyclerView
    get() = findViewById(R.id.product_msg_rv)

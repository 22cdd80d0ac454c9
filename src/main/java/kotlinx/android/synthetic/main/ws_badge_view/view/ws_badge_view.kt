// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout ws_badge_view.
package kotlinx.android.synthetic.main.ws_badge_view.view

import com.sellelor.confchat.R
import android.view.View
import android.widget.TextView

val View.tv_num: TextView
    get() = findViewById(R.id.tv_num)

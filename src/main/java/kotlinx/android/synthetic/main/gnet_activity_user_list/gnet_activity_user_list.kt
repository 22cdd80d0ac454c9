// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_activity_user_list.
package kotlinx.android.synthetic.main.gnet_activity_user_list

import com.cydelix.tangmeeting.R
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

val Activity.gnet_user_list_close: View
    get() = findViewById(R.id.gnet_user_list_close)

val Activity.gnet_user_list_hint: View
    get() = findViewById(R.id.gnet_user_list_hint)

val Activity.gnet_user_list_hint_close: View
    get() = findViewById(R.id.gnet_user_list_hint_close)

val Activity.gnet_user_list_hint_text: TextView
    get() = findViewById(R.id.gnet_user_list_hint_text)

val Activity.gnet_user_list_rv: RecyclerView
    get() = findViewById(R.id.gnet_user_list_rv)

val Activity.gnet_user_list_title: TextView
    get() = findViewById(R.id.gnet_user_list_title)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_activity_comment.
package kotlinx.android.synthetic.main.gnet_activity_comment

import com.cydelix.tangmeeting.R
import android.app.Activity
import com.sellelor.common.widget.view.TitleBar

val Activity.title_bar: TitleBar
    get() = findViewById(R.id.title_bar)

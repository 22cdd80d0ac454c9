// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_pattern_select.
package kotlinx.android.synthetic.main.gnet_dialog_pattern_select.view

import com.cydelix.tangmeeting.R
import android.view.View
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout

val View.paint_select_layout: SharpLinearLayout
    get() = findViewById(R.id.paint_select_layout)

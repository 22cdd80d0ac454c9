// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_paint_select.
package kotlinx.android.synthetic.main.gnet_dialog_paint_select.view

import com.cydelix.tangmeeting.R
import android.view.View
import com.sellelor.common.widget.view.StateImageButton
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout

val View.fountain_pen: StateImageButton
    get() = findViewById(R.id.fountain_pen)

val View.mark_pen: StateImageButton
    get() = findViewById(R.id.mark_pen)

val View.paint_select_layout: SharpLinearLayout
    get() = findViewById(R.id.paint_select_layout)

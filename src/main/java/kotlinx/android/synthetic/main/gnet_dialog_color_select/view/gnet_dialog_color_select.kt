// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_color_select.
package kotlinx.android.synthetic.main.gnet_dialog_color_select.view

import com.cydelix.tangmeeting.R
import android.view.View
import com.sellelor.common.widget.view.CircleColorButton
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout

val View.color_black_btn: CircleColorButton
    get() = findViewById(R.id.color_black_btn)

val View.color_blue_btn: CircleColorButton
    get() = findViewById(R.id.color_blue_btn)

val View.color_green_btn: CircleColorButton
    get() = findViewById(R.id.color_green_btn)

val View.color_purple_btn: CircleColorButton
    get() = findViewById(R.id.color_purple_btn)

val View.color_red_btn: CircleColorButton
    get() = findViewById(R.id.color_red_btn)

val View.color_yellow_btn: CircleColorButton
    get() = findViewById(R.id.color_yellow_btn)

val View.paint_select_layout: SharpLinearLayout
    get() = findViewById(R.id.paint_select_layout)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_laser_select.
package kotlinx.android.synthetic.main.gnet_dialog_laser_select.view

import com.cydelix.tangmeeting.R
import android.view.View
import android.widget.LinearLayout
import com.sellelor.common.widget.view.StateImageButton
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout

val View.arrowButton: StateImageButton
    get() = findViewById(R.id.arrowButton)

val View.laserButton: StateImageButton
    get() = findViewById(R.id.laserButton)

val View.laser_layout: LinearLayout
    get() = findViewById(R.id.laser_layout)

val View.paint_select_layout: SharpLinearLayout
    get() = findViewById(R.id.paint_select_layout)

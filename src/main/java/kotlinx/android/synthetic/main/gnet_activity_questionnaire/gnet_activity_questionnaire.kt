// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_activity_questionnaire.
package kotlinx.android.synthetic.main.gnet_activity_questionnaire

import com.sellelor.interaction.R
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

val Activity.navigation_img: View
    get() = findViewById(R.id.navigation_img)

val Activity.navigation_title: TextView
    get() = findViewById(R.id.navigation_title)

val Activity.questionnaire_layout: ConstraintLayout
    get() = findViewById(R.id.questionnaire_layout)

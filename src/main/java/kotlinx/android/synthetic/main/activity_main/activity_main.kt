// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout activity_main.
package kotlinx.android.synthetic.main.activity_main

import com.sellelor.interaction.R
import android.app.Activity
import android.view.View

val Activity.text_btn: View
    get() = findViewById(R.id.text_btn)

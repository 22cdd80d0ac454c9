// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout item_vote.
package kotlinx.android.synthetic.main.item_vote.view

import com.sellelor.interaction.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView

val View.option_enable_img: ImageView
    get() = findViewById(R.id.option_enable_img)

val View.option_text: TextView
    get() = findViewById(R.id.option_text)

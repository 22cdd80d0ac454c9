// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_fragment_vote.
package kotlinx.android.synthetic.main.gnet_fragment_vote

import com.sellelor.interaction.R
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.option_list: RecyclerView
    get() = view!!.findViewById(R.id.option_list)

val Fragment.question_title: TextView
    get() = view!!.findViewById(R.id.question_title)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_fragment_judgment.
package kotlinx.android.synthetic.main.gnet_fragment_judgment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sellelor.interaction.R
import com.sellelor.interaction.ui.view.AnswerView

val Fragment.question_title: TextView get() = requireView().findViewById(R.id.question_title)
val Fragment.left_option: TextView get() = requireView().findViewById(R.id.left_option)
val Fragment.right_option: TextView get() = requireView().findViewById(R.id.right_option)
val Fragment.answer_layout: View get() = requireView().findViewById(R.id.answer_layout)
val Fragment.answer: TextView get() = requireView().findViewById(R.id.answer)
val Fragment.answer_status: AnswerView get() = requireView().findViewById(R.id.answer_status)

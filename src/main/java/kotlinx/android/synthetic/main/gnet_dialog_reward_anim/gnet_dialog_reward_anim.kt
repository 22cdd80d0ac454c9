// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_reward_anim.
package kotlinx.android.synthetic.main.gnet_dialog_reward_anim

import com.sellelor.interaction.R
import com.airbnb.lottie.LottieAnimationView
import android.widget.TextView
import androidx.fragment.app.Fragment

val Fragment.prize_anim_view: LottieAnimationView
    get() = view!!.findViewById(R.id.prize_anim_view)

val Fragment.prize_text: TextView
    get() = view!!.findViewById(R.id.prize_text)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_fragment_rank.
package kotlinx.android.synthetic.main.gnet_fragment_rank

import com.sellelor.interaction.R
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

val Fragment.rank_recycler: RecyclerView
    get() = view!!.findViewById(R.id.rank_recycler)

// Stands in for the kotlinx.android.synthetic properties that the Kotlin Android Extensions plugin
// generated for layout gnet_dialog_chat.
package kotlinx.android.synthetic.main.gnet_dialog_chat

import com.cydelix.tangmeeting.R
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cydelix.chat.view.ChatActionBarForMeeting
import com.sellelor.confchat.base.widget.CommonDateLineText
import com.cydelix.chat.view.MarketingTipLayout
import com.sellelor.skin.widget.SkinCompactRecyclerView

val Fragment.chatLayout: ConstraintLayout
    get() = view!!.findViewById(R.id.chatLayout)

val Fragment.gnet_chat_action_bar: ChatActionBarForMeeting
    get() = view!!.findViewById(R.id.gnet_chat_action_bar)

val Fragment.gnet_chat_bar: ConstraintLayout
    get() = view!!.findViewById(R.id.gnet_chat_bar)

val Fragment.gnet_chat_bar_back: AppCompatImageView
    get() = view!!.findViewById(R.id.gnet_chat_bar_back)

val Fragment.gnet_chat_bar_broadcast: AppCompatImageView
    get() = view!!.findViewById(R.id.gnet_chat_bar_broadcast)

val Fragment.gnet_chat_bar_unread_dot: View
    get() = view!!.findViewById(R.id.gnet_chat_bar_unread_dot)

val Fragment.gnet_chat_bar_zoom: AppCompatImageView
    get() = view!!.findViewById(R.id.gnet_chat_bar_zoom)

val Fragment.gnet_chat_date: CommonDateLineText
    get() = view!!.findViewById(R.id.gnet_chat_date)

val Fragment.gnet_chat_market_tip: MarketingTipLayout
    get() = view!!.findViewById(R.id.gnet_chat_market_tip)

val Fragment.gnet_chat_register_group: Group
    get() = view!!.findViewById(R.id.gnet_chat_register_group)

val Fragment.gnet_chat_register_tip: TextView
    get() = view!!.findViewById(R.id.gnet_chat_register_tip)

val Fragment.gnet_chat_rv: SkinCompactRecyclerView
    get() = view!!.findViewById(R.id.gnet_chat_rv)

val Fragment.gnet_chat_space: View
    get() = view!!.findViewById(R.id.gnet_chat_space)

val Fragment.gnet_chat_srl: SwipeRefreshLayout
    get() = view!!.findViewById(R.id.gnet_chat_srl)

val Fragment.gnet_chat_top: View
    get() = view!!.findViewById(R.id.gnet_chat_top)

val Fragment.gnet_chat_top_indicator_container: FrameLayout
    get() = view!!.findViewById(R.id.gnet_chat_top_indicator_container)

val Fragment.shade_gnet_chat_unread_message: View
    get() = view!!.findViewById(R.id.shade_gnet_chat_unread_message)

val Fragment.tv_unread_message_counts: TextView
    get() = view!!.findViewById(R.id.tv_unread_message_counts)

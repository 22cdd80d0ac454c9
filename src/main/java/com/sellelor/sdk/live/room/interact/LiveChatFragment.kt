/*
 * A fragment shown on each interact page. It inflates the interactive chat layout, looks up its
 * toolbar, praise, goods and goods-push views, and returns the root. The pager adapter creates it
 * through newInstance.
 */
package com.sellelor.sdk.live.room.interact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.component.praise.QSPraiseLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout

class LiveChatFragment : Fragment() {

    /**
     * Inflated with attachToRoot false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.qs_interact_chat, container, false)
        val toolBar = rootView.findViewById<RoomToolBar>(R.id.qs_interact_tool_bar)
        val viewPraiseLayout = rootView.findViewById<QSPraiseLayout>(R.id.qs_interact_live_praise)
        val viewShoppingLayout = rootView.findViewById<QSGoodsLayout>(R.id.qs_interact_goods)
        val viewShoppingPush = rootView.findViewById<QSGoodsPushingLayout>(R.id.qs_interact_goods_push)

        return rootView
    }

    companion object {
        /**
         * Takes and sets no arguments, so every instance starts with no bundle state.
         */
        fun newInstance() =
            LiveChatFragment()
    }
}

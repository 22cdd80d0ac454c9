/*
 * Shows a popup menu attached to a chat view, with one row for each string resource id in menuIds.
 * onCreate rebuilds the rows and installs a callback that places the arrow relative to the
 * anchor's width just before the popup appears. onShow then sets the arrow direction and padding
 * depending on whether the popup sits above or below the anchor. It calls super.onShow only after
 * that.
 */
package com.sellelor.confchat.activity.chat.pop

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.sellelor.common.popup.core.AttachPopupView
import com.sellelor.common.popup.core.BasePopupView
import com.sellelor.common.popup.enums.PopupPosition
import com.sellelor.common.popup.interfaces.SimpleCallback
import com.sellelor.common.utils.DensityUtils
import com.sellelor.common.widget.view.sharpview.SharpLinearLayout
import com.sellelor.common.widget.view.sharpview.SharpView
import com.sellelor.confchat.R
import com.sellelor.confchat.activity.chat.MenuClickListener

class ChatOperationPop(context: Context, private val menuIds: List<Int>, private val menuClickListener: MenuClickListener?) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.chat_operation_pop

    override fun onCreate() {
        super.onCreate()

        //清空已有的菜单项后再重新添加
        findViewById<SharpLinearLayout>(R.id.chat_menu_layout).removeAllViewsInLayout()
        for (id in menuIds) {
            // Passing the layout as parent with attachToRoot false lets the row's layout params
            // resolve against the menu container without adding it twice.
            val view = LayoutInflater.from(context).inflate(R.layout.chat_menu_item, findViewById<SharpLinearLayout>(R.id.chat_menu_layout), false)
            view.findViewById<TextView>(R.id.chat_menu_tv).setText(context.getResources().getString(id))
            view.setOnClickListener {
                // No view is passed, only the string resource id, so listeners tell menu items
                // apart by that id alone.
                menuClickListener?.onClick(null, id)
                dismiss()
            }
            findViewById<SharpLinearLayout>(R.id.chat_menu_layout).addView(view)
        }

        if (popupInfo != null) {
            popupInfo.xPopupCallback = object : SimpleCallback() {
                override fun beforeShow(popupView: BasePopupView) {
                    val target = popupInfo.atView.measuredWidth
                    val width = popupContentView.measuredWidth
                    // Ratio is the arrow's relative position along the menu. For an anchor 200
                    // wide and a menu 500 wide it is (200/2)/500 = 0.2, which puts the arrow over
                    // the anchor's centre. A menu no wider than the anchor uses 0.45.
                    val ratio = if (width <= target) 0.45f else (target * 1f / 2) / width
                    (findViewById<SharpLinearLayout>(R.id.chat_menu_layout).renderProxy
                        .setRelativePosition(if (popupInfo.popupPosition == PopupPosition.Left) ratio else 1 - ratio))

                }
            }
        }
    }

    override fun onShow() {
        // Shown above the target, the arrow points down and the 8dp padding goes at the bottom to
        // make room for it. Below the target, both go at the top.
        if (isShowUpToTarget) {
            findViewById<SharpLinearLayout>(R.id.chat_menu_layout).renderProxy.setArrowDirection(
                    SharpView.ArrowDirection.BOTTOM)
            findViewById<SharpLinearLayout>(R.id.chat_menu_layout).setPadding(0, 0, 0,
                    DensityUtils.dp2px(getContext(), 8f))
        } else {
            findViewById<SharpLinearLayout>(R.id.chat_menu_layout).renderProxy.setArrowDirection(
                    SharpView.ArrowDirection.TOP)
            findViewById<SharpLinearLayout>(R.id.chat_menu_layout).setPadding(0, DensityUtils.dp2px(getContext(), 8f), 0, 0)
        }
        super.onShow()
    }
}

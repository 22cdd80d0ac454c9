/*
 * Builds one menu row per call by inflating a new item layout, setting the menu title, recoloring
 * it only when a color is given, and showing the selection icon only for selected menus.
 */
package com.cydelix.user.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cydelix.tangmeeting.R

class UserSectionMenuAdapter : UserMenuAdapter {

    // This adapter keeps no rows by title.
    override fun getItem(title: String): View? = null

    override fun convertMenu(parent: ViewGroup, menu: UserMenu, parentIndex: Int, childIndex: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.gnet_dialog_user_menu_select_item, parent, false)
        val titleTv = view.findViewById<TextView>(R.id.select_item_title)
        val selectIcon = view.findViewById<View>(R.id.select_item_icon)

        titleTv.text = menu.title
        // textColor is converted with toInt() and passed to getColor, so it must hold a color
        // resource id, not a raw color value.
        menu.textColor?.let { titleTv.setTextColor(parent.context.resources.getColor(it.toInt())) }
        selectIcon.visibility = if (menu.selected) View.VISIBLE else View.GONE
        return view
    }

}

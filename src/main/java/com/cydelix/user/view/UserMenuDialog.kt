/*
 * Shows a bottom popup that builds a sectioned menu from menuSectionArray. onCreate sizes the
 * outer container by orientation, then refreshUI inflates one section container per inner list and
 * asks the adapter for each item view. Every item click reports the menu, with its section and
 * item indices, to menuChoseCallback and then dismisses. setAdapter swaps the adapter but rebuilds
 * the items only while the popup is shown. updateRenameItem recolors the rename entry through the
 * adapter's getItem lookup, and a configuration change while shown closes the popup.
 */
package com.cydelix.user.view

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.helper.DisplayHelper
import com.cydelix.service.ConfigService
import com.cydelix.tangmeeting.R

import skin.SkinManager

class UserMenuDialog(
    context: Context,
    private val menuSectionArray: List<List<UserMenu>>,
    val uniKey: Long = 0L
) : BottomPopupView(context) {

    /**
     * Builds the item views in refreshUI; if this is left null, onCreate adds no sections or
     * items.
     */
    var menuAdapter: UserMenuAdapter? = DefaultUserMenuAdapter()

    /**
     * Appends one section container per inner list to user_menu_container, in list order, and
     * fills it with the adapter's views. It does not clear the container, so any caller that
     * rebuilds must remove the old views first.
     */
    private fun refreshUI(userMenuAdapter: UserMenuAdapter) {
        // 层级，每一层是一个section
        menuSectionArray.forEachIndexed { parentIndex, section ->
            // 为section库添加section的容器
            val sectionContainer =
                LayoutInflater.from(context).inflate(
                    R.layout.gnet_dialog_user_section,
                    findViewById<LinearLayout>(R.id.user_menu_container),
                    false
                ) as LinearLayout
            val drawable = SkinManager.getSkinDrawable(context, R.drawable.gnet_recycler_list_divider)
            sectionContainer.dividerDrawable = drawable
            val sectionSize = section.size
            section.forEachIndexed { childIndex, menu ->
                // 获取 menu 的视图并根据位置设置背景
                userMenuAdapter.convertMenu(sectionContainer, menu, parentIndex, childIndex).apply {
                    // A one-item section takes the single selector. Otherwise the first item gets
                    // the top shape, the last gets the bottom and the rest get the middle, so a
                    // three-item section maps indices 0, 1 and 2 to top, middle and bottom. The
                    // size check comes first so a lone item is not treated as top.
                    when {
                        sectionSize == 1 -> setBackgroundResource(R.drawable.gnet_bottom_list_selector)
                        childIndex == 0 -> setBackgroundResource(R.drawable.gnet_bottom_list_selector_top)
                        childIndex == sectionSize - 1 -> setBackgroundResource(R.drawable.gnet_bottom_list_selector_bottom)
                        else -> setBackgroundResource(R.drawable.gnet_bottom_list_selector_middle)
                    }
                    // The callback is optional; the popup dismisses after any item tap whether or
                    // not one is set.
                    setOnClickListener {
                        menuChoseCallback?.onMenuChose(menu, parentIndex, childIndex)
                        dismiss()
                    }
                    // The view is added here because convertMenu in the default adapter inflates
                    // without attaching to the parent.
                    sectionContainer.addView(this)
                }
            }
            // A section is attached to the menu container only after all of its items are added.
            findViewById<LinearLayout>(R.id.user_menu_container).addView(sectionContainer)
        }
    }

    override fun getImplLayoutId(): Int = R.layout.gnet_dialog_user_operation

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Closes an open popup on any configuration change instead of laying it out again.
        if (isShow) {
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // In landscape the width comes from the screen height, in portrait from the screen width,
        // each minus 32dp. For example, a 1080px-wide portrait screen where 32dp is 96px gives
        // 1080 - 96 = 984px.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            findViewById<RelativeLayout>(R.id.gnet_user_menu_container).layoutParams.width =
                DisplayHelper.getScreenHeight(context) - DisplayHelper.dpToPx(32)
        } else {
            findViewById<RelativeLayout>(R.id.gnet_user_menu_container).layoutParams.width =
                DisplayHelper.getScreenWidth(context) - DisplayHelper.dpToPx(32)
        }
        // 更新UI
        menuAdapter?.let {
            refreshUI(it)
        }
        findViewById<TextView>(R.id.user_cancel_btn).setOnClickListener {
            dismiss()
        }
        // Tapping the outer container around the items also dismisses.
        findViewById<RelativeLayout>(R.id.gnet_user_menu_container).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Always stores the adapter. While the popup is shown it clears user_menu_container and
     * rebuilds; otherwise the new adapter is used when onCreate runs.
     */
    fun setAdapter(userMenuAdapter: UserMenuAdapter) {
        menuAdapter = userMenuAdapter
        if (isShow) {
            findViewById<LinearLayout>(R.id.user_menu_container).removeAllViews()
            refreshUI(userMenuAdapter)
        }
    }

    /**
     * Recolors the rename entry in place: gray when ConfigService.canRename() is false, black
     * otherwise. If the adapter is null or holds no view under the rename title, nothing changes.
     */
    fun updateRenameItem() {
        val itemView =
            menuAdapter?.getItem(this@UserMenuDialog.resources.getString(R.string.gnet_meeting_change_user_name))
        val itemViewText = itemView?.findViewById<TextView>(R.id.item_title)
        if (!ConfigService.canRename()) {
            itemViewText?.setTextColor(this@UserMenuDialog.resources.getColor(R.color.gnet_skin_grayColor))
        } else {
            itemViewText?.setTextColor(this@UserMenuDialog.resources.getColor(R.color.gnet_skin_blackColor))
        }
    }

    /**
     * Inflates a fresh item view for each menu and remembers the last view built for each title,
     * so getItem can return it later.
     */
    class DefaultUserMenuAdapter : UserMenuAdapter {
        // map<label,view>
        private val itemViewCache = mutableMapOf<String, View>()

        override fun convertMenu(parent: ViewGroup, menu: UserMenu, parentIndex: Int, childIndex: Int): View {
            val inflate =
                LayoutInflater.from(parent.context).inflate(R.layout.gnet_dialog_user_menu_item, parent, false)
            val itemIcon = inflate.findViewById<ImageView>(R.id.item_icon)
            val itemTitle = inflate.findViewById<TextView>(R.id.item_title)
            menu.icon?.let { itemIcon.setImageResource(it) }
            // When the menu has no icon, the icon is hidden with GONE so the title takes its
            // space.
            itemIcon.visibility = if (menu.icon == null) View.GONE else View.VISIBLE
            itemTitle.text = menu.title
            // The rename entry is forced gray when renaming is not allowed. When renaming is
            // allowed, and for every other entry, the menu's textColor applies if set; otherwise
            // the layout's color stays.
            if (menu.title == parent.context.resources.getString(R.string.gnet_meeting_change_user_name)) {
                if (!ConfigService.canRename()) {
                    itemTitle.setTextColor(parent.context.resources.getColor(R.color.gnet_skin_grayColor))
                } else {
                    menu.textColor?.let { itemTitle.setTextColor(parent.context.resources.getColor(it)) }
                }
            } else {
                menu.textColor?.let { itemTitle.setTextColor(parent.context.resources.getColor(it)) }
            }
            // The cache is keyed by title text, so of two items with the same title only the later
            // view stays in the cache, and a rebuild replaces the older views.
            itemViewCache[menu.title.toString()] = inflate
            return inflate
        }

        override fun getItem(title: String): View? {
            return itemViewCache[title]
        }
    }

    interface MenuChoseCallback {
        /**
         * 菜单点击回调
         * @param menu            菜单item
         * @param parentPosition  第几层菜单
         * @param childPosition   菜单相对于当前层的index
         */
        fun onMenuChose(menu: UserMenu, parentPosition: Int, childPosition: Int)
    }

    var menuChoseCallback: MenuChoseCallback? = null

    /**
     * JvmName is required because the property's generated setter has the same JVM signature; Java
     * callers see this function as setMenuChoseCallbackFun.
     */
    @JvmName("setMenuChoseCallbackFun")
    fun setMenuChoseCallback(callback: MenuChoseCallback?) {
        menuChoseCallback = callback
    }
}

/*
 * Shows a bottom popup listing menuList with a cancel button. onCreate sizes the panel, wires the
 * RecyclerView to a BottomListAdapter and loads the list. A tapped item reaches the adapter's
 * callback, which forwards its text and position to menuChoseCallBack and closes the popup.
 * Cancel, and any configuration change while shown, also close it, because the width is computed
 * only once in onCreate.
 */
package com.sellelor.common.popup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellelor.common.R
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.popup.impl.adapter.BottomListAdapter
import com.sellelor.common.popup.impl.adapter.QSDividerItemDecoration
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.skin.widget.SkinCompactRecyclerView

@SuppressLint("ViewConstructor")
open class BottomListDialog(context: Context, private val menuList: List<CharSequence>) : BottomPopupView(context) {

    private var menuAdapter = BottomListAdapter()
    var menuChoseCallBack: MenuChoseCallBack? = null

    /**
     * JvmName avoids a JVM signature clash with the setter generated for the menuChoseCallBack
     * property, which takes the same parameter type; Java callers see this one as
     * setMenuChoseCallBackFun.
     */
    @JvmName("setMenuChoseCallBackFun")
    fun setMenuChoseCallBack(callBack: MenuChoseCallBack) {
        menuChoseCallBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.gnet_dialog_bottom_list
    }

    override fun onCreate() {
        super.onCreate()

        val lp = findViewById<ConstraintLayout>(R.id.gnet_bottom_list_layout).layoutParams
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Width is a screen dimension less 32dp, with landscape using the height; for example,
            // a value of 1080px with dpToPx(32) giving 96 yields 984px.
            lp.width = DisplayHelper.getScreenHeight(context) - DisplayHelper.dpToPx(32)
        } else {
            lp.width = DisplayHelper.getScreenWidth(context) - DisplayHelper.dpToPx(32)
        }

        val gnet_menu_rv = findViewById<SkinCompactRecyclerView>(R.id.id_menu_rv)
        gnet_menu_rv.layoutManager = LinearLayoutManager(context)
        val dividerItemDecoration = QSDividerItemDecoration(
                context, 1,
                R.drawable.gnet_recycler_list_divider,
                0)

        gnet_menu_rv.addItemDecoration(dividerItemDecoration)
        gnet_menu_rv.adapter = menuAdapter

        // Replaces the adapter's callback so every selection dismisses the popup, even when no
        // menuChoseCallBack is set.
        menuAdapter.callBack = object : MenuChoseCallBack {
            override fun onMenuChose(menu: String?, layoutPosition: Int) {
                menuChoseCallBack?.onMenuChose(menu, layoutPosition)
                dismiss()
            }
        }

        menuAdapter.updateMenuList(menuList)

        findViewById<TextView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        if(isShown){
            dismiss()
        }
    }

    fun interface MenuChoseCallBack {
        fun onMenuChose(menu: String?, layoutPosition: Int)
    }

}

/*
 * Builds and shows small popup windows anchored to a view: two list menus that report the tapped
 * entry as a string, and a titled window with cancel and confirm buttons. Each method creates a
 * new PopupWindow with wrap-content size, a transparent background, outside-touch dismissal and
 * focus. It then inflates its layout, wires the clicks, measures the content and calls
 * showAsDropDown. The two menu methods use the measured width to right-align the popup with the
 * anchor. They keep a global layout listener on the anchor only while the popup is open. No state
 * is shared between calls.
 */
package com.sellelor.common.baselib.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sellelor.common.baselib.R

import compat.ColorHelper.getColor

import me.drakeet.multitype.Items
import me.drakeet.multitype.MultiTypeAdapter

/**
 * PopupWindow帮助类
 */
object PopupWindowHelper {

    /**
     * 显示menu弹框
     */
    fun showMenu(context: Context,
                 menus: List<String>,
                 resultListener: IDialogResultListener<String>,
                 position: View,
                 adjustx: Int? = 0,
                 adjusty: Int? = 0,
                 showDot: Boolean? = false) {
        // WRAP_CONTENT for width and height also feeds makeDropDownMeasureSpec below, which turns
        // it into an unspecified measure so the menu takes its natural size.
        val window = PopupWindow(context)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(getColor(context, R.color.bl_transparent))) //Call this method in order to have the menu disappear when touching outside the content. Note that background cannot be null when you call this method.
        window.isOutsideTouchable = true
        // Focus plus outside touch lets the popup close on Back or on any tap beyond its content.
        window.isFocusable = true
        // Inflated with a null parent, since the popup window, not a layout, hosts this view.
        val contentView = LayoutInflater.from(context).inflate(R.layout.bl_popupwindow_menu, null)
        window.contentView = contentView

        val menusView = contentView.findViewById<View>(R.id.menus)
        // Only a RecyclerView gets the list; if the id resolves to another view or to nothing, the
        // popup still shows but without entries.
        if (menusView is RecyclerView) {
            val adapter = MultiTypeAdapter(Items())
            menusView.layoutManager = LinearLayoutManager(context)
            menusView.adapter = adapter
            // A null or false showDot passes -1 to the binder, and only true passes 1. The click
            // callback dismisses the popup before handing the tapped string to the listener.
            adapter.register(String::class.java, MenuViewBinder(if (showDot != true) -1 else 1,
                    object : MenuViewBinder.OnItemClickListener {
                        override fun onItemClick(menu: String) {
                            window.dismiss()
                            resultListener.onDataResult(menu)
                        }
                    }))
            // Items are set after the String binder is registered, so every row has a binder when
            // the adapter refreshes.
            adapter.setItems(menus)
            adapter.notifyDataSetChanged()
        }

        // Null offsets count as zero, the same as the defaults.
        val xoffset = adjustx ?: 0
        val yoffset = adjusty ?: 0
        //获得根布局宽高
        contentView.measure(makeDropDownMeasureSpec(window.width), makeDropDownMeasureSpec(window.height))

        //显示PopupWindow
        val windowPos = intArrayOf(position.width - contentView.measuredWidth + xoffset, -position.height + yoffset)
        // The listener is attached to the anchor before showing and removed in the dismiss
        // callback, so it stays registered only while this popup is open.
        var r = GlobalLayoutListener(position)
        position.viewTreeObserver.addOnGlobalLayoutListener(r);
        // showAsDropDown starts at the anchor's bottom-left. So x = anchor width - popup width +
        // adjustx right-aligns the two, and y = -anchor height + adjusty lifts the popup's top to
        // the anchor's top. For example, an anchor 120 by 48 and a popup 300 wide give x = -180
        // and y = -48.
        window.showAsDropDown(position, windowPos[0], windowPos[1])

        window.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                position.viewTreeObserver.removeOnGlobalLayoutListener(r)
            }

        });

    }

    /**
     * 显示自定义右上角菜单弹框
     */
    fun showCustomMenu(context: Context,
                       menus: List<Menu>,
                       resultListener: IDialogResultListener<String>,
                       position: View,
                       adjustx: Int? = 0,
                       adjusty: Int? = 0) {
        // Same setup, placement and listener lifetime as showMenu. Here the rows are Menu objects
        // bound by CustomMenuViewBinder, whose callback hands back a String, and there is no dot
        // option.
        val window = PopupWindow(context)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(getColor(context, R.color.bl_transparent))) //Call this method in order to have the menu disappear when touching outside the content. Note that background cannot be null when you call this method.
        window.isOutsideTouchable = true
        window.isFocusable = true
        val contentView = LayoutInflater.from(context).inflate(R.layout.bl_popupwindow_menu, null)
        window.contentView = contentView

        val menusView = contentView.findViewById<View>(R.id.menus)
        if (menusView is RecyclerView) {
            val adapter = MultiTypeAdapter(Items())
            menusView.layoutManager = LinearLayoutManager(context)
            menusView.adapter = adapter
            // As in showMenu, the window closes before the listener gets the tapped string.
            adapter.register(Menu::class.java, CustomMenuViewBinder(object : CustomMenuViewBinder.OnItemClickListener {
                override fun onItemClick(menu: String) {
                    window.dismiss()
                    resultListener.onDataResult(menu)
                }
            }))
            adapter.setItems(menus)
            adapter.notifyDataSetChanged()
        }

        val xoffset = adjustx ?: 0
        val yoffset = adjusty ?: 0
        //获得根布局宽高
        contentView.measure(makeDropDownMeasureSpec(window.width), makeDropDownMeasureSpec(window.height))

        //显示PopupWindow
        val windowPos = intArrayOf(position.width - contentView.measuredWidth + xoffset, -position.height + yoffset)
        var r = GlobalLayoutListener(position)
        position.viewTreeObserver.addOnGlobalLayoutListener(r);
        window.showAsDropDown(position, windowPos[0], windowPos[1])

        window.setOnDismissListener(object : PopupWindow.OnDismissListener {
            override fun onDismiss() {
                position.viewTreeObserver.removeOnGlobalLayoutListener(r)
            }

        });

    }

    /**
     * 显示带三角形指向的窗口
     */
    fun showPointerWindow(context: Context,
                          position: View,
                          titleText: String? = null,
                          cancelText: String? = null,
                          confirmText: String? = null,
                          cancelListener: OnPopupWindowCancelListener? = null,
                          confirmListener: OnPopupWindowConfirmListener? = null): PopupWindow {
        // Unlike the menus, the window is returned so the caller can dismiss it later or check
        // whether it is showing.
        val window = PopupWindow(context)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.setBackgroundDrawable(ColorDrawable(getColor(context, R.color.bl_transparent))) //Call this method in order to have the menu disappear when touching outside the content. Note that background cannot be null when you call this method.
        window.isOutsideTouchable = true
        window.isFocusable = true
        val contentView = LayoutInflater.from(context).inflate(R.layout.bl_widget_show_pointer_window, null)
        window.contentView = contentView

        //设置标题
        val titleTextView = contentView.findViewById<View>(R.id.tv_title)
        //设置取消按钮
        val cancelButton = contentView.findViewById<View>(R.id.btn_cancel)
        //设置确定按钮
        val confirmButton = contentView.findViewById<View>(R.id.btn_ok)
        // Each view is filled only if it is a TextView; a null text leaves it blank, and a view of
        // another type is skipped along with its click handling.
        if (titleTextView is TextView) {
            titleTextView.text = titleText
        }
        if (cancelButton is TextView) {
            cancelButton.text = cancelText
            // Both buttons close the window first and then call their optional listener; with no
            // listener a tap only dismisses.
            cancelButton.setOnClickListener {
                window.dismiss()
                cancelListener?.onCancel()
            }
        }
        if (confirmButton is TextView) {
            confirmButton.text = confirmText
            confirmButton.setOnClickListener {
                window.dismiss()
                confirmListener?.onConfirm()
            }
        }
        //获得根布局宽高
        contentView.measure(makeDropDownMeasureSpec(window.width), makeDropDownMeasureSpec(window.height))

        //显示PopupWindow
        val windowPos = intArrayOf(0, 0)
        // Zero offsets put the popup's top-left at the anchor's bottom-left, directly under it.
        window.showAsDropDown(position, windowPos[0], windowPos[1])
        return window
    }

    /**
     * Turns a layout size into a measure spec. WRAP_CONTENT becomes UNSPECIFIED so the content
     * reports its natural size, and any other value is measured EXACTLY at that size. Every call
     * here passes WRAP_CONTENT.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }

    /**
     * Receives the chosen menu text, once per tap, after the popup has been dismissed.
     */
    interface IDialogResultListener<T> {
        fun onDataResult(result: T)
    }

    /**
     * Optional callbacks for the pointer window's buttons, each run after the window has been
     * dismissed.
     */
    interface OnPopupWindowCancelListener {
        fun onCancel()
    }

    interface OnPopupWindowConfirmListener {
        fun onConfirm()
    }

}

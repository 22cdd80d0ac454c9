/*
 * Gives bottom-sheet dialogs a shared theme, an optional lock on drag-to-dismiss and a layout
 * chosen by the subclass. onCreate sets the style before the dialog exists, onCreateDialog asks
 * isSupportDragDismiss once for each dialog it builds, and onCreateView inflates whatever
 * getLayoutId returns.
 */
package com.sellelor.sdk.live.room.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @Description:    BottomSheetDialogFragment基类
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * 是否支持下滑消失
     */
    open fun isSupportDragDismiss(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run in onCreate, before onCreateDialog, so the dialog is built with this theme.
        setStyle(STYLE_NORMAL, com.sellelor.sdk.live.R.style.QSDialogBottomSheetTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When subclasses return false, dragging is switched off in the show listener because the
        // sheet view only exists once the dialog is shown; if that view is not found, the sheet
        // stays draggable.
        if (!isSupportDragDismiss()) {
            dialog.setOnShowListener { di ->
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheet).apply {
                    isDraggable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container)
    }

    /**
     * 返回View布局ID
     */
    abstract fun getLayoutId(): Int
}

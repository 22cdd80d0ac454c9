/*
 * Opens the live share dialog when the share item is clicked. An optional interceptor can cancel
 * the click, or is told about it after the dialog is shown. The last dialog is kept, so a click
 * while it is still showing opens no second copy.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.base.IBaseClickItem
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.meeting.shell.live.component.share.LiveHostShareDialog

class LiveHostShareViewDelegate(private val shareView: IBaseClickItem, private val interceptor: IItemClickInterceptor? = null) : BaseViewDelegate() {

    private var shareDialog: DialogFragment? = null // 分享弹框

    override fun onBind() {
        super.onBind()
        shareView.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // With no interceptor the click is never blocked.
                if (interceptor?.onIntercept() == true) return

                showShareDialog()
                interceptor?.onItemClicked()
            }

        })

    }

    fun showShareDialog() {
        // Skips the call while the stored dialog is still showing.
        if (shareDialog?.dialog?.isShowing == true) return

        // The context must be a FragmentActivity, or this cast throws.
        shareDialog = LiveHostShareDialog().show((context as FragmentActivity).supportFragmentManager)
    }

}

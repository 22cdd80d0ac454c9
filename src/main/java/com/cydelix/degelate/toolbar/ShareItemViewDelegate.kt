/*
 * Connects one share button to desktop-share state and to screen-share handling. onBind mirrors
 * desktopSelfShareStatus into the button's state, installs a click listener controlled by the
 * optional interceptor, and creates a ShareStreamViewDelegate that it binds as a child.
 */
package com.cydelix.degelate.toolbar

import androidx.lifecycle.Observer
import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.ShareStreamViewDelegate
import com.cydelix.degelate.base.IShareItem
import com.cydelix.degelate.base.ShareState
import com.cydelix.meeting.vm.ShareViewModel

class ShareItemViewDelegate @JvmOverloads constructor(
        private val shareItem: IShareItem,
        private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val shareViewModel by lazy { getViewModel(ShareViewModel::class.java) }

    private lateinit var shareStreamViewDelegate: ShareStreamViewDelegate

    private var currentShareState = ShareState.NONE

    override fun onBind() {
        shareViewModel.desktopSelfShareStatus.observe(this, Observer {
            if (it) {
                currentShareState = ShareState.STARTED
                shareItem.onShareStateChanged(ShareState.STARTED)
            } else {
                currentShareState = ShareState.NONE
                shareItem.onShareStateChanged(ShareState.NONE)
            }
        })

        shareItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // Here a true from onIntercept blocks the click, the reverse of the toolbar
                // handler's onClickIntercept. onItemClicked is notified only after
                // handleShareScreen returns.
                if (itemClickInterceptor?.onIntercept() == true) {
                    return
                }
                shareStreamViewDelegate.handleShareScreen()
                itemClickInterceptor?.onItemClicked()
            }
        })

        // The click listener reads this lateinit field only when a click happens, so the
        // assignment must stay in onBind; a click without it would throw
        // UninitializedPropertyAccessException.
        shareStreamViewDelegate = ShareStreamViewDelegate()
        bindDelegate(shareStreamViewDelegate)
    }
}

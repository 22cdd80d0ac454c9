/*
 * Opens the tools dialog and routes its item clicks: key 1 closes the interaction, key 2 opens the
 * prize history, and key 3 goes to the registered listener. When the dialog shows, it loads
 * interaction info in a coroutine and hides or badges items to match. toolMoreDialog holds the
 * current dialog, so repeated calls and both callbacks act on the same instance.
 */
package com.sellelor.sdk.live.room.delegate.more

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreDialog
import com.sellelor.sdk.live.room.component.toolmore.QSToolMoreItem
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveInteractionViewModel
import kotlinx.coroutines.launch

class LiveMoreViewDelegate : BaseViewDelegate() {

    interface LiveMoreViewDelegateListener {
        fun onRecordClick()
    }

    private val interactionViewModel by lazy {
        getViewModel(LiveInteractionViewModel::class.java)
    }

    private var listener: LiveMoreViewDelegateListener? = null
    private var toolMoreDialog: QSToolMoreDialog? = null

    fun setOnListener(listener: LiveMoreViewDelegateListener) {
        this.listener = listener
    }

    /**
     * Returns early while an earlier dialog is still showing, so repeated taps open only one.
     */
    fun startMore() {
        if (toolMoreDialog?.dialog?.isShowing == true) {
            return
        }
        // Requires the delegate's context to be a FragmentActivity; any other context makes this
        // cast throw.
        val supportFragmentManager = (context as FragmentActivity).supportFragmentManager
        toolMoreDialog = QSToolMoreDialog.show(
            supportFragmentManager, "qs_tool_more", object : QSToolMoreDialog.OnItemClickListener {
                override fun onClicked(item: QSToolMoreItem) {
                    when(item.key) {
                        1 -> {
                            QSLiveSDK.interactionProxy?.closeInteraction()
                        }
                        2 -> {
                            QSLiveSDK.interactionProxy?.openHistoryPrizeDialog()
                        }
                        3 -> {
                            listener?.onRecordClick()
                        }
                    }
                    // Dismisses after every click, including keys that have no action.
                    toolMoreDialog?.dismissAllowingStateLoss()
                }
            }, object : QSToolMoreDialog.OnShowListener {
                override fun onShow(dialog: QSToolMoreDialog) {
                    // The item changes only happen once getInteractionInfo returns inside the
                    // delegate's lifecycle scope.
                    lifecycleScope.launch {
                        val info = interactionViewModel.getInteractionInfo()
                        // Without a prize, item 2 is hidden; otherwise its red dot follows
                        // hasPrizeNotFillIn. Item 1 is hidden when there is no red packet.
                        if (!info.hasPrize) {
                            toolMoreDialog?.hideItem(2)
                        } else {
                            toolMoreDialog?.showRedDot(2, info.hasPrizeNotFillIn)
                        }
                        if (!info.hasRedPacket) {
                            toolMoreDialog?.hideItem(1)
                        }
                    }
                }
            }
        )
    }

}

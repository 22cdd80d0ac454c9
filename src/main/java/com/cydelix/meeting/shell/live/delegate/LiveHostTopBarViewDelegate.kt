/*
 * Wires the host top bar: binding attaches info, member and live delegates to the same bar, and a
 * click on the bar opens the host introduction dialog. The dialog opens only when the share config
 * is on and the dialog last opened by this delegate is not still showing.
 */
package com.cydelix.meeting.shell.live.delegate

import androidx.fragment.app.FragmentActivity

import com.sellelor.common.base.ItemClickListener
import com.sellelor.sdk.live.room.delegate.info.LiveInfoViewDelegate
import com.sellelor.sdk.live.room.delegate.member.LiveMemberViewDelegate
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.LiveViewDelegate
import com.cydelix.meeting.shell.live.component.top.LiveHostIntroduceDialog
import com.cydelix.meeting.shell.live.component.top.LiveHostTopBar
import com.cydelix.service.ConfigService

class LiveHostTopBarViewDelegate(private val mTopBar: LiveHostTopBar) : BaseViewDelegate() {

    /**
     * Last dialog shown, kept only to check whether it is still on screen.
     */
    private var introduceDialog: LiveHostIntroduceDialog? = null
    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) }

    override fun onBind() {
        bindDelegate(LiveInfoViewDelegate(mTopBar))
        bindDelegate(LiveMemberViewDelegate(mTopBar))
        bindDelegate(LiveViewDelegate(mTopBar))
        mTopBar.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                // With share turned off in config, clicks on the bar do nothing.
                if (!ConfigService.isShowShare()) {
                    return
                }
                //防止狂点
                if (introduceDialog?.dialog?.isShowing == true) {
                    return
                }
                // Assumes the delegate's context is a FragmentActivity; any other context makes
                // this cast throw.
                val fm = (context as FragmentActivity).supportFragmentManager
                // Replaces the stored dialog so the next click checks this one.
                introduceDialog = LiveHostIntroduceDialog.show(fm, roomViewModel.getLiveRoomInfo())
            }
        })
    }
}

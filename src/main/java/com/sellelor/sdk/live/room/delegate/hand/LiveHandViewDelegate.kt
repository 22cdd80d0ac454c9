/*
 * Turns hand-up events from LiveHandUpViewModel into toasts and dialogs. Toast messages arrive as
 * string resource ids. On state 3 it opens the video invite dialog, or it only shows a text notice
 * when video hand-up is off or the room is in picture-in-picture. On 0, 4 or 5 it dismisses both
 * hand-up dialogs.
 */
package com.sellelor.sdk.live.room.delegate.hand

import androidx.appcompat.app.AppCompatActivity
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LivePIPViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

/**
 * @description:  上麦相关提示代理
 */
class LiveHandViewDelegate : BaseViewDelegate() {

    private val roomViewModel: LiveRoomViewModel by lazy {
        getViewModel(LiveRoomViewModel::class.java)
    }

    private val handUpViewModel: LiveHandUpViewModel by lazy {
        getViewModel(LiveHandUpViewModel::class.java)
    }

    private val pipViewModel: LivePIPViewModel by lazy {
        getViewModel(LivePIPViewModel::class.java)
    }


    override fun onBind() {

        // The emitted value is a string resource id, resolved with getString before it is shown.
        handUpViewModel.handUpToast.observe(this) {
            QsLiveToast.show(getContext(), getContext().getString(it))
        }

        handUpViewModel.handUpStateLiveData.observe(this) {
            when (it) {
                3 -> {
                    //视频上麦
                    if (roomViewModel.enableVideoHandUp() && !pipViewModel.isInPicInPic()) {
                        // The dialog needs an activity, so the delegate's context must be an
                        // AppCompatActivity here.
                        handUpViewModel.showVideoInviteDialog((getContext() as AppCompatActivity))
                    } else {
                        // This branch runs when video hand-up is disabled or picture-in-picture is
                        // active. In either case the user only gets the allow-to-speak toast.
                        QsLiveToast.show(
                            getContext(),
                            getContext().getString(R.string.qs_handup_host_allow_speak)
                        )
                    }
                }
                // Both dialogs are hidden whichever one is open. Other state values are ignored.
                0, 5, 4 -> {
                    //取消上麦弹框、申请上麦弹框
                    handUpViewModel.apply {
                        hideVideoInviteDialog()
                        hideHandUpDialog()
                    }
                }
            }
        }


    }


}

/*
 * Fills the info view once on bind with the activity logo and title. Nothing is observed, so later
 * changes in the room view model are not shown.
 */
package com.sellelor.sdk.live.room.delegate.info

import com.sellelor.sdk.live.room.delegate.ILiveInfoView
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

/**
 * @description:  话题、头像Delegate
 */
class LiveInfoViewDelegate(private val infoView: ILiveInfoView) :
    BaseViewDelegate() {

    private val roomViewModel: LiveRoomViewModel by lazy {
        getViewModel(LiveRoomViewModel::class.java)
    }


    override fun onBind() {
        infoView.show()

        // A missing custom info, data or logo falls back to an empty string, so updateIcon gets a
        // non-null value.
        val logo = roomViewModel.activityCustomInfo?.data?.logo ?: ""
        infoView.updateIcon(logo)
        val title = roomViewModel.getActivityInfo()?.title ?: ""
        infoView.updateTitle(title)
    }


}

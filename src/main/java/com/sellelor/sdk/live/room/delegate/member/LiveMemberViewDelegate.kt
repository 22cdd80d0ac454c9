/*
 * Drives an ILiveMemberView from the room's activity settings and the member view model. On bind
 * it pushes the viewer type, the visibility and the three counts once, then observes the count
 * LiveData and local-member changes to keep the view current. Which settings field applies depends
 * on isFromLiveRoom, so one delegate serves both the room path and the client path.
 */
package com.sellelor.sdk.live.room.delegate.member

import com.sellelor.sdk.live.room.delegate.ILiveMemberView
import com.sellelor.sdk.live.room.delegate.LiveViewerType
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveMemberViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel

class LiveMemberViewDelegate(private val liveMemberView: ILiveMemberView) : BaseViewDelegate() {

    private val roomViewModel by lazy {
        getViewModel(LiveRoomViewModel::class.java)
    }

    private val memberViewModel by lazy {
        getViewModel(LiveMemberViewModel::class.java)
    }

    /**
     * Reads showRealLiveCount in the live room and showRealLiveCountFromClient otherwise; only "0"
     * gives ONLINE_COUNT, while any other value or a missing activity info gives VIEWED_COUNT.
     */
    private fun getViewerType(): LiveViewerType {
        return if (liveMemberView.isFromLiveRoom()) {
            if (roomViewModel.getActivityInfo()?.showRealLiveCount == "0") LiveViewerType.ONLINE_COUNT else LiveViewerType.VIEWED_COUNT
        } else {
            if (roomViewModel.getActivityInfo()?.showRealLiveCountFromClient == "0") LiveViewerType.ONLINE_COUNT else LiveViewerType.VIEWED_COUNT
        }
    }

    private fun getViewerVisible(): Boolean {
        return if (liveMemberView.isFromLiveRoom()) {
            // In the live room only "0" hides the viewer number; "1", any other value and a null
            // activity info all show it.
            when (roomViewModel.getActivityInfo()?.showViewerNum) {
                "0" -> {
                    false
                }
                "1" -> {
                    true
                }
                else -> {
                    true
                }
            }
        } else {
            // On the client side, visibility depends on the local user's role
            when (roomViewModel.getActivityInfo()?.showViewerNumFromClient) {
                "0" -> {
                    true
                }
                "1" -> {
                    memberViewModel.self?.isHostOrJointHost() ?: false
                }
                "2" -> {
                    memberViewModel.self?.isHost() ?: false
                }
                "3" -> {
                    false
                }
                else -> {
                    false
                }
            }
        }
    }

    override fun onBind() {
        liveMemberView.updateViewerType(getViewerType())
        liveMemberView.updateViewerVisible(getViewerVisible())
        // Seeds the view with the current values before observing, using 0 while a LiveData has no
        // value yet.
        liveMemberView.updateVirtualCount(memberViewModel.virtualCountLiveData.value ?: 0)
        liveMemberView.updateOnlineCount(memberViewModel.onlineCountLiveData.value ?: 0)
        liveMemberView.updateViewedCount(memberViewModel.viewedCountLiveData.value ?: 0)
        memberViewModel.virtualCountLiveData.observe(this) {
            liveMemberView.updateVirtualCount(it)
        }
        memberViewModel.onlineCountLiveData.observe(this) {
            liveMemberView.updateOnlineCount(it)
        }
        memberViewModel.viewedCountLiveData.observe(this) {
            liveMemberView.updateViewedCount(it)
        }
        // Only a change to the local member re-evaluates visibility, since the client-side result
        // depends on that member's role; the viewer type is not recomputed after bind.
        memberViewModel.memberChangedLiveData.observe(this) {
            if (it.isSelf()) {
                liveMemberView.updateViewerVisible(getViewerVisible())
            }
        }
    }

}

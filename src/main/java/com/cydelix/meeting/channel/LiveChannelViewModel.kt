/*
 * Drives a meeting's live-channel switcher, moving between the own channel (1) and the parent
 * channel (2) by calling the live-channel service and reporting the result through LiveData.
 * Service callbacks post the current channel and tip flag, and the constructor registers them,
 * which onCleared undoes. A desktop-service listener tracks the user's own share so that a switch
 * to the parent channel can wait until that share has stopped. Most checks read meeting and user
 * state from ConfigService on each call rather than caching it.
 */
package com.cydelix.meeting.channel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.ConfigService
import com.cydelix.service.DesktopService
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService
import com.cydelix.tangmeeting.R
import java.util.Timer
import kotlinx.coroutines.launch

class LiveChannelViewModel : BaseViewModel() {

    companion object {
        const val TAG = "LiveChannel"
    }

    /**
     * The service lookups are lazy, but the init block touches the live-channel and desktop
     * services at once, so those two resolve when the view model is built.
     */
    private val liveChannelService: LiveChannelService by lazy { ServiceManager.getService<LiveChannelService>() }

    private val desktopService: DesktopService by lazy { ServiceManager.getService<DesktopService>() }

    private val meetingService: MeetingService by lazy { ServiceManager.getService<MeetingService>() }

    private var timer: Timer? = null

    val showTipLiveData = MutableLiveData<Boolean>()

    /**
     * Holds the current channel number, starting at 1 and set to 2 only by a switch to the parent
     * or by the check in init.
     */
    val liveChannelLiveData = MutableLiveData(1)

    /**
     * Deferred switch to the parent channel, stored while the user's own desktop share is being
     * stopped and run once by onDesktopShareStopped.
     */
    private var waitingToChangeChannelCallback: (() -> Unit)? = null

    /**
     * postValue hands each update to the main thread, so these callbacks may arrive on any thread.
     */
    private val liveChannelServiceCallback = object : LiveChannelService.LiveChannelServiceCallback {
        override fun onChannelChangedToMy() {
            showToast(R.string.gnet_live_channel_changed_to_my)
            liveChannelLiveData.postValue(1)
        }

        override fun onChannelChangedToParent() {
            showToast(R.string.gnet_live_channel_changed_to_parent)
            liveChannelLiveData.postValue(2)
        }

        override fun onParentLiveStopped() {
            showToast(R.string.gnet_live_channel_parent_live_ended)
        }

        override fun onShowTip() {
            showTipLiveData.postValue(true)
        }
    }

    /**
     * A value of -1 means no own share is being tracked.
     */
    private var myDesktopStreamId: Long = -1

    private val desktopServiceCallBack = object : DesktopService.DesktopServiceCallBack {
        override fun onDesktopShareStarted(uResult: Long, uOperatorID: Long, uGroupID: Long, type: Long) {
            // Only type 1 shares started by the current user are tracked; for example, operator 42
            // equal to self userId 42 with group 7 stores 7, while any other operator leaves the
            // value unchanged.
            if (type == 1L && uOperatorID == ConfigService.getSelf()?.userId) {
                myDesktopStreamId = uGroupID
            }
        }

        override fun onDesktopShareStopped(uGroupID: Long) {
            // Acts only when the stopped group matches and a switch is pending, so a stop with no
            // pending switch leaves the tracked ID in place.
            if (myDesktopStreamId == uGroupID && waitingToChangeChannelCallback != null) {
                myDesktopStreamId = -1
                waitingToChangeChannelCallback?.invoke()
                waitingToChangeChannelCallback = null
            }
        }
    }

    init {
        liveChannelService.addServiceCallback(liveChannelServiceCallback)
        desktopService.addDesktopCallback(desktopServiceCallBack)
        // Runs once after registration; unless the meeting has a parent live and the service
        // already reports channel 2, the value keeps its initial 1.
        viewModelScope.launch {
            if (hasParentLive() && isInChannelParent()) {
                liveChannelLiveData.postValue(2)
            }
        }
    }

    private fun requestChangeToChannelMy() {
        liveChannelService.changeToChannel(1)
    }

    /**
     * Type 0 fetches the parent's pull info and switches only when it is live and pushing; any
     * other type replays a recording, and a false result shows the record-deleted toast.
     */
    internal fun requestChangeToChannelParent(liveChannelInfo: LiveChannelInfo) {
        when (liveChannelInfo.type) {
            0 -> {
                viewModelScope.launch {
                    val pullUrlResp = liveChannelService.getLiveChannelInfo()
                    if (pullUrlResp == null) {
                        showToast(R.string.gnet_live_channel_get_parent_live_info_failed)
                        return@launch
                    }
                    // The when has no else, so a status outside 0 to 7 ends silently without a
                    // toast or a switch.
                    when (pullUrlResp.status) {
                        0 -> { //未开播
                            showToast(R.string.gnet_live_channel_parent_live_not_start)
                        }

                        1 -> { //直播中
                            if (pullUrlResp.pushStatus == 1) { //推流中
                                liveChannelService.changeToChannel(2, liveChannelInfo = liveChannelInfo)
                            } else {
                                //未推流
                                showToast(R.string.gnet_live_channel_parent_live_not_start)
                            }
                        }

                        2, 3, 4, 5, 6, 7 -> {
                            showToast(R.string.gnet_live_channel_parent_live_end)
                        }
                    }
                }
            }

            else -> {
                liveChannelService.rebroadcastRecord(liveChannelInfo) {
                    if (!it) {
                        showToast(R.string.gnet_live_channel_parent_record_deleted)
                    }
                }
            }
        }
    }

    /**
     * With confirmation, the popup has an empty title and a null cancel handler, so only the
     * confirm button triggers the switch.
     */
    fun changeToChannelMy(context: Context, needConfirm: Boolean = false) {
        if (needConfirm) {
            GNetPopup.Builder(context)
                .asConfirm(
                    "",
                    context.getString(R.string.gnet_live_channel_channel_switch_channel_confirm),
                    context.getString(R.string.gnet_live_channel_channel_switch_channel_cancel),
                    context.getString(R.string.gnet_live_channel_channel_switch_channel_confirmed),
                    {
                        requestChangeToChannelMy()
                    }, null, false
                )
                .show()
        } else {
            requestChangeToChannelMy()
        }
    }

    fun getCurrentChannel() = liveChannelService.currentChannel

    fun hasParentLive() = ConfigService.getMeetingInfo()?.rebroadcast == 2

    fun isInChannelParent() = getCurrentChannel() == 2

    //自己有权限并且有父会议录播
    fun isLiveChannelEnable() = (ConfigService.getSelf()?.isRoleMasterOrJoinHost() == true) && hasParentLive()

    fun isLiveEnable(): Boolean {
        // True only when the meeting service reports live status 1, 2, 3 or 6; any other value,
        // including those not listed, gives false.
        return listOf<Long>(1, 2, 3, 6).contains(meetingService.getLiveStatus())
    }

    fun isRebroadcastLive() = liveChannelService.isRebroadcastLive()

    fun isSelfSharingChannel2() = liveChannelService.isSelfSharingChannel2()

    /**
     * The service's own red-dot flag counts only when a parent live exists and a rebroadcast live
     * is running.
     */
    fun needShowLiveChannelRedDot() = hasParentLive() && isRebroadcastLive() && liveChannelService.needShowLiveChannelRedDot()

    /**
     * Removes the same callback objects added in init, so the services stop calling into this
     * cleared view model.
     */
    override fun onCleared() {
        timer?.cancel()
        liveChannelService.removeServiceCallback(liveChannelServiceCallback)
        desktopService.removeDesktopCallback(desktopServiceCallBack)
        super.onCleared()
    }

    fun setLiveChannelRedDotShown() {
        liveChannelService.setLiveChannelRedDotShown()
    }

    /**
     * The red dot is marked as shown before the dialog opens, so it is cleared even if the user
     * picks nothing.
     */
    fun showLiveChannelDialog(context: Context) {
        setLiveChannelRedDotShown()
        val liveChannelDialog = LiveChannelDialog(context, object : LiveChannelDialog.OnClickListener {
            override fun onCustomLayoutSelected(liveChannelInfo: LiveChannelInfo) {
                val self = ConfigService.getSelf()
                // A null self passes this check; only a known user who is not the main speaker is
                // refused.
                if (self != null && !self.isRoleMainSpeaker()) {
                    showToast(R.string.gnet_live_channel_channel_switch_disable)
                    return
                }
                // Picking channel 1 does nothing unless the current channel is 2, and then a
                // confirmation is required.
                if (liveChannelInfo.channelId == 1) {
                    if (getCurrentChannel() == 2) {
                        changeToChannelMy(context, true)
                    }
                } else if (liveChannelInfo.channelId == 2) { //切换到父频道
                    val myDesktopStream = desktopService.getDesktopStream()
                    if (myDesktopStream != null && myDesktopStream.sourceId == ConfigService.getSelf()?.userId) { //我正在共享桌面
                        //先停掉共享桌面，然后执行频道切换
                        LogUtil.i(TAG, "sharing desktop when change to channel 2, stop share desktop, ${myDesktopStream.streamId}")
                        // The stream ID is stored before stopping so the later stop event can be
                        // matched, and the parent switch is deferred to that event instead of
                        // running now.
                        myDesktopStreamId = myDesktopStream.streamId.toLong()
                        desktopService.stopShareMyDesktop(myDesktopStream.streamId.toLong())
                        waitingToChangeChannelCallback = {
                            LogUtil.i(TAG, "request change channel 2 from callback")
                            requestChangeToChannelParent(liveChannelInfo)
                        }
                    } else {
                        requestChangeToChannelParent(liveChannelInfo)
                    }
                }
            }
        })
        // The popup is destroyed on dismiss and blocks touches to the screen behind it.
        GNetPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .hasStatusBar(true)
            .hasShadowBg(true)
            .isClickThrough(false)
            .asCustom(liveChannelDialog)
            .show()
    }
}

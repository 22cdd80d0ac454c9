package com.sellelor.interaction.dispatcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import app.model2.RedPacketInfo
import app.ui.dialog.IconToast
import app.util.TimeParser
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.common.ActivityManager
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketOrder
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.ui.dialog.prize.PrizeStartDialog
import com.sellelor.interaction.ui.dialog.redpacket.PacketRainDialog
import com.sellelor.interaction.ui.dialog.redpacket.RedPacketListDialogFragment
import com.sellelor.interaction.ui.dialog.sign.SignDialog
import com.sellelor.interaction.ui.dialog.vote.InteractionVoteDialogFragment
import com.sellelor.interaction.vm.RedPacketViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object RedPacketDispatcher {

    private val gsonLazy = lazy { Gson() }

    private val gson: Gson
        get() = gsonLazy.value

    private class GrabResultObserver(
        private val activity: Activity,
        private val packet: RedPacket,
        private val model: RedPacketViewModel
    ) : Observer<EventData<GrabPacketRsp>> {

        /**
         * The observer removes itself only when the response carries data. An event with null data
         * leaves it registered for the next result.
         */
        override fun onChanged(rsp: EventData<GrabPacketRsp>) {
            val dialogManager = (activity as AppCompatActivity).supportFragmentManager
            DialogHelper.hideLoading(dialogManager)
            rsp.data?.let { data ->
                if (hasOrderForMe(data.childOrders)) {
                    // isOpen is set before openRedPacket so that call takes its already-open
                    // branch and shows the list, rather than sending another grab request.
                    packet.isOpen = true
                    packet.isReceived = false
                    packet.isFail = false
                    openRedPacket(packet)

                    // The fallbacks ("", 0) are only reached if findMyOrder returns null here.
                    // That cannot happen right after hasOrderForMe matched, as long as the current
                    // user is unchanged.
                    findMyOrder(data.childOrders).let {
                        RealInteraction.updateRedPacketState(
                            data.orderNo,
                            true,
                            false,
                            false,
                            it?.childOrderNo ?: "",
                            it?.amount ?: 0,
                            it?.qrCodeUrl ?: ""
                        )
                    }
                } else {
                    // An empty orderNo in the response marks a failed grab. The packet's own
                    // orderNo is used below because the response's is empty. A non-empty orderNo
                    // with no order for this user changes nothing, but the observer is still
                    // removed.
                    if (data.orderNo == "") { // 抢包失败
                        packet.isOpen = true
                        packet.isReceived = false
                        packet.isFail = true
                        openRedPacket(packet)
                        RealInteraction.updateRedPacketState(
                            packet.orderNo,
                            true,
                            false,
                            true
                        )
                    }
                }
                // One-shot: each grab registers a new observer, so it has to detach here or later
                // results would reopen this packet.
                model.grabPacketResult.removeObserver(this)
            }
        }
    }

    /**
     * This is true for any packet while isRedEnvelopeAvailable() is true, whoever created it.
     */
    private fun isOwnPacket(redPacket: RedPacket): Boolean {
        val userInfo = RealInteraction.currentUser
        return redPacket.creatorTempId == userInfo?.tempUserId ||
                RealInteraction.isRedEnvelopeAvailable()
    }

    private fun saveRedPacketInfo(
        redPacket: RedPacket,
        from: String,
        fromRole: Int = 0
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val redPacketInfo = RedPacketInfo(
                redPacket.orderNo,
                redPacket.customerCode,
                redPacket.confId,
                redPacket.confName,
                redPacket.compereUmsId,
                redPacket.sourceType,
                redPacket.redPacketType,
                redPacket.totalAmount,
                redPacket.totalNum,
                redPacket.wishing,
                redPacket.creatorTempId,
                from,
                redPacket.creatorUmsId,
                redPacket.creatorName,
                redPacket.creatorHeadImgUrl,
                fromRole,
                redPacket.isOpen,
                redPacket.isReceived,
                redPacket.isFail,
                qrLink = redPacket.qrLink,
                receivedAmount = redPacket.receivedAmount,
                startTime = TimeParser.parseTimestamp(redPacket.createTime)
            )
            InteractionDatabaseManager.getUserDao()?.save(redPacketInfo)
        }
    }

    fun handleRedPacketMessage(from: String, message: String, fromRole: Int) {
        // The anonymous TypeToken keeps the generic RedPacket argument, so Gson can build the
        // nested data instead of a raw map.
        val redPacketType = object : TypeToken<CustomData<RedPacket>>() {}.type
        val customData: CustomData<RedPacket> = gson.fromJson(message, redPacketType)
        RealInteraction.currentInteractionModel = customData.data

        val redPacket = customData.data.content
        // Flags from the incoming message are ignored. Every new packet is stored and shown as
        // unopened.
        redPacket.isOpen = false
        redPacket.isReceived = false
        redPacket.isFail = false
        saveRedPacketInfo(redPacket, from)
        // Only type 0 is a single packet. Any other value goes to the rain dialog.
        if (redPacket.redPacketType == 0){
            // 单包红包
            showSinglePacketDialog(redPacket)
        } else {
            // 红包雨
            showPacketRainDialog(redPacket)
        }
        LogUtil.i("Interaction", "red packet info: $redPacket")
    }

    fun findMyOrder(list: List<PacketOrder>): PacketOrder? {
        return if (hasOrderForMe(list)) {
            // Taking [0] relies on hasOrderForMe having found a match. A user with several
            // matching orders gets the first one.
            list.filter {
                it.receiverTempId == RealInteraction.currentUser?.tempUserId ||
                        it.receiverTempId == RealInteraction.currentUser?.accId
            }[0]
        } else {
            null
        }
    }

    fun hasOrderForMe(list: List<PacketOrder>): Boolean {
        // A match on either the tempUserId or the accId counts. An empty list gives false.
        return list.any {
            it.receiverTempId == RealInteraction.currentUser?.tempUserId ||
                    it.receiverTempId == RealInteraction.currentUser?.accId
        }
    }

    fun showRedPacketRain() {
        if (RealInteraction.isDialogShowing(InteractionVoteDialogFragment.getQuestionFragment()) ||
            RealInteraction.isDialogShowing(InteractionVoteDialogFragment.getVoteFragment()) ||
            RealInteraction.isDialogShowing(PrizeStartDialog.getInstance()) ||
            RealInteraction.isDialogShowing(SignDialog.getInstance()) ||
            RealInteraction.isDialogShowing(RealInteraction.prizeResultDialog)) {

            // While a vote, question, prize, sign or prize-result dialog is up, the rain is not
            // shown; only a toast is shown.
            RealInteraction.topAppCompatActivity?.let {
                IconToast.show(it, it.getString(R.string.go_to_chat_packet_detail), 0, null)
            }
        } else if (RealInteraction.isDialogShowing(PacketRainDialog.getInstance()) ||
            RealInteraction.isDialogShowing(RedPacketListDialogFragment.instance)) {
            // A rain or list dialog already on screen is closed and replaced by a fresh rain
            // dialog. A note tells the user a new packet arrived.
            PacketRainDialog.getInstance()?.dismiss()
            RedPacketListDialogFragment.instance?.dismiss()
            RealInteraction.topAppCompatActivity?.let {
                IconToast.show(it, it.getString(R.string.gnet_new_red_packet_tip), 0, null)
            }
            val packetRainDialog = RealInteraction.getPacketRainDialog()
            // With no fragment manager, nothing is shown.
            RealInteraction.fragmentManager?.let {
                packetRainDialog.show(it, PacketRainDialog::class.java.simpleName)
            }
        } else {
            val packetRainDialog = RealInteraction.getPacketRainDialog()
            RealInteraction.fragmentManager?.let {
                packetRainDialog.show(it, PacketRainDialog::class.java.simpleName)
            }
        }
    }

    private fun showPacketRainDialog(redPacket: RedPacket) {
        // 回调拦截时不显示红包雨
        if (RealInteraction.getCallback()?.interceptPacketRain() == true) {
            return
        }
        // The packet is queued only when the callback runs. An intercepted rain is never queued,
        // and a null queue drops the packet.
        RealInteraction.addInMeetingResumeObserver {
            val vm = RealInteraction.redPacketViewModel
            vm.redPacketQueue.value?.offer(redPacket)
            RedPacketDispatcher.showRedPacketRain()
        }
    }

    private fun showSinglePacketDialog(packet: RedPacket) {
        // The packet always joins the list. The dialog is opened only if the list is not already
        // showing it.
        RealInteraction.redPacketViewModel.addRedPacket(packet)
        if (!RealInteraction.isDialogShowing(RedPacketListDialogFragment.instance)) {
            RealInteraction.addInMeetingResumeObserver {
                RedPacketListDialogFragment.instance?.dismiss()
                RealInteraction.getRedPacketListDialog().show(
                    it.supportFragmentManager,
                    RedPacketListDialogFragment::class.java.simpleName
                )
            }
        }
    }

    fun openRedPacket(redPacket: RedPacket) {
        (ActivityManager.topActivity as? AppCompatActivity)?.let { activity ->
            val vm = RealInteraction.redPacketViewModel
            val isOwn = isOwnPacket(redPacket)
            if (isOwn) {
                // Own or already-open packets replace the whole list with just this one packet.
                vm.redPacketList.value?.clear()
                vm.redPacketList.value?.add(redPacket)
                RedPacketListDialogFragment.instance?.dismiss()
                RealInteraction.getRedPacketListDialog().show(
                    activity.supportFragmentManager,
                    RedPacketListDialogFragment::class.java.simpleName
                )
            } else {
                if (!redPacket.isOpen) { // 未打开
                    // The observer is attached before the grab request is sent, and it is bound to
                    // the activity's lifecycle.
                    val observer = GrabResultObserver(activity, redPacket, vm)
                    vm.grabPacketResult.observe(activity, observer)
                    vm.grabRedPacket(
                        GrabPacketReq(RealInteraction.currentUser!!,
                            0,
                            redPacket.orderNo)
                    )
                } else {
                    vm.redPacketList.value?.clear()
                    vm.redPacketList.value?.add(redPacket)
                    RedPacketListDialogFragment.instance?.dismiss()
                    RealInteraction.getRedPacketListDialog().show(
                        activity.supportFragmentManager,
                        RedPacketListDialogFragment::class.java.simpleName
                    )
                }
            }
        }
    }

    /**
     * 更新抢包结果
     *  orderNo: 订单号
     *  opened: 标记是否已打开
     *  received: 标记是否被领取
     *  fail：标记是否抢包失败
     *  childOrder: 抢包订单号
     *  receivedAmount：领取金额
     *  qrCode：领取红包二维码链接
     *
     */
    fun updateRedPacketStatus(orderNo: String,
                              opened: Boolean,
                              received: Boolean,
                              fail: Boolean,
                              childOrder: String,
                              receivedAmount: Long,
                              qrCode: String) {
        CoroutineScope(Dispatchers.IO).launch {
            InteractionDatabaseManager.getUserDao()?.findByOrderNo(orderNo)?.let {
                it.isOpen = opened
                it.isReceived = received
                it.isFail = fail
                it.childOrder = childOrder
                it.receivedAmount = receivedAmount
                it.qrLink = qrCode

                InteractionDatabaseManager.getUserDao()?.save(it)
            }
        }
        RealInteraction.redPacketViewModel.fetchHistoryRedPacket()
    }
}

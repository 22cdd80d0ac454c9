/*
 * Holds the UI state for red packets: sending, grabbing and querying details through the packet
 * API, and loading the current conference's packet history from the local database. Request
 * outcomes go out as events on the `DefaultEventLiveData` fields. Grab results are also cached by
 * order number. The `init` block seeds the mutable containers, which `addRedPacket` and the grab
 * cache then change in place.
 */
package com.sellelor.interaction.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketDetailReq
import com.sellelor.interaction.data.PacketDetailRsp
import com.sellelor.interaction.data.SendPacketReq
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.statistic.StatisticEnum
import app.model2.RedPacketInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import interaction.network.ApiServiceFactory
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

class RedPacketViewModel : BaseViewModel() {

    // 发红包响应
    val sendPacketResult: DefaultEventLiveData<SendPacketRsp> = DefaultEventLiveData()

    // 抢红包结果
    val grabPacketResult: DefaultEventLiveData<GrabPacketRsp> = DefaultEventLiveData()

    /**
     * Grows in place through `addRedPacket`, so observers keep receiving the same list instance
     * after each change.
     */
    val redPacketList: MutableLiveData<MutableList<RedPacket>> = MutableLiveData()

    val redPacketQueue: MutableLiveData<Queue<RedPacket>> = MutableLiveData()

    // 红包详情
    val packetDetailResult: DefaultEventLiveData<PacketDetailRsp> = DefaultEventLiveData()

    val countEvent: DefaultEventLiveData<Int> = DefaultEventLiveData()

    /**
     * 抢红包结果缓存
     */
    val grabResultsByOrder: MutableLiveData<MutableMap<String, GrabPacketRsp>> = MutableLiveData()

    /**
     * 红包详情缓存
     */
    val packetDetailsByOrder: MutableLiveData<MutableMap<String, PacketDetailRsp>> = MutableLiveData()

    /**
     * 历史红包列表
     */
    val historyRedPackets: MutableLiveData<List<RedPacketInfo>> = MutableLiveData()

    /**
     * Needed before any other call: `addRedPacket` and the grab cache write go through `value?.`,
     * so without these seeds they would silently do nothing.
     */
    init {
        redPacketList.value = ArrayList()
        redPacketQueue.value = LinkedList()
        grabResultsByOrder.value = HashMap()
        packetDetailsByOrder.value = HashMap()
    }

    fun addRedPacket(packet: RedPacket) {
        redPacketList.value?.let { dataList ->
            dataList.add(packet)
            // The packet is appended at once, but `postValue` only schedules delivery, so several
            // quick adds may reach observers as one update.
            redPacketList.postValue(dataList)
        }
    }

    fun fetchHistoryRedPacket() {
        // The DAO query runs on the IO dispatcher, which is why the result goes out with
        // `postValue`.
        viewModelScope.launch(Dispatchers.IO) {
            // If the DAO is unavailable, an empty list is posted, so observers still receive a
            // value.
            val data = InteractionDatabaseManager.getUserDao()?.getRedPacketInfoHistory(
                RealInteraction.getConfInfo()?.conferenceId ?: ""
            ) ?: emptyList()
            historyRedPackets.postValue(data)
        }
    }

    /**
     * 抢红包
     */
    fun grabRedPacket(grabPacketReq: GrabPacketReq) {
        quickLaunch<GrabPacketRsp?>({

            request {
                ApiServiceFactory.getPacketApi().grabPacket(grabPacketReq)
            }

            // The grab is counted in statistics on every successful response, even when `kData` is
            // null and nothing is cached.
            onSuccessRsp {
                // 缓存抢红包结果
                it.kData?.let { data ->
                    grabResultsByOrder.value?.put(data.orderNo, data)
                }
                // 回调抢红包结果
                grabPacketResult.postDataOrNull(it.kData)
                // 记录抢红包次数点数
                RealInteraction.reportStatistic(StatisticEnum.ENVELOPE_NUM)
            }

            // A rejected grab posts an empty `GrabPacketRsp` rather than null. Observers can then
            // tell it apart from an exception, which posts null.
            onFailure {
                val grabPacketRsp = GrabPacketRsp()
                grabPacketResult.postData(grabPacketRsp)
            }

            onException {
                grabPacketResult.postNull()
                // The localized failure text is preferred; the exception message is used only when
                // no context is available.
                showToast(RealInteraction.context?.getString(R.string.gnet_red_packet_fail) ?: it?.localizedMessage
                ?: "")
            }

        })
    }

    /**
     * 红包详情
     */
    fun redPacketDetail(detailReq: PacketDetailReq) {
        quickLaunch<PacketDetailRsp?>({

            request {
                ApiServiceFactory.getPacketApi().queryPacketDetails(detailReq)
            }

            // Only the success path can carry data. The failure and exception paths both post
            // null.
            onSuccessRsp {
                packetDetailResult.postDataOrNull(it.kData)
            }

            onFailure {
                packetDetailResult.postNull()
            }

            onException {
                packetDetailResult.postNull()
            }
        })
    }

    /**
     * 发红包
     */
    fun sendRedPacket(sendPacketReq: SendPacketReq) {
        viewModelScope.launch {
            try {
                val sendPacketRsp = ApiServiceFactory.getPacketApi().sendPacket(sendPacketReq)
                // Every branch posts to `sendPacketResult` once. Any outcome other than success
                // posts null and shows a toast.
                if (sendPacketRsp.isSuccess) {
                    sendPacketResult.postDataOrNull(sendPacketRsp.kData)
                } else if (sendPacketRsp.kCode == 7004) {
                    // 余额不足
                    sendPacketResult.postNull()
                    showToast(R.string.red_packet_not_enough)
                } else {
                    sendPacketResult.postNull()
                    showToast(sendPacketRsp.kMessage ?: "message is null")
                }
            } catch (e: Exception) {
                sendPacketResult.postNull()
                // A toast appears only when the exception has a localized message; otherwise the
                // failure is silent apart from the null result.
                e.localizedMessage?.let { showToast(it) }
            }
        }
    }

}

/*
 * Keeps a catalogue of goods keyed by id and an ordered display list built from that catalogue,
 * and tells registered listeners when the list or the pushed item changes. Data arrives as JSON
 * from chat room queue entries. Keys starting with "onsale_goods" fill the catalogue,
 * "goods_order" rebuilds the ordered list, and "pushing_goods" reports a pushed item with its
 * remaining time. On construction and on every successful reconnect it clears everything and
 * reloads in the same order: catalogue, then order, then pushed item. The order and the pushed
 * item can only resolve ids that are already in the catalogue.
 */
package com.sellelor.live.service.goods

import app.meeting.ConnectListener
import app.live.LiveGoodsListener
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.LiveGoodsOrder
import com.sellelor.live.bean.LiveGoodsPushing
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.live2.Logger2 as Logger
import service.BaseService2

/**
 * 直播间商品服务类
 */
class QSLiveGoodsService : BaseService2() {
    private val gson = Gson()
    /**
     * Every goods item received so far. Ordering and pushing look ids up here, and ids that are
     * absent are silently skipped.
     */
    private val goodsById: HashMap<Int, LiveGoods> = HashMap()
    /**
     * Holds only goods that were in goodsById when the last order was applied. A later catalogue
     * entry shows up here only after the next order arrives.
     */
    private val orderedGoods = ArrayList<LiveGoods>()
    private val listeners = ArrayList<LiveGoodsListener>()
    private val connectListener = object : ConnectListener {
        override fun onConnectFailed(code: Int, message: String) {
        }

        override fun onConnectSuccess() {
            // 连接成功时重新加载直播间商品列表
            reloadLiveGoods()
        }
    }

    init {
        QSLiveCoreSDK.addConnectListener(connectListener)

        // 初始化时加载直播间商品列表
        reloadLiveGoods()
    }

    /**
     * After this, listeners are dropped and reconnects no longer trigger a reload.
     */
    override fun cancelScope() {
        super.cancelScope()
        listeners.clear()
        QSLiveCoreSDK.removeConnectListener(connectListener)
    }

    private fun handleGoodsOrder(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }

        // The new order replaces the list only once the payload has been read in full.
        try {
            val goodsOrder = gson.fromJson(json, LiveGoodsOrder::class.java)
            val newOrder = ArrayList<LiveGoods>()
            // Each id is converted with toInt and resolved against the catalogue, and unknown ids
            // are dropped. For example, order [3, 7, 5] with catalogue {3, 5} gives [3, 5].
            for (goodsId in goodsOrder.goods_id_list) {
                goodsById[goodsId.toInt()]?.let {
                    newOrder.add(it)
                }
            }
            orderedGoods.clear()
            orderedGoods.addAll(newOrder)

            listeners.forEach {
                it.onLiveGoodsListChanged(orderedGoods)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handlePushingGoods(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }

        try {
            val pushingGoods = gson.fromJson(json, LiveGoodsPushing::class.java)
            val goods = goodsById[pushingGoods.goods_id] ?: return
            // Elapsed milliseconds since the push started. It is clamped to 0 when start_time is
            // later than the local clock.
            var duration = System.currentTimeMillis() - pushingGoods.push_info.start_time
            if (duration < 0) {
                duration = 0
            }

            // stay_time is multiplied by 1000 to get milliseconds. With stay_time 30 and a start
            // 12000 ms ago, 18000 ms remain and listeners are told. With a start 40000 ms ago the
            // result is negative and nothing is sent.
            val leftTime = pushingGoods.push_info.stay_time * 1000 - duration
            if (leftTime > 0) {
                listeners.forEach {
                    it.onLiveGoodsPushChanged(goods, leftTime)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun handleOnsaleGoods(json: String?) {
        if (json.isNullOrEmpty()) {
            return
        }

        try {
            val goods = gson.fromJson(json, LiveGoods::class.java)
            // An entry with the same id replaces the old one. Neither the ordered list nor the
            // listeners are touched here.
            goodsById[goods.goodsId] = goods
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun reloadLiveGoods() {
        launch {
            // Both collections are emptied before reloading, but listeners hear nothing until an
            // order is applied. The catalogue must load before the order so that its ids resolve.
            goodsById.clear()
            orderedGoods.clear()
            val json1 = QSLiveCoreSDK.getLiveMessenger()?.getBannedUsers()
            // Every string returned by getBannedUsers is handled as a catalogue entry.
            json1?.forEach {
                Logger.info(TAG, "initLiveGoods, json1:$it")
                handleOnsaleGoods(it)
            }

            val json2 = QSLiveCoreSDK.getLiveMessenger()?.getLoginToken()
            json2?.let {
                Logger.info(TAG, "initLiveGoods, json2:$it")
                handleGoodsOrder(it)
            }

            val json3 = QSLiveCoreSDK.getLiveMessenger()?.getRoomId()
            json3?.let {
                Logger.info(TAG, "initLiveGoods, json3:$it")
                handlePushingGoods(it)
            }
        }
    }

    fun addListener(callback: LiveGoodsListener) {
        // Duplicate registration is ignored, but the immediate callback below still fires for an
        // already registered listener.
        if (!listeners.contains(callback)) {
            listeners.add(callback)
        }
        // A listener added after the goods were loaded (the room's, once the room opens) gets them at once.
        if (orderedGoods.isNotEmpty()) callback.onLiveGoodsListChanged(orderedGoods)
    }

    fun getLiveGoodsIcon(): String? {
        val activityInfo = QSLiveCoreSDK.activityInfo
        return activityInfo?.settings?.attach?.goods?.liveGoodsIcon
    }

    fun getLiveGoodsTitle(): String? {
        val activityInfo = QSLiveCoreSDK.activityInfo
        return activityInfo?.settings?.attach?.goods?.liveGoodsTitle
    }

    fun isLiveGoodsEnable(): Boolean {
        val activityInfo = QSLiveCoreSDK.activityInfo
        // Reports false when no activity info is available.
        return activityInfo?.isLiveGoodsEnable ?: false
    }

    fun onChatRoomQueueChanged(key: String, data: String?) {
        Logger.info(TAG, "onChatRoomQueueChanged, key:$key, data:$data")
        // Matched by prefix, so any key carrying a suffix also feeds the catalogue. The other two
        // keys must match exactly.
        if (key.startsWith("onsale_goods")) {
            handleOnsaleGoods(data)
        }

        if (key == "goods_order") {
            handleGoodsOrder(data)
        } else if (key == "pushing_goods") {
            handlePushingGoods(data)
        }
    }

    fun onChatRoomQueueDeleted(key: String, data: String?) {
        // Only catalogue deletions are handled. Listeners are notified even when the deleted goods
        // were not in the ordered list.
        if (key.startsWith("onsale_goods")) {
            Logger.info(TAG, "onChatRoomQueueDeleted, key:$key, data:$data")
            if (data != null) {
                try {
                    val goods = gson.fromJson(data, LiveGoods::class.java)
                    goodsById.remove(goods.goodsId)

                    orderedGoods.find { it.goodsId == goods.goodsId }?.let {
                        orderedGoods.remove(it)
                    }

                    listeners.forEach {
                        it.onLiveGoodsListChanged(orderedGoods)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun removeListener(callback: LiveGoodsListener) {
        listeners.remove(callback)
    }

    companion object {
        private const val TAG = "QSLiveGoodsService"
    }
}

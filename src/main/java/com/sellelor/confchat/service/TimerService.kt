package com.sellelor.confchat.service

import app.net2.ApiServices
import com.sellelor.confchat.api.bean.ProductMsg
import com.sellelor.confchat.api.bean.RoomApproval
import com.sellelor.confchat.base.log.LogUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The chat module's timer while a user is logged in: polls the product messages newer than the
 * last one shown and hands them to the product listeners, and keeps the meeting-room approvals
 * the session lists show.
 */
object TimerService {

    interface ProductListener {
        fun onProductsUpdated(productList: List<ProductMsg>)
    }

    private const val TAG = "TimerService"
    private const val PERIOD = 5 * 60 * 1000L

    @JvmField
    val instance = this

    private val productListeners = CopyOnWriteArrayList<ProductListener>()
    private var roomApprovals: List<RoomApproval> = ArrayList()
    private var lastProductTime: String? = null
    private var job: Job? = null

    @JvmStatic
    fun start() {
        if (job != null) return
        job = MainScope().launch {
            while (isActive) {
                queryProducts()
                delay(PERIOD)
            }
        }
    }

    @JvmStatic
    fun stop() {
        job?.cancel()
        job = null
    }

    @JvmStatic
    fun restart() {
        stop()
        start()
    }

    /**
     * One query now, besides the periodic ones.
     */
    @JvmStatic
    fun refresh() {
        MainScope().launch { queryProducts() }
    }

    private suspend fun queryProducts() {
        try {
            val list = ApiServices.getChatApi().getProductMsgs(lastProductTime?.toLongOrNull() ?: 0L).data ?: return
            productListeners.forEach { it.onProductsUpdated(list) }
        } catch (e: Exception) {
            LogUtil.warn(TAG, "queryProducts->", e)
        }
    }

    @JvmStatic
    fun setLastProductTime(time: String?) {
        lastProductTime = time
    }

    @JvmStatic
    fun getRoomApprovals(): List<RoomApproval> = roomApprovals

    @JvmStatic
    fun setRoomApprovals(list: List<RoomApproval>) {
        roomApprovals = list
    }

    @JvmStatic
    fun addListener(listener: ProductListener) {
        if (!productListeners.contains(listener)) productListeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: ProductListener) {
        productListeners.remove(listener)
    }

    @JvmStatic
    fun addProductListener(listener: ProductListener) = addListener(listener)

    @JvmStatic
    fun removeProductListener(listener: ProductListener) = removeListener(listener)

    @JvmStatic
    fun registerProductListener(listener: ProductListener) = addListener(listener)

    @JvmStatic
    fun unregisterProductListener(listener: ProductListener) = removeListener(listener)
}

/*
 * Mirrors the core SDK's goods service into LiveData for the live room: the full goods list, and
 * the currently pushed item with a shown or hidden flag. The goods listener is attached at
 * construction and again on each connection success, and both listeners are removed in onCleared.
 * A push shows the item, waits for its duration, then posts the same item as hidden.
 */
package com.sellelor.sdk.live.room.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.LiveGoodsListener
import app.meeting.ConnectListener
import com.sellelor.live.bean.LiveGoods
import com.sellelor.live.bean.PushingGoods
import com.sellelor.live.sdk.QSLiveCoreSDK
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveGoodsViewModel : ViewModel()  {

    private val goodsListLiveData = MutableLiveData<List<LiveGoods>>()
    private val pushGoodsLiveData = MutableLiveData<PushingGoods>()
    /**
     * Backing copy of the latest list; getLiveGoodsList returns this same instance, so callers see
     * it change on the next update.
     */
    private val goodsList = arrayListOf<LiveGoods>()

    private var dismissJob : Job? = null

    private val connectCallback = object : ConnectListener{
        override fun onConnectFailed(code: Int, message: String) {

        }

        override fun onConnectSuccess() {
            QSLiveCoreSDK.getGoodsService()?.addListener(goodCallback)
        }
    }

    private val goodCallback = object : LiveGoodsListener{
        override fun onLiveGoodsListChanged(list : List<LiveGoods>) {
            // Each change replaces the whole list rather than merging, so removed goods disappear.
            goodsList.clear()
            goodsList.addAll(list)
            // Observers receive a copy of goodsList, so the next change does not touch the
            // posted list.
            goodsListLiveData.postValue(goodsList.toList())
        }

        override fun onLiveGoodsPushChanged(liveGoods: LiveGoods, duration: Long) {
            // Cancelling the earlier job drops its pending hide. For example, if A is pushed for
            // 5000 ms and B arrives 2000 ms later, A's hide never posts, and B is hidden after its
            // own duration.
            dismissJob?.cancel()
            dismissJob = viewModelScope.launch {
                pushGoodsLiveData.postValue(PushingGoods(liveGoods, true))
                // kotlinx delay takes milliseconds, and it is cancellable, so a cancel during the
                // wait stops the second post.
                delay(duration)
                pushGoodsLiveData.postValue(PushingGoods(liveGoods, false))
            }
        }
    }

    init {
        QSLiveCoreSDK.addConnectListener(connectCallback)
        QSLiveCoreSDK.getGoodsService()?.addListener(goodCallback)
    }

    fun getGoodsListLiveData(): MutableLiveData<List<LiveGoods>>  = goodsListLiveData

    fun getLiveGoodsInfo(): LiveGoodsInfo {
        // Each field is read from the service separately; without a goods service the result is
        // disabled, with an empty title and icon.
        val enable: Boolean =  QSLiveCoreSDK.getGoodsService()?.isLiveGoodsEnable() ?: false
        val title: String =  QSLiveCoreSDK.getGoodsService()?.getLiveGoodsTitle() ?: ""
        val icon: String = QSLiveCoreSDK.getGoodsService()?.getLiveGoodsIcon() ?: ""
        return LiveGoodsInfo(enable, title, icon)
    }

    fun getLiveGoodsList(): List<LiveGoods> = goodsList

    fun getPushGoodsLiveData(): MutableLiveData<PushingGoods>  = pushGoodsLiveData

    inner class LiveGoodsInfo(val enable : Boolean, val title: String, val icon: String)

    override fun onCleared() {
        super.onCleared()
        QSLiveCoreSDK.removeConnectListener(connectCallback)
        QSLiveCoreSDK.getGoodsService()?.removeListener(goodCallback)
    }
}

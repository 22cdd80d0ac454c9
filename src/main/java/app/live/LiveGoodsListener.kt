package app.live

import com.sellelor.live.bean.LiveGoods

/**
 * Reports changes to the whole live goods list and to one item's push state.
 */
interface LiveGoodsListener {

    /**
     * 商品列表变更
     * @param list 直播商品列表
     */
    fun onLiveGoodsListChanged(list: List<LiveGoods>)

    /**
     * 商品推送状态变更
     * @param liveGoods 直播商品
     * @param duration 时长
     */
    fun onLiveGoodsPushChanged(liveGoods: LiveGoods, duration: Long)
}

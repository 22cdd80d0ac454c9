/*
 * Binds the praise layout to the room view model. If praise is not enabled, it disables the view
 * and returns without registering any observer or click listener. Otherwise each praise event
 * becomes a heart, the count starts from getPraiseNumber and then follows praiseCountLiveData, and
 * a click passes the clicked type to doPraise.
 */
package com.sellelor.sdk.live.room.delegate.praise

import com.sellelor.sdk.live.room.component.praise.QSPraiseLayout
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import app.live2.Logger2

/**
 * 点赞组件代理类
 *
 */
internal class LivePraiseViewDelegate(private val praiseView: QSPraiseLayout) : BaseViewDelegate() {

    companion object {
        private const val TAG = "LivePraiseViewDelegate"
    }

    /**
     * Resolved lazily, so the view model is looked up on first use inside onBind and cast to
     * LiveRoomViewModel.
     */
    private val roomViewModel by lazy { getViewModel(LiveRoomViewModel::class.java) as LiveRoomViewModel }

    override fun onBind() {
        // 不支持点赞
        if (!roomViewModel.isPraiseEnable()) {
            Logger2.info(TAG, "praise not enable")
            praiseView.disable()
            return
        }

        // 监听点赞数据，添加心动点赞
        roomViewModel.praiseLiveData.observe(this) {
            praiseView.addHeart(it)
        }
        // 初始化点赞数量
        praiseView.updatePraiseNum(roomViewModel.getPraiseNumber())
        // 监听点赞总数量
        roomViewModel.praiseCountLiveData.observe(this) {
            Logger2.info(TAG, "praise count: $it")
            praiseView.updatePraiseNum(it)
        }
        praiseView.setOnPraiseClickListener(object : QSPraiseLayout.OnPraiseClickListener {
            override fun onPraiseClicked(type: String) {
                roomViewModel.doPraise(type)
            }
        })
    }
}

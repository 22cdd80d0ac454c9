/*
 * Keeps candidate RTMP URLs in order and treats the first as the current pick; each downgrade
 * rotates that URL to the end, so repeated downgrades cycle through the whole list.
 */
package com.sellelor.sdk.live.room.player.url

import app.live2.Logger2

/**
 * RTMP地址选择器
 */
class QSRtmpSelector : BaseUrlSelector() {

    companion object {
        private const val TAG = "QSRtmpSelector"
    }

    /**
     * Replaces any earlier list; an empty list makes getRecommendUrl return null.
     */
    override fun initUrlList(list: List<String>) {
        this.urlList.clear()
        this.urlList.addAll(list)
        for (url in list) {
            Logger2.log(TAG, "可选rtmp流为：$url")
        }
    }

    override fun getRecommendUrl(): String? {
        val url = urlList.firstOrNull()
        if (url != null) {
            Logger2.log(TAG, "当前选中rtmp流为：$url")
        }
        return url
    }

    /**
     * 自动降级：将当前首选地址移到列表末尾
     */
    override fun downgradeRecommendUrl() {
        val url = urlList.firstOrNull()
        if (url != null) {
            urlList.remove(url)
            urlList.add(url)
            Logger2.log(TAG, "自动降级：$url")
        }
    }
}

/*
 * Holds candidate WebRTC URLs in order, with the head as the current pick; a downgrade moves the
 * head to the tail and does nothing on an empty list.
 */
package com.sellelor.sdk.live.room.player.url

import app.live2.Logger2

/**
 * WebRTC播放器地址选择器
 */
class QSWebrtcSelector : BaseUrlSelector() {

    companion object {
        private const val TAG = "QSWebrtcSelector"
    }

    override fun initUrlList(list: List<String>) {
        this.urlList.clear()
        this.urlList.addAll(list)
        for (url in list) {
            Logger2.log(TAG, "可选webrtc流为：$url")
        }
    }

    override fun getRecommendUrl(): String? {
        val url = urlList.firstOrNull()
        if (url != null) {
            Logger2.log(TAG, "当前选中webrtc流为：$url")
        }
        return url
    }

    override fun downgradeRecommendUrl() {
        val url = urlList.firstOrNull()
        if (url != null) {
            // remove drops the first match, which is index 0 here, so [a, b, c] becomes [b, c, a].
            urlList.remove(url)
            urlList.add(url)
            Logger2.log(TAG, "自动降级：$url")
        }
    }
}

/*
 * Marketing message whose fields may all be null.
 */
package com.sellelor.confchat.api.bean

/**
 * Desc  : 营销消息
 */

data class ProductMsg(val title: String?, val summary: String?, val imgsrc: String?, val link: String?, val time: String?) : IHeadMsg {
    /**
     * Tag is always 1.
     */
    override val tag: Int get() {
        return 1
    }
}

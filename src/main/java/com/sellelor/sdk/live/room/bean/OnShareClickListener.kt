package com.sellelor.sdk.live.room.bean

/**
 * Description: 分享操作点击回调
 */
fun interface OnShareClickListener {
    /**
     * 分享操作点击回调
     * @param type          分享操作的Type
     * @param customKey     分享操作的Key，只有加入自定义分享才有Key
     */
    fun onItemClicked(type: LiveShareType, customKey: String?)
}

/*
 * Declares the shared mutable URL list and the init, pick and downgrade steps that subclasses
 * implement.
 */
package com.sellelor.sdk.live.room.player.url

/**
 * 基础的url选择策略
 */
abstract class BaseUrlSelector {
    protected var urlList = mutableListOf<String>()

    abstract fun initUrlList(list: List<String>)

    abstract fun getRecommendUrl(): String?

    abstract fun downgradeRecommendUrl()
}

package com.sellelor.common.mvvm.base

/**
 * Hooks a Fragment runs once its view (from getLayoutId) is created.
 */
interface IFragment {
    fun getLayoutId(): Int

    fun initBefore() {}

    fun initView() {}

    fun initListener() {}

    fun initData() {}
}

package com.sellelor.common.base

/**
 * onItemClicked is meant to run only when onIntercept returns false.
 */
interface IItemClickInterceptor {
    /**
     * 是否拦截
     */
    fun onIntercept(): Boolean

    /**
     * 如果不拦截，则会回调改方法，需要在该方法里面需要执行的逻辑实现原本的 item 点击事件
     */
    fun onItemClicked()
}

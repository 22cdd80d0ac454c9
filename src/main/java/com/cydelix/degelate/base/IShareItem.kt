/*
 * Clickable item told whether sharing has started or stopped.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IShareItem : IBaseClickItem{

    /**
     * 共享状态
     */
    fun onShareStateChanged(shareState:ShareState)

}

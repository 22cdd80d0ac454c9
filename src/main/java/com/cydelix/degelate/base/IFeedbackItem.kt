/*
 * Clickable item told when the feedback switch turns on or off.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

interface IFeedbackItem : IBaseClickItem {

    /**
     * 反馈开关变化
     */
    fun onFeedbackEnable(enable: Boolean)

}

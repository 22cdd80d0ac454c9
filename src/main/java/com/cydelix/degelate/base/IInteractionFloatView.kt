/*
 * Floating interaction view: takes a click listener, and is refreshed either wholly from an
 * InteractionViewConfig or only in its tip visibility.
 */
package com.cydelix.degelate.base

import android.view.View

/**
 * 悬浮框组件
 */
interface IInteractionFloatView {

    fun setClickListener(onClickListener: View.OnClickListener)

    /**
     * 更新整个UI元素，传输数据
     * @param config
     */
    fun updateInteraction(config: InteractionViewConfig)

    /**
     * 更新提示窗口的状态
     */
    fun updateTipTextViewVisible(visible: Boolean)
}

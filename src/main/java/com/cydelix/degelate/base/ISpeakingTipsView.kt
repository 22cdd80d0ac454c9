/*
 * View that shows a speaking-status tip text passed in whole.
 */
package com.cydelix.degelate.base

/**
 * 发言状态提示
 */
interface ISpeakingTipsView {

    fun updateTipText(tip: String)

}

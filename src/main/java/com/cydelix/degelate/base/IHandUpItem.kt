/*
 * Raise-hand button that shows the hand-up count and its state, can be enabled or hidden, and
 * learns whether the user may raise a hand or view the list.
 */
package com.cydelix.degelate.base

import com.sellelor.common.base.IBaseClickItem

/**
 *	描述：举手按钮
 */
interface IHandUpItem:IBaseClickItem {

    /**
     * 更新举手人数
     */
    fun updateHandUpCount(count:Int)

    fun setButtonEnabled(enabled:Boolean)

    fun setButtonVisible(visible:Boolean)

    /**
     * 设置举手按钮状态
     */
    fun onHandUpStateChanged(handUpState: HandUpButtonState)

    /**
     * 设置手举列表权限状态
     */
    fun onHandUpRoleChanged(roleState: HandUpRoleState)

}

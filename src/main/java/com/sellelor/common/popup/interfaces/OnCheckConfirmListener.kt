/*
 * Single-method callback whose Boolean carries the checkbox state at confirmation.
 */
package com.sellelor.common.popup.interfaces

/**
 * 带check选择按钮的确认对话框回调
 */
interface OnCheckConfirmListener {
    fun onConfirm(checked: Boolean)
}

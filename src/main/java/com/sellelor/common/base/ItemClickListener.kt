/*
 * Declares a single callback for a view click.
 */
package com.sellelor.common.base

interface ItemClickListener {
    /**
     * view 点击事件
     */
    fun onClicked()
}

/*
 * Declares an interface that accepts an item click listener.
 */
package com.sellelor.common.base

interface IBaseClickItem {
    fun setOnClickListener(onClickListener: ItemClickListener)
}

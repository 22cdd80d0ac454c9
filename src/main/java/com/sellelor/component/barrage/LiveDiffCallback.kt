/*
 * Lets DiffUtil match barrage messages by uuid; contents always compare equal, so diffs give
 * inserts, removals and moves but never change events.
 */
package com.sellelor.component.barrage

import androidx.recyclerview.widget.DiffUtil
import barrage.BarrageMessage

class LiveDiffCallback(
    private val oldData: List<BarrageMessage>,
    private val newData: List<BarrageMessage>
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldData.size

    override fun getNewListSize() = newData.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldData[oldItemPosition].getUuid() == newData[newItemPosition].getUuid()

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = true
}

/*
 * Callback through which the clickable name and content spans pass the tapped barrage message to
 * the caller.
 */
package barrage.span

import barrage.BarrageMessage

/**
 * 弹幕span点击回调
 */
interface OnSpanClickListener {
    fun onSpanClick(message: BarrageMessage)
}

/*
 * Holds three flags that choose which interaction entries to show, each false by default.
 */
package interaction

data class InteractionInfo(
    val hasPrize: Boolean = false, // true：显示当前抽奖入口
    val hasPrizeNotFillIn: Boolean = false, // true：显示历史抽奖入口
    val hasRedPacket: Boolean = false
)

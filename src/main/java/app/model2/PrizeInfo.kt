package app.model2

// 获奖信息
data class PrizeInfo(
    val prizeId: Long = 0,
    val accId: String = "",
    val roomId: String = "",
    val tempUserId: String = "",
    val prizeName: String? = null,
    val startTime: Long = 0,
    val win: Boolean = false,
    var fillIn: Boolean = false
)

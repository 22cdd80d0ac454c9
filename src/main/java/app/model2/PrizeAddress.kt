package app.model2

// 填写奖品地址结果
data class PrizeAddress(
    val uid: Long = 0,
    val prizeUserName: String? = null,
    val prizePhone: String? = null,
    val prizeAddress: String? = null,
    val createTime: Long = 0,
    val conferenceId: String? = null
)

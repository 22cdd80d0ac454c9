package app.model2

// 房间内红包消息
data class RedPacketInfo(
    val orderNo: String = "",
    val customerCode: String = "",
    val confId: String = "",
    val confName: String = "",
    val compereUmsId: Long = 0L,
    val sourceType: Int = 0,
    val redPacketType: Int = -1,
    val totalAmount: Long = 0L,
    val totalNum: Int = 0,
    val wishing: String = "",
    val creatorTempId: String = "",
    val creatorAccId: String = "",
    val creatorUmsId: Long = 0L,
    val creatorName: String = "",
    val creatorHeadImgUrl: String = "",
    val creatorRole: Int = 0,

    var isOpen: Boolean = false,
    var isReceived: Boolean = false,
    var isFail: Boolean = true,
    var childOrder: String = "",

    var qrLink: String? = "",

    var receivedAmount: Long = 0L,

    val startTime: Long = 0L
)

package app.model2

/**
 * The award record HandlePrizeStop stores, under the names it gives the fields: the conference is
 * the record's roomId, the prize title its prizeName, the draw's time its startTime.
 */
fun PrizeInfo2(
    prizeId: Long,
    accId: String,
    confId: String,
    tempUserId: String,
    prizeTitle: String?,
    lotteryTime: Long,
    win: Boolean,
    fillIn: Boolean
) = PrizeInfo(prizeId, accId, confId, tempUserId, prizeTitle, lotteryTime, win, fillIn)

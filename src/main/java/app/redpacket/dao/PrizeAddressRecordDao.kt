package app.redpacket.dao

import app.model2.PrizeInfo

/**
 * The prize draws the user took part in, and whether the prize address was filled in.
 */
interface PrizeAddressRecordDao {
    fun insert(prizeInfo: PrizeInfo)
    fun update(prizeInfo: PrizeInfo)
    fun findById(prizeId: Long): PrizeInfo?
    fun getByPrizeId(prizeId: Long): PrizeInfo?
}

package app.redpacket.dao

import app.model2.RedPacketInfo

/**
 * Red packets the viewer has seen, by order number and conference.
 */
interface RedPacketDao {
    fun save(redPacketInfo: RedPacketInfo)
    fun findByOrderNo(orderNo: String): RedPacketInfo?
    fun getRedPacketsByConference(confId: String): List<RedPacketInfo>
    fun getRedPacketInfoHistory(confId: String): List<RedPacketInfo>
}

/*
 * Describes one conference with mutable, mostly nullable fields filled after construction.
 * Identity rests only on conferenceId.
 */
package com.sellelor.databean

import com.sellelor.account.UserManager

data class ConfSpaceConference(
        val conferenceId: String
) {
    var confhostId: Int? = null     //会议主持人id
        private set
    var endTime: String? = null     //结束时间
    var conferenceTitle: String? = null
    var startTime: String? = null   //开始时间
    var realEndTime: String? = null //实际结束时间
    var realStartTime: String? = null   //实际开始时间
    var length: Int? = null//会议时长
    var report: List<Report>? = null
    var record: List<Record>? = null
    /**
     * Evaluated by calling UserManager.getAccount() each time an instance is built, so it takes
     * the account current at that moment.
     */
    var userId: Int = UserManager.getAccount().userId         //默认为当前账号id
    var pwdType: Int? = null

    /**
     * Bit flags, writable only from inside this class. isSmartSummary shifts right by one and
     * masks the low bit: 2 or 3 gives true, while 1 or null gives false.
     */
    var hasFlag: Int? = null
        private set
    var hasReport: Int? = null
    var hasRecord: Int? = null
    var status: Int? = null         //会议状态
    var isReportDel: Int? = null     //表示报告是否已被删除. 0 表示未删除 1 表示已删除
    var isRecordDel: Int? = null     //表示录制是否已被删除
    var isMP4Ready: Int? = null     //表示mp4是否转换成功
    var isRecordConvertReady: Int? = null
    var isRecording: Boolean = false    //本地标识，表示会议是否正在录制
    var isProducting: Boolean = false


    // hasFlag 的第 1 位表示智能纪要
    fun isSmartSummary(): Boolean = hasFlag?.shr(1)?.and(0x01) == 1

    /**
     * Instances with the same conferenceId are equal even when every other field differs.
     */
    override fun equals(other: Any?): Boolean {
        //1.两者地址相等
        if (this === other) return true
        //2.两者数据类型相同
        if (other !is ConfSpaceConference) return false
        //3.两个对象的重要的数据字段相等
        if (this.conferenceId != other.conferenceId) return false

        return true
    }

    /**
     * Hashes only conferenceId, matching equals, so hash-based collections treat same-id
     * conferences as one.
     */
    override fun hashCode(): Int {
        return conferenceId.hashCode()
    }
}

/*
 * Reply pairing a customer code with a mutable list of user ids.
 */
package com.cydelix.data

data class PacketCandidateRsp(

    // 客户code
    var customerCode: String,

    // 人员id
    var userIds: MutableList<Long>

)

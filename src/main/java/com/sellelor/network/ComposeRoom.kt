/*
 * Holds a room id, an integer main-room flag and optional equipment template ids.
 */
package com.sellelor.network

data class ComposeRoom(
        /**
         * 会议室id
         */
        val roomId: Int,
        /**
         * 是否是主会议室
         */
        val isMainRoom: Int,
        /**
         * 会义室的设备模板id
         */
        val equipIdList: List<Int>? = null
)

/*
 * Holds one conference summary record as nested immutable data classes: each summary carries one
 * ExtrasInfo of recording and video details, which in turn carries one Extra.
 */
package com.sellelor.databean

/**
 * Equality and hashing use all twenty constructor properties, the nested ExtrasInfo included.
 */
data class GetConfSummaryResp(
    val summaryId: Long,
    val eventId: Long,
    val url: String,
    val confTitle: String,
    val confSummary: String,
    val type: Int,
    val extrasInfo: ExtrasInfo,
    val startTime: Long,
    val endTime: Long,
    val createTime: Long,
    val updateTime: Long,
    val confStartTime: Long,
    val creator: Long,
    val displayName: String,
    val conferenceTitle: String,
    val conferenceId: String,
    val privacy: Int,
    val openType: Int,
    val sortIndex: Int,
    val customerCode: String
) {
    /**
     * All these fields are non-nullable, so every one must be supplied to build an instance.
     */
    data class ExtrasInfo(
        val extra: Extra,
        val msgId: Int,
        val operatorAvatar: String,
        val operatorId: Long,
        val operatorName: String,
        val originalUrl: String,
        val recordingEndtime: Long,
        val recordingStarttime: Long,
        val recordingStatus: Int,
        val tempConferenceId: String,
        val thumb: String,
        val thumbnail: String,
        val videoDownLoadPageUrl: String,
        val videoLength: Int,
        val videoPassword: String,
        val videoSize: Long,
        val videoStreamUrl: String,
        val videoURL: String
    ) {
        /**
         * reserveFrom is typed Any?, so it may be null or of any type; check before use.
         */
        data class Extra(
            val eventLive: Int,
            val extFlag: Int,
            val reserveFrom: Any?
        )
    }
}

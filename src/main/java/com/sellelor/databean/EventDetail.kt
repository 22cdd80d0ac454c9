/*
 * Holds one event's recording and video fields; casesInsightUrl is the only nullable field, so
 * readers must handle its absence.
 */
package com.sellelor.databean

/**
 * Recording start and end times are Long values here, unlike the String times in ConferenceStatus.
 */
data class EventDetail(
    val conferenceTitle: String,
    val customerCode: String,
    val eventId: Long,
    val openType: Int,
    val operatorAvatar: String,
    val operatorId: Long,
    val operatorName: String,
    val originalUrl: String,
    val recordingEndtime: Long,
    val recordingStarttime: Long,
    val sortIndex: Int,
    val summaryId: Long,
    val summaryType: Int,
    val thumb: String,
    val thumbnail: String,
    val title: String,
    val videoLength: Int,
    val videoSize: Long,
    val videoStreamUrl: String,
    val videoURL: String,
    val displayName: String,
    val casesInsightUrl: String?
)

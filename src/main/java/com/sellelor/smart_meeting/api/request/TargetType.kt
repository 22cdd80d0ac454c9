/*
 * Enumerates the two share targets, SESSION and TIMELINE.
 */
package com.sellelor.smart_meeting.api.request

enum class TargetType {
    SESSION,//消息session分享
    TIMELINE//分享到朋友
}

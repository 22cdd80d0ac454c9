/*
 * Keeps the full List<VideoInfo> type, which erasure would otherwise lose, for Gson.
 */
package com.cydelix.service.meeting

import com.google.gson.reflect.TypeToken
import com.cydelix.data.VideoInfo

class MeetingServiceVideoInfoListTypeToken internal constructor() : TypeToken<List<VideoInfo>>()

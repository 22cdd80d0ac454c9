/*
 * Keeps the full SystemInfo type at runtime so Gson can deserialize into it.
 */
package com.cydelix.service.meeting

import com.google.gson.reflect.TypeToken
import com.cydelix.data.SystemInfo

class MeetingServiceSystemInfoTypeToken internal constructor() : TypeToken<SystemInfo>()

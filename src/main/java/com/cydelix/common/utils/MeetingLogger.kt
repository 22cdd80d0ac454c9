package com.cydelix.common.utils

import android.util.Log
import com.sellelor.common.baselib.util.LogUtil
import com.tang.meetingsdk.utils.TangLogUtil

/**
 * 应用日志写入会议 SDK 日志（TangLogUtil 转给引擎的 ILogger，未设置时先缓存）
 */
class MeetingLogger : LogUtil.Logger {
    override fun log(level: Int, line: String) {
        when (level) {
            Log.VERBOSE, Log.DEBUG -> TangLogUtil.d(line, true)
            Log.INFO -> TangLogUtil.i(line, true)
            Log.WARN -> TangLogUtil.w(line, true)
            else -> TangLogUtil.e(line, true)
        }
    }
}

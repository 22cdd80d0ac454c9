package com.sellelor.common

import org.robolectric.RuntimeEnvironment
import com.sellelor.common.baselib.util.LogBaseUtil
import com.sellelor.common.utils.LogUtil
import com.sellelor.onemeeting.MyApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LogUtilTest {

    @Test
    fun logLineReachesTheLogFile() {
        val app = (RuntimeEnvironment.getApplication() as MyApplication)
        val dir = LogBaseUtil.getLogDirPath(app)
        LogBaseUtil.init(dir)

        LogUtil.i("Net", "id=%d", 5)
        LogUtil.v("Net", "dropped %d", 6)

        val text = File(dir).listFiles()!!.joinToString("") { it.readText() }
        assertTrue(text, text.contains("I/NEWMEETING: [Net] id=5"))
        assertFalse(text.contains("dropped"))
    }

    @Test
    fun badFormatFallsBackToRawText() {
        val app = (RuntimeEnvironment.getApplication() as MyApplication)
        val dir = LogBaseUtil.getLogDirPath(app)
        LogBaseUtil.init(dir)

        LogUtil.e("Disk", "100% full")

        val text = File(dir).listFiles()!!.joinToString("") { it.readText() }
        assertTrue(text, text.contains("E/NEWMEETING: [Disk] 100% full"))
    }
}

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

        val text = logText(dir, "[Net] id=5")
        assertTrue(text, text.contains("I/NEWMEETING: [Net] id=5"))
        assertFalse(text.contains("dropped"))
    }

    @Test
    fun badFormatFallsBackToRawText() {
        val app = (RuntimeEnvironment.getApplication() as MyApplication)
        val dir = LogBaseUtil.getLogDirPath(app)
        LogBaseUtil.init(dir)

        LogUtil.e("Disk", "100% full")

        val text = logText(dir, "[Disk] 100% full")
        assertTrue(text, text.contains("E/NEWMEETING: [Disk] 100% full"))
    }

    /** xLog's file printer writes on its own thread: wait until the line is there (at most 5 s). */
    private fun logText(dir: String, line: String): String {
        val end = System.currentTimeMillis() + 5000
        var text = ""
        while (System.currentTimeMillis() < end) {
            text = File(dir).listFiles()!!.joinToString("") { it.readText() }
            if (text.contains(line)) break
            Thread.sleep(20)
        }
        return text
    }
}

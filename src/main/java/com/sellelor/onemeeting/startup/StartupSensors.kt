/*
 * A deprecated analytics startup task that runs off the main thread after StartupBase and
 * StartupARouter. It initializes SensorsManager, then sends an "Install" event on the first launch
 * or when the resolved channel differs from the saved one. It then stores the current channel and,
 * for a logged-in user, runs the competitor-analysis tracker.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.SensorsManager
import com.sellelor.onemeeting.utils.ChannelRecord
import com.sellelor.onemeeting.utils.ChannelResolver
import com.sellelor.onemeeting.utils.InjectorUtil
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

/**
 *
 * 神策已弃用
 */
@Deprecated("神策已停用")
class StartupSensors : AndroidStartup<String>() {

    override fun dependencies(): List<Class<out Startup<*>>> {
        return mutableListOf(StartupBase::class.java, StartupARouter::class.java)
    }

    override fun create(context: Context): String? {
        SensorsManager.init(context)
        trackFirstLaunch(context)
        trackCompetitorsAnalysis()
        return StartupSensors::class.java.canonicalName
    }

    /**
     * Record install event
     */
    private fun trackFirstLaunch(context: Context) {
        val currentChannel = ChannelResolver.resolveChannel(context)
        // With a record present, a saved channel "a" and a current channel "b" fire "Install"; a
        // repeated "a" fires nothing.
        if (ChannelRecord.hasRecord()) {
            val previousChannel = ChannelRecord.previousChannel()
            LogUtil.i("MyApplication", "current channel: $currentChannel, previous channel: $previousChannel")
            // An empty current channel never fires the event, yet it is still saved below, so a
            // later non-empty channel will differ from it and fire one.
            if (currentChannel != previousChannel && currentChannel.isNotEmpty()) {
                SensorsManager.track("Install")
                SensorsManager.flush()
            }
        } else {
            LogUtil.i("MyApplication", "first launch, $currentChannel")
            ChannelRecord.markFirstLaunch()
            SensorsManager.track("Install")
            SensorsManager.flush()
        }
        // This runs on both branches, so the next launch compares against this channel.
        ChannelRecord.saveChannel(currentChannel)
    }

    /**
     * 竞品分析埋点
     */
    private fun trackCompetitorsAnalysis() {
        // When no user is logged in, the tracker is skipped for this run of the task.
        if (UserManager.isLogined()) {
            val competitorsAnalysisTracker = InjectorUtil.competitorsAnalysis()
            competitorsAnalysisTracker.track()
        }
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }


}

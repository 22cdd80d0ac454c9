package app.startup2

import cost.CostTimeModel

// 耗时的监听回调
fun interface StartupCostListener {
    /**
     * onCostReport
     *
     * @param totalMainThreadCostTime 主线程耗时
     * @param costTimesModels 项目详细耗时
     */
    fun onCostReport(totalMainThreadCostTime: Long, costTimesModels: MutableList<CostTimeModel>)
}

// Stand-in for io.github.idisfkj:android-startup (the listener told when all startups are done), which the registry does not serve.
package com.rousetime.android_startup.listener;

import com.rousetime.android_startup.model.CostTimeModel;

import java.util.List;

public interface StartupCostListener {
    void onCostReport(long totalMainThreadCostTime, List<CostTimeModel> costTimesModels);
}

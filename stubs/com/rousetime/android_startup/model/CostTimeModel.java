// Stand-in for io.github.idisfkj:android-startup (the cost record handed to the cost listener), which the registry does not serve.
package com.rousetime.android_startup.model;

public class CostTimeModel {
    private final String name;
    private final long startTime;
    private final long endTime;

    public CostTimeModel(String name, long startTime, long endTime) {
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}

// Stand-in for io.github.idisfkj:android-startup (model.LoggerLevel), which the registry does not serve.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    NONE,
    DEBUG
}

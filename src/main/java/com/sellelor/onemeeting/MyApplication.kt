package com.sellelor.onemeeting

import android.app.Application

class MyApplication : Application() {

    var isDebug: Boolean = false
    var isTest: Boolean = false

    override fun onCreate() {
        super.onCreate()
    }

    fun getAppBuildSerial(): String = ""

    companion object {
        private val startTime = System.currentTimeMillis()

        @JvmStatic
        fun getStartTime(): Long = startTime
    }
}

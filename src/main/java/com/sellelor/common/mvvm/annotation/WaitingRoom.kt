package com.sellelor.common.mvvm.annotation

/** Marks an Activity of the meeting waiting room. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class WaitingRoom

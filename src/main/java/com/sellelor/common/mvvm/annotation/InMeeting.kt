package com.sellelor.common.mvvm.annotation

/** Marks an Activity that belongs to a running meeting. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class InMeeting

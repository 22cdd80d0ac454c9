package com.sellelor.common.mvvm.annotation

/** Base URL of a Retrofit service interface, used when no URL was stored for it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseUrl(val value: String)

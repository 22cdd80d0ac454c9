package com.sellelor.common.mvvm.annotation

/** Further base URLs of a Retrofit service interface, selectable per request. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindUrls(val values: Array<String>)

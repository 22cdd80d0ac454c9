package com.sellelor.common.mvvm.annotation

/** Marks a view model field that the base screen creates and binds. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindViewModel

/*
 * Marks functions; the empty Retention defaults to runtime, so the mark stays visible to
 * reflection.
 */
package com.sellelor.common.utils.netstatus.annotation

import kotlin.annotation.AnnotationTarget

@kotlin.annotation.Target(AnnotationTarget.FUNCTION)
@kotlin.annotation.Retention()
annotation class DLNet

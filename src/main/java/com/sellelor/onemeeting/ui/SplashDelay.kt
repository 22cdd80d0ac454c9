/*
 * Suspends for one second, then sets the flag that the splash listener checks.
 */
package com.sellelor.onemeeting.ui

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * 闪屏昏睡最少1s
 * */
internal suspend fun awaitSplashDelay(flag: Ref.BooleanRef) {
  delay(1 * 1000)
  flag.element = true
}

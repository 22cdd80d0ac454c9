package app.dispatch

import coroutines.CoroutineContext2
import coroutines.DelayScheduler

/**
 * Base of the main-thread dispatcher that can also schedule delayed work.
 */
sealed class MainDispatcherBase : CoroutineContext2(), DelayScheduler

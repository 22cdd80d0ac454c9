package scope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * A new main-thread coroutine scope whose children fail independently.
 */
fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

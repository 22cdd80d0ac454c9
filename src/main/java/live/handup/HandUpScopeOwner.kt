/*
 * Each instance creates its own coroutine scope on Dispatchers.Main, kept private to this class.
 */
package live.handup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

abstract class HandUpScopeOwner {
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    companion object

}

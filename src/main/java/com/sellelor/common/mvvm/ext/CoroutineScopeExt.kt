package com.sellelor.common.mvvm.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import com.sellelor.common.utils.LogUtil

/** Runs [block] on the main dispatcher; any throwable is printed and passed to [error]. */
fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit, error: ((Throwable) -> Unit)? = null): Job =
   launch(Dispatchers.Main) {
      // Catching Throwable also catches CancellationException, so cancelling the scope reaches
      // error as well.
      try {
         block()
      } catch (e: Throwable) {
         e.printStackTrace()
         error?.invoke(e)
      }
   }

/** launchUI { ... } with no error handler. */
fun CoroutineScope.launchUI(block: suspend CoroutineScope.() -> Unit): Job = launchUI(block, null)

/** Launches [block] in this scope; exceptions are logged and handed to [error]. */
fun CoroutineScope.tryLaunch(block: suspend () -> Unit, error: suspend (Exception) -> Unit = {}) {
   this.launch {
      // CancellationException is an Exception, so cancellation is also logged and passed to error.
      try {
         block()
      } catch (e: Exception) {
         LogUtil.e("tryLaunch","launch exception: ${e.message}",e)
         error(e)
      }
   }
}

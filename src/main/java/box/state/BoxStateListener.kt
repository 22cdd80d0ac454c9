/*
 * Reports box connection changes and outcomes; box info defaults to null.
 */
package box.state

import com.sellelor.cast.core.bean.BoxInfoResult

interface BoxStateListener {
    fun onConnectionChanged(isConnected: Boolean)
    fun onBoxState(state: BoxState, boxInfo: BoxInfoResult? = null)
}

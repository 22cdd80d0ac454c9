/*
 * Singleton IM message listener that registerListener attaches to the SDK dispatcher under the
 * AppMarket app id.
 */
package app.push

import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId
import im.listener.MessageListener2
import im.sdk.ImSdk

object AppMarketMsgListener: MessageListener2 {

    fun registerListener() {
        ImSdk.addAppListener(AppId.AppMarket, this)
    }

    override fun onMessage(msg: IMMessage?) {

    }
}

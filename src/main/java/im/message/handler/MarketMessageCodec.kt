/*
 * Content parser for market IM messages. Parsing copies the thrift body's market field and its
 * field id into the message and marks it as not saveable, while packing returns null.
 */
package im.message.handler

import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.UcMessageBody

object MarketMessageCodec : ContentParser {
    override fun parseContent(
        msg: IMMessage,
        body: UcMessageBody,
        content: ByteArray?
    ) {
        msg.content = body.market
        msg.contentFieldId = UcMessageBody._Fields.MARKET.thriftFieldId
        msg.canSave = false
    }

    override fun packContent(msg: IMMessage): UcMessageBody? {
        return null
    }
}

/*
 * Copies the body's market field into an IMMessage, records its thrift field id and marks it not
 * to be saved; packing always yields null.
 */
package com.sellelor.imlib.msg.parser

import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.UcMessageBody

object MarketContentParser : IContentParser {
    override fun parseContent(msg: IMMessage, body: UcMessageBody, content: ByteArray?) {
        msg.content = body.market
        msg.contentFieldId = UcMessageBody._Fields.MARKET.thriftFieldId
        msg.canSave = false
    }

    override fun packContent(msg: IMMessage?): UcMessageBody? {
        return null
    }
}

/*
 * Plain holder pairing a consultation entry's numeric source and display name with an integer read
 * status.
 */
package com.sellelor.customer.bean

/**
 * 类描述：消息对象
 *
 */
class Message {
    var source: Int = 0//咨询入口
    var sourceName: String = ""
    var status: Int = 0//是否已读
    constructor(source: Int, sourceName: String, status: Int) {
        this.source = source
        this.sourceName = sourceName
        this.status = status
    }
}

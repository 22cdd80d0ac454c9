/*
 * Mutable holder for the command channel domain, pcode2 and conference number, all initially null.
 */
package com.sellelor.live.bean.resp

class CommandInfo {
    var commandDomain: String? = null//命令通道
    var pcode2: String? = null
    var tempConferenceID: String? = null//会议号
}

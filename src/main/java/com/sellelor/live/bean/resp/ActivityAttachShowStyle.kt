/*
 * Mutable holder of five string fields, each defaulting to empty.
 */
package com.sellelor.live.bean.resp

class ActivityAttachShowStyle {
    var cover: String = ""
    var adv: String = ""
    var bg: String = ""
    var button: String = ""
    var logo: String = ""
}

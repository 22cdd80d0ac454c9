package com.sellelor.smart_meeting.api.request

/**
 * Every field is nullable, so any share attribute may be left out.
 */
data class WechatRequest(
    var type: ShareType?,//分享类型
    var target: TargetType?,//分享到
    var title: String?,//标题
    var description: String?,//描述
    var info: String?,//微信回调信息
    var image : String?,//分享图标
    var clickUrl : String?//分享链接
) {

}

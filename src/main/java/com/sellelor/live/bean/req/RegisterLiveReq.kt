/*
 * Mutable request holder whose fields all start as null except clintId, which is filled from the
 * device when the object is built.
 */
package com.sellelor.live.bean.req

import com.blankj.utilcode.util.DeviceUtils

class RegisterLiveReq {

    //会议视频通道
    var channelId : Int? = null
    //创建则传会议为 1，观看传 0
    var isGuest : Int? = null
    //观看必传，会议的通道密码
    var extid : String? = null
    // openKey（开放平台的AppSecret）和日期的md5
    var verifyCode : String? = null
    var eventId : Long? = null
    // openKey 和日期在32进制转字符串
    var ukey : String? = null
    //会议号
    var confId : String? = null
    var name : String? = null
    //国家代码
    var country : String? = null
    var openId : String? = null
    //用户id
    var viewerId : String? = null
    var password : String? = null
    var customerCode: String? = null
    var email : String? = null
    var mobile : String? = null
    var umsToken:String? = null
    var accId : String? = null
    /**
     * Evaluated once for each new instance, so every request built here calls
     * DeviceUtils.getUniqueDeviceId; callers may still overwrite it.
     */
    var clintId: String = DeviceUtils.getUniqueDeviceId()
    /**
     * Values are typed Any, so any object may be put in; stays null unless set.
     */
    var analysis:Map<String, Any>? = null
    //事件来源
    var eventSource : Int? = null
}

package com.sellelor.live.bean.req

/**
 * Only conferenceId and name are required; every other field defaults to null.
 */
data class QSGetJointIdReq(
    val conferenceId: String,  //会议号
    val name: String,          //参会人名字
    val hostId: Long? = null,     //主持人id
    val countryCode: String? = null,    //国家代码
    val mobile: String? = null,         //电话号码
    val email: String? = null,          //邮箱
    val extType: Int? = null,           //会议类型
    val extId: Int? = null,             //用户id
    val password: String?= null,        //会议密码
    val guestUrl: String? = null,       //直播访客页
    val audienceJoinUrl:String? = null    //合流地址
)

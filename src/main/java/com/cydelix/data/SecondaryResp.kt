package com.cydelix.data

/**
 * 二次预约免费会议返回实体
 */
data class SecondaryResp(
    val chargeUrl: String?,         //续费地址
    val conferenceId: String,  //免费会议id
    val endUnixTime: Long? = 0, //结束时间
    val freeConfCountdownMin: Int? = 0, //距离结束倒计时
    val freeConfIntervalMin: Int? = 0,  //可二次使用的间隔时间，单位分钟
    val freeConfLengthMin: Int? = 0,    //二次会议可预约时长
    val freeConfMcmsUrl: String?,   //免费会议系统地址
    val freeConfQRcodeUrl: String?, //会议二维码
    val hostProductStatus: Int? = 0, //主持人产品状态
    val freeConfCountdownShow: Int? = 0,    //倒计时是否显示
    val buyUrl: String?,    //购买链接
    val isFee: Int? = 0,    //是否收费
    val registUrl: String?, //注册地址
    val serverUnixTime: Long? = 0,  //服务器时间
    val webRegisterMcmsUrl: String?,//与官网交互会议平台
    var requestTime: Long? = 0      //请求时间
)

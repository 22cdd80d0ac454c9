/*
 * Pull-stream addresses for rtmp, flv, hls and webrtc playback, plus CDN provider, layout type and
 * address expiry time. All fields are mutable, with null, empty-string or zero defaults.
 */
package com.sellelor.live.bean.resp

/**
 * 拉流地址实体类
 */
 class LivePullUrl {
     /**
      * rtmp拉流地址
      */
     var rtmp_url: String? = null

     /**
      * flv拉流地址
      */
     var flv_url: String? = null

     /**
      * hls拉流地址
      */
     var hls_url: String? = null

     /**
      * Prints all seven fields, including those declared below this method.
      */
     override fun toString(): String {
         return "LivePullUrl(rtmp_url=$rtmp_url, flv_url=$flv_url, hls_url=$hls_url, provider=$provider, layout_type=$layout_type, url_expire_time=$url_expire_time, web_rtc=$web_rtc)"
     }

     /**
      * CDN服务商
      */
     var provider: String? = ""

     /**
      * 布局样式
      */
     var layout_type = 0

     /**
      * 拉流地址过期时间
      */
     var url_expire_time: Long = 0

     /**
      * webrtc拉流地址
      */
     var web_rtc: String? = null

 }

package com.sellelor.confchat.biz.settings

import java.io.Serializable

class WikiConfig : Serializable {
    var serverHttpUrl: String? = null   //主题和日程 秘钥添加使用的url
    var serverHttpsUrl: String? = null  //主题和日程 秘钥添加使用的url
    var shareHttpUrl: String? = null    //主题和日程的 页面分享使用的http url
    var shareHttpsUrl: String? = null   //主题和日程的 页面分享使用的https url

    /**
     * Fields stay null until set and then print as "null".
     */
    override fun toString(): String {
        return "WikiConfig(serverHttpUrl=$serverHttpUrl, serverHttpsUrl=$serverHttpsUrl, shareHttpUrl=$shareHttpUrl, shareHttpsUrl=$shareHttpsUrl)"
    }
}

/*
 * Names report event kinds; Gson writes each constant as its name.
 */
package com.sellelor.market.bean.report

import java.io.Serializable

enum class Event:Serializable {
       /**
        * 点击广告
        */
       click_ad
    ;

}

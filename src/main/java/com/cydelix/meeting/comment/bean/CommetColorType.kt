/*
 * Names six colour codes used by comment tools and maps each one to a colour int read from app
 * resources.
 */
package com.cydelix.meeting.comment.bean

import com.sellelor.common.utils.ResUtils
import com.cydelix.TangSdkApp
import com.cydelix.tangmeeting.R

object CommetColorType {

    /**
     * Each key is a six-digit hex string with no leading #.
     */
    const val RED = "ff261b"
    const val YELLOW = "ffde33"
    const val GREEN = "49d61e"
    const val PURPLE = "b479ff"
    const val BLUE = "4f8bff"
    const val BLACK = "000000"

    /**
     * The map is filled when the object first loads, so TangSdkApp.appContext must already be set
     * by then. Looking up any other key returns null.
     */
    val ColorMap: HashMap<String, Int> = object : HashMap<String, Int>() {
        init {
            put(RED, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_red))
            put(YELLOW, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_yellow))
            put(GREEN, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_green))
            put(PURPLE, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_purple))
            put(BLUE, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_blue))
            put(BLACK, ResUtils.getColor(TangSdkApp.appContext, R.color.gnet_paint_black))
        }
    }



}

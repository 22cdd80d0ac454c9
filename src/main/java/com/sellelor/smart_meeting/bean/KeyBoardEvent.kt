/*
 * Carries screen, status bar, navigation bar, keyboard and content heights, each defaulting to 0,
 * and turns them into JSON with Gson.
 */
package com.sellelor.smart_meeting.bean

import com.google.gson.Gson

data class KeyBoardEvent(
    var screenHeight : Int = 0,//屏幕的高度
    var appScreenHeight : Int = 0 ,//app 可用高度
    var navigationBarHeight : Int = 0,//虚拟导航栏高度
    var statusBarHeight : Int = 0,//状态栏高度
    var softInputHeight : Int = 0,//键盘高度
    var contentHeight: Int = 0//内容高度
) {
    fun toJson() : String{
        return Gson().toJson(this)
    }
}

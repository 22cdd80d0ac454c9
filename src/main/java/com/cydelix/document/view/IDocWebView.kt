/*
 * Contract for a document view backed by a web page. Native code passes in document attributes and
 * stream data, receives events from the page, and asks the page to follow or stop following the
 * speaker.
 */
package com.cydelix.document.view

import com.cydelix.document.bean.Attribute
import com.tang.meetingsdk.bean.StreamInfo

interface IDocWebView {

    // 文档关键属性
    fun setDocAttrs(streamId: Long, docAttrs: MutableMap<String, String>): Boolean

    // H5事件响应 ----------------
    fun onDisconnected()                                      // - 断线重连
    fun onConnected()                                         // - 重连成功
    fun onDocAttributeSet(attrs: String)                      // - 上传文档图片成功
    fun onUserChange(userId: Long, umsUserID: Long, userName: String, mobile: String) // - 用户变化
    fun onSettingChange(values: MutableList<Attribute>)                 // - 设置项变化

    // web端相关操作 ----------------
    fun followSpeaker(): Unit                                 // - 重新跟随主讲人
    fun breakSync(): Unit                                     // - 打破跟随

    // 获取关键属性 ----------------
    fun getFollowMode(): String?                              // - 获取是否允许跟随主讲

    fun stopView()                                            // - 清除数据

    /**
     * Both arguments are nullable; what a null id or null info does is left to the implementing
     * view.
     */
    fun startLoad(streamId: Long?, streamInfo: StreamInfo?)   // - 刷新文档

}

/*
 * Tracks which meeting users are speaking and reports them to registered listeners once per
 * second. A speaking update adds a user id to an ordered list at once. A stop removes the id only
 * after a 500 ms grace period, run as a coroutine. start() runs a Timer whose ticks take the first
 * three ids and post them to a main-looper Handler, which passes the list to each callback on the
 * main thread. release() stops the timer, cancels pending removals and clears everything, so
 * start() must be called again afterwards.
 */
package com.cydelix.service.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.sellelor.common.utils.LogUtil
import com.cydelix.service.bean.GNetUser
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VoiceInspire{
    // 回调函数列表
    private var inspireCallBackList = CopyOnWriteArrayList<VoiceInspireCallBack>()
    private val scope = MainScope()
    //正在发言的用户 按顺序排列 最尾部的是当前的发言者
    private var isSpeakingUserList = CopyOnWriteArrayList<Long>()
    //正在发言的用户的协程管理
    private var scopeMap = mutableMapOf<Long, Job>()
    //定时器
    private var timer: Timer? = null
    //定义定时器回调消息
    private const val VOICE_INSPIRE = 1
    /**
     * 添加回调接口类
     *
     * @param voiceInspireCallBack 回调函数接口类
     */
    fun addInspireCallBackList(voiceInspireCallBack: VoiceInspireCallBack?){
        if (voiceInspireCallBack != null && !inspireCallBackList.contains(voiceInspireCallBack)) {
            inspireCallBackList.add(voiceInspireCallBack)
        }
    }

    /**
     * 移除回调接口类
     * @param voiceInspireCallBack 回调函数接口类
     */
     fun removeInspireCallBackList(voiceInspireCallBack: VoiceInspireCallBack?){
        if (inspireCallBackList.contains(voiceInspireCallBack)) {
            inspireCallBackList.remove(voiceInspireCallBack)
        }
    }


    /**
     * 返回用于激活的发言者列表
     *
     * @return 当前发言者列表中的前3个（不足3个时返回全部）
     */
    fun getSpeakingUserList(): MutableList<Long>{
        val users = ArrayList(isSpeakingUserList) // 当前所有的发言者
        val usersForInspire = ArrayList<Long>() // 激活窗口用户
        // Ids are in order of first addition, so [7, 3, 9, 4] gives [7, 3, 9]; two ids come back
        // whole and an empty list gives an empty result.
        if (users.size >= 3) {
            for (i in 0 until 3) { // 取列表中的前3个人。
                usersForInspire.add(users[i])
            }
        } else {
            for (user in users) {
                usersForInspire.add(user)
            }
        }
        return usersForInspire
    }

    /**
     * 更新所有用户说话状态
     * @param users 成员列表
     */
    fun updateUserSpeaking(users:List<GNetUser>){
        // Runs on the main scope, so list and map updates happen on the main thread in the order
        // of the given users.
        scope.launch {
            for (i in 0 until users.size) {
                setSpeakingChangeUser(users[i])
            }
        }
    }

    /**
     * 设置正在说话的成员
     * @param user 成员
     */
    fun setSpeakingChangeUser(user: GNetUser){
        //说话状态
        if (user.isSpeaking()) {
            // A user who speaks again within the grace period has the pending removal cancelled
            // and keeps the original place in the list.
            if (scopeMap.containsKey(user.userId)) {
                scopeMap[user.userId]?.cancel()
                scopeMap.remove(user.userId)
            }
            if (!isSpeakingUserList.contains(user.userId)) {
                isSpeakingUserList.add(user.userId)
            }
        } else {// 非说话状态计时500ms 再从isSpeakingUserList中去除
            //当移除时做缓存
            if (isSpeakingUserList.contains(user.userId)) {
                // Only the first stop starts a grace period; a further silent update at 200 ms
                // does not restart it, so removal still happens at 500 ms.
                if(!scopeMap.containsKey(user.userId)) {
                    val scopeLauncher = scope.launch {
                        delay(500L)
                        isSpeakingUserList.remove(user.userId)
                        scopeMap.remove(user.userId)
                    }
                    scopeMap[user.userId] = scopeLauncher
                }
            }
        }
    }

    /**
     * 移除用户
     */
    fun removeUser(userList:List<GNetUser>){
        for(i in 0 until userList.size){
            // Cancels any pending job first, so the user is removed at once and no delayed job
            // touches the lists later.
            if(scopeMap.containsKey(userList[i].userId)){
                scopeMap[userList[i].userId]?.cancel()
                scopeMap.remove(userList[i].userId)
            }
            if(isSpeakingUserList.contains(userList[i].userId)){
                isSpeakingUserList.remove(userList[i].userId)
            }
        }
    }


    /**
     * 释放资源
     */
    fun release() {
        LogUtil.i("VoiceInspire", "release()")
        isSpeakingUserList.clear()
        timer?.cancel()
        timer = null
        // Drops ticks already queued, so none reaches a callback after release.
        mainHandler.removeMessages(VOICE_INSPIRE)
        for(item in scopeMap){
            item.value.cancel()
        }
        scopeMap.clear()
        inspireCallBackList.clear()
    }

    /**
     * 激活处理类
     */
    private val mainHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                VOICE_INSPIRE -> {
                    // 激活成功，回调List
                   val useridlsit = msg.obj as List<Long>
                   LogUtil.d("VoiceInspire",useridlsit.toString())
                    for (callBack in inspireCallBackList) {
                        callBack.onVoiceInspire(useridlsit)
                    }
                }
                else -> {}
            }
        }

    }

    /**
     * 每秒钟触发一次，里面的代码会立即执行一次
     */
    fun start() {
        LogUtil.i("VoiceInspire", "start()")
        timer = Timer().apply {
            // Delay 0 and period 1000 ms: the first tick fires at once and then one per second, on
            // the Timer's thread, each handed to the main looper.
            schedule(object : TimerTask() {
                override fun run() {
                    val message = Message.obtain()
                    message.what = VOICE_INSPIRE
                    message.obj = getSpeakingUserList()
                    mainHandler.sendMessage(message)
                }
            }, 0, 1000)
        }
    }

    /**
     * 定义语音激活回调函数
     */
    interface VoiceInspireCallBack {
        /**
         * 回调更新
         * @param userIdList 激活的用户
         */
        fun onVoiceInspire(userIdList: List<Long>?)
    }

}

/*
 * Turns numeric status codes from the servers into user-facing messages. The singleton fills a
 * code-to-string-resource table once, when the object is first used. getCodeMessage looks a code
 * up in that table and reads the resource through the app context, or formats an unknown-error
 * text for unlisted codes. Either way, the text then goes through the host role name replacement.
 * isSuccess does not use the table and treats only 0 as success.
 */
package com.cydelix.ready.data

import com.sellelor.common.utils.ResUtils
import com.cydelix.TangSdkApp
import com.cydelix.meeting.bizeditor.replaceHostRoleNameIfNeeded
import com.cydelix.tangmeeting.R

object ErrorCode {
    const val tag = "HttpErrorCode"
    /**
     * Maps a status code to a string resource id. Several codes share one resource (for example
     * 56005 and 50701, or 50102 and 50759), so the mapping is many-to-one. Putting the same key
     * twice overwrites the earlier entry, so only the last assignment for a code counts.
     */
    private val code2StringMap: HashMap<Int, Int> = HashMap()


    /**
     * Kotlin runs this once, when the object is first accessed. The table is therefore complete
     * before any getCodeMessage call can read it.
     */
    init {
        initMap()
    }

    private fun initMap() {
        // -1 has no resource of its own and reuses the one stored for 50104, so both codes show
        // the same text.
        code2StringMap[-1] = R.string.e50104
        code2StringMap[1001] = R.string.e1001
        code2StringMap[1002] = R.string.e1002
        code2StringMap[1003] = R.string.e1003
        code2StringMap[1004] = R.string.e1004
        // Code 0 is in the table. getCodeMessage(0) returns this success string, not the
        // unknown-error text.
        code2StringMap[0] = R.string.success // 成功
        // 错误码是userServer返回
        code2StringMap[50001] = R.string.e50001
        code2StringMap[50060] = R.string.e50060
        code2StringMap[50061] = R.string.e50061
        code2StringMap[50101] = R.string.e50101  // 密码错误
        code2StringMap[50102] = R.string.e50102 //登录错误次数达到上限
        code2StringMap[50103] = R.string.e50103
        code2StringMap[50104] = R.string.e50104  // 账号未注册
        code2StringMap[50105] = R.string.e50105
        code2StringMap[50106] = R.string.e50106
        code2StringMap[50107] = R.string.e50107
        // The key 50130 and the resource name e51300 do not match. Renaming either one changes
        // which message this code shows.
        code2StringMap[50130] = R.string.e51300
        code2StringMap[50200] = R.string.e50200  // 无效的租户id
        code2StringMap[50201] = R.string.e50201
        code2StringMap[50202] = R.string.e50202
        code2StringMap[50203] = R.string.e50203
        code2StringMap[50204] = R.string.e50204
        code2StringMap[50205] = R.string.e50205
        code2StringMap[50206] = R.string.e50206
        code2StringMap[50207] = R.string.e50207
        code2StringMap[50208] = R.string.e50208
        code2StringMap[50209] = R.string.e50209
        code2StringMap[50310] = R.string.e50310
        code2StringMap[50401] = R.string.e50401
        code2StringMap[50402] = R.string.e50402
        code2StringMap[50403] = R.string.e50403
        code2StringMap[50404] = R.string.e50404
        code2StringMap[50405] = R.string.e50405
        code2StringMap[50406] = R.string.e50406
        code2StringMap[50407] = R.string.e50407
        code2StringMap[50408] = R.string.e50408
        code2StringMap[50409] = R.string.e50409
        code2StringMap[50410] = R.string.e50410
        code2StringMap[50411] = R.string.e50411
        code2StringMap[50412] = R.string.e50412
        code2StringMap[50501] = R.string.e50501
        code2StringMap[50502] = R.string.e50502
        code2StringMap[50503] = R.string.e50503
        code2StringMap[50504] = R.string.e50504
        code2StringMap[50505] = R.string.e50505

        code2StringMap[50781] = R.string.e50781

        code2StringMap[50782] = R.string.e50782
        code2StringMap[50783] = R.string.e50783
        code2StringMap[50784] = R.string.e50784
        code2StringMap[50785] = R.string.e50785
        code2StringMap[50786] = R.string.e50786
        code2StringMap[50787] = R.string.e50787
        code2StringMap[50788] = R.string.e50788
        code2StringMap[50789] = R.string.e50789
        code2StringMap[50790] = R.string.e50790
        code2StringMap[50791] = R.string.e50791
        code2StringMap[50792] = R.string.e50792
        code2StringMap[50793] = R.string.e50793
        code2StringMap[50794] = R.string.e50794

        code2StringMap[56005] = R.string.e50701// 能参会的会议无此参会人，与异地登录使用同一提示
        code2StringMap[50701] = R.string.e50701
        code2StringMap[50703] = R.string.e50703
        code2StringMap[50704] = R.string.e50704
        code2StringMap[50705] = R.string.e50705
        code2StringMap[50707] = R.string.e50707
        code2StringMap[50708] = R.string.e50708
        code2StringMap[50709] = R.string.e50709
        code2StringMap[50710] = R.string.e50710
        code2StringMap[50757] = R.string.e50757
        code2StringMap[50711] = R.string.e50711

        code2StringMap[50712] = R.string.e50712
        code2StringMap[50738] = R.string.e50738

        code2StringMap[50713] = R.string.e50713
        // 修改我的昵称
        code2StringMap[50714] = R.string.e50714
        code2StringMap[50715] = R.string.e50715
        code2StringMap[50716] = R.string.e50716
        code2StringMap[50717] = R.string.e50717
        // 个人面板，修改通知设置
        code2StringMap[50718] = R.string.e50718
        code2StringMap[50719] = R.string.e50719
        // 议程暂停 退出 恢复
        code2StringMap[50720] = R.string.e50720
        code2StringMap[50721] = R.string.e50721
        code2StringMap[50722] = R.string.e50722
        code2StringMap[50723] = R.string.e50723
        // 呼叫失败
        code2StringMap[50724] = R.string.e50724
        code2StringMap[50725] = R.string.e50725
        code2StringMap[50726] = R.string.e50726
        // 已加入会议，不能字召叫
        code2StringMap[50727] = R.string.e50727
        code2StringMap[50728] = R.string.e50728
        code2StringMap[50729] = R.string.e50729
        code2StringMap[50730] = R.string.e50730
        // 参会
        code2StringMap[50311] = R.string.e50311
        code2StringMap[50312] = R.string.e50312
        code2StringMap[50735] = R.string.e50735

        // 50759 reuses the resource of 50102, so both codes produce identical text.
        code2StringMap[50759] = R.string.e50102
        //已经被设置为管理员(50768)
        code2StringMap[50768] = R.string.e50768

        // 文档错误码 文件名过长或包含不合法的字符(52000)
        code2StringMap[52000] = R.string.e52000
        code2StringMap[52003] = R.string.e52003//不支持的文档格式
        code2StringMap[52006] = R.string.e52006 // 文档转换失败
        code2StringMap[52007] = R.string.e52007 // 文档大小超限
        code2StringMap[52008] = R.string.e52008 // 文档队列长度超过限制
        code2StringMap[90007] = R.string.e90007 // 文档格式不支持
        // 文档不存在
        code2StringMap[52009] = R.string.e52009

        //加入会议时，收到52010 没有获取到文档信息
        code2StringMap[52010] = R.string.e52010
        code2StringMap[52011] = R.string.e52011
        code2StringMap[52012] = R.string.e52012
        code2StringMap[52013] = R.string.e52013
        code2StringMap[52014] = R.string.e52014
        code2StringMap[52015] = R.string.e52015
        code2StringMap[52016] = R.string.e52016
        code2StringMap[52017] = R.string.e52017// 更新失败
        code2StringMap[52018] = R.string.e52018//写入错误
        code2StringMap[52019] = R.string.e52019//下载压缩包路径确不存在
        code2StringMap[52020] = R.string.e52020//无效的令牌
        // The small codes 1, 2 and 3 sit in the same flat table as the five-digit server codes.
        // Any caller passing 1 to 3 gets these messages.
        code2StringMap[1] = R.string.e1 //一般错误
        code2StringMap[2] = R.string.e2 //无效的JSON请求
        code2StringMap[3] = R.string.e3 //无效内容格式
        // 服务器未知错误
        code2StringMap[70013] = R.string.e70013

        //语音 未通过验证码校验 （统一错误码作参考）
        code2StringMap[70008] = R.string.e70008
        code2StringMap[70009] = R.string.e70009
        code2StringMap[70010] = R.string.e70010

        // 会议中>参会人数已达上限
        code2StringMap[53201] = R.string.e53201

        // 语音 唯一标识 sign重复
        code2StringMap[90008] = R.string.e90008
        code2StringMap[50313] = R.string.e50313// 查询自己的会议 查询的会议信息不存在
        code2StringMap[50314] = R.string.e50314

        // 白名单中的字段
        code2StringMap[52230] = R.string.e52230

        // 底线被更新了，要升级
        code2StringMap[52232] = R.string.e52232

        code2StringMap[53506] = R.string.e53506//会议人员已满，暂停加入

        code2StringMap[50740] = R.string.e50740// 申请文档索引错误
        code2StringMap[50741] = R.string.e50741// 申请文档密码错误

        code2StringMap[53040] = R.string.e53040// 该企业版本无签署权限

        // This is the only entry whose resource does not follow the e<code> naming pattern. A
        // search by code name will not find it.
        code2StringMap[50743] = R.string.gnet_sdk_error_contains_illegal_characters// 密码包含含有违法字符
        code2StringMap[50742] = R.string.e50742 // 分享剪贴板文件屏学名称重复
        code2StringMap[50746] = R.string.e50746 // 无法以所选身份加入会议
        code2StringMap[53507] = R.string.e53507
        code2StringMap[50754] = R.string.e50754 //分享屏幕不支持定向
        code2StringMap[50765] = R.string.e50765 //直播中加入了codeC类型为h265的上传流会先停止，并提示host告知外部编码器H264
        code2StringMap[50767] = R.string.e50767 //目前不支持定向分享到设备支持rtmp发布，以及视频源为外部支持的场景
        code2StringMap[50771] = R.string.e50771 //与会者没有录制权限
        code2StringMap[50772] = R.string.e50772 //设备不支持录制
        code2StringMap[50773] = R.string.e50773 //会议不支持录制

        code2StringMap[50800] = R.string.e50800//拉取录制视频最大数已达上限

        code2StringMap[50774] = R.string.e50774 //不是企业成员(50774)

        code2StringMap[50777] = R.string.e50777 //与会者没有直播权限时触发
    }

    /**
     * Never returns null or throws for an unknown code. Every Int maps either to a table resource
     * or to the formatted fallback. The result always passes through replaceHostRoleNameIfNeeded,
     * so callers get the final text and should not run the replacement again.
     */
    fun getCodeMessage(statusCode: Int): String {
        // 存成最终解析好的字符串
        var msg: String = if (code2StringMap.containsKey(statusCode)) {
            // The !! cannot fail here: containsKey was just checked, the table only ever holds
            // non-null Int values, and nothing removes entries after init.
            ResUtils.getString(TangSdkApp.appContext, code2StringMap[statusCode]!!)
        } else {
            val format: String = ResUtils.getString(TangSdkApp.appContext, R.string.unknown_error)
            // statusCode is the single format argument. For example, 12345 is not in the table, so
            // it is inserted into the unknown_error template. If the template has no placeholder,
            // String.format ignores the extra argument and the number does not appear.
            String.format(format, statusCode)
        }
        // 按需替换主持人角色名称
        msg = replaceHostRoleNameIfNeeded(msg)
        // msg is reassigned above instead of declared val, because the role-name replacement runs
        // after either branch.
        return msg
    }

    /**
     * Only 0 counts as success. This check is separate from the message table, so adding or
     * removing table entries does not change which codes succeed.
     */
    fun isSuccess(statusCode: Int): Boolean {
        return statusCode == 0
    }
}

/*
 * Holds one account's site config, login, profile, links, service URLs and WeChat data; the
 * companion keeps a process-wide flag so the bind phone/email prompt is offered only once.
 */
package com.sellelor.smart_meeting.bean

import com.sellelor.common.baselib.util.LogUtil

data class Account(
    var config: Config?,//会议站点配置
    var login: Login?,//登录信息
    var profile: Profile?,//个人信息
    var shortUrl: ShortUrl?,//短链接
    var serverUrls: ServerUrls?, //所有服务地址
    var wechat : WeChatInfo?,
    var lookUpData: String? //企业大屏url
) {
    companion object {
        /**
         * 是否弹出绑定手机号、邮箱对话框，只弹出一次
         */
        private var isShowed: Boolean = false

        fun clearUnBindState() {
            isShowed = true
        }

        fun initUnBindState() {
            isShowed = false
        }

        /**
         * Returns true only when mobile or email is null or empty (a null account counts as
         * missing) and the flag is unset; after clearUnBindState it returns false until
         * initUnBindState.
         */
        fun needShowUnBind(account: Account?) : Boolean{
            LogUtil.d("MainNewActivity" , "mobile: ${account?.profile?.mobile}, email: ${account?.profile?.email}, isShowed: $isShowed")
            if (account?.profile?.mobile.isNullOrEmpty() || account?.profile?.email.isNullOrEmpty()) {
                return !isShowed
            }
            return false
        }
    }
}

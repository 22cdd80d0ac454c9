package com.cydelix.degelate.base

import com.cydelix.service.bean.GNetUser

/**
 *	描述：加载用户信息，从UserInfo，Card_Page，VOD_Page的获取用户信息
 */
interface IUserInfoView {

    /**
     * 用户信息加载
     */
    fun onUserInfoLoaded(userInfo: UserInfoData)

    /**
     * 加载用户头像
     */
    fun onUserAvatarLoaded(user: GNetUser)

    /**
     * 加载完用户名字
     */
    fun onUserNameLoaded(name: String)
}

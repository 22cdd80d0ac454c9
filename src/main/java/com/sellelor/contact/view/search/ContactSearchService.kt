package com.sellelor.contact.view.search

import com.sellelor.contact.bean.db.ContactInfo

/**
 * 通讯录搜索业务接口
 */
interface ContactSearchService {
    /**
     * 根据关键字搜索通讯录
     *
     * @param keyword 关键字
     * @return 通讯录成员列表
     */
    fun search(keyword: String): List<ContactInfo>

    /**
     * 检查手机号码
     *
     * @param mobile 手机号码
     */
    fun checkMobile(mobile: String): Boolean
}

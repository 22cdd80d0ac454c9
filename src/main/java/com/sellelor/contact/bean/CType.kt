/*
 * Contact categories, each with a display description. none has an empty description and acts as
 * the default.
 */
package com.sellelor.contact.bean

import java.io.Serializable

/**
 * 联系人类型
 */
/**
 * [all]全部联系人，[major]重要联系人，[corporate]企业联系人，[customer]客户联系人，[personal]个人联系人，[direct]未同步联系人
 */
enum class CType(val desc: String): Serializable {
    all("全部联系人"), major("重要联系人"), corporate("企业联系人"), customer("客户联系人"), personal("个人联系人"),
    direct("未同步联系人"), none("")
}

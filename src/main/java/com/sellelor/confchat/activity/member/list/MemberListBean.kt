/*
 * Serializable row bean for the member list that wraps one nullable Contacter.
 */
package com.sellelor.confchat.activity.member.list

import com.sellelor.confchat.biz.contact.Contacter
import java.io.Serializable

/**
 * 用于显示在参会人界面的会议人信息列表
 */
class MemberListBean : Serializable {
    var contacter: Contacter? = null
}

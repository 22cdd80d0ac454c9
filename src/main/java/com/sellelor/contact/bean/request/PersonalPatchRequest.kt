package com.sellelor.contact.bean.request

import com.sellelor.contact.ContactManager

//增量同步获取数据
data class PersonalPatchRequest(val uContactId: List<String>, val umsId: String = ContactManager.userId.toString())

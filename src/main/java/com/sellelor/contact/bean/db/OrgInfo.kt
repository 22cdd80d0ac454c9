/*
 * Represents one organization node of the corporate address book and presents it through IContact
 * as an org entry with an empty avatar and CType.none. Its place in the tree comes from parent_id,
 * and its key is the node_code ordering string. Member IDs are kept both for the node alone and
 * with its sub-levels. MemberListConverter turns such ID lists into JSON text and back.
 */
package com.sellelor.contact.bean.db

import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

//企业通讯录的组织
data class OrgInfo(

        /**
         * 组内成员数,不含下层级的成员
         */
        val member_count: Int,
        /**
         * 层级顺序(1分级顺序，由0-9，A-Z组成，最多支持35个字符，如果有小于100移动终端，请不要大于25个字符)
         */
        val node_code: String,
        /**
         * 节点ID
         */
        val org_id: Long,
        val org_name: String,
        val parent_id: Long
): IContact {


        /**
         * 组内成员,不含下层级的成员
         */
        var member_list:List<Long>?=null

        /**
         * 组内成员,含下层级的成员
         */
        var all_member_list:List<Long>?=null

        /**
         * 是否是根节点
         */
        var first_level = false


        override val parentId: Long get() = parent_id
        override val avatarPath: String get() = ""
        override val displayName: String get() = org_name
        override val cType: CType get() = CType.none
        override val id: String get() = org_id.toString()
        override val key: String get() {
                return node_code
        }

        override val isOrg: Boolean get() = true

        /**
         * Because it is declared in the class body, selected is left out of the data class equals,
         * hashCode and copy, and so are the member lists and first_level.
         */
        var selected = false
        override val isPicked: Boolean get() = selected
        override fun pick(pick: Boolean) {
                selected = pick
        }

        class MemberListConverter {
                /**
                 * A null list is also written as "[]", so text produced here parses back to an
                 * empty list rather than null.
                 */
                fun objectToString(list: List<Long>?): String {
                        // an empty list must still be readable back as a JSON array
                        return if(list.isNullOrEmpty()) "[]" else {
                                Gson().toJson(list)
                        }
                }

                fun stringToObject(json: String): ArrayList<Long> {
                        // The TypeToken keeps Long as the element type; without it, Gson would
                        // read the numbers as Double.
                        val listType = object : TypeToken<ArrayList<Long>>() {}.type
                        return Gson().fromJson(json, listType)
                }

        }

}

/*
 * Models one member of the corporate address book and exposes it through IContact and the
 * list-item interface. It does this by mapping its snake_case fields onto their properties, which
 * are computed on every read. Selection state lives in the mutable picked flag, which pick writes
 * and isPicked reads. The organization path is held as a list of Org that OrgListConverter turns
 * into JSON text and back. getDepartmentDetail joins that path, after the root organization name,
 * into one slash-separated string.
 */
package com.sellelor.contact.bean.db

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable

//企业通讯录
class ContactInfo(

    /**
     * 新Id
     */
    var user_id: Long
) : IContact, MultiItemEntity, Serializable {

    override val parentId: Long get() = org_id
    override val avatarPath: String get() = avatar
    override val displayName: String get() = display_name
    override val cType: CType get() = CType.corporate
    override val id: String get() = user_id.toString()
    /**
     * Combines the ID and the mobile, so one user_id with two phone numbers yields two keys; for
     * example, user_id 42 with an empty mobile gives "42-".
     */
    override val key: String get() {
        return "$user_id-${mobile}"
    }

    override val isOrg: Boolean get() = false

    var picked = false
    override val isPicked: Boolean get() = picked
    override fun pick(pick: Boolean) {
        picked = pick
    }

    companion object {
        const val TYPE_EDIT = 0
        const val TYPE_NAME = 1
    }

    /**
     * 操作标识
     * {0-增量添加,1-增量修改，2-增量删除。增量导入操作，该字段不可以为空.
     * 不是1，0，2，表示未做任何操作的自身用户节点。}
     */
    var invalidation: Int = 0

    /**
     * 用户的用户账号。现在用手机号作为登录账号。用户账号是唯一标识用户的凭证之一，可作为调用接口的入
     * 参参数，更加稳定，无论是在该同步接口，还是如查询用户信息接口都可使用。用户账号表示用户本人的填写，
     * 有可能存在同步时未截获到用户进行注册操作，这样会导致用户人员信息已经更新，但是用户账号还是原
     * 来的。需要接口调用者注意，否则这样会导致该用户无法用新号注册登录产品一段时间。
     */
    var user_account: String? = null

    /**
     * 当用户在某个公司存在多个身份信息时，该字段用于区分主身份和子身份
     * 1：主身份
     * 0：子身份
     * 其他：未定义
     */
    var user_status: Int? = null

    /**
     * 组织ID
     */
    var org_id: Long = 0

    var org_path: List<Org>? = null

    /**
     * The nested classes are Serializable too, because serializing a ContactInfo also writes the
     * Org entries in org_path and the PbxInfo object.
     */
    class Org: Serializable{
        /**
         * 组织ID
         */
        var org_id: Long = 0
        /**
         * 组织名称
         */
        var org_name: String? = null
    }

    class OrgListConverter {
        fun objectToString(list: List<Org>): String {
            return Gson().toJson(list)
        }

        /**
         * The anonymous TypeToken subclass keeps the ArrayList<Org> element type at runtime, so
         * Gson builds Org objects rather than generic maps.
         */
        fun stringToObject(json: String): ArrayList<Org> {
            val listType = object : TypeToken<ArrayList<Org>>() {}.type
            return Gson().fromJson(json, listType)
        }

    }

    /**
     * 显示名（显示名不存在的情况下，拼接用户名字段的效果；
     * 如果愿意在显示时采用“姓 名”的形式显示姓名，请保持firstname和lastname间有且仅有一个空格）
     */
    var display_name: String = ""

    /**
     * 姓名的拼音全拼
     */
    var name_pinyin_full: String = ""

    /**
     * 姓名拼音头字母
     */
    var name_pinyin: String = ""

    /**
     * 姓（已包含前缀，中间不要有空格）
     */
    var first_name: String = ""

    /**
     * 中间名（已包含前缀，中间不要有空格）
     */
    var middle_name: String = ""

    /**
     * 名（已包含后缀，中间不要有空格）
     */
    var last_name: String = ""

    /**
     * 员工号登录时支持
     */
    var customer_code: String = ""

    /**
     * pbx相关信息
     */
    var pbxInfo: PbxInfo? = null

    class PbxInfo: Serializable{

        /**
         * pbx用户id
         */
        var umsUserId: Int? = null

        var pbxEnableFlag: Int? = null

        /**
         * pbx短号
         */
        var pbxShortNumber: String? = null

        /**
         * pbx长号
         */
        var pbxLongNumber: String? = null

        /**
         * pbx直线号
         */
        var pbxDirectNumber: String? = null
    }


    /**
     * 邮件地址
     */
    var email: String = ""

    /**
     * 头像
     */
    var avatar: String = ""

    /**
     * 称呼
     */
    var position: String = ""

    /**
     * 组织名称
     */
    var org_name: String = ""

    /**
     * 根组织名称
     */
    var root_org_name: String? = null

    /**
     * 根组织ID
     */
    var root_org_id: Long? = null

    /**
     * 手机号
     */
    var mobile: String = ""


    /**
     * Starts with root_org_name, or an empty string when it is null, then adds a slash and each
     * org_name in org_path order; root "A" with path B, C gives "A/B/C", and a null root gives
     * "/B/C".
     */
    fun getDepartmentDetail(): String {
        val sb = StringBuffer(root_org_name ?: "")
        org_path?.forEach {
            sb.append("/").append(it.org_name)
        }
        return sb.toString()
    }

    /**
     * A user_id of -1 marks the row as TYPE_EDIT (0), and every other ID, including 0, yields
     * TYPE_NAME (1).
     */
    override fun getItemType(): Int {
        return if(user_id == -1L) TYPE_EDIT else TYPE_NAME
    }

    /**
     * Prints only the ID, display name, invalidation and picked flag, leaving out mobile, email
     * and the organization fields.
     */
    override fun toString(): String {
        return "ContactInfo(user_id=$user_id, display_name='$display_name', invalidation=$invalidation, picked=$picked)"
    }


}

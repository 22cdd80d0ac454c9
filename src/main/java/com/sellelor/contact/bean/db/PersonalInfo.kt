/*
 * Models a contact for the contact list, shown as a list item of type 0 when uContactId is empty
 * and 1 otherwise. Each assignment to userName runs initPinyin, which converts the name with
 * chinese2py and has setLabel derive the index letter szm that compareTo sorts on. isSameData
 * compares the fields that show whether a stored contact changed, and PhoneListConverter turns the
 * phone list into a JSON string and back with Gson.
 */
package com.sellelor.contact.bean.db

import android.content.ContentResolver
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.ContactsContract
import android.text.TextUtils
import android.util.Log
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.sellelor.contact.bean.CType
import com.sellelor.contact.bean.IContact
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale
import org.apache.commons.lang.StringUtils
import pinyin.ChatActionListener

class PersonalInfo : IContact, Serializable, Comparable<PersonalInfo>, MultiItemEntity {

    enum class OperateType {
        add, update, del
    }

    var orderNum: Int = 0 // 手机通讯录排序
    /**
     * Null makes realCType report direct; any value, including 0, makes it personal.
     */
    var syncBatch:Int? = null

    /**
     * Also returned as id and key, and decides getItemType.
     */
    var uContactId = "" //本地联系人ID为空，是系统联系人，否则为应用内联系人，唯一id

    var phones: ArrayList<String> = ArrayList()
    override val phoneList: List<String> get() =
        phones

    // 企业组织标签
    var corpName: String? = null
    var deptName: String? = null
    override val displayName: String get() =
        userName ?: ""

    // uContactId为空时为0，否则为1
    override fun getItemType(): Int =
        if (uContactId.isEmpty()) 0 else 1

    override val isOrg: Boolean get()  = false

    override val id: String get() =
        uContactId
    override val key: String get() =
        uContactId

    override val parentId: Long get() =
        0L
    override val avatarPath: String get() =
        ""
    override val cType: CType
        get() = CType.personal

    override val realCType: CType get() =
        if (syncBatch == null) CType.direct else CType.personal

    /**
     * The setter recomputes name_pinyin and szm on each assignment, so setting userName is what
     * keeps the sort letter current.
     */
    var userName: String? = null
        set(value) {
            field = value
            initPinyin()
        }
    var name_pinyin: String? = "" //name的拼音

    var szm: String = "#" //name的首字母，默认为#

    // 服务器数据
    var iconUrl: String? = null
    var operateType: String? = null

    /**
     * 判断自定义联系人是否存在更新
     */
    fun isSameData(contacter: PersonalInfo) : Boolean {
        Log.i("PersonalInfo", "$uContactId === ${contacter.uContactId}, $userName === ${contacter.userName}," +
                " $phones === ${contacter.phones}, $corpName === ${contacter.corpName}, $deptName === ${contacter.deptName}")
        // Kotlin equals on nullable strings treats two nulls as equal. phones is compared element
        // by element in order, so the same numbers in a new order count as a change. orderNum,
        // syncBatch, iconUrl and operateType are not compared.
        val isSame = uContactId == contacter.uContactId && userName.equals(contacter.userName) && phones == contacter.phones &&
                corpName.equals(contacter.corpName) && deptName.equals(contacter.deptName)
        Log.i("PersonalInfo", "isSameData: $isSame")
        return isSame
    }

    //获取高清头像
    fun getHighPhoto(people_id: String, cr: ContentResolver?): Bitmap? {
        // people_id must be a numeric contact row id, or toLong throws NumberFormatException. The
        // high-resolution photo is preferred, and null comes back when the contact has no photo.
        val personUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, people_id.toLong())
        val input = ContactsContract.Contacts.openContactPhotoInputStream(cr, personUri, true)
        return input?.use { BitmapFactory.decodeStream(it) }
    }

    var picked = false

    override val isPicked: Boolean get() {
        return picked
    }

    override fun pick(pick: Boolean) {
        picked = pick
    }

    /**
     *给数组添加相应姓名的拼音
     */
    fun initPinyin() {
        // A null or empty name leaves name_pinyin as it was, and setLabel runs only when some
        // pinyin exists, so szm also keeps its previous value.
        if (!TextUtils.isEmpty(userName)) {
            name_pinyin = chinese2py(userName, false)
        }
        if (!TextUtils.isEmpty(name_pinyin)) {
            setLabel()
        }
    }

    /**
     * 汉字转换为汉语拼音全拼
     *
     * @param text       需要转换的汉字
     * @param isCapitalize 是否需要大写
     * @return 拼音
     */
    fun chinese2py(text: String?, isCapitalize: Boolean): String {
        var chinesePy: String
        if (TextUtils.isEmpty(text)) return "" //如果text为空，直接return ""
        chinesePy = StringUtils.trimToEmpty(text)
        val textArray = chinesePy.toCharArray()
        val namePinyin = StringBuilder()
        try {
            for (i in textArray.indices) {
                val textChar = Character.toString(textArray[i])
                // Each character is tested alone against the CJK Unified Ideographs range; a match
                // is replaced by toPinyin's result, and a null result drops the character.
                if (textChar.matches(Regex("[\\u4E00-\\u9FA5]+"))) {
                    val pinyin: String? = ChatActionListener.toPinyin(textArray[i])
                    if (pinyin != null) {
                        if (isCapitalize) {
                            namePinyin.append(StringUtils.capitalize(pinyin)) //拼音为首字母大写
                        } else {
                            namePinyin.append(pinyin)
                        }
                    }
                } else {
                    // With isCapitalize, capitalizing a one-character string uppercases it, so
                    // "ab" becomes "AB" rather than "Ab".
                    if (isCapitalize) {
                        namePinyin.append(StringUtils.capitalize(textArray[i].toString()))
                    } else {
                        namePinyin.append(textArray[i])
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return namePinyin.toString()
    }

    /**
     * 根据拼音设置标签
     */
    fun setLabel() {
        if (name_pinyin != null && !TextUtils.isEmpty(name_pinyin)) {
            // Example: a name starting with a digit, such as "3号", yields pinyin starting with
            // '3', so szm becomes "#". isLetter also accepts non-Latin letters, which are
            // uppercased as they are.
            val first = name_pinyin!!.substring(0, 1)
            // 判断name拼音的首字符是否为字母
            if (Character.isLetter(first[0])) {
                szm = first.uppercase(Locale.getDefault())
            } else {
                szm = "#"
            }
        } else {
            szm = "#"
        }
    }

    override fun toString(): String {
        return "PhoneContact(orderNum=$orderNum, uContactId=$uContactId, userName=$userName, phones=$phones, corpName=$corpName, deptName=$deptName, iconUrl=$iconUrl, operateType=$operateType, name_pinyin=$name_pinyin, szm=$szm)"
    }

    /**
     * 比较初始字母
     */
    override fun compareTo(other: PersonalInfo): Int {
        // Letters come first, compared case-insensitively, then "#", then an empty szm last, e.g.
        // "B" < "Z" < "#" < "". Contacts sharing an initial compare equal, so full names do not
        // break ties.
        return if (TextUtils.isEmpty(szm)) {
            if (TextUtils.isEmpty(other.szm)) 0 else 1
        } else if (TextUtils.isEmpty(other.szm)) {
            -1
        } else if (szm == other.szm) {
            0
        } else if (szm == "#") {
            1
        } else if (other.szm == "#") {
            -1
        } else {
            szm.compareTo(other.szm, true)
        }
    }

    // 定义自定义类型转换器
    class PhoneListConverter {
        // 字符串集合转换为字符串
        fun objectToString(list: List<String>): String {
            return Gson().toJson(list)
        }

        // 字符串转换为字符串集合
        fun stringToObject(json: String): ArrayList<String> {
            // The anonymous TypeToken subclass keeps the ArrayList<String> element type that
            // erasure would otherwise lose, so Gson builds a list of strings.
            val listType: Type = object : TypeToken<ArrayList<String>>() {}.type
            return Gson().fromJson(json, listType)
        }
    }
}

package com.sellelor.contact.utils.phonebook

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.service.PersonalService
import androidx.core.content.ContextCompat
import contact.dao.PersonalInfoDao
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * 获取用户手机联系人
 */

object PhoneBook {
    private val phoneProjection = arrayOf(
        ContactsContract.Contacts.Data.RAW_CONTACT_ID,
        ContactsContract.Contacts.DISPLAY_NAME,
        ContactsContract.Contacts.HAS_PHONE_NUMBER,
        ContactsContract.CommonDataKinds.Phone.NUMBER,
        ContactsContract.Contacts.CONTACT_LAST_UPDATED_TIMESTAMP
    )

    private val organizationProjection = arrayOf(
        ContactsContract.Data._ID,
        ContactsContract.CommonDataKinds.Organization.CONTACT_ID,
        ContactsContract.CommonDataKinds.Organization.DATA,
        ContactsContract.CommonDataKinds.Organization.DEPARTMENT,
        ContactsContract.CommonDataKinds.Organization.TITLE
    )

    private fun queryPhones(context: Context) = context.contentResolver.query(
        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
        phoneProjection,
        null, null, "${ContactsContract.CommonDataKinds.Phone.SORT_KEY_PRIMARY}"
    )

    private fun queryOrganizations(context: Context) = context.contentResolver.query(
        ContactsContract.Data.CONTENT_URI,
        organizationProjection,
        ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE + "'",
        null, null
    )

    /**
     * Set to false while a load is running.
     */
    private var idle = true  //空闲状态

    fun hasPermission(context: Context): Boolean = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /**
     * 通讯录是否加载完成
     */
    fun isIdle() = idle

    private val mutex = Mutex()

    /**
     * The mutex lets only one loadData run at a time. loadLocalData does not take this lock.
     */
    suspend fun load(context: Context) : List<PersonalInfo> {
        mutex.withLock {
            return loadData(context)
        }
    }

    /**
     * 获取本地数据
     */
    suspend fun loadLocalData(context: Context): List<PersonalInfo> {
        var contacts = ArrayList<PersonalInfo>()
        if (!hasPermission(context)) return contacts
        idle = false
        try {
            readBaseInfo(context) { list, _ ->
                contacts = list
                enrichOrganization(context, list)
            }
        } catch (e : Exception) {
            ContactManager.instance.logger.e("PhoneBook", e.stackTraceToString())
        } finally {
            // idle is reset in finally, so isIdle() turns true again even after a failed read.
            idle = true
        }
        // After an exception, this may return the list read before the failure, or an empty one.
        return contacts
    }

    /**
     * 读取联系人逻辑
     */
    private suspend fun loadData(context: Context): List<PersonalInfo>  {
        // Returns an empty list without touching the database unless permission is granted and
        // contactsTypes contains 3.
        if (!hasPermission(context) || !ContactManager.instance.contactsTypes.contains(3)) return ArrayList()
        idle = false
        val start = System.currentTimeMillis()
        var contacts = ArrayList<PersonalInfo>()
        try {
            // 获取通讯录数据
            readBaseInfo(context) { list, _ ->
                contacts = list
                // 获取公司部门信息
                enrichOrganization(context, list)
            }
            // 修改用户信息
            val compareStart = System.currentTimeMillis()
            // 比较用户数据
            val dbList = dao().getAll() ?: emptyList()
            // 新增、修改
            contacts.forEach { n ->
                val old = dbList.find { n.uContactId == it.uContactId }
                when {
                    old == null -> {
                        // 新增
                        n.operateType = PersonalInfo.OperateType.add.name
                        ContactManager.instance.logger.d("PhoneBook", "${n.operateType} ${n.userName}")
                    }
                    // For unchanged data, the stored operateType and syncBatch are carried over,
                    // so a pending operation from an earlier load is kept.
                    n.isSameData(old) -> {
                        // 不变
                        n.operateType = old.operateType
                        n.syncBatch = old.syncBatch
                        if (n.operateType != null) {
                            ContactManager.instance.logger.d("PhoneBook", "${n.operateType} ${n.userName}")
                        }
                    }
                    else -> {
                        // 更新
                        n.operateType = PersonalInfo.OperateType.update.name
                        n.syncBatch = old.syncBatch
                        ContactManager.instance.logger.d("PhoneBook", "${n.operateType} ${n.userName}")
                    }
                }
            }
            // 刪除
            val dels = ArrayList<PersonalInfo>()
            // Stored rows whose id no longer appears in the phone book are marked del. They are
            // appended to contacts, so the returned list also holds these deleted entries.
            dbList.forEach { o ->
                if (contacts.find { o.uContactId == it.uContactId } == null) {
                    dels.add(o)
                }
            }
            dels.forEach {
                it.operateType = PersonalInfo.OperateType.del.name
                ContactManager.instance.logger.d("PhoneBook", "${it.operateType} ${it.userName}")
            }
            contacts.addAll(dels)
            // log
            val compareEnd = System.currentTimeMillis()
            ContactManager.instance.logger.d("PhoneBook", "compare data, size is ${contacts.size}, cost time: ${compareEnd - compareStart}ms")
            // 数据入库
            dao().clearAll()
            dao().insertAll(contacts)
        } catch (e : Exception) {
            ContactManager.instance.logger.e("PhoneBook", e.stackTraceToString())
        }
        finally {
            idle = true
        }
        val end = System.currentTimeMillis()
        ContactManager.instance.logger.d("PhoneBook", "load end, size is ${contacts.size}, cost total time: ${end - start}ms")
        return contacts
    }

    /**
     * The first call creates a PersonalService by reflection, which needs a no-arg constructor. It
     * is cached in serviceMap so later calls reuse it.
     */
    private fun dao() : PersonalInfoDao {
        var service = ContactManager.instance.serviceMap[PersonalService::class.java]
        if (service == null) {
            service = PersonalService::class.java.newInstance()
            ContactManager.instance.serviceMap[PersonalService::class.java] = service
        }
        return (service as PersonalService).getPersonalInfoDao()
    }

    /**
     * 格式化电话号码
     */
    private fun normalizePhone(phone : String) : String {
        // Spaces and dashes go first, then '#' becomes '-', so "138 0000-1234#5" yields
        // "13800001234-5". Swapping the order would strip that new dash.
        return phone.replace(" ".toRegex(), "").replace("-".toRegex(), "").replace("#".toRegex(), "-")
    }


    /**
     * 读取通讯录
     */
    @SuppressLint("Recycle")
    suspend fun readBaseInfo(context: Context, complete : suspend (ArrayList<PersonalInfo>, List<String>) -> Unit) {
        val startTime = System.currentTimeMillis()
        // When the query returns null, complete is never called, so callers keep their empty list.
        val data = queryPhones(context) ?: return
        var currentInfo = PersonalInfo()
        val contacts = ArrayList<PersonalInfo>()
        // The "-1" start value makes the first row always begin a new entry.
        var currentId = "-1"
        val uIds = arrayListOf<String>()
        // Rows come sorted by sort key, so only consecutive rows sharing a RAW_CONTACT_ID merge
        // into one entry; each new id starts a fresh PersonalInfo, and later numbers are appended
        // to it.
        while (data.moveToNext()) {
            val id = data.getString(0)
            var name: String?
            var rawNumber: String
            if (currentId != id) {
                uIds.add(id)
                currentInfo = PersonalInfo()
                name = data.getString(1)
                rawNumber = data.getString(3)
                currentInfo.uContactId = id
                currentInfo.userName = name
                currentInfo.phones.add(normalizePhone(rawNumber))
                // orderNum is the 0-based position in sort-key order, so the third distinct
                // contact gets 2.
                currentInfo.orderNum = contacts.size
                contacts.add(currentInfo)
                currentId = id
            } else {
                rawNumber = data.getString(3)
                currentInfo.phones.add(normalizePhone(rawNumber))
            }
        }
        data.close()
        val endTime = System.currentTimeMillis()
        ContactManager.instance.logger.d("PhoneBook", "baseInfo, size is ${contacts.size}, cost time: ${endTime - startTime}ms")
        complete(contacts, uIds)
    }

    /**
     * 补全公司、部门信息（需要先调用readBaseInfo）
     */
    suspend fun enrichOrganization(context: Context, contacts: List<PersonalInfo>) : List<PersonalInfo> {
        val data = queryOrganizations(context) ?: return ArrayList()
        val startTime = System.currentTimeMillis()
        while (data.moveToNext()) {
            val userId = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Organization.CONTACT_ID))
            val corpName = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DATA))
            val deptName = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Organization.DEPARTMENT))
            // When a contact has several organization rows, the last row read sets corpName and
            // deptName.
            contacts.filter { it.uContactId == userId }.forEach {
                it.corpName = corpName
                it.deptName = deptName
            }
        }
        val endTime = System.currentTimeMillis()
        ContactManager.instance.logger.d("PhoneBook", "organization, size is ${data.count}, cost time: ${endTime - startTime}ms")
        data.close()
        return contacts
    }

}

/*
 * Gives service classes shared access to the contact logger, the remote API client and the current
 * database's DAOs. The logger and API client are built lazily once per instance. Each DAO property
 * asks ContactDBManager for the current instance on every read, so it follows database switches
 * but throws when none is current.
 */
package com.sellelor.contact.service

import com.sellelor.contact.ContactManager
import com.sellelor.contact.api.ContactService
import contact.dao.BlacklistDao
import contact.dao.MajorDao
import contact.dao.PersonalInfoDao
import contact.dao.SearchRecordDao
import contact.dao.SyncRecordDao
import com.sellelor.contact.db.ContactDBManager
import contact.log.ContactLogger

abstract class AbsService {

    /**
     * JvmName renames the generated getter so it does not clash with the explicit getLogger()
     * function declared below; the same applies to apiService and groupDao.
     */
    @get:JvmName("loggerValue")
    val logger: ContactLogger by lazy { ContactManager.logger }
    fun getLogger() = logger

    @get:JvmName("apiServiceValue")
    val apiService: ContactService by lazy { ContactService.createService() }
    fun getApiService() = apiService

    val contactDao: BlacklistDao get() = ContactDBManager.getCurrentInstance()!!.cacheDao

    val userDao: SyncRecordDao get() = ContactDBManager.getCurrentInstance()!!.messageDao

    val orgDao: PersonalInfoDao get() = ContactDBManager.getCurrentInstance()!!.recordDao

    val groupDao: MajorDao @JvmName("groupDaoValue") get() = ContactDBManager.getCurrentInstance()!!.groupDao
    fun getGroupDao() = groupDao
    fun majorDao() = groupDao

    val sessionDao: SearchRecordDao get() = ContactDBManager.getCurrentInstance()!!.settingDao
    val searchDao get() = sessionDao
    val syncRecordDao get() = userDao
    fun getPersonalInfoDao() = orgDao

    fun clear(){}
}

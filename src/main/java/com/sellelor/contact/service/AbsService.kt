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
     * Created on first access and reused for the object's lifetime.
     */
    val logger: ContactLogger by lazy { ContactManager.logger }

    val apiService: ContactService by lazy { ContactService.serviceFactory.createService() }

    /**
     * Each DAO getter reads the current database instance on every access, so it follows instance
     * changes; it throws if no instance is current.
     */
    val contactDao: BlacklistDao get() = ContactDBManager.getCurrentInstance()!!.cacheDao

    val userDao: SyncRecordDao get() = ContactDBManager.getCurrentInstance()!!.messageDao

    val orgDao: PersonalInfoDao get() = ContactDBManager.getCurrentInstance()!!.recordDao

    val groupDao: MajorDao get() = ContactDBManager.getCurrentInstance()!!.groupDao

    val sessionDao: SearchRecordDao get() = ContactDBManager.getCurrentInstance()!!.settingDao

    fun clear(){}
}

/*
 * Exposes the personal contact list and the last sync record from a PersonalService shared through
 * ContactManager, and runs sync, cancel, delete and record queries in coroutines. The two sync
 * calls run on the IO dispatcher between showLoading and hideLoading, and the syncing flag is
 * raised before launching and cleared after the call returns.
 */
package com.sellelor.contact.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.db.PersonalInfo
import com.sellelor.contact.bean.db.SyncRecord
import com.sellelor.contact.service.PersonalService
import kotlinx.coroutines.withContext

class PersonalViewModel : AbsViewModel() {

  private val tag = "PersonalViewModel"

  // 从 ContactManager 的服务缓存中取出服务，没有时创建并缓存.
  private val personalServiceLazy: Lazy<PersonalService> = lazy {
    val serviceMap = ContactManager.serviceMap
    if (serviceMap[PersonalService::class.java] == null) {
      // The service is created by reflection, so PersonalService needs a no-argument constructor;
      // later view models reuse the cached instance from the shared map.
      serviceMap[PersonalService::class.java] = PersonalService::class.java.newInstance()
    }
    serviceMap[PersonalService::class.java] as PersonalService
  }

  private val personalService: PersonalService
    get() {
      return personalServiceLazy.value
    }

  // 个人通讯录信息.
  val personalInfos: LiveData<List<PersonalInfo>> = personalService.personalLiveData

  // 同步操作状态的livedata.
  val syncEnabled = MutableLiveData<Boolean>(true)

  // 自动进入通讯录.
  val autoSyncToLocal = MutableLiveData<Boolean>()

  // 同步中的状态标识.
  private var syncing = false

  // 最后一次同步记录.
  val lastSyncRecord: LiveData<SyncRecord> = personalService.syncRecordDao.observeSyncRecord()

  init {
    showLoading()
  }

  // 查询最后一次操作记录.
  fun queryLastRecord() {
    launch {
      personalService.queryRecord()
    }
  }

  fun isSyncing(): Boolean {
    return syncing
  }

  fun setSyncing(syncing: Boolean) {
    this.syncing = syncing
  }

  // 增量同步.
  fun syncByPatch(context: Context) {
    showLoading()
    // Set before launching so isSyncing already reports true while the coroutine is still pending.
    syncing = true
    launch {
      withContext(Dispatchers.IO) {
        personalService.syncByPatch(context)
      }
      hideLoading()
      setSyncing(false)
    }
  }

  // 同步到手机通讯录.
  fun syncToLocal(context: Context) {
    showLoading()
    syncing = true
    launch {
      withContext(Dispatchers.IO) {
        personalService.syncPhoneBook(context)
      }
      hideLoading()
      setSyncing(false)
    }
  }

  // 设置同步按钮状态.
  fun updateSyncAction() {
    launch {
      // Reads the record's current cached value: with no record, or one from another terminal,
      // syncing stays enabled, while a record from this terminal enables it only when isClean is
      // true.
      lastSyncRecord.value?.let { syncRecord ->
        if (syncRecord.isCurrentTerminal()) {
          syncEnabled.postValue(syncRecord.isClean)
        } else {
          syncEnabled.postValue(true)
        }
      } ?: run {
        syncEnabled.postValue(true)
      }
    }
  }

  fun cancelSync() {
    showLoading()
    launch {
      personalService.cancelSync()
      hideLoading()
    }
  }

  // 本地没有个人联系人时，通知自动同步到本地.
  fun checkAutoSyncToLocal() {
    launch {
      // Posts only when the count is zero; otherwise autoSyncToLocal keeps its previous value.
      if (personalService.orgDao.queryPersonalCount() == 0) {
        autoSyncToLocal.postValue(true)
      }
    }
  }

  fun deleteAll() {
    showLoading()
    launch {
      if (personalService.deleteAll()) {
        // The toast is shown on the UI side only when deleteAll returns true, but loading is
        // hidden either way.
        launchUI {
          showToast(R.string.ct_tip_option_delete_all_success)
        }
      }
      hideLoading()
    }
  }

  override fun onCleared() {
    super.onCleared()
    ContactManager.logger.e(tag, "onCleared --->")
  }
}

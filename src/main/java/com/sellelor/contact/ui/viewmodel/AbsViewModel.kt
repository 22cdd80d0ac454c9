/*
 * Runs blacklist and major-list checks and changes for contacts on the view model's coroutine
 * scope, and reports each outcome through a callback and a toast. Each service is read from
 * ContactManager's shared service map and created with newInstance only when the map has no entry
 * for it, so view models use whatever instance the map already holds. A change calls showLoading
 * first. launchChange then runs the suspend work inside launch and always hides the loading.
 * Success toasts show the display name, shortened by substract.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import com.blankj.utilcode.util.StringUtils
import com.sellelor.common.mvvm.ext.tryLaunch
import com.sellelor.common.mvvm.http.exception.ExceptionUtil
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.bean.CType
import com.sellelor.contact.service.BlackListService
import com.sellelor.contact.service.MajorService

abstract class AbsViewModel : BaseViewModel() {

    /**
     * Lazy, so the map is read only on first use. A null entry is filled with a new instance made
     * by the no-argument constructor, and the entry is then cast back.
     */
    private val blackListServiceLazy = lazy {
        val serviceMap = ContactManager.instance.serviceMap
        if (serviceMap[BlackListService::class.java] == null) {
            serviceMap[BlackListService::class.java] = BlackListService::class.java.newInstance()
        }
        serviceMap[BlackListService::class.java] as BlackListService
    }

    private val majorServiceLazy = lazy {
        val serviceMap = ContactManager.instance.serviceMap
        if (serviceMap[MajorService::class.java] == null) {
            serviceMap[MajorService::class.java] = MajorService::class.java.newInstance()
        }
        serviceMap[MajorService::class.java] as MajorService
    }

    private fun getBlackListService(): BlackListService {
        return blackListServiceLazy.value
    }

    fun getMajorService(): MajorService {
        return majorServiceLazy.value
    }

    // Cuts names longer than 15 characters and appends an ellipsis
    private fun String.substract(): String {
        // For example, a 20-character name keeps its first 15 characters plus "...", giving 18
        // characters, while a name of exactly 15 characters is returned unchanged.
        return if (this.length > 15) {
            val short = this.substring(0, 15) + "..."
            short
        } else {
            this
        }
    }

    fun launch(block: suspend () -> Unit) {
        // The second lambda handed to tryLaunch maps a failure through ExceptionUtil.handle and
        // shows its errMsg as a toast.
        viewModelScope.tryLaunch(
            {
                block()
            },
            {
                val exception = ExceptionUtil.handle(it)
                showToast(exception.errMsg)
            }
        )
    }

    // Runs one list change: complete gets its result, or false when it throws; the loading ends
    // either way.
    private fun launchChange(complete: (result: Boolean) -> Unit, change: suspend () -> Boolean) {
        launch {
            try {
                complete(change())
            } catch (e: Exception) {
                // On cancellation complete is not called; rethrowing in every case still lets
                // launch's failure handling see the exception.
                if (e !is CancellationException) complete(false)
                throw e
            } finally {
                hideLoading()
            }
        }
    }

    /**
     * type is not used, so the check goes by id and phoneList only. No failure lambda is passed
     * here, so if the service throws, result is not called.
     */
    fun isBlackList(type: CType, id: String, phoneList: List<String>?, result: (Boolean) -> Unit) {
        viewModelScope.tryLaunch(
            {
                val isBlack = getBlackListService().isBlackList(id, phoneList)
                result(isBlack)
            }
        )
    }

    fun isMajor(id: String, phoneList: List<String>?, result: (Boolean) -> Unit) {
        viewModelScope.tryLaunch(
            {
                val isBlack = getMajorService().isMajor(id, phoneList)
                result(isBlack)
            }
        )
    }

    fun addBlackList(
        id: String,
        name: String,
        phoneList: List<String>? = null,
        type: CType = CType.corporate,
        complete: (result: Boolean) -> Unit
    ) {
        showLoading()
        launchChange(complete) {
            var result = true
            // A non-direct type adds the single id, while the direct type adds each phone number
            // and ignores id. result keeps only the last call's value, and a null or empty list
            // leaves it true.
            if (type != CType.direct) {
                result = getBlackListService().addBlackList(id, type)
            } else {
                phoneList?.forEach {
                    result = getBlackListService().addBlackList(it, type)
                }
            }
            // The toast appears only on success; a false result reaches the caller only through
            // complete.
            if (result) {
                showToast(StringUtils.getString(R.string.ct_tip_option_blacklist_add_success, name.substract()))
            }
            result
        }
    }

    /**
     * Open for subclasses; it follows the same flow as addBlackList, but against MajorService.
     */
    open fun addMajor(
        id: String,
        name: String,
        phoneList: List<String>? = null,
        type: CType = CType.corporate,
        complete: (result: Boolean) -> Unit
    ) {
        showLoading()
        launchChange(complete) {
            var result = true
            if (type != CType.direct) {
                result = getMajorService().addMajor(id, type)
            } else {
                phoneList?.forEach {
                    result = getMajorService().addMajor(it, type)
                }
            }
            if (result) {
                showToast(StringUtils.getString(R.string.ct_tip_option_major_add_success, name.substract()))
            }
            result
        }
    }

    fun delBlackList(
        id: String,
        name: String,
        phoneList: List<String>? = null,
        type: CType = CType.corporate,
        complete: (result: Boolean) -> Unit
    ) {
        showLoading()
        launchChange(complete) {
            var result = true
            // For a non-direct type the id is removed under its own type, then every phone number
            // as well; for the direct type only the phone numbers are removed. As with adding,
            // result reflects only the last removal.
            if (type != CType.direct) {
                result = getBlackListService().delBlackList(id, type)
            }
            // Phone numbers are always removed as direct entries
            phoneList?.forEach {
                result = getBlackListService().delBlackList(it, CType.direct)
            }
            if (result) {
                showToast(StringUtils.getString(R.string.ct_tip_option_blacklist_del_success, name.substract()))
            }
            result
        }
    }

    /**
     * Open for subclasses; it mirrors delBlackList against MajorService, with the same rules for
     * id, phone numbers and result.
     */
    open fun delMajor(
        id: String,
        name: String,
        phoneList: List<String>? = null,
        type: CType = CType.corporate,
        complete: (result: Boolean) -> Unit
    ) {
        showLoading()
        launchChange(complete) {
            var result = true
            if (type != CType.direct) {
                result = getMajorService().delMajor(id, type)
            }
            // Phone numbers are always removed as direct entries
            phoneList?.forEach {
                result = getMajorService().delMajor(it, CType.direct)
            }
            if (result) {
                showToast(StringUtils.getString(R.string.ct_tip_option_major_del_success, name.substract()))
            }
            result
        }
    }
}

/*
 * Runs two callback-based checks on a contact's type, id and phone list and publishes each result
 * to its own LiveData flag. It also asks the registered EnterpriseService whether an id is the
 * current user.
 */
package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.PersonalService

class UserInfoViewModel : AbsViewModel() {

    val typeCheck = MutableLiveData<Boolean>()
    val idCheck = MutableLiveData<Boolean>()
    val personalInfo: LiveData<Boolean> = MutableLiveData<Boolean>()

    fun checkContact(info: IContact) {

        // postValue lets these callbacks deliver from any thread, and since the checks are
        // independent either flag may update first.
        isBlackList(info.realCType,info.id,info.phoneList){
            typeCheck.postValue(it)
        }

        isMajor(info.id,info.phoneList){
            idCheck.postValue(it)
        }
    }

    fun isEnterpriseUser(id:String):Boolean{
        return ContactManager.getService<EnterpriseService>().isCurrentUser(id)
    }

}

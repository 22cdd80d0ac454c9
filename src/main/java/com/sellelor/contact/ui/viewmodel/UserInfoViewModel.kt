package com.sellelor.contact.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellelor.contact.ContactManager
import com.sellelor.contact.bean.IContact
import com.sellelor.contact.service.EnterpriseService
import com.sellelor.contact.service.PersonalService

class UserInfoViewModel : AbsViewModel() {

    fun getTypeCheck(): MutableLiveData<Boolean> {
        return typeCheck
    }

    fun getPersonalInfo(): LiveData<Boolean> {
        return personalInfo
    }

    fun getIdCheck(): MutableLiveData<Boolean> {
        return idCheck
    }

    private val typeCheck = MutableLiveData<Boolean>()
    private val idCheck = MutableLiveData<Boolean>()
    private val personalInfo = ContactManager.getService<PersonalService>().repository.personalInfo

    fun checkContact(info: IContact) {

        // Both checks run on every call and post separately, so observers of typeCheck and idCheck
        // receive independent results.
        isBlackList(info.realCType,info.id,info.phoneList){
            // postValue lets this callback run off the main thread; observers still receive the
            // value on the main thread.
            getTypeCheck().postValue(it)
        }

        isMajor(info.id,info.phoneList){
            getIdCheck().postValue(it)
        }
    }

    fun isEnterpriseUser(id:String):Boolean{
        return ContactManager.getService<EnterpriseService>().isCurrentUser(id)
    }

}

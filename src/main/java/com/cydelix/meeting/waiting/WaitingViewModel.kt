/*
 * Holds the waiting list as LiveData that is created lazily on first access; onCleared adds
 * nothing beyond the base class.
 */
package com.cydelix.meeting.waiting

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel

class WaitingViewModel : BaseViewModel() {

    val waitingListData by lazy { MutableLiveData<List<WaitingData>>() }

    override fun onCleared() {
        super.onCleared()
    }


}

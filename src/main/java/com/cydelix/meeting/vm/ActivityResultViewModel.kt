/*
 * Forwards activity results as events, packing each callback's three arguments into one
 * ActivityResultData for observers of activityResultEvent.
 */
package com.cydelix.meeting.vm

import android.content.Intent

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel

/**
 * @Description : activity result view model
 */
class ActivityResultViewModel : BaseViewModel() {
    val activityResultEvent = DefaultEventLiveData<ActivityResultData>()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data Intent passes through unchanged.
        activityResultEvent.setData(ActivityResultData(requestCode, resultCode, data))
    }
}

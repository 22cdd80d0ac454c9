/*
 * Drives a two-step box flow through quickLaunch blocks: getBoxInfoByCode fetches box info, and
 * callBox sends a call request built from that info. Results never return directly. Each block
 * posts them to LiveData that observers read: box data, toast text, exception text, or a call
 * result. callBox reads the user id from the last posted box info, so it relies on
 * getBoxInfoByCode having delivered data first.
 */
package com.sellelor.cast.core.delegate

import androidx.lifecycle.MutableLiveData
import app.cast2.BoxApi
import com.sellelor.cast.core.R
import com.sellelor.cast.core.bean.BoxCallRequest
import com.sellelor.cast.core.bean.BoxInfoResult
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp

class BoxViewModel : BaseViewModel() {

    companion object

    private val boxInfo = MutableLiveData<BoxInfoResult>()
    private val toastMessage = MutableLiveData<String>()
    private val exceptionMessage = MutableLiveData<String>()
    /**
     * Pairs a success flag with the response code. A failed response with a null code reports 0.
     */
    val callResult = MutableLiveData<Pair<Boolean, Int>>()

    /**
     * Returns the mutable LiveData itself, under the JVM name boxInfoData.
     */
    @JvmName("boxInfoData") fun getBoxInfo() = boxInfo

    fun getToastMessage() = toastMessage

    fun getExceptionMessage() = exceptionMessage

    fun getBoxInfoByCode() {
        quickLaunch {

            request {
                BoxApi.Factory.createMeetApi().getBoxInfo()
            }

            onSuccessRsp {
                // Code 0 publishes the data. Three known codes get their own strings, and any
                // other code, including null, gets the generic message.
                when (it.kCode) {
                    0 -> boxInfo.postValue(it.kData)
                    71002 -> toastMessage.postValue(TangSdkApp.appContext.getString(R.string.cast_error_71002))
                    51212 -> toastMessage.postValue(TangSdkApp.appContext.getString(R.string.cast_error_51212))
                    51213 -> toastMessage.postValue(TangSdkApp.appContext.getString(R.string.cast_error_51213))
                    else -> toastMessage.postValue(TangSdkApp.appContext.getString(R.string.cast_error_other))
                }
            }

            onException {
                exceptionMessage.postValue(it?.message)
                LogUtil.e("BoxViewModel", it?.message)
            }
        }
    }

    fun callBox() {
        quickLaunch {

            request {
                // If no box info has arrived yet, or its umsUserId is null, an empty string is
                // sent as the id.
                BoxApi.Factory.createCallcenterApi().sendMessage(BoxCallRequest.create(boxInfo.value?.umsUserId?.toString() ?: ""))
            }

            onSuccessRsp {

                // Fails on a nonzero code, or on a success field that is present but empty. With
                // code 0, an empty success gives (false, 0), while a null success gives (true, 0).
                if (it.kCode != 0 || (it.kData != null && null != it.kData!!.success && it.kData!!.success!!.isEmpty())) {
                    callResult.postValue(Pair(false, it.kCode ?: 0))
                } else {
                    callResult.postValue(Pair(true, 0))
                }
            }

            // Exceptions reach only exceptionMessage and the log, so callResult observers see no
            // update.
            onException {
                exceptionMessage.postValue(it?.message)
                LogUtil.e("BoxViewModel", it?.message)
            }
        }
    }
}

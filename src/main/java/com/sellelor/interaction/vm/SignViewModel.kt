/*
 * Sends a sign-in request and turns its outcome into one of three statuses posted on
 * resultLiveData. It also records, per sign id and in a map shared across instances, whether that
 * id counts as signed. Every branch of signUser posts a status and writes the map. Only success
 * reports a statistic, and failure or exception also shows a toast.
 */
package com.sellelor.interaction.vm

import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.SignUserReq
import com.sellelor.interaction.statistic.StatisticEnum
import interaction.network.ApiServiceFactory

//签到
class SignViewModel :BaseViewModel() {
    /**
     * sign存储签到结果
     */
    companion object {
        val signResults = HashMap<Long, Boolean>()

        fun isSigned(signId: Long): Boolean {
            // An id never attempted has no entry, so it reads as not signed.
            return signResults[signId] == true
        }
    }

    /**
     * //当前正在签到的id
     */
    var signId : Long = 0L

    enum class SignResultStatus(val status: Int){
        SUCCESS(1),
        FAIL(0),
        //重复签到
        DUPLICATE_SIGN(2)
    }
    /**
     *  签到接口返回结果,0 失败，1 成功，2 重复签到
     */
    val resultLiveData = DefaultEventLiveData<SignResultStatus>()
    /**
     * 签到的接口
     */
    fun signUser(signUserReq: SignUserReq){
        quickLaunch {
            request {
                ApiServiceFactory.getSignApi().signUser(signUserReq)
            }
            onSuccessRsp {
                resultLiveData.postData(SignResultStatus.SUCCESS)
                signResults[signUserReq.signId] = true
                RealInteraction.reportStatistic(StatisticEnum.SIGN_NUM)
            }
            onFailure {
                // Matched by exact message text; a duplicate is stored as signed, and any other
                // message, null included, counts as a plain failure.
                if("the user had sign" == it) {
                    resultLiveData.postData(SignResultStatus.DUPLICATE_SIGN)//重复签到
                    signResults[signUserReq.signId] = true
                }else{
                    resultLiveData.postData(SignResultStatus.FAIL)
                    signResults[signUserReq.signId] = false
                }
                showToast(it?:"未知错误")
            }
            onException {
                resultLiveData.postData(SignResultStatus.FAIL)
                signResults[signUserReq.signId] = false
                showToast(it?.localizedMessage?:"未知错误")
            }
        }
    }
}

/*
 * Holds the observable state for survey, sign-in, rank and prize interactions and runs the
 * matching network calls. Each action method passes quickLaunch a request to ServiceLocator's
 * interaction service. A successful response posts its kData to the matching LiveData. A failure
 * or exception posts null and shows the error text as a toast. The getters hand out the holders
 * for the UI to observe. submittedAnswers keeps growing across sendAnswer calls, while the other
 * holders keep only the latest result.
 */
package com.sellelor.interaction.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.bean.KResponse
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.interaction.api.ServiceLocator
import com.sellelor.interaction.data.CancelPrizeReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.RankUserReq
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSignRsp
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.model.Answer
import com.sellelor.interaction.model.AnswerInfo

class InteractionVoteViewModel : BaseViewModel() {

    private val enabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 停止问卷结果
     */
    private val surveyStopResult: MutableLiveData<EmptyEntity> = MutableLiveData()

    /**
     * 停止签到结果
     */
    private val signStopResult: MutableLiveData<StopSignRsp> = MutableLiveData()

    /**
     * 问卷回答结果
     */
    private val answerResult: MutableLiveData<EmptyEntity> = MutableLiveData()

    /**
     * 本轮活动用户答过的问卷
     */
    private val answers: MutableLiveData<Map<@JvmSuppressWildcards Int, Answer>> = MutableLiveData<Map<@JvmSuppressWildcards Int, Answer>>().apply { value = mutableMapOf() }

    /**
     * 用户当前积分排行
     */
    private val userRank: MutableLiveData<UserRank> = MutableLiveData()

    /**
     * 提交的问卷答案列表
     */
    private val submittedAnswers = MutableLiveData<HashMap<Long, EmptyEntity>>().apply { value = hashMapOf() }

    /**
     * 取消领奖
     */
    private val cancelPrizeResult: MutableLiveData<EmptyEntity> = MutableLiveData()

    fun cancelPrize(cancelPrizeReq: CancelPrizeReq) {
        quickLaunch<EmptyEntity> {
            request { ServiceLocator.instance.interactionService().cancelPrize(cancelPrizeReq) }
            onSuccessRsp {
                cancelPrizeResult.postValue(it.kData)
            }

            // Both failure and exception post null, so observers see null as the outcome of any
            // unsuccessful cancel.
            onFailure {
                cancelPrizeResult.postValue(null)
                it?.let { showToast(it) }
            }

            onException {
                cancelPrizeResult.postValue(null)
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * The getters return the mutable holders themselves, so callers can observe them and also set
     * them directly.
     */
    fun getSubmittedAnswers(): MutableLiveData<HashMap<Long, EmptyEntity>> {
        return submittedAnswers
    }

    fun getAnswers(): MutableLiveData<Map<Int, Answer>> {
        return answers
    }

    fun getCancelPrizeResult(): MutableLiveData<EmptyEntity> {
        return cancelPrizeResult
    }

    fun getUserRank(): MutableLiveData<UserRank> {
        return userRank
    }

    fun getAnswerResult(): MutableLiveData<EmptyEntity> {
        return answerResult
    }

    fun getSignStopResult(): MutableLiveData<StopSignRsp> {
        return signStopResult
    }

    fun getSurveyStopResult(): MutableLiveData<EmptyEntity> {
        return surveyStopResult
    }

    fun getEnabled(): MutableLiveData<Boolean> {
        return enabled
    }

    fun fetchUserRank(rankUserReq: RankUserReq) {
        quickLaunch<UserRank> {
            request {
                ServiceLocator.instance.interactionService().getUserRank(rankUserReq)
            }

            // http 响应回调
            onSuccessRsp { response: KResponse<UserRank> ->
                getUserRank().postValue(response.kData)
            }

            onFailure { errMsg: String? ->
                getUserRank().postValue(null)
                // The match is case-sensitive. A message of "activity end" shows no toast,
                // "network error" is toasted, and a null message shows nothing. In every case null
                // is still posted first.
                if (errMsg?.contains("end") != true) {
                    errMsg?.let { showToast(it) }
                }
            }

            onException {
                getUserRank().postValue(null)

                // Only the failure path filters on "end"; any exception message here is always
                // toasted.
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * 发送答案
     */
    fun sendAnswer(answerInfo: AnswerInfo) {

        quickLaunch<EmptyEntity> {

            // 建立请求
            request {
                ServiceLocator.instance.interactionService().sendAnswer(answerInfo)
            }

            // http 响应回调
            onSuccessRsp { response: KResponse<EmptyEntity> ->
                submittedAnswers.value?.run {
                    // This writes into the held map in place instead of posting a new map. Because
                    // postValue delivers later, the entry is already present when observers of
                    // answerResult react.
                    put(answerInfo.surveyId, response.kData)
                }

                getAnswerResult().postValue(response.kData)
            }

            onFailure { errMsg ->
                getAnswerResult().postValue(null)

                errMsg?.let { showToast(it) }
            }

            // request err 异常回调
            onException { error: Throwable? ->
                getAnswerResult().postValue(null)

                error?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * Follows the same shape as cancelPrize: kData on success, null plus a toast on failure or
     * exception.
     */
    fun stopSign(stopSignReq: StopSignReq) {
        quickLaunch<StopSignRsp> {
            request { ServiceLocator.instance.interactionService().stopSign(stopSignReq) }
            onSuccessRsp {
                getSignStopResult().postValue(it.kData)
            }

            onFailure {
                getSignStopResult().postValue(null)
                it?.let { showToast(it) }
            }

            onException {
                getSignStopResult().postValue(null)
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * Differs from stopSign only in its request type and in posting to surveyStopResult.
     */
    fun stopSurvey(stopSurveyReq: StopSurveyReq) {
        quickLaunch<EmptyEntity> {
            request { ServiceLocator.instance.interactionService().stopSurvey(stopSurveyReq) }
            onSuccessRsp {
                getSurveyStopResult().postValue(it.kData)
            }

            onFailure {
                getSurveyStopResult().postValue(null)
                it?.let { showToast(it) }
            }

            onException {
                getSurveyStopResult().postValue(null)
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

}

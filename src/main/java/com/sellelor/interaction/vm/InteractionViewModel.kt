package com.sellelor.interaction.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.livedata.DefaultEventLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.interaction.data.CancelPrizeReq
import com.sellelor.interaction.data.EmptyEntity
import com.sellelor.interaction.data.RankUserReq
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSignRsp
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.UserGift
import com.sellelor.interaction.data.UserRank
import com.sellelor.interaction.model.Answer
import com.sellelor.interaction.model.AnswerInfo
import com.sellelor.interaction.model.SurveyInfo
import interaction.network.ApiServiceFactory

/**
 * Every request method posts exactly one event to its result LiveData: data on success, null on
 * failure or exception. Callers can therefore treat null as "no result".
 */
class InteractionViewModel : BaseViewModel() {

    var currentIndex = 0

    /**
     * Answer result
     */
    val answerResult = DefaultEventLiveData<EmptyEntity>()
    /**
     * Answers
     */
    val answers = MutableLiveData<MutableMap<Int, Answer>>().apply { value = mutableMapOf() }
    /**
     * User ranking
     */
    val userRank = DefaultEventLiveData<UserRank>()
    /**
     * key:surveyId, value:answer result
     */
    val answersBySurvey = MutableLiveData<HashMap<Long, EmptyEntity>>().apply { value = hashMapOf() }
    // Whether the answer info has been received successfully
    val successFlag = DefaultEventLiveData<Boolean>()
    // End questionnaire result
    val stopSurveyResult = DefaultEventLiveData<EmptyEntity>()
    // End of check-in response results
    val stopSignResult = DefaultEventLiveData<StopSignRsp>()
    // Cancel prize result
    val cancelPrizeResult = DefaultEventLiveData<EmptyEntity>()
    //  User prize information
    private val userGifts = DefaultEventLiveData<List<UserGift>>()
    // Questionnaire information
    val surveyInfo = MutableLiveData<SurveyInfo>()

    // Cancel prize
    fun cancelPrize(cancelPrizeReq: CancelPrizeReq) {
        quickLaunch {
            request {
                ApiServiceFactory.getInteractionApi().cancelPrize(cancelPrizeReq)
            }

            onSuccessRsp {
                cancelPrizeResult.postDataOrNull(it.kData)
            }
            onFailure {
                // Clear the result before the toast so observers react to the failure even when no
                // message is available.
                cancelPrizeResult.postNull()
                it?.let { showToast(it) }
            }

            onException {
                cancelPrizeResult.postNull()
                // Exceptions without a localized message are not toasted, but the null result is
                // still posted above.
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    /**
     * Questionnaire ranking
     */
    fun getUserRank(rankUserReq: RankUserReq) {
        quickLaunch {
            request {
                ApiServiceFactory.getInteractionApi().querySurveyRank(rankUserReq)
            }

            onSuccessRsp {
                userRank.postDataOrNull(it.kData)
            }

            onFailure {
                // Failure still posts an event so the rank observer is not left waiting. Null
                // means the ranking could not be loaded.
                userRank.postNull()
                // Messages containing "end" are not shown
                if (it != null && !it.contains("end")) {
                    showToast(it)
                }
            }

            onException {
                userRank.postNull()
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    fun sendAnswer(answerInfo: AnswerInfo) {
        quickLaunch {
            request {
                ApiServiceFactory.getInteractionApi().submitSurveyAnswer(answerInfo)
            }

            onSuccessRsp {
                // Mutates the map in place without posting, so observers of answersBySurvey are
                // not notified. A later successful submission for the same surveyId replaces the
                // earlier entry.
                answersBySurvey.value?.put(answerInfo.surveyId, it.kData)
                answerResult.postDataOrNull(it.kData)
            }
            onFailure {
                // The null result is posted even when the error message is null.
                answerResult.postNull()
                it?.let { showToast(it) }
            }

            onException {
                answerResult.postNull()
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    // End questionnaire
    fun stopSurvey(stopSurveyReq: StopSurveyReq) {
        quickLaunch {
            request {
                ApiServiceFactory.getInteractionApi().endSurvey(stopSurveyReq)
            }

            onSuccessRsp {
                stopSurveyResult.postDataOrNull(it.kData)
            }
            onFailure {
                stopSurveyResult.postNull()
                it?.let { showToast(it) }
            }

            onException {
                stopSurveyResult.postNull()
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

    // End of check-in response
    fun stopSign(stopSignReq: StopSignReq) {
        quickLaunch {
            request {
                ApiServiceFactory.getInteractionApi().endSign(stopSignReq)
            }

            onSuccessRsp {
                stopSignResult.postDataOrNull(it.kData)
            }
            onFailure {
                stopSignResult.postNull()
                it?.let { showToast(it) }
            }

            onException {
                stopSignResult.postNull()
                it?.localizedMessage?.let { showToast(it) }
            }
        }
    }

}

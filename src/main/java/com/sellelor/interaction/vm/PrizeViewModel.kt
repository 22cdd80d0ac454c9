/*
 * Runs the prize network calls and hands their outcomes to observers through the LiveData fields
 * below. Most actions go through quickLaunch, which issues one request and then posts the response
 * data on success, or posts null and shows a toast on failure or exception. The grab action is the
 * exception: on success it forwards the result to RealInteraction.onPrizeStop and updates no
 * LiveData. Two suspend functions return winner and user-prize lists directly instead; they catch
 * their own exceptions and fall back to empty lists. The user-prize list is cached in a field
 * between calls.
 */
package com.sellelor.interaction.vm

import androidx.lifecycle.MutableLiveData
import com.sellelor.common.mvvm.mvvm.BaseViewModel
import com.sellelor.common.utils.LogUtil
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPrizeReq
import com.sellelor.interaction.data.PrizeAddressReq
import com.sellelor.interaction.data.PrizeAddressRsp
import com.sellelor.interaction.data.PrizeFinishReq
import com.sellelor.interaction.data.PrizeHistoryReq
import com.sellelor.interaction.data.PrizeLaunchReq
import com.sellelor.interaction.data.PrizeLaunchRsp
import com.sellelor.interaction.data.PrizeResultReq
import com.sellelor.interaction.data.PrizeUserWinPrizesReq
import com.sellelor.interaction.dispatcher.PrizeDispatcher
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.UserInfo
import com.sellelor.interaction.model.WinnerUserInfo
import interaction.network.ApiServiceFactory
import kotlinx.coroutines.delay

class PrizeViewModel : BaseViewModel() {


    /**
     * Holds the result of the last fetchUserAwardList call. It is null until that call first
     * completes, and after that it holds a list, which may be empty.
     */
    private var userAwardList: List<PrizeInfo>? = null
    val addressLive = MutableLiveData<PrizeAddressRsp?>()
    val launchLive = MutableLiveData<PrizeLaunchRsp?>()
    val finishLive = MutableLiveData<PrizeLaunchRsp?>()
    val endLive = MutableLiveData<Boolean>()
    val historyLive = MutableLiveData<List<PrizeLaunchRsp>?>()
    val resultLive = MutableLiveData<PrizeInfo?>()
    val cancelLive = MutableLiveData<Boolean>()


    /**
     * Always returns a list and never throws. The list is empty when the response is unsuccessful,
     * when it carries no winners, or when an exception occurs, in which case the exception's
     * message is toasted if present.
     */
    suspend fun fetchPrizeWinners(prizeId: Long): List<WinnerUserInfo> {
        val winners = ArrayList<WinnerUserInfo>()
        try {
            val api = ApiServiceFactory.getInteractionApi()
            val req = PrizeResultReq(
                prizeId = prizeId
            )
            val rsp = api.getPrizeResult(req)
            if (rsp.isSuccess()) {
                winners.addAll(rsp.data?.winners ?: emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage?.apply {
                showToast(this)
            }
        }
        return winners
    }

    suspend fun fetchUserAwardList(forceRefresh: Boolean = true): List<PrizeInfo> {
        // The cache is used only when forceRefresh is false and a previous fetch has stored a
        // list. With the default of true, every call goes to the network.
        if (!forceRefresh && userAwardList != null) {
            return userAwardList ?: ArrayList()
        }
        val prizes = ArrayList<PrizeInfo>()
        try {
            val api = ApiServiceFactory.getPrizeApi()
            val req = PrizeUserWinPrizesReq(
                conferenceId = RealInteraction.confInfoInstance?.conferenceId ?: "",
                userInfo = UserInfo(
                    tempUserId = RealInteraction.currentUser?.tempUserId,
                    accId = RealInteraction.currentUser?.accId,
                    phone = RealInteraction.currentUser?.phone,
                    email = RealInteraction.currentUser?.email
                )
            )
            // The request identifies the user by every field of RealInteraction.currentUser that
            // is available, and each field is null when there is no current user.
            val rsp = api.queryUserPrizes(req)
            if (rsp.isSuccess()) {
                prizes.addAll(rsp.data ?: emptyList())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage?.apply {
                showToast(this)
            }
        }
        // The list is cached even when the request failed and the list is empty. A later call with
        // forceRefresh false then returns that empty list without retrying.
        userAwardList = prizes
        return userAwardList ?: ArrayList()
    }

    fun finishPrize(finishReq: PrizeFinishReq) {
        quickLaunch {
            request {
                return@request ApiServiceFactory.getPrizeApi().endPrize(finishReq)
            }

            onSuccessRsp {
                LogUtil.i("Interaction", "finishPrize onSuccessRsp")
                // Observers receive null both on failure and when a successful response carries no
                // kData. A null value therefore cannot by itself tell a failed call apart from an
                // empty success.
                finishLive.postValue(it.kData)
            }

            onFailure {
                LogUtil.i("Interaction", "finishPrize onSuccessRsp")
                finishLive.postValue(null)
                it?.apply { showToast(it) }
            }

            onException {
                LogUtil.i("Interaction", "finishPrize onSuccessRsp")
                finishLive.postValue(null)
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }

    /**
     * Posts only true. Nothing in this class resets the value, so observers see each call as
     * another true.
     */
    fun notifyEnd() {
        endLive.postValue(true)
    }

    fun grabPrize(grabPrizeReq: GrabPrizeReq) {
        quickLaunch {
            request {
                return@request ApiServiceFactory.getPrizeApi().grabPrize(grabPrizeReq)
            }

            onSuccessRsp {
                // The prize-stop handling runs only when the grab response carries data. A success
                // without data does nothing, and failures only show a toast.
                it.kData?.apply {
                    LogUtil.d("Interaction", "onPrizeStop from grab")
                    RealInteraction.onPrizeStop(this)
                }
            }

            onFailure {
                it?.apply { showToast(it) }
            }

            onException {
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }

    fun historyPrize(historyReq: PrizeHistoryReq) {
        quickLaunch {
            request {
                return@request ApiServiceFactory.getPrizeApi().queryPrizeHistory(historyReq)
            }

            onSuccessRsp {
                // Observers get the history list on success, or null on failure or exception. This
                // lets a screen stop waiting in either case.
                historyLive.postValue(it.kData)
            }

            onFailure {
                historyLive.postValue(null)
                it?.apply { showToast(it) }
            }

            onException {
                historyLive.postValue(null)
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }

    fun launchPrize(prizeLaunchReq: PrizeLaunchReq) {
        quickLaunch {
            request {
                return@request ApiServiceFactory.getPrizeApi().startPrize(prizeLaunchReq)
            }

            onSuccessRsp {
                launchLive.postValue(it.kData)
            }

            onFailure {
                launchLive.postValue(null)
                it?.apply { showToast(it) }
            }

            onException {
                launchLive.postValue(null)
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }

    /**
     * Posts only true, in the same way as notifyEnd. This class never sets the value to false.
     */
    fun notifyCancel() {
        cancelLive.postValue(true)
    }

    fun prizeAddress(prizeAddressReq: PrizeAddressReq) {
        quickLaunch {
            request {
                return@request ApiServiceFactory.getPrizeApi().submitPrizeAddress(prizeAddressReq)
            }

            onSuccessRsp {
                // The response body is ignored. A freshly built PrizeAddressRsp is posted, so a
                // non-null value means the submission succeeded and null means it failed.
                addressLive.postValue(PrizeAddressRsp(""))
            }

            onFailure {
                addressLive.postValue(null)
                it?.apply { showToast(it) }
            }

            onException {
                addressLive.postValue(null)
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }

    fun prizeResult(prizeResultReq: PrizeResultReq) {
        quickLaunch {
            request {
                // Uses the same request as fetchPrizeWinners, but publishes the whole kData to
                // resultLive instead of returning the winner list.
                return@request ApiServiceFactory.getInteractionApi().getPrizeResult(prizeResultReq)
            }

            onSuccessRsp {
                resultLive.postValue(it.kData)
            }

            onFailure {
                resultLive.postValue(null)
                it?.apply { showToast(it) }
            }

            onException {
                resultLive.postValue(null)
                it?.localizedMessage?.apply {
                    showToast(this)
                }
            }
        }
    }


    fun updateInteractionItemDelay() {
        // Waits 500 ms before asking PrizeDispatcher to refresh the interaction item. Each call
        // schedules its own delayed refresh, so two calls in quick succession cause two updates.
        launchUI {
            delay(500)
            LogUtil.i("Interaction", "updateInteractionItemDelay 500ms")
            PrizeDispatcher.updateInteractionItem()
        }
    }
}

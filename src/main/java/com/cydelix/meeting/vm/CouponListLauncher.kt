/*
 * Sets up a RequestActuator to fetch the coupon list from the meeting API and publish how many
 * coupons came back into the view model's couponCount. The caller supplies the actuator; this
 * object only registers the request and its success, failure and exception handlers.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.CouponListReq
import com.cydelix.data.CouponListResp
import com.cydelix.service.ServiceManager

internal class CouponListLauncher(
    private val couponListReq: CouponListReq,
    private val model: MeetingControlViewModel
) : (RequestActuator<CouponListResp>) -> Unit {
    override fun invoke(quickLaunch: RequestActuator<CouponListResp>) {
        quickLaunch.apply {
            request {
                ServiceManager.meetingApiService().getCouponList(couponListReq)
            }
            onSuccessRsp {
                // kCode 0 marks success; a null kData or null data list leaves couponCount
                // unchanged, while an empty list posts 0.
                if (it.kCode == 0) {
                    it.kData?.let { resp ->
                        resp.data?.let { data ->
                            LogUtil.i("MeetingViewModel", "getCouponList size= ${data.size}")
                            // Only the list size is published, not the coupons themselves.
                            model.couponCount.postValue(data.size)
                        }
                    }
                } else {
                    // Non-zero codes are just logged, so couponCount keeps its previous value.
                    LogUtil.e("MeetingViewModel", "getCouponList errorCode=${it.kCode}")
                }
            }
            onFailure {
                LogUtil.e("MeetingViewModel", "getCouponList onFailure $it")
            }
            onException {
                LogUtil.e("MeetingViewModel", "getCouponList onException ${it?.message}")
            }
        }
    }
}

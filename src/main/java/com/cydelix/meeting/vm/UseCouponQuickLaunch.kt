/*
 * Configures a RequestActuator to redeem a coupon and reports the outcome as a boolean on the view
 * model's couponUseResult. The result is true only when the success response carries kCode 0, and
 * false for any other code, a failure or an exception.
 */
package com.cydelix.meeting.vm

import com.sellelor.common.mvvm.mvvm.actuator.RequestActuator
import com.sellelor.common.utils.LogUtil
import com.cydelix.data.CouponUseReq
import com.cydelix.service.ServiceManager

internal class UseCouponQuickLaunch(private val couponUseReq: CouponUseReq, private val viewModel: MeetingControlViewModel) : (RequestActuator<Any>) -> Unit {

    override fun invoke(quickLaunch: RequestActuator<Any>) {
        quickLaunch.request {
            ServiceManager.apiService().useCoupon(couponUseReq)
        }
        quickLaunch.onSuccessRsp {
            // A delivered response can still be a rejection: any non-zero kCode counts as not
            // used.
            if (it.kCode == 0) {
                viewModel.couponUseResult.postValue(true)
            } else {
                viewModel.couponUseResult.postValue(false)
            }
        }
        quickLaunch.onFailure {
            LogUtil.e("MeetingViewModel", "useCoupon onFailure $it")
            viewModel.couponUseResult.postValue(false)
        }
        quickLaunch.onException {
            LogUtil.e("MeetingViewModel", "useCoupon onException ${it?.message}")
            viewModel.couponUseResult.postValue(false)
        }
    }
}

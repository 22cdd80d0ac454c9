/*
 * Binds a feedback item. On bind it tells the item whether feedback is enabled. A click opens the
 * feedback screen through the app's feedback module, passing the customer red-dot flag and the
 * customer parameters from two view models, unless an optional interceptor cancels the click.
 */
package com.cydelix.degelate

import androidx.fragment.app.FragmentActivity

import com.sellelor.common.base.IItemClickInterceptor
import com.sellelor.common.base.ItemClickListener
import com.cydelix.TangSdkApp
import com.cydelix.components.base.BaseViewDelegate
import com.cydelix.degelate.base.IFeedbackItem
import com.cydelix.meeting.vm.CustomerViewModel
import com.cydelix.meeting.vm.MeetingControlViewModel

class FeedbackViewDelegate(
    private val feedbackItem: IFeedbackItem,
    private val itemClickInterceptor: IItemClickInterceptor? = null
) : BaseViewDelegate() {

    private val customerViewModel by lazy {
        getViewModel(CustomerViewModel::class.java)
    }

    private val meetingControlViewModel by lazy {
        getViewModel(MeetingControlViewModel::class.java)
    }

    override fun onBind() {
        feedbackItem.onFeedbackEnable(TangSdkApp.modules.feedbackEnable())

        feedbackItem.setOnClickListener(object : ItemClickListener {
            override fun onClicked() {
                if (itemClickInterceptor?.onIntercept() == true) {
                    return
                }

                // If feedback() returns null nothing opens, but onItemClicked below still runs.
                // The context must be a FragmentActivity or the cast throws.
                TangSdkApp.modules.feedback()?.openFeedback(
                    context as FragmentActivity,
                    meetingControlViewModel.hasCustomerRedDot,
                    customerViewModel.getCustomerParam()
                )

                itemClickInterceptor?.onItemClicked()
            }
        })
    }
}

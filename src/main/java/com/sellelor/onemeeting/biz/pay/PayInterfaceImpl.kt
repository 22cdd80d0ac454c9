/*
 * Implements PayInterface by passing server-issued payment parameters to the Alipay and WeChat
 * payment SDKs. Alipay returns the SDK's result map directly to the caller. WeChat only sends a
 * request and returns nothing; its outcome arrives later, and notifyWechatPayResult forwards that
 * error code to WXPayManager.
 */
package com.sellelor.onemeeting.biz.pay

import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.cydelix.tangmeeting.bean.market.AlipayParams
import com.cydelix.tangmeeting.bean.market.WechatParams
import com.cydelix.tangmeeting.market.PayInterface
import com.cydelix.tangmeeting.market.WXPayManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 支付宝支付、微信支付
 */
class PayInterfaceImpl : PayInterface {
    override fun alipay(activity: Activity, params: AlipayParams): Map<String, String> {
        val payTask = PayTask(activity)
        // The true flag asks the SDK to show its own loading indicator while paying.
        return payTask.payV2(params.orderInfo, true)
    }

    override fun wechatPay(activity: Activity, params: WechatParams) {
        val msgApi = WXAPIFactory.createWXAPI(activity, null)
        // The request is sent through the same API object it was registered with, under the same
        // app id.
        msgApi.registerApp(params.appId)

        val request = PayReq()
        request.appId = params.appId
        request.partnerId = params.partnerId
        request.prepayId = params.prepayId
        request.packageValue = params.packageValue
        request.nonceStr = params.nonceStr
        request.timeStamp = params.timeStamp
        request.sign = params.sign
        msgApi.sendReq(request)
    }

    override fun notifyWechatPayResult(errorCode: Int) {
        WXPayManager.getInstance().notifyPayResp(errorCode)
    }

}

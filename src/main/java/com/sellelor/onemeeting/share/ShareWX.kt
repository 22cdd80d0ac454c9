package com.sellelor.onemeeting.share

import android.content.Context
import android.graphics.Bitmap
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares text, a web page or an image to WeChat through the WeChat open SDK. The callback gets 0
 * when the request was handed to WeChat and -1 when it was not (no app registered or WeChat
 * refused it).
 */
class ShareWX {

    companion object {
        @JvmField
        val instance: ShareWX? = ShareWX()

        fun getInstance(): ShareWX? = instance

        enum class WXTargetType { SESSION, TIMELINE }
    }

    private var api: IWXAPI? = null

    fun init(context: Context, appId: String) {
        api = WXAPIFactory.createWXAPI(context.applicationContext, appId, true).apply { registerApp(appId) }
    }

    fun sendTextToWX(context: Context?, target: WXTargetType = WXTargetType.SESSION, description: String?, text: String, callback: (Int) -> Unit) {
        val message = WXMediaMessage(WXTextObject(text)).apply { this.description = description }
        send("text", target, message, callback)
    }

    fun sendWebpageToWX(context: Context?, target: WXTargetType, title: String?, description: String?, cover: Bitmap?, url: String?, callback: (Int) -> Unit) {
        val message = WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
            cover?.let { setThumbImage(it) }
        }
        send("webpage", target, message, callback)
    }

    fun sendImageToWX(context: Context? = null, target: WXTargetType, title: String? = null, description: String? = null, imageBmp: Bitmap?, callback: (Int) -> Unit) {
        if (imageBmp == null) {
            callback(-1)
            return
        }
        val message = WXMediaMessage(WXImageObject(imageBmp)).apply {
            this.title = title
            this.description = description
        }
        send("img", target, message, callback)
    }

    private fun send(type: String, target: WXTargetType, message: WXMediaMessage, callback: (Int) -> Unit) {
        val req = SendMessageToWX.Req().apply {
            transaction = type + System.currentTimeMillis()
            this.message = message
            scene = if (target == WXTargetType.TIMELINE) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
        }
        callback(if (api?.sendReq(req) == true) 0 else -1)
    }
}

/*
 * Initialises the Tang audio/video SDK, registers the app's proxies with it and sets up live-room
 * sharing to WeChat. The startup framework runs create on the main thread after StartupBase and
 * StartupARouter, and the main thread waits for it. create always initialises SDKProxyManager with
 * the test flag, but calls initSdk only when AppPreferences.shouldShowPrivacyDialog() is true.
 * initSdk sets the log path, starts the SDK, sets feature flags from app settings, registers
 * proxies and the messenger, then starts the meeting shell SDK and live sharing. When a user
 * shares, LiveShareListenerImpl loads the cover or poster with Glide and passes the bitmap to
 * ShareWX, where key "wechat" goes to a chat session and any other key goes to the timeline.
 */
package com.sellelor.onemeeting.startup

import android.content.Context
import android.graphics.Bitmap
import app.common.AppPreferences
import app.proxy.CustomerServiceProxyImpl
import app.proxy.DocumentProxy
import app.proxy.FeedbackProxy
import app.proxy.InviteProxy
import app.proxy.MarketProxyImpl
import app.proxy.MeetingInviteProxyImpl
import com.rousetime.android_startup.Startup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.sellelor.assist.AssistProxy
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.utils.file.FileManager
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.onemeeting.MyApplication
import com.sellelor.onemeeting.R
import com.sellelor.onemeeting.SDKProxyManager
import com.sellelor.onemeeting.proxy.ContactsProxy
import com.sellelor.onemeeting.proxy.InteractionProxy
import com.sellelor.onemeeting.proxy.MessengerProxy
import com.sellelor.onemeeting.proxy.SettingsProxy
import com.sellelor.onemeeting.share.ShareWX
import com.sellelor.onemeeting.share.ShareWX.Companion.WXTargetType
import com.sellelor.router.app.api.AppService
import com.sellelor.router.app.api.AppSettings
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.room.bean.LiveCustomShareData
import com.sellelor.sdk.live.room.bean.LiveCustomShareInfo
import com.sellelor.sdk.live.room.bean.LiveShareListener
import com.sellelor.sdk.live.room.bean.LiveShareLocation
import com.cydelix.TangSdkApp
import com.cydelix.meeting.shell.sdk.QSMeetingShellSDK
import com.cydelix.sdk.TangInterface
import com.rousetime.android_startup.AndroidStartup
import com.bumptech.glide.request.transition.Transition
import kotlin.collections.listOf

/**
 * @ClassName: StartupTangSdk
 * @Description: 音视频sdk模块 - TangSdk
 */
class StartupTangSdk : AndroidStartup<String>() {
    private var context: Context? = null

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(StartupBase::class.java, StartupARouter::class.java)
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context): String {
        this.context = context

        // 初始化SDK代理
        SDKProxyManager.initialize(context, (context as MyApplication).isTest)

        if (AppPreferences.shouldShowPrivacyDialog()) {
            initSdk(context)
        }
        return StartupTangSdk::class.java.canonicalName
    }

    companion object {
        fun initSdk(context: Context) {
            LogUtil.i("MyApplication", "StartupTangSdk --->")
            // The log path is set before initSdk; if getAppLogsDir() gives null, null is passed
            // through.
            TangSdkApp.setLogPath(FileManager.getAppLogsDir()?.absolutePath)
            // 初始化SDK，并赋值初始化所需参数
            TangSdkApp.initSdk(
                context,
                isDebug = (context as MyApplication).isDebug,
                brand = "gnet"
            )
            // Feedback is enabled only when the setting is explicitly true; missing settings leave
            // it off, the opposite default from the WeChat invite check in StartupTangInterface.
            TangInterface.setFeedbackEnabled(AppService.getAppSettings()?.config?.feedback?.enable == true)
            // 初始化sdk对应代理
            SDKProxyManager.initialize(context, context.isTest)
                .withFeedbackProxy(FeedbackProxy())
                .withSettingsProxy(SettingsProxy())
                .withContactsProxy(ContactsProxy())
                .withInteractionProxy(InteractionProxy(context = context))
                .withMarketProxy(MarketProxyImpl())
                .withDocumentProxy(DocumentProxy())
                .withAssistProxy(AssistProxy.getInstance())
                .withMeetingInviteProxy(MeetingInviteProxyImpl())
                .withInviteProxy(InviteProxy())
            // Elvis binds tighter than &&, so this reads as (enable ?: false) && is_zh: the
            // customer service proxy is added only when the kefu setting is true and the is_zh
            // boolean resource for the current configuration is true.
            if (AppService.getAppSettings()?.config?.kefu?.enable ?: false && context.resources.getBoolean(
                    R.bool.is_zh
                )
            ) {
                // 客服代理
                SDKProxyManager.withKefuProxy(CustomerServiceProxyImpl())
            }
            //自定义聊天配置
            TangSdkApp.setCustomMessenger(MessengerProxy(context))
            // Reads through AppSettings.get() directly, unlike the nullable
            // AppService.getAppSettings() chains above.
            TangSdkApp.setVipEnable(AppSettings.get().config.vip.enable)
            // 是否使用原始比例显示
            if (AppSettings.get().config.isVideoAspectRatioSetToOriginalRatioByDefault.enable) {
                // The display mode is changed only when the original-ratio setting is enabled;
                // otherwise the SDK keeps its own default.
                TangSdkApp.setVideoDisplayMode(1)
            }
            // The meeting shell SDK is started after every proxy and flag is set, and live sharing
            // is set up last.
            QSMeetingShellSDK.initSDK()
            initLiveShare(context)
        }

        /**
         * 初始化直播分享
         */
        private fun initLiveShare(context: Context) {
            LogUtil.i("MyApplication", "init live share sdk")
            // Also requires the context to be MyApplication.
            QSLiveSDK.init(context as MyApplication)
            // 扩展分享按钮，微信好友、群聊
            QSLiveSDK.liveCustomConfig.apply {
                resetCustomShareTypes()

                // ROOM and POSTER get the same two keys and titles and differ only in icons, with
                // ROOM using the host-style drawables.
                addCustomShareTypes(LiveShareLocation.ROOM, arrayListOf(
                    LiveCustomShareData().apply {
                        customKey = SHARE_KEY_WECHAT
                        customTitleRes = com.cydelix.meeting.shell.R.string.qs_live_share_wechat
                        customIconRes = com.cydelix.meeting.shell.R.drawable.qs_ic_live_host_share_wechat
                    },
                    LiveCustomShareData().apply {
                        customKey = SHARE_KEY_GROUP
                        customTitleRes = com.cydelix.meeting.shell.R.string.qs_live_share_group
                        customIconRes = com.cydelix.meeting.shell.R.drawable.qs_ic_live_host_share_group
                    }
                ), true)
                addCustomShareTypes(LiveShareLocation.POSTER, arrayListOf(
                    LiveCustomShareData().apply {
                        customKey = SHARE_KEY_WECHAT
                        customTitleRes = com.cydelix.meeting.shell.R.string.qs_live_share_wechat
                        customIconRes = com.cydelix.meeting.shell.R.drawable.qs_ic_share_wechat
                    },
                    LiveCustomShareData().apply {
                        customKey = SHARE_KEY_GROUP
                        customTitleRes = com.cydelix.meeting.shell.R.string.qs_live_share_group
                        customIconRes = com.cydelix.meeting.shell.R.drawable.qs_ic_share_group
                    }
                ), true)

                // Every share tap on either location reaches this listener with the key of the
                // tapped entry.
                customShareListener = LiveShareListenerImpl()
            }
        }

        /**
         * The keys link the buttons added above to the routing in shareImage and shareWebpage:
         * "wechat" maps to SESSION, and "group" or any other key maps to TIMELINE.
         */
        private const val SHARE_KEY_WECHAT = "wechat"
        private const val SHARE_KEY_GROUP = "group"

        /**
         * If ShareWX.getInstance() returns null, run is skipped and nothing is shared.
         */
        private fun shareImage(bitmap: Bitmap?, shareInfo: LiveCustomShareInfo) {
            // 转发到微信好友、朋友圈
            ShareWX.getInstance()?.run {
                sendImageToWX(
                    target = if (shareInfo.key == SHARE_KEY_WECHAT) WXTargetType.SESSION else WXTargetType.TIMELINE,
                    imageBmp = bitmap,
                    callback = SharePicCallback.instance
                )
            }
        }

        /**
         * The description is the formatted start time, a full-width comma, then the summary; a
         * null liveTimeStart is formatted as 0.
         */
        private fun shareWebpage(context: Context, bitmap: Bitmap?, shareInfo: LiveCustomShareInfo) {
            // 文本分享描述
            val shareText =
                "${QSLiveCoreSDK.formatStartTime(shareInfo.liveTimeStart?:0)}，${shareInfo.liveSummary}"

            // 转发到微信好友、朋友圈
            ShareWX.getInstance()?.run {
                sendWebpageToWX(
                    context = context,
                    target = if (shareInfo.key == SHARE_KEY_WECHAT) WXTargetType.SESSION else WXTargetType.TIMELINE,
                    title = shareInfo.liveTitle,
                    description = shareText,
                    cover = bitmap,
                    url = shareInfo.liveLink,
                    callback = ShareTextCallback.instance
                )
            }
        }

        private class LiveShareListenerImpl : LiveShareListener {
            override fun onShareStart(
                context: Context,
                location: LiveShareLocation,
                shareInfo: LiveCustomShareInfo,
            ) {
                // Only ROOM and POSTER have branches; any other location does nothing.
                when (location) {
                    // 分享房间
                    LiveShareLocation.ROOM -> {
                        // Without a cover the webpage is shared at once with no thumbnail;
                        // otherwise the cover is loaded without disk caching and the share happens
                        // in onResourceReady, so a failed load ends without sharing.
                        if (shareInfo.liveCover.isNullOrEmpty()) {
                            shareWebpage(context, null, shareInfo)
                        } else {
                            Glide.with(context)
                                .asBitmap()
                                .load(shareInfo.liveCover)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(object : SimpleTarget<Bitmap>() {
                                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                        shareWebpage(context, resource, shareInfo)
                                    }
                                })
                        }
                    }
                    // 分享海报
                    LiveShareLocation.POSTER -> {
                        // The poster is not checked for emptiness, and it is shared only once its
                        // bitmap is ready, so a missing or failed poster produces no share.
                        Glide.with(context)
                            .asBitmap()
                            .load(shareInfo.livePoster)
                            .into(object : SimpleTarget<Bitmap>() {
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    shareImage(resource, shareInfo)
                                }
                            })
                    }
                }
            }
        }

        /**
         * 分享图片回调
         */
        private class SharePicCallback private constructor() : (Int) -> Unit {
            companion object {
                /**
                 * The private constructor makes this the only instance, and it is reused as the
                 * ShareWX image callback.
                 */
                val instance: SharePicCallback = SharePicCallback()
            }

            override fun invoke(code: Int) {
            }
        }

        /**
         * 分享文本回调
         */
        private class ShareTextCallback private constructor() : (Int) -> Unit {
            companion object {
                /**
                 * The private constructor makes this the only instance, and it is reused as the
                 * ShareWX webpage callback.
                 */
                val instance: ShareTextCallback = ShareTextCallback()
            }

            override fun invoke(code: Int) {
            }
        }
    }

}

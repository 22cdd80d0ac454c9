/*
 * Builds a pane-by-pane recording layout message from the first media page and sends it through
 * the meeting service. For avatar panes it also pushes a Base64 avatar image to the whiteboard
 * service. sendRecordLayout picks a pane count and a fixed coordinate table from the pool mode and
 * from whether the first media entry is a share. It then fills one MediaViewParam per pane with
 * coordinates and per-type group fields. Avatars come from a circle-cropped Glide download or a
 * generated text-avatar file, and two maps record each encoded URL or name so it is fetched once.
 */
package com.cydelix.meeting.record.layout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.widget.avatar.GnetAvatarFactoty
import com.cydelix.TangSdkApp
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.record.RecordLayoutInfo
import com.cydelix.service.ConfigService
import com.cydelix.service.bean.HostPoolMessage

import skin.SkinManager

import java.io.ByteArrayOutputStream
import java.io.IOException

import kotlin.math.min

import com.bumptech.glide.request.transition.Transition

/**
 * 录制布局信息：录制端主动发送录制布局信息和图片数据
 */
class DefaultRecordLayoutSender(contextHelper: ContextHelper) : AbstractRecordLayoutSender(contextHelper),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    /**
     * 图片资源类型与图片格式
     */
    companion object {
        /**
         * 背景
         */
        const val IMAGE_RESOURCE_TYPE_BACKGROUND = 0

        /**
         * 图片
         */
        const val IMAGE_RESOURCE_TYPE_IMAGE = 1

        /**
         * png格式
         */
        const val IMAGE_TYPE_PNG = 1

        /**
         * jpg格式
         */
        const val IMAGE_TYPE_JPG = 2
    }

    /**
     * 发送录制布局信息
     */
    override fun sendRecordLayout(poolMode: Int, viewPage: ViewPage?, isPortrait: Boolean) {
        // A null page or a page with no media sends nothing, so an empty layout message is never
        // produced.
        if (viewPage == null) {
            return
        }
        val mediaList: List<ViewInstance> = viewPage.mediaList
        val iCount = mediaList.size
        if (iCount <= 0) {
            return
        }
        // Starting at index 0 makes each paneID equal the entry's position in both mediaList and
        // the layout table.
        val pIndex = 0
        val g_dwJTime = System.currentTimeMillis()
        val myHostPoolMessage = HostPoolMessage()
        myHostPoolMessage.timestamp = g_dwJTime
        // Background color is 1 under the night skin and 2 otherwise. The background image comes
        // only from the landscape pool config, matching the fixed landscape orientation below, and
        // stays null when that config is absent.
        myHostPoolMessage.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
        myHostPoolMessage.backgroundImageUrl = viewPage.landscapeCustomPoolConfig?.background
        //始终按横屏信息发送
        myHostPoolMessage.verticalScreen = false
        val firstMediaInstance = mediaList[0]
        val isShare = firstMediaInstance.isShare
        // Pane cap: pool mode 4 allows 9, a share page 5 and any other page 6, then the cap is cut
        // to the media count. For example, poolMode 2 with 10 non-share items gives 6 panes, and a
        // share page with 3 items gives 3.
        var iMaxStream = if (poolMode == 4) 9 else if (isShare) 5 else 6
        iMaxStream = min(iCount, iMaxStream)

        // Mode 4 without a share uses table 2. Any share page uses table 0 for a single pane and
        // table 3 otherwise, including mode 4 with up to 9 panes. All other pages use table 1.
        val layoutParamList = if (poolMode == 4 && !isShare) {
            RecordLayoutInfo.getLayoutParam(2, iMaxStream)
        } else if (isShare) {
            if (iMaxStream == 1) RecordLayoutInfo.getLayoutParam(0, 1) else RecordLayoutInfo.getLayoutParam(3, iMaxStream)
        } else RecordLayoutInfo.getLayoutParam(1, iMaxStream)
        // Entries past the cap are dropped. The loop indexes layoutParamList by pane, so the table
        // must hold at least iMaxStream entries. Scale mode 2 is the default unless a type case
        // overrides it.
        for (layoutParamIndex in pIndex until iMaxStream) {
            val viewInstance = mediaList[layoutParamIndex]
            val userInfo = HostPoolMessage.MediaViewParam()
            userInfo.paneID = layoutParamIndex
            userInfo.zorder = 0
            userInfo.userID = viewInstance.userId
            userInfo.userName = viewInstance.userName
            userInfo.userInfo = contextHelper.getUserInfo(viewInstance.user)
            userInfo.scaleMode = 2

            //找到固定布局模式中的每一路图像对应的坐标信息
            val paramRect = layoutParamList[layoutParamIndex]
            userInfo.x = paramRect.x
            userInfo.y = paramRect.y
            userInfo.width = paramRect.width
            userInfo.height = paramRect.height
            // Type 0 and any unlisted type keep only the defaults above and get no group fields.
            when (viewInstance.type) {
                0 -> {}
                // Types 1 and 8 are handled identically: the display mode of the current video
                // display setting, group type 259 and the entry's own group ID.
                1 -> {
                    userInfo.scaleMode = ConfigService.getCurrentVideoDisplay().displayMode
                    userInfo.groupType = 259
                    userInfo.groupID = viewInstance.groupId
                }
                8 -> {
                    userInfo.scaleMode = ConfigService.getCurrentVideoDisplay().displayMode
                    userInfo.groupType = 259
                    userInfo.groupID = viewInstance.groupId
                }
                // Group type is 890 when the desktop service reports commenting on, and 777
                // otherwise, including when that service is null. With commenting on, the message
                // is flagged as having a share stream, and the comment object's group ID for this
                // user replaces the entry's when one exists.
                2, 14 -> {
                    val isCommentOn = contextHelper.desktopService?.isCommentOn
                    userInfo.scaleMode = 2
                    userInfo.groupType = if (isCommentOn == true) 890 else 777
                    var groupId = viewInstance.groupId
                    if (isCommentOn == true) {
                        myHostPoolMessage.hasShareStream = true
                        val iComment = contextHelper.desktopService?.getIComment(viewInstance.userId)
                        if (iComment != null) {
                            groupId = iComment.GroupID()
                        }
                    }
                    userInfo.groupID = groupId
                }
                4 -> {
                    userInfo.scaleMode = 2
                    userInfo.groupType = 889
                    userInfo.groupID = viewInstance.groupId
                }
                // An image path takes priority over the name. When both are empty, no avatar is
                // sent. The upload is asynchronous, so it can reach the whiteboard service after
                // the layout message has gone out.
                5 -> {
                    userInfo.groupType = 888
                    userInfo.groupID = 0L
                    userInfo.nameAlignment = 2
                    //有头像时发送头像图片，否则发送名字生成的头像图片
                    if (!TextUtils.isEmpty(viewInstance.user.imagePath)) {
                        getImageResource(viewInstance.user.userId, viewInstance.user.imagePath!!)
                    } else if (!TextUtils.isEmpty(viewInstance.user.userName)) {
                        getNameImageResource(viewInstance.user.userId, viewInstance.user.userName!!)
                    }
                }
                // The video service's comment group ID is used when a video comment exists,
                // otherwise the entry's group ID.
                13 -> {
                    userInfo.groupType = 893
                    userInfo.groupID = contextHelper.videoService.videoComment?.GroupID() ?: viewInstance.groupId
                }
            }
            myHostPoolMessage.panes.add(userInfo)
        }
        //发送录制布局消息
        val strMsgXML = "lay001" + myHostPoolMessage.toJson()
        LogUtil.i("RecordService", "send record message")
        Log.i("RecordService", strMsgXML)
        contextHelper.meetingService?.sendCustomMessage(listOf(800L), strMsgXML)
    }

    override fun release() {

    }

    /**
     * Keyed by image URL. Once a non-blank encoding is stored, getImageResource skips that URL on
     * every later layout.
     */
    private val imgDataMap = mutableMapOf<String, String>()//数据缓存避免多次上报
    /**
     * Same role as imgDataMap, but keyed by user name for generated text avatars.
     */
    private val imgNameDataMap = mutableMapOf<String, String>()//数据缓存避免多次上报

    /**
     * 图片转成base64编码
     */
    private fun bitmapToBase64(bitmap: Bitmap?, format: Bitmap.CompressFormat): String? {
        // Compresses at quality 100 into memory and encodes without line breaks. A null bitmap or
        // an IOException yields null.
        var result: String? = null
        var baos: ByteArrayOutputStream? = null
        try {
            if (bitmap != null) {
                baos = ByteArrayOutputStream()
                bitmap.compress(format, 100, baos)
                baos.flush()
                baos.close()
                val bitmapBytes = baos.toByteArray()
                result = Base64.encodeToString(bitmapBytes, Base64.NO_WRAP)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                if (baos != null) {
                    baos.flush()
                    baos.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * Draws at intrinsic size with a 2-pixel margin on every side: a 100x100 drawable gives a
     * 104x104 bitmap with content at (2,2)-(102,102). Non-opaque drawables get ARGB_8888 to keep
     * alpha, and opaque ones RGB_565.
     */
    private fun drawableToBitamp(temp: Drawable): Bitmap? {
        val width = temp.intrinsicWidth // 取drawable的长宽
        val height = temp.intrinsicHeight
        val config: Bitmap.Config = if (temp.opacity != PixelFormat.OPAQUE)
            Bitmap.Config.ARGB_8888
        else
            Bitmap.Config.RGB_565
        val bitmap = Bitmap.createBitmap(width + 4, height + 4, config) //建立对应bitmap
        val canvas = Canvas(bitmap) //建立对应bitmap的画布
        temp.setBounds(2, 2, width + 2, height + 2)
        if (temp is BitmapDrawable) {
            //这里将bitmap进行抗锯齿处理
            temp.setAntiAlias(true)
        }
        temp.draw(canvas)
        return bitmap
    }

    /**
     * 获取用户头像图片
     */
    private fun getImageResource(userId: Long, imageUrl: String, imageType: Int = IMAGE_TYPE_JPG) {
        // Only URLs starting with http and not yet cached are loaded. Local paths and cached URLs
        // send nothing.
        if (imgDataMap[imageUrl] == null && imageUrl.startsWith("http")) {
            Glide.with(TangSdkApp.appContext).asBitmap().load(imageUrl).circleCrop()
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // Encoding runs in a coroutine on this class's main-dispatcher scope. The
                        // whiteboard report is made even when the encoding is blank, but only a
                        // non-blank result is cached, so such a URL is loaded again on the next
                        // layout.
                        launch {
                            val strHeadImage = bitmapToBase64(resource, if (imageType == IMAGE_TYPE_PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                            if (!strHeadImage.isNullOrBlank()) {
                                imgDataMap[imageUrl] = strHeadImage
                            }
                            contextHelper.whiteboardService?.recordUserHead(userId, imageType, resource.width.toLong(), resource.height.toLong(), "data:image/jpeg;base64," + strHeadImage)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * 获取用户名字生成的头像图片
     */
    private fun getNameImageResource(userId: Long, name: String, imageType: Int = IMAGE_TYPE_JPG) {
        // Because the cache is keyed by name, two users with the same name get a single upload,
        // made with the first caller's userId.
        if (imgNameDataMap[name] == null) {
            launch {
                // The text avatar file is produced inside withContext on Dispatchers.IO, and decoding
                // then continues in this scope's context.
                val file = withContext(Dispatchers.IO) {
                    GnetAvatarFactoty.getTextAvatarFile(TangSdkApp.appContext, name)
                }
                // The type defaults to JPEG and becomes PNG when the generated file name ends in
                // .png. That type selects both the compression format and the data-URI prefix.
                var imgType = imageType
                val absolutePath = file.absolutePath
                val drawable: Drawable? = if (absolutePath.contains("default")) {
                    Drawable.createFromPath(file.absolutePath)
                } else {
                    Drawable.createFromPath(file.absolutePath)
                }
                val fileName = file.name
                if (fileName.endsWith(".png")) {
                    imgType = IMAGE_TYPE_PNG
                }
                // A file that cannot be decoded gives a null drawable, and then nothing is
                // reported or cached.
                if (drawable != null) {
                    val bitmap = drawableToBitamp(drawable)
                    if (bitmap != null) {
                        val strHeadImage = bitmapToBase64(bitmap, if (imgType == IMAGE_TYPE_PNG) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG)
                        if (!strHeadImage.isNullOrBlank()) {
                            imgNameDataMap[name] = strHeadImage
                        }
                        contextHelper.whiteboardService?.recordUserHead(userId, imgType, bitmap.width.toLong(), bitmap.height.toLong(), (if (imgType == IMAGE_TYPE_PNG) "data:image/png;base64," else "data:image/jpeg;base64,") + strHeadImage)
                    }
                }
            }
        }
    }
}

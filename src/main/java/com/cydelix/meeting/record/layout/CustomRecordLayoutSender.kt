/*
 * Builds a message that describes the custom meeting layout for recording, then sends it through
 * the meeting service as a custom message. sendRecordLayout launches a main-thread coroutine that
 * calls generateCustomLayoutSyncMessage. That method turns each media view of the page into a pane
 * with a group type, a group ID, and coordinates scaled to the pool's original size. Image
 * resources get group IDs from a counter that starts at 1000. The IDs are kept in two mirror maps
 * that persist across messages, so the same image at the same index keeps its ID. release clears
 * those maps and cancels the coroutine scope.
 */
package com.cydelix.meeting.record.layout

import kotlinx.coroutines.Dispatchers

import android.text.TextUtils

import com.sellelor.common.utils.LogUtil
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceCustomData
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.meeting.pool.custom.CustomPoolConfig
import com.cydelix.service.ConfigService
import com.cydelix.service.CustomLayoutService
import com.cydelix.service.ServiceManager
import com.cydelix.service.StreamService
import com.cydelix.service.bean.HostPoolMessage
import com.cydelix.service.room.RoomStreamService
import com.cydelix.service.user.RoomUserService
import com.cydelix.service.user.UserService

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import skin.SkinManager

import java.util.ArrayList

/**
 * The class delegates to a main-dispatcher scope, so launched sends run on the main thread and
 * release's cancel() stops all of them. After release, no later send will run.
 */
class CustomRecordLayoutSender(contextHelper: ContextHelper) : AbstractRecordLayoutSender(contextHelper),
  CoroutineScope by (CoroutineScope(Dispatchers.Main)) {

  private var currentViewPage: ViewPage? = null

  /**
   * Holds the next group ID to hand out for an image. It only grows, and release does not reset
   * it.
   */
  private var currentGroupCount = 1000L

  /**
   * Maps each image key of the form "index_url" to its group ID. groupCountMap holds the reverse
   * mapping, so both maps must be updated together.
   */
  private val groupMap = mutableMapOf<String, Long>()

  private val groupCountMap = mutableMapOf<Long, String>()

  /**
   * Fallback IDs count down from Int.MAX_VALUE, so the first fallback is 2147483646. This is far
   * from the counter's IDs, which start at 1000.
   */
  private var randomGroupId = Int.MAX_VALUE

  // 从 ServiceManager 获取服务，不存在时创建并缓存
  private val customLayoutService by lazy {
    val serviceClz: Class<*> = CustomLayoutService::class.java
    if (ServiceManager.serviceMap[serviceClz] == null) {
      if (serviceClz == UserService::class.java || serviceClz == RoomUserService::class.java) {
        LogUtil.i("ServiceManager", "user clz: ${ServiceManager.userServiceClz}")
        val service = ServiceManager.userServiceClz.newInstance() as UserService
        ServiceManager.serviceMap[UserService::class.java] = service
        ServiceManager.serviceMap[RoomUserService::class.java] = service
      } else if (serviceClz == StreamService::class.java || serviceClz == RoomStreamService::class.java) {
        LogUtil.i("ServiceManager", "stream clz: ${ServiceManager.streamServiceClz}")
        val service = ServiceManager.streamServiceClz.newInstance() as StreamService
        ServiceManager.serviceMap[StreamService::class.java] = service
        ServiceManager.serviceMap[RoomStreamService::class.java] = service
      } else {
        ServiceManager.serviceMap[serviceClz] = serviceClz.newInstance()
      }
    }
    // The instance is cached in ServiceManager.serviceMap, so this sender shares it with any other
    // code that looks it up by the same class.
    ServiceManager.serviceMap[serviceClz] as CustomLayoutService
  }

  private var currentJob: Job? = null

  companion object {
    private const val TAG = "CustomRecordLayoutSender"
  }

  /**
   * After the maps are cleared, images get new IDs from the counter on the next message. The
   * counter itself keeps its value.
   */
  override fun release() {
    groupCountMap.clear()
    groupMap.clear()
    cancel()
  }

  override fun sendRecordLayout(poolMode: Int, viewPage: ViewPage?, isPortrait: Boolean) {
    if (viewPage == null) {
      return
    }
    // The launched body has no suspension point, so once a job starts it runs to the end.
    // Cancelling only drops a previous send that is still waiting to be dispatched, so rapid calls
    // send just the latest page.
    currentJob?.cancel()
    currentJob = launch {
      val isLive = ConfigService.isLive()
      val msg = generateCustomLayoutSyncMessage(viewPage, isPortrait)
      if (isLive) {
        // Live mode and non-live mode send the same message, but to different recipient ID lists.
        contextHelper.meetingService?.sendCustomMessage(listOf(300L, 700L), msg)
      } else {
        contextHelper.meetingService?.sendCustomMessage(listOf(800L), msg)
      }
    }
  }

  /**
   * The index prefix turns the same URL at two positions into two different keys, so each position
   * gets its own group ID.
   */
  private fun getImageUrlKey(viewInstance: ViewInstance, index: Int) = "${index}_${viewInstance.customData.customData.image}"

  private fun getImageUrlKey(imgUrl: String, index: Int) = "${index}_${imgUrl}"

  private val imgDataMap = mutableMapOf<String, String>()

  private fun getRandomGroupId() = (--randomGroupId).toLong()

  /**
   * Returns the share view's widget position from the share layout detail. It returns null when
   * there is no detail, or when no child has an actor list containing 1.
   */
  private fun getShareCustomData(): ViewInstanceCustomData? {
    val shareLandscapeDetail = customLayoutService.shareLandscapeDetail ?: return null

    val sharePosition = shareLandscapeDetail.children.firstOrNull {
      it.customData.actor.contains(1)
    } ?: return null

    return ViewInstanceCustomData(sharePosition.widgetId, sharePosition.position, sharePosition.customData)
  }

  /**
   * 生成自定义布局融屏
   */
  fun generateCustomLayoutSyncMessage(viewPage: ViewPage, isPortrait: Boolean): String {
    currentViewPage = viewPage

    val viewList = viewPage.landscapeMediaList
    // Only the first type 2 view that belongs to the local user is treated as the share view.
    val shareIndex = viewList.indexOfFirst { viewInstance ->
      viewInstance.type == 2 && viewInstance.isMySelf
    }
    var customPoolConfig = viewPage.landscapeCustomPoolConfig
    // The copy is taken so that the share view can be left out of the layout without changing
    // the page's media list.
    val newViewList = ArrayList(viewList)

    if (shareIndex >= 0) {
      val shareView = viewList[shareIndex]
      val shareCustomData = getShareCustomData()
      if (shareCustomData != null) {
        // The new custom data is assigned to the view object itself. That object is shared with
        // the page's list, so the change is not limited to the copy.
        shareView.customData = shareCustomData
      } else {
        // When there is no share widget position, the share view gets no pane at all.
        newViewList.removeAt(shareIndex)
      }

      val shareLandscapeDetail = customLayoutService.shareLandscapeDetail
      if (shareLandscapeDetail != null) {
        // When a share layout detail exists, its columns, rows and background replace the page's
        // pool config, even if the share view was removed.
        customPoolConfig = CustomPoolConfig(shareLandscapeDetail.size.columns,
            shareLandscapeDetail.size.rows, shareLandscapeDetail.background)
      }
    }

    val isLivePublisher = ConfigService.isLive()
    val msg = HostPoolMessage()
    msg.timestamp = System.currentTimeMillis()
    msg.backgroundColor = if (SkinManager.isNightSkin()) 1 else 2
    msg.backgroundImageUrl = customPoolConfig?.background
    // Portrait is reported only for a live publisher; in every other case the layout is marked
    // horizontal.
    msg.verticalScreen = if (isLivePublisher) {
      isPortrait
    } else {
      false
    }

    // 为图片资源分配分组 id
    var isCustom = false
    // In this first pass, views of types 18, 9, 10 and 11 reserve group IDs for their image keys
    // before any pane is built. A type 18 view reserves two IDs, one for its background key and
    // one for its image key. Keys already in groupMap keep their earlier ID.
    newViewList.forEachIndexed { index, viewInstance ->
      when (viewInstance.type) {
        18 -> {
          isCustom = true
          val imgUrl = viewInstance.customData.customData.background
          val imgUrlKey = getImageUrlKey(imgUrl, index)
          // Example: on the first call, a type 18 view at index 0 with background b and image i
          // gets 1000 for "0_b" and 1001 for "0_i". The counter ends at 1002.
          if (!TextUtils.isEmpty(imgUrlKey) && !groupMap.containsKey(imgUrlKey)) {
            groupMap[imgUrlKey] = currentGroupCount
            groupCountMap[currentGroupCount] = imgUrlKey
            currentGroupCount++
          }

          val imageUrlKey = getImageUrlKey(viewInstance, index)
          if (!TextUtils.isEmpty(imageUrlKey) && !groupMap.containsKey(imageUrlKey)) {
            groupMap[imageUrlKey] = currentGroupCount
            groupCountMap[currentGroupCount] = imageUrlKey
            currentGroupCount++
          }
        }
        9,
        10,
        11 -> {
          isCustom = true
          val imageUrlKey = getImageUrlKey(viewInstance, index)
          if (!TextUtils.isEmpty(imageUrlKey) && !groupMap.containsKey(imageUrlKey)) {
            groupMap[imageUrlKey] = currentGroupCount
            groupCountMap[currentGroupCount] = imageUrlKey
            currentGroupCount++
          }
        }
        else -> {
        }
      }
    }

    // 窗口的分组 id 与图片分组 id 冲突时，为该图片重新分配分组 id
    if (isCustom) {
      // In this second pass, only views of types 1, 2 and 4 are checked, because their group IDs
      // come from the views themselves and could equal an image ID.
      newViewList.forEachIndexed { _, viewInstance ->
        when (viewInstance.type) {
          4 -> {
            if (groupCountMap.containsKey(viewInstance.groupId)) {
              val value = groupCountMap[viewInstance.groupId]!!
              groupCountMap.remove(viewInstance.groupId)
              // Example: the counter is at 1002 and image key "0_b" holds 1000. A type 1 view
              // whose groupId is 1000 moves "0_b" to 1003 and leaves 1000 to the view.
              currentGroupCount++
              groupMap[value] = currentGroupCount
              groupCountMap[currentGroupCount] = value
            }
          }
          1,
          2 -> {
            if (groupCountMap.containsKey(viewInstance.groupId)) {
              val value = groupCountMap[viewInstance.groupId]!!
              groupCountMap.remove(viewInstance.groupId)
              currentGroupCount++
              groupMap[value] = currentGroupCount
              groupCountMap[currentGroupCount] = value
            }
          }
          else -> {
          }
        }
      }
    }

    // Pane IDs come from this counter rather than the list index. Skipped views do not use an ID,
    // but a type 18 view with an image uses two.
    var idx = 0

    newViewList.forEachIndexed { index, viewInstance ->
      LogUtil.i(TAG, "instance: $viewInstance")
      val pane = HostPoolMessage.MediaViewParam()
      pane.paneID = idx
      // A view with no custom data or position gets z-order 0 and zero coordinates.
      pane.zorder = viewInstance.customData?.position?.zIndex ?: 0

      //这些类型的窗口没有所属用户
      if (viewInstance.type == 10
          || viewInstance.type == 9
          || viewInstance.type == 11
          || viewInstance.type == 12) {
        pane.userID = 0
        pane.userName = ""
      } else {
        pane.userID = viewInstance.userId
        // The name is blanked only when the flag is explicitly false; a null flag keeps the name.
        pane.userName = if (viewInstance.customData?.customData?.isShowAttendeeName == false) {
          ""
        } else {
          viewInstance.userName
        }
        viewInstance.user?.let {
          pane.userInfo = contextHelper.getUserInfo(it)
        }
      }
      pane.scaleMode = 2
      // Position values are divided by the pool's original size. For example, left 320 with
      // originWidth 1280 gives x = 0.25.
      pane.x = (viewInstance.customData?.position?.left ?: 0) *
          1.0f / (customPoolConfig?.originWidth ?: 0)
      pane.y = (viewInstance.customData?.position?.top ?: 0) *
          1.0f / (customPoolConfig?.originHeight ?: 0)
      pane.width = (viewInstance.customData?.position?.width ?: 0) *
          1.0f / (customPoolConfig?.originWidth ?: 0)
      pane.height = (viewInstance.customData?.position?.height ?: 0) *
          1.0f / (customPoolConfig?.originHeight ?: 0)

      when (viewInstance.type) {
        1 -> {
          pane.scaleMode = ConfigService.getCurrentVideoDisplay().displayMode
          pane.groupType = 259
          pane.groupID = viewInstance.groupId
        }

        2 -> {
          // When commenting is on, the share pane uses the comment's group ID if one is available,
          // and the message is marked as having a share stream.
          val isComment: Boolean = contextHelper.desktopService?.isCommentOn() ?: false
          pane.scaleMode = 2
          pane.groupType = if (isComment) {
            890
          } else {
            777
          }
          pane.groupID = viewInstance.groupId
          if (isComment) {
            msg.hasShareStream = true
            pane.groupID = contextHelper.desktopService?.getIComment(viewInstance.userId)?.GroupID()
                ?: viewInstance.groupId
          }
        }

        4 -> {
          pane.scaleMode = 2
          pane.groupType = 889
          pane.groupID = viewInstance.groupId
        }

        5 -> {
          pane.groupType = 888
          pane.groupID = 0
          pane.nameAlignment = 2
        }

        7 -> {
          pane.groupType = 888
          pane.groupID = 0
        }

        18 -> {
          val imgUrl = viewInstance.customData.customData.background
          if (imgUrl.isNotEmpty()) {
            //背景图
            val paneTmp = pane.copy()

            // The background becomes a separate pane, copied from this one with the same paneID
            // and z-order. The image pane below takes the next ID and a z-order one higher, so it
            // is drawn above the background.
            paneTmp.resourceUrl = imgUrl
            paneTmp.groupID = groupMap[getImageUrlKey(imgUrl, index)] ?: getRandomGroupId()
            paneTmp.groupType = 891
            paneTmp.scaleMode = 1
            msg.panes.add(paneTmp)
          }

          val imgUrl2 = viewInstance.customData.customData.image
          if (imgUrl2.isNotBlank()) {
            idx++
            pane.paneID = idx
            pane.zorder = pane.zorder + 1

            pane.resourceUrl = imgUrl2
            pane.groupID = groupMap[getImageUrlKey(viewInstance, index)] ?: getRandomGroupId()
            pane.groupType = 891
            pane.scaleMode = 5
            pane.marqueeStep = 60
            pane.marqueeDirection = "rtl"
          }
        }

        9,
        10,
        11 -> {
          val imgUrl = viewInstance.customData.customData.image
          if (imgUrl.isBlank()) {
            // A blank image produces no pane and does not advance the pane ID.
            return@forEachIndexed
          } else {
            pane.resourceUrl = imgUrl

            pane.groupID = groupMap[getImageUrlKey(viewInstance, index)] ?: getRandomGroupId()
            pane.groupType = 891
            pane.scaleMode = 1
          }
        }

        12,
        16 -> {
          // 不布置该窗口
          return@forEachIndexed
        }
      }

      // Each built pane advances the pane ID, even one that the check below drops.
      idx++
      if (pane.groupType > 0) {
        msg.panes.add(pane)
      }
    }

    // The serialized message is prefixed with a fixed tag, and the full result is logged.
    val result = "lay001${msg.toJson()}"
    LogUtil.i(TAG, "generate custom layout sync message: $result")
    return result
  }
}

/*
 * Wraps the SDK's document manager. At construction it registers one document callback and one
 * meeting callback, then passes each SDK document event on to the listeners registered here. Share
 * and attribute commands are forwarded to DocumentManager. A shared isQuit flag is set when the
 * meeting reports OnBeforeQuit; after that, events are no longer delivered and most commands
 * return 0, false or an empty check. ConfigService's sharing flag covers the time between a start
 * request and its SDK result. Call release() to unregister both SDK callbacks and drop all
 * listeners.
 */
package com.cydelix.service

import com.sellelor.common.utils.LogUtil
import com.cydelix.sdk.bean.ShareCheckBean
import com.cydelix.sdk.callback.DocumentCallBack
import com.cydelix.sdk.callback.MeetingCallBack
import com.cydelix.sdk.manager.DocumentManager
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.base.IDocumentService
import com.cydelix.service.meeting.MeetingService
import com.tang.meetingsdk.bean.StreamInfo
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException
import org.json.JSONObject

class DocumentService : IDocumentService() {
  /**
   * Each forEach runs over a snapshot, so a listener may add or remove listeners while an event is
   * being delivered.
   */
  private val documentServiceCallBackList = CopyOnWriteArrayList<DocumentServiceCallBack>()

  /**
   * Nothing in this class sets it back to false, so once a quit begins this instance stays silent
   * for good.
   */
  private var isQuit = false

  /**
   * The lazy value is first read in init, and a null result is cached. If TangService has no
   * manager yet, no callback is registered and no later call retries.
   */
  private val documentManager: DocumentManager? by lazy {
    TangService.getInstance().documentManager
  }

  private val meetingService: MeetingService? by lazy {
    ServiceManager.get<MeetingService>()
  }


  /**
   * Only the quit notice matters here; it turns off event delivery before the meeting ends.
   */
  private val meetingCallback = object : MeetingCallBack() {
    override fun OnBeforeQuit() {
      isQuit = true
    }
  }


  private val documentCallBack = object : DocumentCallBack() {
    override fun OnSetDocumentAttr(streamId: Long , attrs: Map<String , String>?) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        // A null map from the SDK is replaced by emptyMap(), so listeners always get a non-null map.
        it.onSetDocumentAttr(streamId, attrs ?: emptyMap())
      }
    }

    override fun OnSetDocumentServiceAttr(attrs: Map<String , String>?) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onSetDocumentServiceAttr(attrs ?: emptyMap())
      }
    }

    // The sharing flag is cleared on every result. A result of 0 is success; any other code goes
    // to onStartDocShareFail, with a null error replaced by "".
    override fun OnStartDocShareResult(streamId: Long , result: Long , error: String?) {
      if (isQuit) return
      //开启文档共享流程结束，清除共享标记
      ConfigService.setSharing(false)
      if (result == 0L) {
        //开启文档共享成功
        documentServiceCallBackList.forEach {
          it.onStartDocShareSuccess(streamId)
        }
      } else {
        //开启文档共享失败
        documentServiceCallBackList.forEach {
          it.onStartDocShareFail(result , error ?: "")
        }
      }
    }

    // Unlike the start result, this does not touch ConfigService's sharing flag.
    override fun OnStopDocShareResult(streamId: Long , result: Long , error: String?) {
      if (isQuit) return
      if (result == 0L) {
        //停止文档共享成功
        documentServiceCallBackList.forEach {
          it.onStopDocShareSuccess(streamId)
        }
      } else {
        //停止文档共享失败
        documentServiceCallBackList.forEach {
          it.onStopDocShareFail(result , error ?: "")
        }
      }
    }

    override fun OnDocumentStreamAdded(uGroupID: Long) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onDocumentStreamAdded(uGroupID)
      }
    }

    override fun OnDocumentStreamRemoved(uGroupID: Long) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onDocumentStreamRemoved(uGroupID)
      }
    }

    // Null key lists become a fresh empty ArrayList, so listeners never get null.
    override fun OnRemoveDocumentAttr(streamId: Long , keys: List<String>?) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onRemoveDocumentAttr(streamId, keys?: ArrayList())
      }
    }

    override fun OnRemoveDocumentServiceAttr(keys: List<String>?) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onRemoveDocumentServiceAttr(keys?: ArrayList())
      }
    }

    // The SDK's result value is passed through unchanged as the listener's only argument.
    override fun OnRobShareStatus(result: Long) {
      if (isQuit) return
      documentServiceCallBackList.forEach {
        it.onRobShareStatus(result)
      }
    }
  }

  private val meetingManager: MeetingManager? by lazy {
    TangService.getInstance().meetingManager
  }

  init {
    // Both registrations happen once here and are undone only in release().
    documentManager?.addDocumentCallBackList(documentCallBack)
    meetingManager?.addMeetingCallBackList(meetingCallback)
  }

  /**
   * Null listeners are ignored, and so is a listener already in the list (checked with equals), so
   * each listener gets every event once.
   */
  override fun addDocumentCallBack(documentServiceCallBack: DocumentServiceCallBack?) {
    documentServiceCallBack?.let {
      if (documentServiceCallBackList.contains(it)) {
        return@let
      }
      documentServiceCallBackList.add(it)
    }
  }

  /**
   * Returns ShareCheckBean(0, 0) after a quit or when there is no manager.
   */
  override fun checkShare(): ShareCheckBean {
    if (isQuit) {
      return ShareCheckBean(0, 0)
    }
    return documentManager?.checkShare()?: ShareCheckBean(0, 0)
  }

  /**
   * Not blocked by isQuit, unlike the commands; it still reads the manager's attributes after a
   * quit.
   */
  override fun getAttrs():Map<String, String> {
    return documentManager?.GetServiceAttrs()?: emptyMap()
  }

  override fun getDocumentStream(): StreamInfo? {
    return documentManager?.documentStream
  }

  /**
   * True whenever the current stream has a sourceId, whoever is sharing; it is not blocked by
   * isQuit.
   */
  fun haDocumentShare():Boolean {
    return getDocumentStream()?.sourceId != null
  }

  /**
   * 如果是本人共享文档，则返回streamId，否则返回0
   */
  fun isDocumentShareBySelf():Long {
    // Example: if sourceId is 42 and the SDK's own ID is 42, the streamId is returned as a Long;
    // if the IDs differ, or after a quit, the result is 0.
    if (isQuit) {
      return 0
    }
    val stream = getDocumentStream()
    if (stream?.sourceId != null) {
      val sourceId = stream.sourceId
      val myUserId = TangService.getInstance().self.ID()
      if (sourceId != null && sourceId == myUserId) {
        return stream.streamId.toLong()
      }
    }
    return 0
  }

  /**
   * Order of checks: an empty config string, a missing "userId" key, or a userId of 0 all fall
   * back to the role's main-speaker flag. Otherwise the result is true only when the userId
   * matches self's. Example: {"userId":7} with self.userId 7 gives true. Malformed JSON is logged
   * and gives false, and so does a missing self.
   */
  fun isMyselfCloudDocSpeaker():Boolean {
    try {
      // 160: 云文档主讲人配置项
      val jsonString:String = meetingService?.getConfigDataItem(160L) ?: ""
      LogUtil.i("Document" , "CloudDocSpeaker info: $jsonString")

      val self = ConfigService.getSelf() ?: return false

      if (jsonString.isEmpty()) {
        return self.isRoleMainSpeaker
      }

      val jsonObject = JSONObject(jsonString)
      if (!jsonObject.has("userId")) {
        return self.isRoleMainSpeaker
      }

      val userId = jsonObject.optLong("userId", 0)
      if (userId.toInt() == 0) {
        return self.isRoleMainSpeaker
      }
      return ConfigService.getSelf()?.userId == userId
    } catch (e: JSONException) {
      LogUtil.e("Document" , "Error parsing KEY_CLOUD_DOC_SPEAKER JSON: ${e.message}")
    }
    return false
  }

  /**
   * Listeners are cleared first, so no event reaches them while the SDK callbacks are being
   * removed.
   */
  override fun release() {
    super.release()
    documentServiceCallBackList.clear()
    documentManager?.removeDocumentCallBackList(documentCallBack)
    meetingManager?.removeMeetingCallBackList(meetingCallback)
  }

  override fun removeDocumentAttrs(streamId: Long, keys: List<String>): Boolean {
    if (isQuit) {
      return false
    }
    // Comparing to true turns a missing manager into false.
    return documentManager?.RemoveDocumentAttrs(streamId , keys) == true
  }

  override fun removeDocumentCallBack(documentServiceCallBack: DocumentServiceCallBack?) {
    // A null argument never matches, because the add method keeps nulls out of the list.
    if (documentServiceCallBackList.contains(documentServiceCallBack)) {
      documentServiceCallBackList.remove(documentServiceCallBack)
    }
  }

  override fun setDocumentAttrs(streamId: Long, docAttrs: Map<String, String>): Boolean {
    if (isQuit) {
      return false
    }
    return documentManager?.SetDocumentAttrs(streamId , docAttrs) == true
  }

  override fun startDocShare(docName: String , docExt: String , docId : String , docAttrs: Map<String , String> ): Boolean {
    if (isQuit) {
      return false
    }
    //标记是正在开启文档共享
    ConfigService.setSharing(true)
    val started = documentManager?.StartDocShare(docName , docExt , docId , docAttrs)?: false
    if (!started) {
      ConfigService.setSharing(false)
    }
    return started
  }

  override fun stopDocShare(streamId: Long): Boolean {
    if (isQuit) {
      return false
    }
    // The outcome arrives later through OnStopDocShareResult; this only reports whether the
    // request was accepted.
    return documentManager?.StopDocShare(streamId)?: false
  }

  var lastCloudDocUserId:Long = 0

  /**
   * 只有文档发起者可以关闭文档, 如果不是自己的文档, 不能关闭
   */
  fun stopShareMyDocument() {
    // Not blocked by isQuit. The StopDocShare return value is dropped, so a caller learns the
    // outcome only through onStopDocShareSuccess or onStopDocShareFail.
    val stream = getDocumentStream()
    if (stream?.sourceId != null) {
      val sourceId = stream.sourceId
      val myUserId = TangService.getInstance().self.ID()
      if (sourceId != null && sourceId == myUserId) {
        LogUtil.i("Document" , "stop share my document, " + stream.streamId)
        documentManager?.StopDocShare(stream.streamId)
      }
    }
  }

  /**
   * Every method has an empty default body, so a listener overrides only the events it needs.
   */
  interface DocumentServiceCallBack {
    /**
     * 开启文档共享成功
     */
    fun onStartDocShareSuccess(streamId: Long) {

    }

    /**
     * 开启文档共享失败
     */
    fun onStartDocShareFail(result: Long, error:String) {

    }

    /**
     * 停止文档共享成功
     */
    fun onStopDocShareSuccess(streamId: Long) {

    }

    /**
     * 停止文档共享失败
     */
    fun onStopDocShareFail(result: Long, error:String) {

    }

    /**
     * 文档流添加
     * @param uGroupID 流ID
     */
    fun onDocumentStreamAdded(uGroupID: Long) {

    }

    /**
     * 文档流移除
     * @param uGroupID 流ID
     */
    fun onDocumentStreamRemoved(uGroupID: Long) {

    }

    //-------------------------------------------------
    // 设置/更新以及删除文档属性、文档分享服务属性
    //-------------------------------------------------
    /**
     * 设置了文档相关属性
     * @param streamId 流ID
     * @param attrs 属性
     */
    fun onSetDocumentAttr(streamId: Long , attrs: Map<String , String>) {

    }

    /**
     * 设置文档服务属性消息回调
     * @param attrs 属性
     */
    fun onSetDocumentServiceAttr(attrs: Map<String , String>) {

    }

    /**
     * 删除了文档属性
     * @param streamId 流ID
     * @param keys  属性key
     */
    fun onRemoveDocumentAttr(streamId: Long , keys: List<String>) {

    }

    /**
     * 删除了文档服务属性
     * @param keys  属性key
     */
    fun onRemoveDocumentServiceAttr(keys: List<String>) {

    }

    /**
     * 抢占共享状态
     */
    fun onRobShareStatus(streamId: Long) {

    }
  }
}

/*
 * Keeps the list of views shown in on-stage mode and turns it into pages for the UI and for sync
 * messages. A rebuild runs through AsyncQueue, using the initializer's streams and users. It
 * yields an optional share view, three fixed slots (master, stage opener, self) and a list of
 * users with a positive onStageIndex, sorted by that index. Most later changes are queued on
 * AsyncQueue the same way. Each change ends in notifyMediaListChanged, which builds a copied page,
 * sets its layout, passes it to the handler and sends a sync message. initList or refresh must run
 * first: updateViewConfig and addViewInstanceManual return early until the rebuild sets
 * initComplete.
 */
package com.cydelix.meeting.pool.stage

import com.sellelor.common.utils.LogUtil
import com.google.gson.Gson
import com.cydelix.meeting.pool.AsyncQueue
import com.cydelix.meeting.pool.IPoolMode
import com.cydelix.meeting.pool.MediaListUpdateHandler
import com.cydelix.meeting.pool.UserStreamMap
import com.cydelix.meeting.pool.ViewInstance
import com.cydelix.meeting.pool.ViewInstanceInitializer
import com.cydelix.meeting.pool.ViewInstancePriority
import com.cydelix.meeting.pool.ViewPage
import com.cydelix.sdk.manager.MeetingManager
import com.cydelix.sdk.manager.TangService
import com.cydelix.service.ServiceManager
import com.cydelix.service.SyncService
import com.cydelix.service.bean.GNetUser
import com.tang.meetingsdk.QSStreamType
import java.util.ArrayList
import java.util.Comparator
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//on stage pool mode
class OnStagePoolMode : IPoolMode {
	companion object {
		private const val TAG = "OnStagePoolMode"
		private const val MAX_ON_STAGE_COUNT = 6
		/**
		 * Each page holds three on-stage users. getPageSize rounds up, so seven users make 7/3 = 2
		 * full pages plus one more, three pages in all.
		 */
		private const val PAGE_MAX_SIZE = MAX_ON_STAGE_COUNT/2
	}
	
	private val meetingManager: MeetingManager? by lazy { TangService.getInstance().meetingManager }
	private val gson by lazy { Gson() }
	/**
	 * Sorts by onStageIndex, highest first: for indexes 2 (o1) and 5 (o2), 5 - 2 = 3 > 0, so the
	 * user at 5 comes first. A null sorts before a non-null entry.
	 */
	private val comparator by lazy {
		Comparator<ViewInstance> { o1, o2 ->
			if (o1 == null && o2 == null) {
				0
			} else if (o1 == null) {
				-1
			} else if (o2 == null) {
				1
			} else {
				o2.user.onStageIndex - o1.user.onStageIndex
			}
		}
	}
	
	/**
	 * Set false when a rebuild is queued and true once the rebuild task finishes. addMediaJob only
	 * logs while it is false, but updateViewConfig and addViewInstanceManual return early.
	 */
	private var initComplete = false
	/**
	 * Set true after a rebuild and after updateViewConfig, and cleared at the end of every
	 * notifyMediaListChanged.
	 */
	private var forceRefresh = false
	@Volatile private var viewCount = 0
	@Volatile private var userHideVideo = false
	@Volatile private var viewInstanceInitializer: ViewInstanceInitializer? = null
	@Volatile private var shareInstance: ViewInstance? = null
	/**
	 * Being copy-on-write, loops in getCurrentPage and updateViewConfig iterate a snapshot while
	 * queued tasks add, remove or re-sort entries.
	 */
	@Volatile internal var onStageInstanceList = CopyOnWriteArrayList<ViewInstance>()
	@Volatile private var currentPageIndex = 0
	/**
	 * getCurrentPage clears and refills this page's mediaList on every call.
	 * notifyMediaListChanged then swaps in a copy, which getViewPage and sendSyncMessage read.
	 */
	@Volatile private var currentViewPage = ViewPage.createEmptyPage()
	@Volatile private var currentLayout = 1
	
	private var onStageSender: OnStageSender? = null
	private var conferenceVips: MutableList<Long> = ArrayList()
	private var handler: MediaListUpdateHandler? = null
	/**
	 * Slot 0 holds the master, slot 1 the stage opener and slot 2 self. Without a share,
	 * getCurrentPage shows only the first non-null slot.
	 */
	private var firstInstanceArr = arrayOfNulls<ViewInstance>(3)
	private var isReleased = false
	
	/**
	 * Maps a user id to stream ids. generateViewInstance and onUserStageIndexChanged use the first
	 * element as the user's video stream.
	 */
	internal val userStreamMap = UserStreamMap()
	
	/**
	 * Returns null both for null input and when Gson throws; the failure is logged rather than
	 * rethrown.
	 */
	private fun parseSenderInfo(configData: String?): OnStageSender? {
		return try {
			if( configData == null ){
				null
			}else {
				gson.fromJson(configData, OnStageSender::class.java)
			}
		} catch (e: Exception) {
			LogUtil.e(TAG, "parse sender info failed, " + e.message,e)
			null
		}
	}
	
	/**
	 * Sends mode 0 with the page saved by the latest notifyMediaListChanged.
	 */
	override fun sendSyncMessage() {
		sendSyncMessage(0,currentViewPage)
	}
	
	override fun sendSyncMessage( mode:Int, viewPage: ViewPage){
		val syncService = ServiceManager.getService<SyncService>()
		syncService.sendSyncMessage(mode,viewPage)
	}
	
	override fun switchView() {
	}
	
	override fun addUpdateHandler(handler: MediaListUpdateHandler) {
		this.handler = handler
	}
	
	/**
	 * Resets the queue, stores the initializer and queues a full rebuild; refresh does the same
	 * steps.
	 */
	override fun initList(instanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
		LogUtil.i(TAG, "init list()")
		initComplete = false
		AsyncQueue.initQueue()
		viewInstanceInitializer = instanceInitializer
		initMediaListJob()
	}
	
	override fun refresh(viewInstanceInitializer: ViewInstanceInitializer, screenOrientation: Int) {
		initComplete = false
		AsyncQueue.initQueue()
		this.viewInstanceInitializer = viewInstanceInitializer
		initMediaListJob()
	}
	
	/**
	 * isReleased makes every later notifyMediaListChanged return before touching the handler.
	 */
	override fun release() {
		isReleased = true
		LogUtil.i(TAG, "release()")
		AsyncQueue.release()
		viewInstanceInitializer?.release()
	}
	
	override fun addMedia(viewInstance: ViewInstance) {
		addMediaJob(viewInstance)
	}
	
	/**
	 * The stream mapping is dropped at once, while the list change itself is queued behind earlier
	 * tasks.
	 */
	override fun removeMedia(viewInstance: ViewInstance) {
		if (viewInstance.isVideo){
			userStreamMap.remove(viewInstance.userId,viewInstance.groupId)
		}
		removeMediaJob(viewInstance)
	}
	
	private fun initMediaListJob() {
		AsyncQueue.addAsyncTask {
			// Without an initializer the rebuild stops here, and initComplete stays false.
			if( viewInstanceInitializer == null ){
				LogUtil.i(TAG, "viewInstanceInitializer is null")
				return@addAsyncTask
			}
			// Clears the previous list, share and fixed slots so the rebuild starts from nothing.
			onStageInstanceList.clear()
			shareInstance = null
			firstInstanceArr = arrayOfNulls(3)
			
			// The parsed stage opener is null when the meeting manager is absent or parsing fails;
			// no user then matches slot 1.
			onStageSender = parseSenderInfo(meetingManager?.getConfigDataItem(147L))
			
			val userList = viewInstanceInitializer?.userList
			
			//see if has share instance
			var shareInstance: ViewInstance? = null
			viewInstanceInitializer?.apply{
				// The map is refilled from video streams before any generateViewInstance call
				// below. Users without a video stream therefore get an overall instance.
				userStreamMap.clear()
				streams?.forEach { stream ->
					if( stream != null ){
						
						getUser(stream.sourceId)?.apply {
							when (stream.streamType) {
								QSStreamType.video -> {
									userStreamMap.set(stream.sourceId,stream.streamId)
								}
								QSStreamType.document -> {
									val docViewInstance = ViewInstance.newDocumentViewInstance(this, stream.streamId)
									docViewInstance?.apply {
										shareInstance = docViewInstance
									}
								}
								QSStreamType.whiteboard -> {
									val docViewInstance = ViewInstanceInitializer.newWhiteBoardViewInstance(this, stream.streamId)
									docViewInstance?.apply {
										shareInstance = docViewInstance
									}
								}
								QSStreamType.desktop -> {
									if( !isMySelf ){
										shareInstance = ViewInstance.newDesktopViewInstance(this, stream.streamId)
									}
								}
								QSStreamType.desktop_rtmp -> {
									if( isMySelf ){
										shareInstance = ViewInstance.newRtmpInstance(this, stream.streamId)
									}
								}
								else -> {
								
								}
							}
							
						}
					}
					
				}
			}
			this@OnStagePoolMode.shareInstance = shareInstance
			
			var master: GNetUser? = null
			var sender: GNetUser? = null
			val me = ViewInstanceInitializer.self
			
				// The first master and the first user matching the stage opener's id are kept.
				// Every user with onStageIndex > 0 joins the on-stage list.
				userList?.forEach { user ->
					//find master
					if( master == null && user.isRoleMaster ){
						master = user
					}
					
					//find stage opener
					if( sender == null && onStageSender!=null ){
						if( onStageSender?.sender?.userId == user.userId ){
							sender =user
						}
					}
					
					if( user.onStageIndex > 0 ){
						val instance = generateViewInstance(user)
						onStageInstanceList.add(instance)
					}
				}
			
			onStageInstanceList.sortWith(comparator)
			
			//fill the fixed first slots: master, stage opener, self
			master?.apply {
				firstInstanceArr[0] = generateViewInstance(this)
			}
			sender?.apply {
				firstInstanceArr[1] = generateViewInstance(this)
			}
			// Self always fills slot 2 after a rebuild, so the no-share page has at least one
			// fixed view.
			firstInstanceArr[2] = generateViewInstance(me)
			
			LogUtil.i(TAG, "InitMediaListSyncTask onPostExecute()")
			initComplete = true
			LogUtil.i(TAG, "initComplete=true")
			forceRefresh = true
			// The notify is skipped when other tasks are still queued, as the log says.
			if (AsyncQueue.isEmpty()) {
				notifyMediaListChanged()
			} else {
				LogUtil.i(TAG, "has task running, do notify later")
			}
			afterInit()
		}
	}
	
	override fun afterInit() {
		viewInstanceInitializer?.apply {
			initListener?.onInitComplete()
		}
	}
	
	/**
	 * Returns a video instance for the first mapped stream, or an overall instance when the user
	 * has no video stream.
	 */
	private fun generateViewInstance(user:GNetUser):ViewInstance{
		return if( userStreamMap.containsKey(user.userId) ){
			val priority = ViewInstancePriority()
			val streamId = userStreamMap.get(user.userId)!!.elementAt(0)
			ViewInstance.newVideoInstance(user, streamId, priority)
		}else{
			ViewInstance.newOverAllViewInstance(user)
		}
	}
	
	/**
	 * Queued removal. A share is cleared only when its groupId matches; other views update the
	 * fixed slots and the on-stage list. postResult controls the notify.
	 */
	private fun removeMediaJob(viewInstance: ViewInstance,postResult: Boolean = true) {
		AsyncQueue.addAsyncTask {
			LogUtil.i(TAG, "removeMedia(), $viewInstance")
			//share instance, set null
			if (viewInstance.isShare) {
				shareInstance?.apply {
					if (groupId == viewInstance.groupId) {
						shareInstance = null
					}
				}
			} else {
				// A matching video slot is turned into type 7 in place, with groupId set to the
				// user id, while a non-video slot is emptied.
				for (index in firstInstanceArr.indices){
					val instance = firstInstanceArr[index]
					if (instance!=null && instance.userId == viewInstance.userId) {
						if (instance.isVideo){
							instance.type = 7
							instance.groupId = viewInstance.userId
						}else{
							firstInstanceArr[index] = null
						}
					}
				}
				
				// A removed video entry is replaced by a type 7 copy, so the user stays on stage
				// without video. Nothing happens if the entry was not in the list.
				if (viewInstance.isVideo) {
					if (onStageInstanceList.remove(viewInstance)) {
						val copy = ViewInstance.copy(viewInstance)
						copy.type = 7
						copy.groupId = copy.userId
						onStageInstanceList.add(copy)
						resortViewInstanceList()
					}
				} else {
					// The list shrank, so the page index may now point past the last page and is
					// pulled back.
					viewInstance.type = 7
					onStageInstanceList.remove(viewInstance)
					calibrationPageIndex()
				}
				
			}
			
			if (postResult) {
				notifyMediaListChanged()
			}
		}
	}
	
	/**
	 * Queued add that records video streams first. It then decides on the Default dispatcher
	 * whether the view changes the list.
	 */
	private fun addMediaJob(viewInstance: ViewInstance) {
		if (!initComplete) {
			LogUtil.i(TAG, "init not complete")
		}
		AsyncQueue.addAsyncTask {
			LogUtil.i(TAG, "addMedia(), $viewInstance")
			
			if( viewInstance.isVideo ){
				userStreamMap.set(viewInstance.userId,viewInstance.groupId)
			}
			
			val needNotifyChange: Boolean = withContext(Dispatchers.Default) {
				// A view already in the on-stage list causes no notify; this relies on
				// ViewInstance equality.
				if (onStageInstanceList.contains(viewInstance)) {
					return@withContext false
				}
				if (viewInstance.isShare) {
					shareInstance = viewInstance
				} else {
					//only master, stage opener, self or on stage users are accepted
					val boolOfMaster = viewInstance.user.isRoleMaster
					val boolOfSender = onStageSender?.sender?.userId == viewInstance.userId
					val boolOfSelf =  viewInstance.isMySelf
					val boolOfOnStage = viewInstance.user.onStageIndex > 0
					
					// Only the master, the stage opener, self or an on-stage user is accepted. One
					// view can fill several slots, for example a master who is also self.
					if( boolOfMaster || boolOfSender || boolOfSelf || boolOfOnStage) {
						
						if (boolOfMaster) {
							firstInstanceArr[0] = viewInstance
						}
						
						if (boolOfSender) {
							firstInstanceArr[1] = viewInstance
						}
						
						if (boolOfSelf) {
							firstInstanceArr[2] = viewInstance
						}
						
						// An on-stage user's video replaces their overall entries. If the user had
						// no overall entry, removeAll returns false and the video is not added.
						if( boolOfOnStage && viewInstance.isVideo ){
							
							val matchList = ArrayList<ViewInstance>()
							for (instance in onStageInstanceList){
								if(instance.userId == viewInstance.userId && instance.isOverAll){
									matchList.add(instance)
								}
							}
							
							if( onStageInstanceList.removeAll(matchList) ){
								onStageInstanceList.add(viewInstance)
								resortViewInstanceList()
							}
						}
					}else{
						LogUtil.i(TAG, "neither on stage user nor master or stage opener, return")
						return@withContext false
					}
					
				}
				return@withContext true
			}
			if (needNotifyChange) {
				notifyMediaListChanged()
			}
		}
	}
	
	/**
	 * Runs on the calling thread, not through AsyncQueue. It replaces the user on matching
	 * entries, re-sorts and notifies only when something matched.
	 */
	override fun updateViewConfig(user: GNetUser) {
		if (!initComplete) {
			LogUtil.w(TAG, "updateViewConfig before init complete")
			return
		}
		var changed = false
		for (viewInstance in onStageInstanceList) {
			if (user.userId == viewInstance.userId) {
				viewInstance.user = user
				changed = true
				forceRefresh = true
			}
		}
		if (changed) {
			resortViewInstanceList()
			notifyMediaListChanged()
		}
	}
	
	private fun notifyMediaListChanged() {
		if( isReleased ){
			LogUtil.i(TAG, "notifyMediaListChanged() after isReleased")
			return
		}
		// Stops when the page index is past the last page. With an empty list getPageSize is 0, so
		// this check passes.
		if( currentPageIndex >= getPageSize() && getPageSize() > 0 ){
			LogUtil.e(TAG,"turn to page error")
			return
		}
		
		val viewPage = ViewPage()
		
		val rawViewPage = getCurrentPage()
		// Each instance is copied so the handler receives objects apart from the internal list.
		val viewInstances = ArrayList<ViewInstance>(rawViewPage.mediaList)
		var index = 0
		
		val size = viewInstances.size
		while (index < size) {
			val viewInstance = ViewInstance.copy(viewInstances[index])
			viewInstances[index] = viewInstance
			index++
		}
		viewPage.mediaList = viewInstances
		
		for (instance in viewInstances){
			LogUtil.i(TAG, "media list changed: " + instance)
		}
		
		currentLayout = updateLayoutType(viewPage)
		viewPage.layout = currentLayout
		// The saved page is a copy of the raw page, not the copied instances whose viewModes were
		// just set.
		this.currentViewPage = ViewPage.copy(rawViewPage)
		
		LogUtil.i(TAG, "viewCount:" + viewCount + ", current page: " + currentPageIndex + ", pageSize: " + getPageSize())
		handler?.onMediaListChanged(viewPage)
		// The second callback receives getViewPage's share-plus-video list, which is built from
		// the page just saved.
		handler?.apply {
			if (needNotifyViewInstanceListChanged()) {
				val viewPageRet = getViewPage()
				onViewInstanceListChanged(0, viewPageRet)
			}
		}
		sendSyncMessage()
		forceRefresh = false
	}
	
	/**
	 * Example with seven users on page index 2: start 6, count min(3, 7-6) = 1, so the slice is
	 * subList(6, 7).
	 */
	private fun getCurrentPage(): ViewPage {
		
		val startIndex = getStartIndex()
		val endIndex = Math.min(PAGE_MAX_SIZE, onStageInstanceList.size - startIndex)
		
		val currentPageInstanceList = CopyOnWriteArrayList(onStageInstanceList.subList(startIndex,endIndex+startIndex))
		
		currentViewPage.mediaList.clear()
		// Without a share, the page's on-stage users come first. A copy of the first non-null
		// fixed slot, with extendType 2, is then put at the front, with master ahead of opener
		// ahead of self.
		if( shareInstance == null ){
			currentViewPage.mediaList.addAll(currentPageInstanceList)
			for( instance in firstInstanceArr ){
				if (instance!=null){
					val copyInstance = ViewInstance.copy(instance)
					copyInstance.extendType = 2
					currentViewPage.mediaList.add(0, copyInstance)
					break
				}
			}
		}
		else{
			// With a share, the page holds the share and at most the first on-stage user of the
			// current page, and no fixed slot.
			currentViewPage.mediaList.add(0, shareInstance)
			
			currentPageInstanceList.firstOrNull()?.apply {
				currentViewPage.mediaList.add(this)
			}
		}
		
		return currentViewPage
	}
	
	private fun resortViewInstanceList() {
		onStageInstanceList.sortWith(comparator)
	}
	
	/**
	 * The count rebuilds the current page, so it also refills currentViewPage's list.
	 */
	override fun getMediaCount(): Int {
		return getCurrentPage().mediaList.size
	}
	
	override fun getRealMediaCount(): Int {
		return getMediaCount()
	}
	
	override fun hideVideo(viewInstance: ViewInstance?) {
	}
	
	override fun needRemoveOverall(): Boolean {
		return true
	}
	
	override fun addVoiceInspire(viewInstances: List<ViewInstance>) {
	}
	
	override fun notifyConferenceVips(vips: List<Long>) {
	}
	
	override fun changeMediaPosition(first: ViewInstance?, second: ViewInstance?) {
		LogUtil.i(TAG, "changeMediaPosition")
	}
	
	override fun acceptViewInstanceManual(): Boolean {
		return true
	}
	
	override fun addViewInstanceManual(viewInstance: ViewInstance) {
		if( !initComplete ){
			LogUtil.w(TAG,"addViewInstanceManual before initComplete")
			return
		}
		// A type 5 view is changed to type 7 before it is placed in a slot.
		if (viewInstance.type == 5){
			viewInstance.type = 7
		}
		
		val assignedMaster = viewInstance.user.isRoleMaster
		val assignedSender = onStageSender?.sender?.userId == viewInstance.userId
		val assignedSelf = viewInstance.isMySelf
		
		if (assignedMaster) {
			firstInstanceArr[0] = viewInstance
		}
		if (assignedSender) {
			firstInstanceArr[1] = viewInstance
		}
		if (assignedSelf) {
			firstInstanceArr[2] = viewInstance
		}
		
		notifyMediaListChanged()
		
	}
	
	/**
	 * Only a change from 0 to positive adds and from positive to 0 or below removes. A change
	 * between two positive indexes does nothing here. Removal depends on a freshly built instance
	 * being equal to the listed one.
	 */
	override fun onUserStageIndexChanged(user: GNetUser, oldValue: Int) {
		AsyncQueue.addAsyncTask {
			if (oldValue == 0 && user.onStageIndex > 0) {
				val streamId = userStreamMap.get(user.userId)?.elementAt(0)
				var instance = if (streamId == null) {
					ViewInstance.newOverAllViewInstance(user)
				} else {
					ViewInstance.newVideoInstance(user, streamId)
				}
				
				if (!onStageInstanceList.contains(instance)){
					onStageInstanceList.add(instance)
				}else{
					LogUtil.i(TAG,"has same view instance, userId:${user.userId}, groupId: $streamId")
				}
				
				resortViewInstanceList()
				notifyMediaListChanged()
			} else if (oldValue > 0 && user.onStageIndex <= 0) {
				
				val streamId = userStreamMap.get(user.userId)?.elementAt(0)
				val instance = if (streamId == null) {
					ViewInstance.newOverAllViewInstance(user)
				} else {
					ViewInstance.newVideoInstance(user, streamId)
				}
				
				onStageInstanceList.remove(instance)
				calibrationPageIndex()
				notifyMediaListChanged()
			}
		}
	}
	
	/**
	 * Moves back by at most one page per call, which covers a single removal.
	 */
	private fun calibrationPageIndex() {
		val pageSize = getPageSize()
		if (currentPageIndex >= pageSize && currentPageIndex > 0) {
			LogUtil.i(TAG, "calibrationPageIndex,currentPageIndex=$currentPageIndex , pageSize=$pageSize")
			currentPageIndex--
		}
	}
	
	override fun acceptSelfDesktop(): Boolean {
		return false
	}
	
	/**
	 * Ceiling division of the list size by three.
	 */
	private fun getPageSize(): Int {
		val size = onStageInstanceList.size
		return size / PAGE_MAX_SIZE + (if (size % PAGE_MAX_SIZE == 0) 0 else 1) + 0
	}
	
	private fun getStartIndex(): Int {
		return currentPageIndex * PAGE_MAX_SIZE
	}
	
	override fun canLoadPrevPage(): Boolean {
		return currentPageIndex > 0
	}
	
	override fun canLoadNextPage(): Boolean {
		// True only when there are at least two pages and the current one is not the last.
		return getPageSize() > 1 && currentPageIndex < getPageSize() - 1
	}
	
	override fun fetchPrevPage() {
		if (canLoadPrevPage()) {
			currentPageIndex--
			notifyMediaListChanged()
			LogUtil.i(TAG, "current page: $currentPageIndex")
		}
	}
	
	override fun fetchNextPage() {
		if (canLoadNextPage()) {
			currentPageIndex++
			notifyMediaListChanged()
			LogUtil.i(TAG, "current page: $currentPageIndex")
		}
	}
	
	/**
	 * Builds the share first, if any, then copies of video instances from the saved page. With a
	 * share the limit drops to 5 and counting starts at 1, so at most four videos follow the
	 * share.
	 */
	override fun getViewPage(): ViewPage {
		
		val iCopyList = ArrayList<ViewInstance>()
		var count = 0
		var videoLimit = MAX_ON_STAGE_COUNT
		if (shareInstance != null) {
			val copy = ViewInstance.copy(shareInstance!!)
			iCopyList.add(copy)
			count++
			videoLimit -= 1
		}
		
		for (instance in currentViewPage.mediaList) {
			if (instance.isVideo) {
				val videoInstance = ViewInstance.copy(instance)
				iCopyList.add(videoInstance)
				count++
				if (count >= videoLimit) {
					break
				}
			}
		}
		
		val pageCopy = ViewPage()
		pageCopy.mediaList = iCopyList
		return pageCopy
	}
	
	override fun changeLayoutType(target: ViewInstance?) {
		
	}
	
	override fun containShareInstance(): Boolean {
		// True only for a share owned by another user.
		return shareInstance!=null && !shareInstance!!.isMySelf
	}
	
	/**
	 * A non-empty page sets every view to viewMode 3, then the first to 4, with layout 19. An
	 * empty page keeps the previous layout.
	 */
	override fun updateLayoutType(viewPage: ViewPage): Int {
		var layout = 0
		val size = viewPage.mediaList.size
		if (size > 0) {
			for (i in viewPage.mediaList) {
				i.viewMode = 3
			}
			layout = 19
			viewPage.mediaList[0].viewMode = 4
		}
		
		if (layout > 0) {
			currentLayout = layout
		}
		
		viewPage.layout = currentLayout
		return currentLayout
	}
}

/*
 * Hosts a shared meeting document inside a pool media tile, using a DocumentWebView that init
 * creates and startLoad loads once. Callbacks from the web view set docType, currentFollowModel
 * and currentPage. updateDocumentSettingLayout and updatePageInfo read those fields to choose
 * between landscape and portrait bars, sharer and viewer controls, and the share caption. The
 * settings popup sends play and follow modes back to the web view and persists them. stopView
 * removes and releases the web view, closes the popup and clears the overlay queue flag.
 */
package com.cydelix.meeting.pool.document

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.core.BottomPopupView
import com.sellelor.common.utils.LogUtil
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.utils.postOnMainThread
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.GnetToast
import com.cydelix.document.bean.DocumentSettingBean
import com.cydelix.document.popup.DocumentSettingPopup
import com.cydelix.document.view.BaseDocWebView
import com.cydelix.document.view.DocumentWebView
import com.cydelix.meeting.pool.BaseMediaView
import com.cydelix.meeting.pool.CustomVideoQueue
import com.cydelix.tangmeeting.R
import kotlinx.android.synthetic.main.gnet_layout_document_media_view.view.*

@SuppressLint("ViewConstructor")
class DocumentMediaView : BaseMediaView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    // Last page reported by onPageChange for pdf or ppt documents. updateDocumentSettingLayout
    // passes it to updatePageInfo, where 0 means the caption shows no page number.
    var currentPage = 0
    // Guards startLoad so startLoadDocument runs at most once for this view, even though
    // onAttachedToWindow calls startLoad on every attach.
    private var hasLoadStream = false
    private var docWebView: DocumentWebView? = null
    private var listener: DocumentClickListener? = null
    private var hideBar = false
    // Follow mode string, starting at "1". Only "2" makes the viewer follow/free buttons visible,
    // and not for boardmix documents.
    private var currentFollowModel = "1"
    // Whether the viewer tracks the speaker. True shows the free button and false shows the follow
    // button. onModelChange and both follow buttons set it back to true.
    private var isFollow = true
    // Set by onLoadFinish. It is compared against "pdf", "ppt" and "boardmix" to decide page
    // tracking and caption text.
    var docType: String? = ""
    // Null means no queue task has been polled for this view yet. addNextVideo polls only while it
    // is null, and stopView and resetNextVideo return it to null.
    private var isAddNextVideo: Boolean? = null
    // Passed to every settings popup. hasChangeFromSetting is set first in all cases, so a later
    // onLoadFinish stops adopting the document's followMode. Both modes are sent as doc attributes
    // and persisted only when the web view reports a positive stream id. With no web view the id
    // falls back to 0 and nothing is sent.
    private val documentSettingChangedListener: DocumentSettingPopup.DocumentSettingChangedListener = object : DocumentSettingPopup.DocumentSettingChangedListener {
        override fun onModeChange(playMode: String, followMode: String) {
            LogUtil.i(TAG, "onModeChange--> playMode: $playMode  , followMode:$followMode")
            hasChangeFromSetting = true
            val streamId: Long = docWebView?.streamId ?: 0
            if (streamId > 0) {
                val attrs: MutableMap<String, String> = HashMap()
                attrs["followMode"] = followMode
                attrs["playMode"] = playMode
                docWebView?.setDocAttrs(streamId, attrs)
                updateLocalDocumentSettings(followMode, playMode)
            }
        }
    }
    private var docSettingPopup: BottomPopupView? = null
    // Once true, onLoadFinish ignores followMode from the document config. It is set by the
    // settings popup or by the first followMode entry seen.
    private var hasChangeFromSetting = false

    // Creates a web view that fills the container, registers the document callbacks and adds the
    // view to the layout. It runs from init, so docWebView stays non-null until stopView.
    private fun initDocWebView() {
        docWebView = DocumentWebView(context)
        docWebView?.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        )
        docWebView?.setBackgroundColor(ResUtils.getColor(context, R.color.gnet_skin_pool_itemBgColor))
        docWebView?.run {
            setFollowModelChangeListener(object : BaseDocWebView.OnDocumentChangeListener {
                // Only the first followMode entry, seen before any settings change, is taken.
                // Empty or unchanged values still set the flag but change nothing. Example: config
                // {followMode="2"} while the current value is "1" makes currentFollowModel "2" and
                // posts a layout refresh.
                override fun onLoadFinish(docConfig: Map<String, String>?, docType: String) {
                    this@DocumentMediaView.docType = docType
                    docConfig?.entries?.forEach {
                        if (it.key == "followMode" && !hasChangeFromSetting) {
                            hasChangeFromSetting = true
                            if (it.value.isNotEmpty() && it.value != currentFollowModel) {
                                currentFollowModel = it.value
                                this@DocumentMediaView.postOnMainThread { updateDocumentSettingLayout() }
                            }
                        }
                    }

                    // A boardmix document resets the caption with page 0, so it reads as a board
                    // share with no page number.
                    this@DocumentMediaView.postOnMainThread {
                        if (this@DocumentMediaView.docType == "boardmix") {
                            this@DocumentMediaView.updatePageInfo(0)
                        }
                    }

                    LogUtil.d(TAG, "onLoadFinish: followModel=$currentFollowModel docType=$docType")
                }

                // The web view reports a follow model change. isFollow is reset so a viewer in
                // mode "2" sees the free button again.
                override fun onModelChange(followModel: String) {
                    currentFollowModel = followModel
                    isFollow = true
                    updateDocumentSettingLayout()
                }

                override fun onShareUserNameChange(userName: String) {
                    updateDocumentSettingLayout()
                }

                // Only pdf and ppt pages are tracked. Other types leave currentPage unchanged.
                // Both the field and the caption are updated inside the posted block.
                override fun onPageChange(page: Int) {
                    if (this@DocumentMediaView.docType == "pdf" || this@DocumentMediaView.docType == "ppt") {
                        this@DocumentMediaView.postOnMainThread {
                            this@DocumentMediaView.currentPage = page
                            this@DocumentMediaView.updatePageInfo(page)
                        }
                    }
                }
            })
        }
        mRootView.gnet_document_media_container.addView(
                this.docWebView
        )


    }

    // Builds a new popup on every call, which is destroyed on dismiss. The reference is kept so
    // stopView can close a popup that is still showing.
    private fun showDocumentSettingPopup() {
        this.docSettingPopup = DocumentSettingPopup(context, docType ?: "", documentSettingChangedListener)
        GNetPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .hasShadowBg(true)
                .isClickThrough(false)
                .asCustom(docSettingPopup)
                .show()
    }

    // Reads the sharer's identity right away, then defers all view work with post so width and
    // height come from a finished layout. Orientation is judged by the tile's own aspect ratio,
    // not the device setting. The local sharer gets setting bars. Other users with a non-empty
    // share name get viewer bars, page info and follow/free buttons. Otherwise only the status bar
    // is changed.
    internal fun updateDocumentSettingLayout() {
        val isMine = viewInstance?.user?.isMySelf
        val shareName = viewInstance?.user?.userName

        post {
            val isLandSpace = width > height
            LogUtil.d(TAG, "width = ${width}, height = $height, isLandSpace :$isLandSpace")

            // The status bar is shown only when the tile is at least as tall as it is wide.
            if (!isLandSpace) {
                gnet_doc_status_bar.visibility = VISIBLE
            } else {
                gnet_doc_status_bar.visibility = GONE
            }

            if (isMine == true) {
                if (isLandSpace) {
                    layout_p.visibility = GONE
                    layout_l.visibility = VISIBLE
                    layout_setting_viewer_l.visibility = GONE
                    layout_setting_l.visibility = VISIBLE
                } else {
                    layout_l.visibility = GONE
                    layout_p.visibility = VISIBLE
                    layout_setting_p.visibility = VISIBLE
                    layout_setting_viewer_p.visibility = GONE
                }
            } else if (!shareName.isNullOrEmpty()) {
                LogUtil.d(TAG, "updateDocumentSettingLayout docType:$docType")
                if (isLandSpace) {
                    layout_p.visibility = GONE
                    layout_l.visibility = VISIBLE
                    layout_setting_viewer_l.visibility = VISIBLE
                    layout_setting_l.visibility = GONE
                    updatePageInfo(currentPage)
                    // The follow/free toggle appears only in mode "2" for non-boardmix documents.
                    // When following, the free button is offered so the user can break away. When
                    // free, the follow button is offered instead.
                    if (currentFollowModel == "2" && docType != "boardmix") {
                        if (isFollow) {
                            layout_follow_viewer_l.visibility = GONE
                            layout_free_viewer_l.visibility = VISIBLE
                        } else {
                            layout_follow_viewer_l.visibility = VISIBLE
                            layout_free_viewer_l.visibility = GONE
                        }
                    } else {
                        layout_free_viewer_l.visibility = GONE
                        layout_follow_viewer_l.visibility = GONE
                    }

                } else {
                    layout_l.visibility = GONE
                    layout_p.visibility = VISIBLE
                    layout_setting_p.visibility = GONE
                    layout_setting_viewer_p.visibility = VISIBLE
                    if (currentFollowModel == "2" && docType != "boardmix") {
                        if (isFollow) {
                            layout_follow_viewer_p.visibility = GONE
                            layout_free_viewer_p.visibility = VISIBLE

                        } else {
                            layout_follow_viewer_p.visibility = VISIBLE
                            layout_free_viewer_p.visibility = GONE
                        }
                    } else {
                        layout_free_viewer_p.visibility = GONE
                        layout_follow_viewer_p.visibility = GONE
                    }
                    updatePageInfo(currentPage)
                }
            } else {
                LogUtil.i(TAG, "updateDocumentSettingLayout: shareName is null or empty")
            }

            // hideBar overrides every branch above, hiding the status bar and both orientation
            // bars whatever the user's role.
            if (hideBar){
                gnet_doc_status_bar.visibility = GONE
                layout_p.visibility = GONE
                layout_l.visibility = GONE
            }

            val textView = listOf<TextView?>(
                    share_info_text_l,
                    share_info_text_p,
                    viewer_l_01,
                    viewer_p_01,
                    setting_p_01,
                    setting_p_02,
                    setting_p_03,
                    setting_l_01,
                    setting_l_02,
                    setting_l_03
            )

            // Scales the caption and button text from an 11sp base by the tile's share of the root
            // view. currentWidth is the tile's shorter side. screenSize is the root height in
            // device landscape and the root width otherwise. Example: portrait device, tile width
            // 540, root width 1080 gives a factor of 0.5, so text is 5.5sp.
            val orientation = context.resources.configuration.orientation
            val currentWidth = if (isLandSpace) height else width
            val screenSize = if (orientation == Configuration.ORIENTATION_LANDSCAPE ) rootView.height else rootView.width
            val propScreen = currentWidth.toFloat() / screenSize
            textView.forEach {
                it?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11 * propScreen)
            }

        }
    }

    // Merges modes into the persisted "cloud_doc_settings" object. If none is stored, a new one is
    // made with null arguments defaulting to "1". Otherwise only non-empty arguments overwrite.
    // Example: stored follow "1", play "2", called with ("2", "") gives follow "2" and leaves play
    // at "2".
    private fun updateLocalDocumentSettings(defaultFollowModel: String?, defaultPlayMode: String?) {
        var settingBean: DocumentSettingBean? = PersistUtil.getInstance().getObject(
                "cloud_doc_settings",
                DocumentSettingBean::class.java
        )
        if (settingBean == null) {
            settingBean = DocumentSettingBean(playMode = defaultPlayMode ?: "1", followMode = defaultFollowModel ?: "1")
        } else {
            if (!defaultPlayMode.isNullOrEmpty())
                settingBean.playMode = defaultPlayMode
            if (!defaultFollowModel.isNullOrEmpty())
                settingBean.followMode = defaultFollowModel
        }
        PersistUtil.getInstance().putObject("cloud_doc_settings", settingBean)
    }

    // Polls the shared CustomVideoQueue only for an overlay position and only once until reset.
    // The result is cached in isAddNextVideo. Non-overlay positions never poll.
    fun addNextVideo() {
        val position = viewInstance?.customData?.position
        var overlay = position?.isOverlay == true
        if (overlay && isAddNextVideo == null) {
            isAddNextVideo = CustomVideoQueue.pollTask()
        }
    }

    // Asks the web view to reload its document config after the document speaker changes. It does
    // nothing once stopView has cleared the web view.
    fun documentSpeakerChanged() {
        docWebView?.refreshDocConfigWithDocSpeakerChanged()
    }

    // Sets the status bar from the device orientation before any size is known.
    // updateDocumentSettingLayout later corrects it from the tile shape. The web view must exist
    // before the click handlers that call it are wired.
    override fun init(context: Context) {
        super.init(context)

        val orientation = resources.configuration.orientation

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            gnet_doc_status_bar.visibility = VISIBLE
        } else {
            gnet_doc_status_bar.visibility = GONE
        }

        initDocWebView()
        layout_stop.setNoDoubleClickListener {
            listener?.onStopShare()
        }
        layout_stop_l.setNoDoubleClickListener {
            listener?.onStopShare()
        }
        layout_document.setNoDoubleClickListener {
            listener?.onOpenDoc()
        }
        layout_document_l.setNoDoubleClickListener {
            listener?.onOpenDoc()
        }
        layout_toolbar.setNoDoubleClickListener {
            listener?.onShowToolBar()
        }
        layout_toolbar_l.setNoDoubleClickListener {
            listener?.onShowToolBar()
        }
        layout_toolbar_viewer_l.setNoDoubleClickListener {
            listener?.onShowToolBar()
        }
        layout_toolbar_viewer_p.setNoDoubleClickListener {
            listener?.onShowToolBar()
        }
        img_setting.setNoDoubleClickListener {
            listener?.onShowSetting()
            showDocumentSettingPopup()
        }
        img_setting_l.setNoDoubleClickListener {
            listener?.onShowSetting()
            showDocumentSettingPopup()
        }

        layout_follow_viewer_l.setNoDoubleClickListener {
            docWebView?.followSpeaker()
        }
        // Returns the viewer to the speaker's position. It flips the buttons so free is offered
        // next, records isFollow and shows a toast.
        layout_follow_viewer_p.setNoDoubleClickListener {
            docWebView?.followSpeaker()
            isFollow = true
            layout_follow_viewer_p.visibility = GONE
            layout_free_viewer_p.visibility = VISIBLE
            GnetToast.show(context, context.getString(R.string.gnet_cloud_doc_model_follow_change_tip))
        }
        layout_follow_viewer_l.setNoDoubleClickListener {
            docWebView?.followSpeaker()
            isFollow = true
            layout_follow_viewer_l.visibility = GONE
            layout_free_viewer_l.visibility = VISIBLE
            GnetToast.show(context, context.getString(R.string.gnet_cloud_doc_model_follow_change_tip))
        }
        // Breaks sync with the speaker. isFollow becomes false so later layout refreshes keep
        // offering the follow button.
        layout_free_viewer_p.setNoDoubleClickListener {
            docWebView?.breakSync()
            isFollow = false
            layout_follow_viewer_p.visibility = VISIBLE
            layout_free_viewer_p.visibility = GONE
            GnetToast.show(context, context.getString(R.string.gnet_cloud_doc_model_change_tip))
        }
        layout_free_viewer_l.setNoDoubleClickListener {
            docWebView?.breakSync()
            isFollow = false
            layout_follow_viewer_l.visibility = VISIBLE
            layout_free_viewer_l.visibility = GONE
            GnetToast.show(context, context.getString(R.string.gnet_cloud_doc_model_change_tip))
        }

    }

    override fun onPullUp() {
    }

    override fun onPullDown() {
    }

    // Starts loading on every attach, relying on the guard inside startLoad. It then refreshes the
    // layout on the main thread, and any throwable from that refresh is caught and logged so the
    // posted task does not rethrow it.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoad()
        LogUtil.d(TAG, "onAttachedToWindow: " + System.currentTimeMillis())
        postOnMainThread {
            LogUtil.d(TAG, "-->onAttachedToWindow: " + System.currentTimeMillis())
            LogUtil.d(TAG, "-->onAttachedToWindow: rootView = ${this.rootView}, this.height = ${this.height}, this.rootView.height = ${this.rootView.height}")
            try {
                updateDocumentSettingLayout()
            } catch (t: Throwable) {
                t.printStackTrace()
                LogUtil.e(TAG, "-->onAttachedToWindow: ${t.stackTrace}")
            }
        }
    }

    // Re-runs the layout because orientation and text scaling depend on current dimensions.
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateDocumentSettingLayout()
    }

    // A size change alone can flip the tile between landscape- and portrait-shaped, so the bars
    // are recomputed.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateDocumentSettingLayout()
    }

    fun setDocumentClickListener(listener: DocumentClickListener) {
        this.listener = listener
    }

    // Polls the overlay queue, loads the document only on the first call using groupId (0 when
    // absent) and streamInfo, then refreshes the layout on every call.
    override fun startLoad() {
        super.startLoad()
        addNextVideo()
        if (!hasLoadStream) {
            hasLoadStream = true
            docWebView?.apply {
                val confId = viewInstance?.groupId ?: 0L
                startLoadDocument(confId, viewInstance?.streamInfo)
            }
        }
        updateDocumentSettingLayout()
    }

    override fun provideContentLayout() = R.layout.gnet_layout_document_media_view

    // Captures the user name now and sets the text after post, on the bar matching the tile shape.
    // Boardmix gets the board caption with no page. A page above 0 appends a page label. Otherwise
    // only the sharing caption is shown.
    fun updatePageInfo(page: Int) {
        val userName = viewInstance?.user?.userName
        post{
            if (width > height) {
                //横屏
                if (docType == "boardmix") {
                    share_info_text_l.text = context.getString(R.string.gnet_cloud_doc_is_sharing_board, userName.toString())
                } else if (page > 0) {
                    share_info_text_l.text = context.getString(R.string.gnet_cloud_doc_is_sharing, userName.toString()) + " " + context.getString(R.string.gnet_cloud_doc_page, page.toString())
                } else {
                    share_info_text_l.text = context.getString(R.string.gnet_cloud_doc_is_sharing, userName.toString())
                }

            } else {
                if (docType == "boardmix") {
                    share_info_text_p.text = context.getString(R.string.gnet_cloud_doc_is_sharing_board, userName.toString())
                } else if (page > 0) {
                    share_info_text_p.text = context.getString(R.string.gnet_cloud_doc_is_sharing, userName.toString()) + " " + context.getString(R.string.gnet_cloud_doc_page, page.toString())
                } else {
                    share_info_text_p.text = context.getString(R.string.gnet_cloud_doc_is_sharing, userName.toString())
                }
            }
        }
    }

    // Clears the overlay flag first. When no web view exists it returns before the popup check.
    // Otherwise it detaches and stops the web view while holding this view's monitor, then closes
    // a showing popup.
    override fun stopView() {
        super.stopView()
        isAddNextVideo = null
        val webView = this.docWebView ?: return
        synchronized(this) {
            val layout =
                mRootView.gnet_document_media_container
            layout.removeView(webView)
            docWebView?.stopView()
            docWebView = null
        }
        if (docSettingPopup?.isShow == true) {
            docSettingPopup?.dismiss()
        }
    }

    fun setHideBar(hide:Boolean){
        this.hideBar = hide
    }

    // Every callback has an empty default, so implementers override only the actions they handle.
    interface DocumentClickListener {
        fun onStopShare() {}
        fun onOpenDoc() {}
        fun onShowSetting() {}
        fun onShowToolBar() {}
    }

    companion object {
        private const val TAG = "DocumentMediaView"
    }

    // Lets the next addNextVideo call poll the queue again.
    fun resetNextVideo() {
        isAddNextVideo = null
    }
}

/*
 * Shows the user's conference list in a pull-to-refresh XRecyclerView and keeps it current. Loads
 * are requested through ConferenceViewModel, and the results come back on three LiveData streams
 * observed in subscribeUI. The fields manualLoaded, firstLoad, lastStartTime and lastEventId
 * decide whether a result replaces the list or merges into it, and where the next request is
 * anchored. Three broadcast actions, invite, update and cancel IM messages, and the IM connection
 * reaching Connected all go through reloadConfList. Join taps build a MeetingReq for
 * JoinConfService. The fragment also shows customer-service prompts and a one-time guide over a
 * blurred screenshot.
 */
package com.sellelor.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.util.LogUtil
import com.sellelor.common.baselib.util.NetworkUtil
import com.sellelor.common.baselib.util.SizeUtil
import com.sellelor.common.baselib.util.StringUtil
import com.sellelor.common.baselib.util.ToastUtil
import com.sellelor.common.baselib.util.blur.BlurUtils
import com.sellelor.customer.CustomerServiceListener
import com.sellelor.customer.CustomerServiceManager
import com.sellelor.customer.bean.CsParam
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.im.ImMsgMgr
import com.sellelor.imlib.mgr.listener.NetStatus
import com.sellelor.imlib.mgr.listener.OnMessageListener
import com.sellelor.imlib.mgr.listener.OnNetStatusListener
import com.sellelor.imlib.msg.IMMessage
import com.sellelor.imlib.thrift.AppId
import com.sellelor.imlib.thrift.ConfMessageType
import com.sellelor.repository.ConferenceRepository
import com.sellelor.router.meeting.listener.OnMeetingListener
import com.sellelor.ui.guide.ConfGuideActivity
import com.sellelor.util.ConfGuideHelper
import com.sellelor.util.ProviderUtil
import com.sellelor.viewmodel.ConferenceViewModel
import com.sellelor.viewmodel.ConferenceViewModelFactory
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.PreferredVoiceType
import com.cydelix.sdk.TangInterface
import com.cydelix.tangmeeting.util.StatUtil
import com.cydelix.tangmeeting.util.SystemUtils
import com.zhouyou.recyclerview.XRecyclerView
import java.io.ByteArrayOutputStream
import kotlinx.android.synthetic.main.conf_fragment_conference_list.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/conf/fragment/ConferenceListFragment")
class ConferenceListFragment : BaseFragment(), RecyclerViewAdapter.OnItemClickListener, OnMeetingListener,
    CustomerServiceListener {

    /**
     * Set true by pull-down refresh and load-more, and reset to false by reloadConfList.
     * onRecurringConfListLoaded reads it to choose between replacing the list after a half-hour
     * filter and appending the result unfiltered.
     */
    private var manualLoaded = false
    /**
     * Holds recycler_view once onViewCreated runs. Until then it is null, so the safe calls in the
     * load callbacks skip their UI work.
     */
    private var recyclerView: XRecyclerView? = null
    private lateinit var mAdapter: RecyclerViewAdapter
    /**
     * Start time in seconds (filterRecentConfs multiplies startTime by 1000 to compare with
     * milliseconds). onRefresh passes it with lastEventId as the pull-down anchor.
     */
    private var lastStartTime: Long = 0
    private var lastEventId: Int = 0
    /**
     * Created in onViewCreated. joinMeeting and enterMeetingWithVoip must not run before then, or
     * the lateinit access throws.
     */
    private lateinit var joinConfService: JoinConfService

    // Coroutine relative job
    private val job = SupervisorJob()

    // CoroutineScope that ties to this job.
    private val coroutineScope = CoroutineScope(Dispatchers.Main + job)

    /**
     * Created on first use, which is subscribeUI in onCreate. Scoping it with
     * ViewModelProviders.of(this) keeps one instance per fragment across configuration changes.
     */
    private val confViewModel by lazy {
        val confFactory = ConferenceViewModelFactory(ConferenceRepository.instance())
        ViewModelProviders.of(this, confFactory).get(ConferenceViewModel::class.java)
    }

    companion object {
        private const val TAG = "ConferenceListFragment"

        fun newInstance(): ConferenceListFragment {
            return ConferenceListFragment()
        }
    }

    /**
     * Footer height in pixels. When a manual load returns nothing, onRecurringConfListLoaded
     * scrolls up by this much so the load-more footer leaves the screen.
     */
    private val recyclerViewFooterHeightInDp by lazy {
        SizeUtil.dp2px(58).toInt()
    }

    // 查询范围: 当前时间往前半小时
    private val queryStartTime
        get() =
            System.currentTimeMillis() / 1000 - 30 * 60 - 1

    // 标记是刚进入会议列表还是手动加载更多
    private var firstLoad = true

    /**
     * Observers and listeners are registered before any view exists. LiveData observers bound to
     * this lifecycle only deliver once the fragment is started, after onViewCreated has set
     * mAdapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subscribeUI()
        registerReceiver()
        registerImListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.conf_fragment_conference_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The customer-service icon appears only for a Chinese system language. Its red dot
        // mirrors whether CustomerServiceManager holds an unread message.
        if (!SystemUtils.isZh(activity)) {
            app_bar.hideRightIcon()
        } else {
            app_bar.showRightIcon()
            if (CustomerServiceManager.hasNewMessage()) {
                app_bar.showRightRedDot()
            } else {
                app_bar.hideRightRedDot()
            }
        }

        app_bar.setRightBtnClickListener {
            onCustomerServiceClick(it)
        }

        joinConfService = JoinConfService(this)
        rl_join_conf.setOnThrottledClickListener {
            startActivity(Intent(activity, JoinConferenceActivity::class.java))
        }

        recycler_view.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mAdapter = RecyclerViewAdapter(activity!!, this)
        recycler_view.adapter = mAdapter
        recycler_view.setArrowImageView(R.drawable.conf_refresh_arrow)
        context?.let { recycler_view.setLoadingMoreFooter(CustomMoreFooter(it)) }
        // The first onRefresh() after a load or reload anchors on the adapter's first item. Later calls
        // reuse lastStartTime and lastEventId, which onConfListLoaded overwrites with the head of
        // each sorted result.
        recycler_view.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {
                manualLoaded = true
                if (firstLoad) {
                    // 第一次加载传 max_start_time
                    val last = mAdapter.getFirstConference()
                    lastStartTime = last.startTime
                    lastEventId = last.eventId
                    firstLoad = false
                }
                confViewModel.loadConferenceList(0, lastStartTime, lastEventId, null, false)
            }

            override fun onLoadMore() {
                manualLoaded = true
                val last = mAdapter.getLastConference()
                // Asks from one second past the last shown item's start time, with that item's
                // event id and no max start time. The last flag is true, unlike the pull-down
                // call.
                confViewModel.loadConferenceList(last.startTime + 1, null, last.eventId, null, true)
            }
        })
        // The host joins with pcode1 and everyone else with pcode2. joinMeeting keeps the chosen
        // code for a later VoIP re-entry.
        mAdapter.setOnJoinBtnClickListener(object : RecyclerViewAdapter.OnJoinBtnClickListener {
            override fun onJoinClick(confEntity: ConferenceEntity) {
                if (confEntity.hostId == UserManager.userId) {
                    joinMeeting(confEntity.pcode1)
                } else {
                    joinMeeting(confEntity.pcode2)
                }
            }
        })

        recyclerView = recycler_view
        updateScrollBar()

        // Initial load, the same request reloadConfList makes. Example: at 1,000,000 s,
        // queryStartTime is 1,000,000 − 1800 − 1 = 998,199. The other arguments are a null anchor,
        // event id 0 and 10.
        confViewModel.loadConferenceList(queryStartTime, null, 0, 10, true)

        // Runs on the main dispatcher half a second after the view is created. If onDestroy
        // cancels job first, the guide never shows.
        coroutineScope.launch {
            delay(500)
            showConfGuide()
        }
    }

    /**
     * Undoes each registration made in onCreate, using the same receiver and listener instances.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
        BroadcastUtil.unregisterReceiver(receiver)
        CustomerServiceManager.removeListener(this)
        unregisterImListeners()
    }

    /**
     * Sorts the list in place through the adapter and returns its new head. An empty list would
     * throw at index 0, so the only caller checks size first.
     */
    private fun setAdapterItems(list: ArrayList<ConferenceEntity>): ConferenceEntity {
        mAdapter.sortConferences(list)
        return list[0]
    }

    /**
     * The customer-service listener is added here too and removed in onDestroy alongside the
     * receiver.
     */
    private fun registerReceiver() {
        val filter = IntentFilter()
        filter.addAction("create_conf_complete_action")
        filter.addAction("cancel_conf_complete_action")
        filter.addAction("reinit_conf_list_global_action")
        BroadcastUtil.registerReceiver(receiver, filter)
        CustomerServiceManager.addListener(this)
    }

    /**
     * Property initializers run at construction in declaration order, so this receiver exists
     * before onCreate calls registerReceiver. Each of the three actions causes a full reload; a
     * null or empty action is ignored.
     */
    private val receiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action == null || action.isEmpty()) {
                return
            }

            when (action) {
                "create_conf_complete_action",
                "cancel_conf_complete_action",
                "reinit_conf_list_global_action" -> {
                    reloadConfList()
                }
            }
        }
    }

    /**
     * Both listeners are scoped to AppId.AppMeeting. They are held in fields so
     * unregisterImListeners can remove the exact instances that were added.
     */
    private fun registerImListeners() {
        ImMsgMgr.addMsgListener(AppId.AppMeeting, imListener)
        ImMsgMgr.addNetStatusListener(AppId.AppMeeting, netStatusListener)
    }

    private fun unregisterImListeners() {
        ImMsgMgr.removeMsgListener(AppId.AppMeeting, imListener)
        ImMsgMgr.removeNetStatusListener(AppId.AppMeeting, netStatusListener)
    }

    private val imListener = OnMessageListener {
        handleImMessage(it)
    }

    private val netStatusListener = OnNetStatusListener { status ->
        onNetStatusChanged(status)
    }

    /**
     * Returns once the fragment is detached. protocoltype is a Byte, so each enum value is
     * converted before comparing. Message types other than invite, update and cancel are ignored.
     */
    private fun handleImMessage(message: IMMessage) {
        if (context == null) {
            return
        }

        when (message.protocoltype) {
            ConfMessageType.ConfInviteMsg.value.toByte(),
            ConfMessageType.ConfUpdateMsg.value.toByte(),
            ConfMessageType.ConfCancelMsg.value.toByte() -> {
                LogUtil.i(TAG, "msgListener -> msg protocoltype = ${message.protocoltype}, reInitList")
                reloadConfList()
            }
        }
    }

    /**
     * The work is posted to the main-thread scope, and context is checked inside the coroutine
     * because the fragment may detach before it runs. The title follows device connectivity, but a
     * reload happens only when the IM status is Connected.
     */
    private fun onNetStatusChanged(status: NetStatus) {
        LogUtil.i(TAG, "netStatusListener -> ucasStatus = $status")
        coroutineScope.launch {
            if (context == null) {
                return@launch
            }
            val networkAvailable = NetworkUtil.isNetworkAvailable(context)
            updateNetStatusTipView(networkAvailable)
            if (status == NetStatus.Connected) {
                LogUtil.i(TAG, "netStatusListener -> ucas connected, reInitList")
                reloadConfList()
            }
        }
    }

    /**
     * app_bar is accessed with a safe call because it is null once the view is gone.
     */
    private fun updateNetStatusTipView(networkAvailable: Boolean) {
        if (networkAvailable) {
            app_bar?.setTitle(getString(R.string.conf_gnet_meeting))
        } else {
            app_bar?.setTitle(getString(R.string.conf_gnet_meeting_not_conneted))
        }
        LogUtil.i(TAG, "updateNetStatusTipView -> networkAvailable = $networkAvailable")
    }

    /**
     * Resetting both flags makes the next recurring result replace the list, and makes the next
     * pull-down re-anchor on the adapter's first item.
     */
    private fun reloadConfList() {
        // 自动加载从当前时间开始，手动加载从上次末尾的那个项开始
        val startTime = queryStartTime
        confViewModel.loadConferenceList(startTime, null, 0, 10, true)
        manualLoaded = false
        firstLoad = true
    }

    /**
     * Handles conferenceListData. The anchor comes from the head of the full sorted list before
     * the 12-hour filter, so it advances even when every item is filtered out. Every non-null
     * result ends the refresh animation.
     */
    private fun onConfListLoaded(confList: ArrayList<ConferenceEntity>?) {
        if (confList == null) {
            return
        }
        if (confList.size > 0) {
            setListVisible(true)

            val lastInfo = setAdapterItems(confList)
            this@ConferenceListFragment.lastStartTime = lastInfo.startTime
            lastEventId = lastInfo.eventId

            // 界面只显示近12小时内的会议
            val validList = filterRecentConfs(confList, 12.0)
            if (validList.size > 0) {
                mAdapter.updateConferences(validList)
            } else {
                ToastUtil.show(this, getString(R.string.conf_has_loaded_12h_confs), false)
                showEmptyState()
            }
        } else if (confList.size == 0) {
            ToastUtil.show(this, getString(R.string.conf_has_loaded_12h_confs), false)
        }
        updateScrollBar()
        updateLoadMoreEnabled()
        recyclerView?.refreshComplete()
    }

    /**
     * Only FAILED events are handled. showEmptyState leaves any items already shown in place.
     */
    private fun onLoadFailed(event: UIEvent) {
        if (event == UIEvent.FAILED) {
            showEmptyState()
            recyclerView?.refreshComplete()
            ToastUtil.show(this, R.string.conf_load_conf_list_failed)
        }
    }

    /**
     * Load-more stays off while the adapter is empty, because onLoadMore reads the adapter's last
     * conference.
     */
    private fun updateLoadMoreEnabled() {
        recyclerView?.setLoadingMoreEnabled(mAdapter.itemCount > 0)
    }

    /**
     * Handles recurringConferenceListData. An empty automatic result clears the list, while an
     * empty manual one only resets the footer. A non-empty automatic result is filtered to the
     * last half hour and then replaces the list. Example: at 10:00 items at 9:40 and 9:20 keep
     * only 9:40, and if nothing survives the list is cleared. A non-empty manual result is
     * appended unfiltered.
     */
    private fun onRecurringConfListLoaded(confList: ArrayList<ConferenceEntity>?) {
        if (confList == null) {
            return
        }

        LogUtil.i(TAG, "observe confFutureList manualLoaded: $manualLoaded")

        val size = confList.size
        if (size == 0) {
            if (!manualLoaded) {
                mAdapter.clear()
                showEmptyState()
            } else {
                // 手动刷新recyclerView，重置上拉动画
                recyclerView?.setNoMore(false)
                recyclerView?.reset()
                recyclerView?.smoothScrollBy(0, -recyclerViewFooterHeightInDp)

            }
        } else {
            setListVisible(true)
            if (!manualLoaded) {
                val validList = filterRecentConfs(confList, 0.5)
                if (confList.size > 0 && validList.size == 0) {
                    mAdapter.clear()
                    showEmptyState()
                } else {
                    mAdapter.initConferences(validList)
                }
            } else {
                if (confList.isNotEmpty()) {
                    mAdapter.updateConferences(confList)
                }
            }
            recyclerView?.loadMoreComplete()
        }
        updateScrollBar()
        updateLoadMoreEnabled()
    }

    /**
     * The scrollbar appears only at seven or more items.
     */
    private fun updateScrollBar() {
        // adapter已经初始化完毕
        recyclerView?.setVerticalScrollBarEnabled(mAdapter.itemCount >= 7)
    }

    /**
     * The last code passed to joinMeeting, which enterMeetingWithVoip reuses.
     */
    private var pcode: String = ""
    /**
     * The loading indicator stays up until onJoinComplete. This request asks for voice type NONE
     * and sets the login join type; the VoIP re-entry rebuilds it with VOIP and no join type.
     */
    private fun joinMeeting(pcode: String) {
        showLoading()
        this.pcode = pcode
        val meetingReq = MeetingReq()
        meetingReq.setName(UserManager.profile?.display_name)
        meetingReq.setPcode(pcode)
        meetingReq.setPreferredVoiceType(PreferredVoiceType.NONE)
        meetingReq.setShowInputName(false)
        meetingReq.setShowInvite(true)
        meetingReq.setInvitationType(TangInterface.InvitationType.GNET_ADDRESS_BOOK)
        meetingReq.setUserId(UserManager.userId.toString())
        meetingReq.setJoinFrom(StatUtil.JOIN_TYPE_LOGIN)
        meetingReq.setIconUrl(UserManager.profile?.avatar)
        joinConfService.joinConference(meetingReq)
    }

    /**
     * The detail screen opens only when the conference id is not empty. The id and host id go as
     * extras.
     */
    override fun onItemClick(position: Int, conference: ConferenceEntity?) {
        val intent = Intent(activity, ConferenceDetailActivity::class.java)
        if (!StringUtil.isEmpty(conference?.conferenceId)) {
            intent.putExtra("extra_conference_id", conference?.conferenceId)
            intent.putExtra("extra_conference_host_id", conference?.hostId)
            startActivity(intent)
        }
    }

    override fun onReJoinConfer() {
        super.onReJoinConfer()
        showLoading()
    }

    override fun onJoinComplete() {
        hideLoading()
    }

    override fun enterMeetingWithVoip() {
        showLoading()
        val meetingReq = MeetingReq()
        meetingReq.setName(UserManager.profile?.display_name)
        meetingReq.setPcode(pcode)
        meetingReq.setPreferredVoiceType(PreferredVoiceType.VOIP)
        meetingReq.setShowInputName(false)
        meetingReq.setShowInvite(true)
        meetingReq.setInvitationType(TangInterface.InvitationType.GNET_ADDRESS_BOOK)
        meetingReq.setUserId(UserManager.userId.toString())
        meetingReq.setIconUrl(UserManager.profile?.avatar)
        joinConfService.joinConference(meetingReq)
    }

    private fun setListVisible(isShow: Boolean) {
        if (isShow) {
            recyclerView?.visibility = View.VISIBLE
            ll_empty.visibility = View.GONE
        } else {
            recyclerView?.visibility = View.GONE
            ll_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only when the adapter is empty, so existing items survive failed or empty loads. Unlike
     * setListVisible(false), it keeps the recycler visible beside the empty view.
     */
    private fun showEmptyState() {
        if (mAdapter.itemCount == 0) {
            recyclerView?.visibility = View.VISIBLE
            ll_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps items whose start time, converted from seconds to milliseconds, is at or after now
     * minus critical hours. Order is kept and a new list is returned. Example: critical 12 gives a
     * cutoff of now − 43,200,000 ms.
     */
    private fun filterRecentConfs(originList: ArrayList<ConferenceEntity>, critical: Double): ArrayList<ConferenceEntity> {
        val now = System.currentTimeMillis().toDouble()
        val thisTime = (now - critical * 3600 * 1000).toLong()
        val targetList = ArrayList<ConferenceEntity>()
        for (conf in originList) {
            val startTime = conf.startTime * 1000
            if (startTime >= thisTime) {
                targetList.add(conf)
            }
        }
        return targetList
    }

    /**
     * Observers are bound to the fragment's lifecycle, not the view's. They are removed on destroy
     * and deliver only while the fragment is started.
     */
    private fun subscribeUI() {
        confViewModel.conferenceListData.observe(this, Observer { confList ->
            onConfListLoaded(confList)
        })

        confViewModel.recurringConferenceListData.observe(this, Observer { confFutureList ->
            onRecurringConfListLoaded(confFutureList)
        })

        confViewModel.conferenceListEvent.observe(this, Observer {
            onLoadFailed(it)
        })
    }

    /**
     * Called through CustomerServiceListener. With new messages, an unread status picks the survey
     * for the after-meeting source or the guide for the first-login source. With none, both the
     * red dot and the banner are hidden.
     */
    override fun update(source: Int, status: Int, hasNew: Boolean) {

        if (hasNew) {
            app_bar.showRightRedDot()

            if (status == CsParam.Status.unRead.state) {
                if (source == CsParam.CsSource.afterMeeting.source) {
                    showSurvey()
                } else if (source == CsParam.CsSource.firstLogin.source) {
                    showGuide()
                }
            }
        } else {
            app_bar.hideRightRedDot()
            rl_first_guide.visibility = View.GONE
        }
    }

    /**
     * showGuide and showSurvey share rl_first_guide, tv_title and tv_help, and each call rebinds
     * the close and help clicks, so the last call decides their behavior. The banner is shown only
     * if the latest message is an unread first-login one; with no latest message, visibility is
     * left as it was.
     */
    private fun showGuide() {
        val message = CustomerServiceManager.getLatestMessage()
        message?.let {
            rl_first_guide.visibility = if (message.source == CsParam.CsSource.firstLogin.source && message.status == CsParam.Status.unRead.state) View.VISIBLE else View.GONE
        }
        tv_title.text = resources.getString(R.string.conf_first_guide_first)
        tv_help.text = Html.fromHtml("<u>" + resources.getString(R.string.conf_first_guide_view) + "</u>")
        iv_first_guide_close.setOnThrottledClickListener {
            rl_first_guide.visibility = View.GONE
            CustomerServiceManager.updateStatus(CsParam.CsSource.firstLogin.source, CsParam.CsSource.firstLogin.sourceName, CsParam.Status.closed.state)
        }
        tv_help.setOnThrottledClickListener {
            rl_first_guide.visibility = View.GONE
            ProviderUtil.getAppProvider()?.openCustomerService(activity!!, CsParam.CsSource.firstLogin.source, CsParam.CsSource.firstLogin.sourceName)
        }
    }

    /**
     * Mirrors showGuide for the after-meeting source. Closing records a closed status for that
     * source, and help opens customer service with it.
     */
    private fun showSurvey() {
        val message = CustomerServiceManager.getLatestMessage()
        message?.let {
            rl_first_guide.visibility = if (message.source == CsParam.CsSource.afterMeeting.source && message.status == CsParam.Status.unRead.state) View.VISIBLE else View.GONE
        }
        tv_title.text = resources.getString(R.string.conf_first_guide_title)
        tv_help.text = Html.fromHtml("<u>" + resources.getString(R.string.conf_first_guide_help) + "</u>")
        iv_first_guide_close.setOnThrottledClickListener {
            rl_first_guide.visibility = View.GONE
            CustomerServiceManager.updateStatus(CsParam.CsSource.afterMeeting.source, CsParam.CsSource.afterMeeting.sourceName, CsParam.Status.closed.state)
        }
        tv_help.setOnThrottledClickListener {
            rl_first_guide.visibility = View.GONE
            ProviderUtil.getAppProvider()?.openCustomerService(activity!!, CsParam.CsSource.afterMeeting.source, CsParam.CsSource.afterMeeting.sourceName)
        }
    }

    /**
     * The before-meeting source and name are passed to CustomerServiceManager's current-source
     * lookups, and their results are used to open customer service.
     */
    private fun onCustomerServiceClick(v: View) {
        ProviderUtil.getAppProvider()?.openCustomerService(activity!!, CustomerServiceManager.getCurrentSource(CsParam.CsSource.beforeMeeting.source), CustomerServiceManager.getCurrentSourceName(CsParam.CsSource.beforeMeeting.sourceName))
    }

    override fun updateInMeeting(state: Int, confToken: Int, init: Boolean) {
       super.updateInMeeting(state, confToken, init)
    }

    override fun onError(status: Int, msg: String?) {
    }

    /**
     * The customer-service prompt is chosen first from the current source. The one-time guide
     * follows. It returns without calling setShown when there is no activity, drawing cache or
     * blurred bitmap, so a later call tries again.
     */
    private fun showConfGuide() {
        if (CustomerServiceManager.hasNewMessage()) {
            val beforeMeetingLastTime = CustomerServiceManager.getCurrentSource(CsParam.CsSource.beforeMeeting.source)
            if (beforeMeetingLastTime == CsParam.CsSource.afterMeeting.source) {
                showSurvey()
            } else if (beforeMeetingLastTime == CsParam.CsSource.firstLogin.source) {
                showGuide()
            }
        }

        val guideShowPreference = ConfGuideHelper
        if (!guideShowPreference.hasShown()) {
            val activity = activity
            // Enables and builds the decor view's drawing cache to use as the screenshot to blur,
            // with radius 25.
            val src = activity?.window?.decorView?.run {
                this.isDrawingCacheEnabled = true
                this.buildDrawingCache(true)
                this.drawingCache
            } ?: return
            val background = activity?.let {
                BlurUtils.blurBitmap(it, src, 25, true)
            } ?: return

            val baos = ByteArrayOutputStream()
            // The blurred screenshot is sent as JPEG bytes at quality 100 in the
            // extra_conf_guide_bg extra. The no-animation flag opens the guide without a
            // transition, and setShown runs only after startActivity.
            background.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            val b = baos.toByteArray()
            val intent = Intent(activity, ConfGuideActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_ANIMATION
            intent.putExtra("extra_conf_guide_bg", b)
            startActivity(intent)
            guideShowPreference.setShown()
        }
    }
}

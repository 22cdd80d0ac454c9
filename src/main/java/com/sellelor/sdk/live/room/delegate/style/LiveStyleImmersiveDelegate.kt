/*
 * Builds an immersive live-room screen by inflating a layout into the given container, placing a
 * player in its portrait or landscape slot, and binding child view delegates in stages as
 * view-model data arrives. onBind runs the steps in a fixed order: inflate, click wiring, player
 * creation, then delegate setup, because delegate setup needs both the inflated views and the
 * player. Most feature delegates are bound twice, once to overlay views from the layout and once
 * to matching views inside the player's control view. onUnbind removes the inflated layout and
 * destroys the player.
 */
package com.sellelor.sdk.live.room.delegate.style

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.sellelor.common.base.ItemClickListener
import com.sellelor.component.barrage.LiveBarrageRecyclerView
import com.sellelor.live.sdk.QSLiveCoreSDK
import com.sellelor.sdk.live.QSLiveSDK
import com.sellelor.sdk.live.R
import com.sellelor.sdk.live.room.component.LiveRightBar
import com.sellelor.sdk.live.room.component.QSIconToast as QsLiveToast
import com.sellelor.sdk.live.room.component.RoomToolBar
import com.sellelor.sdk.live.room.component.praise.QSPraiseLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsLayout
import com.sellelor.sdk.live.room.component.shopping.QSGoodsPushingLayout
import com.sellelor.sdk.live.room.component.topbar.LiveTopBar
import com.sellelor.sdk.live.room.delegate.LiveBottomBarViewDelegate
import com.sellelor.sdk.live.room.delegate.bar.LiveRightViewDelegate
import com.sellelor.sdk.live.room.delegate.base.BaseViewDelegate
import com.sellelor.sdk.live.room.delegate.goods.LiveGoodsViewDelegate
import com.sellelor.sdk.live.room.delegate.hand.LiveHandViewDelegate
import com.sellelor.sdk.live.room.delegate.info.LiveInfoViewDelegate
import com.sellelor.sdk.live.room.delegate.interaction.LiveInteractionViewDelegate
import com.sellelor.sdk.live.room.delegate.loading.LiveLoadingDelegate
import com.sellelor.sdk.live.room.delegate.member.LiveMemberViewDelegate
import com.sellelor.sdk.live.room.delegate.play.LivePlayViewDelegate
import com.sellelor.sdk.live.room.delegate.praise.LivePraiseViewDelegate
import com.sellelor.sdk.live.room.player.QSPlayer
import com.sellelor.sdk.live.room.ui.dialog.QSIntroduceDialog
import com.sellelor.sdk.live.room.vm.LiveChatViewModel
import com.sellelor.sdk.live.room.vm.LiveGoodsViewModel
import com.sellelor.sdk.live.room.vm.LiveHandUpViewModel
import com.sellelor.sdk.live.room.vm.LivePIPViewModel
import com.sellelor.sdk.live.room.vm.LivePlayViewModel
import com.sellelor.sdk.live.room.vm.LiveRoomViewModel
import com.gyf.immersionbar.ImmersionBar
import app.live2.Logger2 as Logger

/**
 * 沉浸式风格
 */
class LiveStyleImmersiveDelegate(private val container: ViewGroup) : BaseViewDelegate() {

    /**
     * Taken from the container; the code casts it to FragmentActivity, so hosting this delegate
     * anywhere else makes those casts throw.
     */
    private val mContext = container.context

    private lateinit var rootView: ConstraintLayout
    private lateinit var landPlayerContainer: ConstraintLayout
    private lateinit var portPlayerContainer: ConstraintLayout
    private lateinit var mTopBar: LiveTopBar
    private lateinit var mRightBar: LiveRightBar
    private lateinit var mToolBar: RoomToolBar
    private lateinit var mChatView: LiveBarrageRecyclerView
    private lateinit var mPraiseView: QSPraiseLayout
    private lateinit var mGoodsView: QSGoodsLayout
    private lateinit var mGoodsPushView: QSGoodsPushingLayout

    /**
     * Overlay that root clicks show and hide; it starts hidden for portrait live.
     */
    private lateinit var clClearContainer: ConstraintLayout

    /**
     * Nullable because it is created in initPlayer and released in onUnbind.
     */
    private var mPlayerView: QSPlayer? = null

    private lateinit var loadingDelegate: LiveLoadingDelegate
    /**
     * Set on the first successful chat connect, so a later true result does not bind the hand,
     * goods and interaction delegates a second time.
     */
    private var liveViewDelegateLoaded = false

    /**
     * Each view model is looked up through getViewModel only on first access, then cast to its
     * concrete type.
     */
    private val roomViewModel by lazy {
        getViewModel(LiveRoomViewModel::class.java) as LiveRoomViewModel
    }
    private val chatViewModel by lazy {
        getViewModel(LiveChatViewModel::class.java) as LiveChatViewModel
    }
    private val playViewModel by lazy {
        getViewModel(LivePlayViewModel::class.java) as LivePlayViewModel
    }
    private val handUpViewModel by lazy {
        getViewModel(LiveHandUpViewModel::class.java) as LiveHandUpViewModel
    }
    private val goodsViewModel by lazy {
        getViewModel(LiveGoodsViewModel::class.java) as LiveGoodsViewModel
    }
    private val pipViewModel by lazy {
        getViewModel(LivePIPViewModel::class.java) as LivePIPViewModel
    }

    companion object {
        private const val TAG = "LiveStyleImmersiveDelegate"
    }

    override fun onBind() {
        Logger.instance.log(TAG, "onBind")
        // Applies immersive system-bar settings to the hosting activity before any views are
        // added.
        ImmersionBar.with(mContext as FragmentActivity).init()

        initView()
        initClick()
        initPlayer()

        initDelegate()
    }

    /**
     * Undoes onBind: it detaches the inflated layout and destroys the player, then drops the
     * reference.
     */
    override fun onUnbind() {
        // 销毁 view
        container.removeView(rootView)

        mPlayerView?.destroy()
        mPlayerView = null
    }

    private fun initPlayer() {
        Logger.instance.log(TAG, "initPlayer")
        mPlayerView = QSPlayer(mContext, null)

        val lp = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.MATCH_PARENT
        )
        val activityInfo = QSLiveCoreSDK.activityInfo
        // The portrait slot is used only when activity info exists and reports portrait; a null
        // activityInfo or false goes to the landscape slot.
        if (activityInfo?.isPortScreenLive == true) {
            // Clearing the slot first keeps one player per slot even if the container already held
            // views.
            portPlayerContainer.removeAllViews()
            portPlayerContainer.addView(mPlayerView, lp)
            clClearContainer.visibility = View.GONE
        } else {
            landPlayerContainer.removeAllViews()
            landPlayerContainer.addView(mPlayerView, lp)
        }

        mPlayerView?.addDefaultControlComponent()
        // The control view's float button asks the PIP view model to enter picture-in-picture for
        // the hosting activity.
        mPlayerView?.controlView?.registerFloatClick {
            pipViewModel.enterPIP(mContext as FragmentActivity)
        }

        // Idle playback starts only after the player sits in its slot; live playback starts later,
        // when pull URLs arrive.
        playViewModel.startIdle()

        Logger.instance.log(TAG, "initPlayer end")
    }

    private fun initView() {
        // Inflated with attachToRoot false and then added by hand, so rootView is the
        // ConstraintLayout itself, which onUnbind removes.
        rootView = LayoutInflater.from(mContext)
            .inflate(R.layout.qs_layout_style_immersive, container, false) as ConstraintLayout
        container.addView(rootView)

        mTopBar = rootView.findViewById(R.id.qs_immersive_top_bar)
        mRightBar = rootView.findViewById(R.id.qs_immersive_right_bar)
        mToolBar = rootView.findViewById(R.id.qs_immersive_tool_bar)
        mChatView = rootView.findViewById(R.id.qs_immersive_chat_recycler)
        mPraiseView = rootView.findViewById(R.id.qs_immersive_live_praise)
        mGoodsView = rootView.findViewById(R.id.qs_immersive_goods)
        mGoodsPushView = rootView.findViewById(R.id.qs_immersive_goods_push)

        clClearContainer = rootView.findViewById(R.id.qs_immersive_clear)

        landPlayerContainer = rootView.findViewById(R.id.qs_immersive_player_container_land)
        portPlayerContainer = rootView.findViewById(R.id.qs_immersive_player_container_port)
    }

    private fun initClick() {
        // Ignored while the loading delegate is still bound, which lasts until room status 3
        // unbinds it.
        rootView.setOnClickListener {
            if (loadingDelegate.hasBind()) {
                return@setOnClickListener
            }
            clClearContainer.run {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initDelegate() {
        // Kept in a field so the root click handler can test it and status 3 can unbind it.
        loadingDelegate = LiveLoadingDelegate(container).also {
            bindDelegate(it)
        }
        // Relies on initPlayer having run first; a null player throws here.
        bindDelegate(LivePlayViewDelegate(mPlayerView!!))

        // A true result binds the connection-dependent delegates once; a false or null result
        // shows the enter-room-failed toast on every emission.
        chatViewModel.connectResultLiveData.observe(this) {
            if (it == true) {
                if (!liveViewDelegateLoaded) {
                    liveViewDelegateLoaded = true
                    loadHandViewDelegate()
                    loadGoodsViewDelegate()
                    loadInteractionDelegate()
                }
            } else {
                QsLiveToast.show(mContext, mContext.getString(R.string.qs_live_enter_room_failed))
            }
        }

        // The URL lists are copied into mutable lists for the player; live playback starts only if
        // the room view model reports a push in progress.
        roomViewModel.pullUrlLiveData.observe(this) {
            mPlayerView?.setRtmpUrlList(it.rtmpUrlList.toMutableList())
            mPlayerView?.setWebrtcUrlList(it.webrtcUrlList.toMutableList())
            if (roomViewModel.isLivePush()) {
                playViewModel.startLive()
            }
        }

        // Status 2 sets only the cover. Status 3 loads the remaining UI, feeds ad and marquee data
        // to the player and ends loading. Any other value is ignored.
        roomViewModel.liveRoomInfoLiveData.observe(this) { status ->
            when (status) {
                2 -> {
                    mPlayerView?.setCover(roomViewModel.getLiveRoomInfo().liveCover)
                }
                3 -> {
                    loadTitleDelegate()
                    loadPraiseDelegate()
                    loadBottomViewDelegate()

                    mTopBar.show()
                    // 加载广告、跑马灯数据
                    mPlayerView?.updateAd(roomViewModel.generateAdData())
                    mPlayerView?.updateMarquee(roomViewModel.generateMarqueeData())
                    mPlayerView?.startAdapterFullScreen()

                    // After this, root clicks start toggling the clear overlay.
                    unbindDelegate(loadingDelegate)
                }
            }
        }
    }

    /**
     * Both top bars get info and member delegates and share topBarClick. The player-side bars are
     * bound only when the control view provides them.
     */
    private fun loadTitleDelegate() {
        bindDelegate(LiveInfoViewDelegate(mTopBar))
        bindDelegate(LiveMemberViewDelegate(mTopBar))
        mTopBar.setOnClickListener(topBarClick)
        mPlayerView?.controlView?.getTopBar()?.let {
            bindDelegate(LiveInfoViewDelegate(it))
            bindDelegate(LiveMemberViewDelegate(it))
            it.setOnClickListener(topBarClick)
        }

        bindDelegate(LiveRightViewDelegate(mRightBar))
        mPlayerView?.controlView?.getRightBar()?.let {
            bindDelegate(LiveRightViewDelegate(it))
        }
    }

    private fun loadPraiseDelegate() {
        bindDelegate(LivePraiseViewDelegate(mPraiseView))
        // Unlike the top and right bars, the player-side praise layout is required; a missing
        // control view or layout throws.
        bindDelegate(LivePraiseViewDelegate(mPlayerView?.controlView?.getPraiseLayout()!!))
    }

    private fun loadBottomViewDelegate() {
        // The layout pairing uses rootView as its first view, while the player pairing uses the
        // speaking-tip container in that position.
        bindDelegate(LiveBottomBarViewDelegate(rootView, mToolBar, mChatView))
        bindDelegate(
            LiveBottomBarViewDelegate(
                mPlayerView?.controlView?.getSpeakingTipContainer()!!,
                mPlayerView?.controlView?.getToolBar()!!,
                mPlayerView?.controlView?.getLiveBarrageLayout()!!
            )
        )
    }

    private fun loadHandViewDelegate() {
        bindDelegate(LiveHandViewDelegate())
        // The hand delegate is bound before the hand-up view model is initialised.
        handUpViewModel.init()
    }

    private fun loadInteractionDelegate() {
        // The overlay copy always receives false; the player copy receives isLand.
        bindDelegate(LiveInteractionViewDelegate(clClearContainer, false))
        val activityInfo = QSLiveCoreSDK.activityInfo
        // isLand is true only when activity info is present and reports non-portrait live.
        val isLand = activityInfo?.isPortScreenLive == false
        bindDelegate(LiveInteractionViewDelegate(mPlayerView?.controlView?.getContainer()!!, isLand))
    }

    private fun loadGoodsViewDelegate() {
        // Pairs a goods list with its pushing layout, first for the overlay and then for the
        // player's control view.
        bindDelegate(LiveGoodsViewDelegate(mGoodsView, mGoodsPushView))
        bindDelegate(
            LiveGoodsViewDelegate(
                mPlayerView?.controlView?.getShoppingLayout()!!,
                mPlayerView?.controlView?.getShoppingPushingLayout()!!
            )
        )
    }

    /**
     * The player gets the back press first. Only an explicit false makes the whole live SDK exit;
     * with no player the comparison is false and nothing happens.
     */
    fun onBackPressed() {
        if (mPlayerView?.onBackPressed() == false) {
            QSLiveSDK.exitLive()
        }
    }

    /**
     * Built at construction, so it exists before loadTitleDelegate attaches it. It opens the
     * introduce dialog with the room info current at click time.
     */
    private val topBarClick = object : ItemClickListener {
        override fun onClicked() {
            val fragmentManager = (context as FragmentActivity).supportFragmentManager
            QSIntroduceDialog.show(fragmentManager, roomViewModel.getLiveRoomInfo())
        }
    }
}

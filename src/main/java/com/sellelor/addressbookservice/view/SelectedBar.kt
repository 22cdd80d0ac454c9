/*
 * Shows a bottom bar that mirrors the selection held in SelectStore as a horizontal list, with an
 * invite button labelled with the count. The init order matters: the layout is inflated first so
 * initView can find its children, and initView creates the adapter that the SelectStore listener
 * from initListener later fills. The canShow flag ties the store updates to the slide-in and
 * slide-out animations. The invite button runs a permission check and then a size-limit check
 * before it broadcasts, submits and clears the store.
 */
package com.sellelor.addressbookservice.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.sellelor.account.UserManager
import com.sellelor.addressbookservice.AddressBookRouter
import com.sellelor.addressbookservice.R
import com.sellelor.addressbookservice.SelectedListener
import com.sellelor.addressbookservice.base.SelectStore
import com.sellelor.addressbookservice.view.adapter.MultiCallAdapter
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.widget.DialogHelper
import com.sellelor.router.app.b.a as SelectItem

class SelectedBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Created in initView; every later use goes through a safe call.
     */
    private var multiAdapter: MultiCallAdapter? = null

    /**
     * True while the bar is hidden. Set to false once the bar slides in, so later non-empty
     * updates only refresh the data and do not replay the animation. An empty list resets it.
     */
    private var canShow: Boolean = true

    init {
        View.inflate(context, R.layout.addressbook_service_select_layout, this)
        initView()
        initListener()
    }

    private fun initListener() {
        SelectStore.registerListener(object : SelectedListener {
            override fun onReceive(list: MutableList<SelectItem>) {
                // A non-empty list refreshes the adapter and relabels the button with the
                // adapter's count; for example, a count of 3 is passed into the format string.
                if (list.isNotEmpty()) {
                    multiAdapter?.setData(list)
                    val button = findViewById<TextView?>(R.id.multicall_submit_button)
                    button?.let {
                        it.text = String.format(context.getString(R.string.gnet_multi_call_invite_button), multiAdapter?.count)
                    }
                    if (canShow) {
                        canShow = false
                        showBar()
                    }
                } else {
                    multiAdapter?.clearData()
                    canShow = true
                    hideBar()
                }
            }

        })

        val button = findViewById<TextView?>(R.id.multicall_submit_button)
        button?.setOnThrottledClickListener {
            // If no AddressBookRouter service can be resolved, the click does nothing.
            val addressBookRouter = ARouter.getInstance().navigation(AddressBookRouter::class.java) ?: return@setOnThrottledClickListener
            (context as? FragmentActivity)?.let { context ->
                addressBookRouter.onInviteButtonClicked(context) {
                    // Host-call permission is checked before the size limit; without permission,
                    // the market listener is triggered instead of the submit path.
                    if (checkHasPstn()) {
                        if (checkLimit()) {
                            // The clear-activities broadcast goes out before the store submits and
                            // then clears its selection.
                            BroadcastUtil.sendBroadcast(Intent("address_service_broadcast_clear_activities"))
                            SelectStore.triggerSubmit()
                            SelectStore.clearData()
                        } else {
                            if (context is Activity) {
                                context.fragmentManager?.let { fragmentManager ->
                                    DialogHelper.alert(fragmentManager, context.getString(R.string.gnet_multi_call_limit_title), String.format(context.getString(R.string.gnet_multi_call_limit_tv), getCanSelectNum()), false,
                                        null, DialogHelper.Styles(context.getString(R.string.gnet_multi_call_limit_confirm_tv)), null
                                    )
                                }
                            }
                        }
                    } else {
                        SelectStore.triggerMarketListener(context)
                    }
                }
            }
        }
    }

    internal fun checkHasPstn(): Boolean {
        UserManager.getConfig()?.let {
            // Only the exact value 1 counts as allowed; a null config, a missing userproperty or
            // any other value gives false.
            return it.userproperty?.allowHostCall == 1
        }
        return false
    }

    internal fun checkLimit(): Boolean {
        val total = getCanSelectNum()
        // The limit is inclusive: with a limit of 400, 400 selected passes and 401 fails.
        return SelectStore.getSelectedSize() <= total
    }

    // Configured PSTN conference scale, never more than 400
    internal fun getCanSelectNum(): Int {
        val limit = 400
        val confLimit = UserManager.getConfig()?.external?.conf_scale_pstn
        // A missing config or scale falls back to 400, and larger values are capped, so 250 stays
        // 250 while 1000 becomes 400. Zero or negative values pass through unchanged.
        val total = if (confLimit == null) {
            limit
        } else {
            if (confLimit > limit) limit else confLimit
        }
        return total
    }

    private fun hideBar() {
        // Moves the view from its own position down by one full own height over 300 ms, then marks
        // it GONE.
        with(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)) {
            duration = 300
            this@SelectedBar.animation = this
        }
        this.visibility = View.GONE
    }

    private fun initView() {
        // The adapter callback passes the affected item back to SelectStore as a one-element list,
        // instead of the adapter editing its own data here.
        multiAdapter = MultiCallAdapter {
            SelectStore.processDataList(arrayListOf(it))
        }
        val recyclerView = findViewById<RecyclerView>(R.id.multicall_recycler)

        recyclerView.let {
            val manager: LinearLayoutManager = LinearLayoutManager(it.context);
            manager.orientation = RecyclerView.HORIZONTAL

            recyclerView.layoutManager = manager
            val decoration = MuitlSpaceItemDecoration()
            it.addItemDecoration(decoration)

            it.adapter = multiAdapter
        }

        // Syncs with a selection that already exists when the view is built. canShow is cleared so
        // the next non-empty update does not animate again.
        if (SelectStore.getSelectedSize() > 0) {
            showBar()
            canShow = false
            multiAdapter?.setData(SelectStore.getData())
            val button = findViewById<TextView?>(R.id.multicall_submit_button)
            button?.let {
                it.text = String.format(context.getString(R.string.gnet_multi_call_invite_button), multiAdapter?.count)
            }
        } else {
            // With an empty store at creation, the bar is hidden without animation.
            visibility = View.GONE
        }
    }

    private fun showBar() {
        // Slides the view up from one own height below into place over 300 ms.
        with(TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)) {
            duration = 300
            this@SelectedBar.animation = this
        }
        this.visibility = View.VISIBLE
    }
}

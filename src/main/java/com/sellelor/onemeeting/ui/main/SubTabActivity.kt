/*
 * Shows one feature tab on its own screen. The Tab passed in the intent under SUB_TAB decides two
 * things: which fragment fills the fragment_list container, and how the shared title bar is laid
 * out. onCreate reads the tab, adds the fragment only on first creation, then calls
 * updateTitleBar. That method shows a centred title and a right button wired to search or filter,
 * or hides the bar for custom and other types. The chat, document and cloud document fragments are
 * lazy properties, so the fragment setup and the title bar handlers reach the same instance.
 */
package com.sellelor.onemeeting.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import app.chatlist.ChatListFragment

import com.sellelor.account.UserManager
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.widget.view.CircleImageView
import com.sellelor.confchat.activity.search.IMSearchActivity
import com.sellelor.document.ui.DocTabFragment
import com.sellelor.onemeeting.R
import com.sellelor.confchat.activity.chat.RoomManagerActivity as AdminAssistantActivity
import com.sellelor.confchat.activity.product.ProductMsgActivity as CydelixAssistantActivity
import com.sellelor.onemeeting.ui.main.custom.CustomWebFragment
import com.sellelor.settings.AppFeatureManager
import com.sellelor.ui.doc.ConfDocListFragment
import com.sellelor.ui.doc.ConfDocSearchActivity

class SubTabActivity : BaseMvmActivity() {

    companion object {
        private const val TAG = "SubTabActivity"
        val SUB_TAB = "sub_tab_type"
    }

    /**
     * Built once on first access, with a callback that starts the assistant screens through the
     * fragment itself, using this activity as the intent context; onInit does nothing.
     */
    val chatFragment: ChatListFragment by lazy {
        val r = ChatListFragment()
        r.setCallback(object : ChatListFragment.ChatListCallback {
            override fun onInit() {
            }

            override fun openAdminAssistant() {
                r.startActivity(Intent(this@SubTabActivity, AdminAssistantActivity::class.java))
            }

            override fun openCydelixAssistant() {
                r.startActivity(Intent(this@SubTabActivity, CydelixAssistantActivity::class.java))
            }

        })
        r
    }
    val docFragment: ConfDocListFragment by lazy {
        ConfDocListFragment()
    }
    val cloudDocFragment: DocTabFragment by lazy {
        // After recreation the fragment manager already holds the restored fragment in the
        // container, so the lookup lets the filter button act on the visible instance. A new
        // DocTabFragment is created only when the container is empty or holds another fragment
        // type.
        supportFragmentManager.findFragmentById(R.id.fragment_list) as? DocTabFragment ?: DocTabFragment()
    }

    private fun getFragment(tab: AppFeatureManager.Tab): Fragment? {

        // Returns null for any tab type not listed, so onCreate adds nothing and the container
        // stays empty.
        return when (tab.type) {
            AppFeatureManager.Tab.TabType.CHAT -> {
                chatFragment
            }
            AppFeatureManager.Tab.TabType.DOC -> {
                docFragment
            }
            AppFeatureManager.Tab.TabType.CLOUDDOC -> {
                cloudDocFragment
            }
            AppFeatureManager.Tab.TabType.CUSTOM -> {
                // Set on the passed-in tab before newInstance receives it, while updateTitleBar
                // hides this activity's own bar for CUSTOM.
                tab.needTitleBar = true
                CustomWebFragment.newInstance(tab)
            }
            else -> null
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_sub_tab
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null cast throws if the extra is missing or is not a Tab, so every caller must
        // supply one.
        val tab = intent.getSerializableExtra(SUB_TAB) as AppFeatureManager.Tab

        // Fragment setup runs only on first creation, not when the activity is recreated from
        // saved state; the title bar is set up every time.
        if (savedInstanceState == null) {

            val transaction = supportFragmentManager.beginTransaction()
            // The transaction is committed only when a fragment exists; for a null result it is
            // begun and left unused.
            getFragment(tab)?.let {
                transaction.add(R.id.fragment_list, it)
                transaction.commit()
            }
        }
        // On first creation getFragment has already instantiated cloudDocFragment, so the title
        // bar reads the same object the transaction adds.
        updateTitleBar(tab)

    }

    /**
     * Hides the left-aligned title, avatar and dot so that only the centred title and the side
     * buttons remain.
     */
    private fun hideTitleBarMainContent() {
        findViewById<TextView>(R.id.barTitle).visibility = View.GONE
        findViewById<CircleImageView>(R.id.barAvatar).visibility = View.GONE
        findViewById<View>(R.id.barDot).visibility = View.GONE
    }

    private fun updateTitleBar(tab: AppFeatureManager.Tab) {

        when (tab.type) {
            AppFeatureManager.Tab.TabType.CHAT -> {
                findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                hideTitleBarMainContent()
                findViewById<ImageView>(R.id.barLeftBtn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.barTitleCenter).run {
                    text = getString(R.string.app_main_tab_title_chat)
                    visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.barRightBtn).run {
                    setImageResource(R.mipmap.ic_main_title_search)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        startActivity(Intent(this@SubTabActivity, IMSearchActivity::class.java))
                    }
                }
            }
            AppFeatureManager.Tab.TabType.DOC -> {
                findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                hideTitleBarMainContent()
                findViewById<ImageView>(R.id.barLeftBtn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.barTitleCenter).run {
                    // The comparison with true sends a null profile to the default title, so only
                    // a profile whose isSales() returns true gets the older string.
                    text = getString(
                        if (UserManager.account.profile?.isSales() == true)
                            R.string.app_main_title_doc_old
                        else
                            R.string.app_main_title_doc
                    )
                    visibility = View.VISIBLE
                }
                findViewById<ImageView>(R.id.barRightBtn).run {
                    setImageResource(R.mipmap.ic_main_title_search)
                    visibility = View.VISIBLE
                    setOnClickListener {
                        ConfDocSearchActivity.start(this@SubTabActivity)
                    }
                }
            }
            AppFeatureManager.Tab.TabType.CLOUDDOC -> {
                findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
                hideTitleBarMainContent()
                findViewById<ImageView>(R.id.barLeftBtn).visibility = View.VISIBLE
                findViewById<TextView>(R.id.barTitleCenter).run {
                    text = getString(R.string.app_main_tab_title_clouddoc)
                    visibility = View.VISIBLE
                }
                // The icon is chosen from filterTag when the bar is built; an empty tag counts as
                // no active filter and shows the plain icon.
                if (cloudDocFragment.filterTag.isNotEmpty())
                    findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_filter_select)
                else
                    findViewById<ImageView>(R.id.barRightBtn).setImageResource(R.mipmap.ic_main_title_filter)
                findViewById<ImageView>(R.id.barRightBtn).run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // Opens the popup on the same lazy instance that is shown in the
                        // container.
                        cloudDocFragment.showFilterPopup()
                    }
                }
            }
            AppFeatureManager.Tab.TabType.CUSTOM -> {
                findViewById<View>(R.id.titleBar).visibility = View.GONE
            }
            else -> {
                // Unknown types get no title bar, matching getFragment adding no fragment for
                // them.
                findViewById<View>(R.id.titleBar).visibility = View.GONE
            }
        }

        // Set for every type, even when the bar is hidden, so the left button always closes this
        // screen.
        findViewById<ImageView>(R.id.barLeftBtn).setOnClickListener {
            finish()
        }
    }


}

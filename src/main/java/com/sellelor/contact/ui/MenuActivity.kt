/*
 * Hosts a navigation graph of contact screens and keeps one shared title bar and search bar in
 * step with whichever destination is showing. The destination listener registered in onCreate
 * records currentDestination, resets the toolbar widgets, and then turns on each screen's own
 * controls. The button and key handlers set up in initListener read currentDestination to choose a
 * search action, and read currentFragment to reach the visible fragment for the more-dialog,
 * keyword updates and back handling. Back presses go first to a visible fragment that implements
 * BackPressHandler. When request 100 returns, the phone-book service starts if permission is now
 * granted.
 */
package com.sellelor.contact.ui

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.ui.BackPressHandler
import com.blankj.utilcode.util.KeyboardUtils
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.utils.helper.StatusBarHelper
import com.sellelor.common.utils.setNoDoubleClickListener
import com.sellelor.common.widget.view.StatusBarView
import com.sellelor.contact.ContactManager
import com.sellelor.contact.R
import com.sellelor.contact.utils.phonebook.PhoneBook
import com.sellelor.contact.utils.phonebook.PhoneBookService

class MenuActivity : BaseSkinCompactActivity() {

    private val tag = "MenuActivity"

    /**
     * Lazy, so the R.id.nav_fragment lookup runs on first use. By then the layout must already
     * contain that fragment, or the cast to NavHostFragment fails.
     */
    val navController: NavController by lazy {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_fragment) as NavHostFragment
        navHostFragment.navController
    }

    /**
     * Written only by the destination listener. It stays null until the first destination is
     * reported, and while it is null the search button does nothing.
     */
    private var currentDestination: NavDestination? = null

    override fun isSkinSupportable(): Boolean {
        return true
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.ct_layout_act_contact_menu
    }

    override fun initView() {
        hideStatusWhenLandscape2()
    }

    //横屏隐藏状态栏
    private fun hideStatusWhenLandscape2() {
        // The status bar is shown only in portrait. Landscape or an undefined orientation hides
        // both the system bar and the StatusBarView spacer.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            showStatusBar()
            findViewById<StatusBarView>(R.id.gnet_area_choice_status_bar).visibility = View.VISIBLE
        } else {
            hideStatusBar()
            findViewById<StatusBarView>(R.id.gnet_area_choice_status_bar).visibility = View.GONE
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An alpha of 00 makes the translucent status bar fully transparent.
        StatusBarHelper.translucent(this, Color.parseColor("#00FFFFFF"))
        StatusBarHelper.setStatusBarLightMode(this)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // Every change first puts the widgets back to defaults: more hidden, title bar shown,
        // search bar hidden, keyboard closed. The when block then overrides them for the new
        // screen. For example, going from fragmentPersonal to searchFragment hides btn_more, hides
        // titleBar and shows searchBar, and popping back restores the title bar.
        navController.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
            ContactManager.instance.logger.i(tag, "destination: ${destination.label}")

            currentDestination = destination
            setAppbarTitle("${destination.label}")

            findViewById<ImageView>(R.id.btn_more).visibility = View.GONE
            findViewById<View>(R.id.titleBar).visibility = View.VISIBLE
            findViewById<View>(R.id.searchBar).visibility = View.GONE
            findViewById<EditText>(R.id.searchEdit).clearFocus()
            KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.searchEdit))

            // Destinations not listed keep the defaults. The close button is hidden only on
            // fragmentMenu and otherwise keeps whatever visibility it had.
            when (destination.id) {
                R.id.fragmentMenu -> {
                    hideCloseButton()
                }

                R.id.fragmentImportant, R.id.fragmentEnterprise, R.id.fragmentCustomer -> {
                }

                R.id.fragmentPersonal -> {
                    findViewById<ImageView>(R.id.btn_more).visibility = View.VISIBLE
                }

                R.id.searchFragment -> {
                    findViewById<View>(R.id.titleBar).visibility = View.GONE
                    findViewById<View>(R.id.searchBar).visibility = View.VISIBLE
                    // Clearing the old keyword also fires the text watcher, which hides the clear
                    // button.
                    findViewById<EditText>(R.id.searchEdit).setText("")
                    findViewById<EditText>(R.id.searchEdit).requestFocus()
                    KeyboardUtils.showSoftInput(findViewById<EditText>(R.id.searchEdit))
                }
            }
        }
    }

    override fun initListener() {

        //返回键
        findViewById<ImageView>(R.id.btn_back).setNoDoubleClickListener {
            onBackPressed()
        }

        //关闭按钮
        findViewById<ImageView>(R.id.btn_close).setNoDoubleClickListener {
            // The pop also fires the destination listener, which sets the destination's label. The
            // explicit title and close-button calls after it then override that with the menu
            // title.
            navController.popBackStack()
            hideCloseButton()
            setAppbarTitle(getString(R.string.ct_title_menu))
        }

        //搜索框的清除按钮
        findViewById<ImageView>(R.id.btnClear).setNoDoubleClickListener {
            findViewById<EditText>(R.id.searchEdit).setText("")
        }

        //搜索按钮，打开search界面
        findViewById<ImageView>(R.id.btn_search).setNoDoubleClickListener {
            // Only the five listed screens have a search action. On searchFragment, or before any
            // destination is known, the tap is ignored.
            when (currentDestination?.id) {
                R.id.fragmentMenu -> {
                    navController.navigate(R.id.action_menu_to_search)
                }

                R.id.fragmentImportant -> {
                    navController.navigate(R.id.action_important_to_search)
                }

                R.id.fragmentPersonal -> {
                    navController.navigate(R.id.action_personal_to_search)
                }

                R.id.fragmentEnterprise -> {
                    navController.navigate(R.id.action_enterprise_to_search)
                }

                R.id.fragmentCustomer -> {
                    navController.navigate(R.id.action_customer_to_search)
                }
            }
        }

        //更多按钮, personal dest
        findViewById<ImageView>(R.id.btn_more).setNoDoubleClickListener {
            (currentFragment as? PersonalFragment)?.showMoreDialog()
        }

        //取消按钮
        findViewById<TextView>(R.id.btnCancel).setNoDoubleClickListener {
            navController.popBackStack()
        }

        //搜索框的键盘事件监听
        findViewById<EditText>(R.id.searchEdit).setOnKeyListener { view: View?, keyCode: Int, event: KeyEvent ->
            ContactManager.instance.logger.i(tag, "keyCode: $keyCode, event: ${event.action}")
            // The keyboard closes on key-up of Search or Enter. Returning false leaves the event
            // unconsumed, so the EditText still handles it normally.
            if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER) && KeyEvent.ACTION_UP == event.action) {
                KeyboardUtils.hideSoftInput(findViewById<EditText>(R.id.searchEdit))
            }
            false
        }

        //搜索框的文字监听
        findViewById<EditText>(R.id.searchEdit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                (currentFragment as? SearchFragment)?.applyKeyword("$editable")

                // The clear button is visible only while the box holds text.
                if (editable.isNullOrEmpty()) {
                    findViewById<ImageView>(R.id.btnClear).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.btnClear).visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Assumes the activity's first fragment is the NavHostFragment and that its last child is the
     * visible destination. first() and last() throw NoSuchElementException on an empty list.
     */
    private val currentFragment: Fragment
        get() {
            val navHostFragment =
                supportFragmentManager.fragments.first() as NavHostFragment
            val fragmentManager = navHostFragment.childFragmentManager
            return fragmentManager.fragments.last()
        }

    //隐藏关闭按钮
    fun hideCloseButton() {
        findViewById<ImageView>(R.id.btn_close).visibility = View.GONE
    }

    //显示关闭按钮
    fun showCloseButton() {
        findViewById<ImageView>(R.id.btn_close).visibility = View.VISIBLE
    }

    //设置标题
    fun setAppbarTitle(title: String) {
        findViewById<TextView>(R.id.appbar_title).text = title
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideStatusWhenLandscape2()
    }

    /**
     * A BackPressHandler that returns false consumes the press, so no pop happens. Only true falls
     * through to the default pop. The menu title is set after the pop only when the pop lands on
     * the menu; otherwise the label the destination listener wrote is kept.
     */
    override fun onBackPressed() {
        val activeFragment = currentFragment
        if (activeFragment is BackPressHandler) {
            val handler: BackPressHandler = (activeFragment as BackPressHandler)
            if (handler.onBackPressed()) {
                super.onBackPressed()
                // During the pop, the destination listener has already updated currentDestination,
                // so this tests where the back stack landed.
                if (currentDestination?.id == R.id.fragmentMenu) {
                    setAppbarTitle(getString(R.string.ct_title_menu))
                }
            }
        } else {
            super.onBackPressed()
            if (currentDestination?.id == R.id.fragmentMenu) {
                setAppbarTitle(getString(R.string.ct_title_menu))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 100 is handled, and its result code and data are ignored. The
            // service starts only if PhoneBook.hasPermission reports permission at the time the
            // result arrives.
            100 -> {
                if (PhoneBook.hasPermission(this)) {
                    PhoneBookService.start()
                }
            }
        }
    }

    companion object {

        /**
         * Builds an explicit intent carrying a boolean extra under the key "isShowImport", then
         * starts it from the given context.
         */
        fun launch(context: Context, isShowImport: Boolean) {
            val i = Intent(context, MenuActivity::class.java)
            i.putExtra("isShowImport", isShowImport)
            context.startActivity(i)
        }

    }
}

/*
 * Shows a searchable list of areas parsed from a string-array resource and returns the chosen
 * area's code to the caller. initView creates the adapter and RecyclerView. initData and the
 * search watcher then push either the full list or a filtered subset into the adapter, and the
 * side bar scrolls to the first row for a letter. Callers start the screen with chooseAreaCode and
 * read the pick back through handleAreaResult, which checks for the same request code 32.
 */
package com.sellelor.component.area

import app.area.adapter.AreaAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.utils.ResUtils
import com.sellelor.common.widget.view.ClearEditText
import com.sellelor.common.widget.view.SideBar
import com.sellelor.component.R
import com.gyf.immersionbar.ImmersionBar
import java.util.Locale

@InMeeting
class AreaChoiceActivity : BaseSkinCompactActivity() {

    /**
     * Stays null until initView runs, so the adapter?.… calls made before then do nothing.
     */
    private var adapter: AreaAdapter? = null
    /**
     * Parsed once, on first access, and reused as the unfiltered source for every search.
     */
    private val areaList: ArrayList<AreaSortModel> by lazy {
        filledData(resources.getStringArray(R.array.gnet_global_code))
    }

    // Each entry has the form "name,code,pinyin"
    private fun filledData(areaArry: Array<String>): ArrayList<AreaSortModel> {
        val list = ArrayList<AreaSortModel>()
        for (s in areaArry) {
            // Each entry needs at least three fields and a non-empty third field. For example,
            // "Alpha,99,alpha" gives name "Alpha", code "99", pinyin "alpha" and sortLetters "A".
            val ss = s.split(",").toTypedArray()
            val model = AreaSortModel()
            model.name = ss[0]
            model.code = ss[1]
            model.pinyin = ss[2]
            // The uppercased first pinyin letter is the section key that the side bar lookup is
            // matched against.
            model.sortLetters = ss[2].substring(0, 1).uppercase(Locale.getDefault())
            list.add(model)
        }
        return list
    }

    private fun filterData(charStr: CharSequence) {
        val list: MutableList<AreaSortModel> = ArrayList()
        // Empty search text restores the full list instead of filtering.
        if (TextUtils.isEmpty(charStr)) {
            adapter?.updateAreaList(areaList)
            return
        }
        // Name is lowercased before comparing; pinyin is compared as stored; code is matched
        // against the original typed text. Typing "9" would keep the entry above through its code.
        val s = charStr.toString().lowercase(Locale.getDefault())
        for (sortModel in areaList) {
            if (sortModel.name?.lowercase(Locale.getDefault())?.contains(s)!!) {
                list.add(sortModel)
            } else if (sortModel.pinyin?.contains(s)!!) {
                list.add(sortModel)
            } else if (sortModel.code?.contains(charStr)!!) {
                list.add(sortModel)
            }
        }
        adapter?.updateAreaList(list)
    }

    override fun getLayoutId(): Int {
        return R.layout.qs_comp_layout_area_code
    }

    override fun initData() {
        adapter?.updateAreaList(areaList)
        super.initData()
    }

    override fun initListener() {
        super.initListener()
        val searchEdit = findViewById<ClearEditText>(R.id.id_search_edit)
        // Whenever focus changes, re-applies the status bar rule for the current orientation. It
        // is posted so it runs after the focus change has been handled.
        searchEdit.setOnFocusChangeListener { _: View?, _: Boolean ->
            searchEdit.post {
                if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    ImmersionBar.hideStatusBar(window)
                } else {
                    ImmersionBar.showStatusBar(window)
                }
            }
        }

        adapter?.setOnAreaSelectedListener(object : AreaSelectListener {
            override fun onAreaSelected(areaModel: AreaSortModel?) {
                val code = areaModel?.code
                // A selection with an empty code leaves the activity open and returns nothing.
                if (code?.isNotEmpty()!!) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("area_code", code.toString()))
                    finish()
                }
            }
        })

        findViewById<TextView>(R.id.gnet_area_choice_cancel)?.setOnClickListener { _: View ->
            finish()
        }

        val sideBar = findViewById<SideBar>(R.id.id_area_code_sb)
        // The letter's char code is passed as the section. A result of -1 means the adapter has no
        // row for it, and the list stays where it is.
        sideBar.setOnTouchingLetterChangedListener { s: String ->
            val position = adapter!!.getPositionForSection(s[0].code)
            if (position != -1) {
                // Scrolling with offset 0 puts the section's first row at the top of the list.
                val layoutManager = findViewById<RecyclerView>(R.id.id_area_code_rv)
                    .layoutManager as LinearLayoutManager?
                layoutManager!!.scrollToPositionWithOffset(position, 0)
            }
        }

        searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Filters on every keystroke using the current full text.
                filterData(s)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    override fun isSkinSupportable(): Boolean {
        return skinSupportable
    }

    override fun initView() {
        super.initView()
        adapter = AreaAdapter()

        val areaRv = findViewById<RecyclerView>(R.id.id_area_code_rv)
        areaRv.layoutManager = LinearLayoutManager(this)

        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ResUtils.getDrawable(this, R.drawable.qs_comp_recycler_list_divider))
        areaRv.addItemDecoration(divider)
        areaRv.adapter = adapter

        hideStatusWhenLandscape()
    }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    interface AreaSelectListener {
        fun onAreaSelected(areaModel: AreaSortModel?)
    }

    companion object {
        private var skinSupportable = true

        // Opens the area list; the pick comes back through handleAreaResult (request code 32)
        fun chooseAreaCode(activity: Activity) {
            activity.startActivityForResult(Intent(activity, AreaChoiceActivity::class.java), 32)
        }

        // Hands the area code picked in this activity (request code 32) to the callback
        fun handleAreaResult(
            requestCode: Int,
            resultCode: Int,
            data: Intent?,
            success: ((String) -> Unit)?
        ) {
            // Results for other request codes, or with a missing or empty "area_code" extra, never
            // reach the callback.
            if (requestCode == 32) {
                val areaCode = data?.getStringExtra("area_code") ?: ""
                if (!TextUtils.isEmpty(areaCode) && success != null) {
                    success(areaCode)
                }
            }
        }
    }
}

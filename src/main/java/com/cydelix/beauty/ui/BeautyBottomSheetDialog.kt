/*
 * Shows a bottom sheet whose tabs and pages depend on two flags: a background tab, a face tab, or
 * both. The tab strip and the fragment pager are built together, so each tab's position matches
 * its page. Tapping a tab marks it selected, redraws the strip and moves the pager without
 * animation. The face fragment tells the dialog when to show its shared seek bar, and releasing
 * the bar sends the value back to that fragment.
 */
package com.cydelix.beauty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.sellelor.common.utils.DensityUtils
import com.gyf.immersionbar.ImmersionBar
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.beauty.base.BaseViewPager2Adapter
import com.cydelix.beauty.bean.BeautyTabModel
import com.cydelix.beauty.widget.IndicatorSeekBar
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import skin.SkinManager

class BeautyBottomSheetDialog(
    private val enableVirtualBg: Boolean,
    private val enableBeauty: Boolean
) : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "BeautyBottomSheetDialog"
    }

    private var mContext: Context? = null

    /**
     * These lazy lookups use view!!, so they must not be read before onCreateView has returned the
     * inflated layout.
     */
    private val mLlSeekbar by lazy { view!!.findViewById<LinearLayout>(R.id.ll_seekbar) }

    private val mRlTip by lazy { view!!.findViewById<RelativeLayout>(R.id.rl_seekbar_tip) }
    private val mTvTip by lazy { view!!.findViewById<TextView>(R.id.tv_seekbar_tip) }
    private val mSeekBar by lazy { view!!.findViewById<IndicatorSeekBar>(R.id.seekBar) }

    private val mRecyclerView: RecyclerView by lazy { view!!.findViewById(R.id.recycler) }
    private val mVp: ViewPager2 by lazy { view!!.findViewById(R.id.vp_beauty) }

    /**
     * One instance is both the pager page and the target of onSeekbarUpdate, so seek bar values
     * reach the fragment that is on screen.
     */
    private val beautifyFragment by lazy { BeautyBeautifyFragment() }

    private var gestureListener: BeautyEffectFragment.OnEffectListener? = null
    /**
     * Entries are added in the same branches and order as the fragments in onViewCreated, so index
     * i names page i.
     */
    private val list = arrayListOf<BeautyTabModel>()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Both named orientations start the delayed re-selection, while changeOrientation below
        // runs for any configuration change.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ||
            newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        ) {
            // Switch to the previous page and back to the selected one after the rotation
            mVp.postDelayed({
                // Finds the last selected tab and defaults to 0. For index 2 the pager goes to 1
                // and then back to 2; for index 0 or 1 it goes to 0 first.
                var index = 0
                for (i in 0 until list.size) {
                    if (list[i].isSelected) {
                        index = i
                    }
                }
                mVp.setCurrentItem(if (index - 1 <= 0) 0 else index - 1, false)
                mVp.setCurrentItem(index, false)
            }, 50)
        }
        changeOrientation()
    }

    private fun changeOrientation() {
        // Landscape uses a fixed 375dp, converted to pixels, and portrait uses the full screen
        // width; any other orientation leaves the width as it is.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mLlSeekbar.layoutParams.width = DensityUtils.dp2px(mContext, 375f)
        } else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            mLlSeekbar.layoutParams.width = resources.displayMetrics.widthPixels
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, before the dialog is created, so that it takes effect.
        setStyle(STYLE_NORMAL, R.style.GNetBeautyBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host activity is kept as the context for dp2px and the two adapters.
        mContext = activity
        // Dark status bar text is used only when the night skin is off.
        ImmersionBar.with(this).statusBarDarkFont(!SkinManager.isNightSkin()).init()
        return inflater.inflate(R.layout.gnet_layout_beauty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        changeOrientation()

        // Clearing first keeps a recreated view from adding the same tabs twice.
        list.clear()
        val fragments = arrayListOf<Fragment>()
        if (enableVirtualBg) {
            list.add(BeautyTabModel().apply {
                // The first tab starts out selected.
                isSelected = true
                title = getString(R.string.gnet_beauty_background)
            })
            fragments.add(BeautyBackgroundFragment())
        }
        if (enableBeauty) {
            list.add(BeautyTabModel().apply {
                // The face tab starts selected only when no background tab comes before it, so at
                // most one tab begins selected.
                isSelected = !enableVirtualBg
                title = getString(R.string.gnet_beauty_face)
            })
            beautifyFragment.listener = object : BeautyBeautifyFragment.OnBeautifyChangeListener {

                override fun onSeekbarChanged(max: Float, minProgress: Float, value: Float) {
                    mSeekBar.visibility = View.VISIBLE
                    mSeekBar.initValue(max, minProgress, value)
                }

                override fun onSeekbarDismiss() {
                    mSeekBar.visibility = View.GONE
                }

            }
            fragments.add(beautifyFragment)
        }

        mRecyclerView.layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        // The strip is hidden when both flags are false and there are no tabs.
        mRecyclerView.visibility = if (list.size >= 1) View.VISIBLE else View.GONE
        mRecyclerView.adapter = object : CommonAdapter<BeautyTabModel>(mContext, R.layout.gnet_layout_beauty_item, list) {
            @SuppressLint("NotifyDataSetChanged")
            override fun convert(holder: ViewHolder, item: BeautyTabModel, position: Int) {
                holder.setText(R.id.tv_title, item.title)
                    .setVisible(R.id.tv_line, item.isSelected)
                    .setOnClickListener(R.id.container) {
                    // The position comes from this bind. Only the tapped row is marked selected,
                    // every row is redrawn, and the pager jumps straight to the matching page.
                    for (i in 0 until list.size) {
                        list[i].isSelected = i == position
                    }
                    notifyDataSetChanged()
                    mVp.setCurrentItem(position, false)
                }

                // A selected tab gets the accent colour and fake bold text; otherwise the colour
                // follows the night skin setting.
                if (item.isSelected) {
                    holder.setTextColorRes(R.id.tv_title, R.color.gnet_beauty_indicator_s)
                } else {
                    if (SkinManager.isNightSkin()) {
                        holder.setTextColorRes(R.id.tv_title, R.color.gnet_beauty_indicator_n_dark)
                    } else {
                        holder.setTextColorRes(R.id.tv_title, R.color.gnet_beauty_indicator_n_light)
                    }
                }
                holder.getView<TextView>(R.id.tv_title).paint.isFakeBoldText = item.isSelected
            }
        }

        // Swiping is turned off, so the tab strip is the only way to change pages.
        mVp.isUserInputEnabled = false
        // Keeping as many offscreen pages as there are tabs keeps every page alive; an empty list
        // uses the default because ViewPager2 rejects limits below 1.
        mVp.offscreenPageLimit = if (list.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else list.size
        mVp.adapter = BaseViewPager2Adapter(context as FragmentActivity, fragments)

        initSeekBar()
    }

    private fun initSeekBar() {
        mSeekBar.setMIndicatorSeekBarChangeListener(object : IndicatorSeekBar.OnIndicatorSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar?, indicatorContent: String, indicatorOffset: Float) {
                val layoutParams = mRlTip.layoutParams as LinearLayout.LayoutParams
                // Centres the tip over the thumb. With an offset of 200.7 and a tip 80px wide, the
                // left margin is 200 - 40 = 160.
                val offset = indicatorOffset.toInt() - mRlTip.width / 2
                layoutParams.leftMargin = offset
                mRlTip.layoutParams = layoutParams
                // The content is read as a fraction, so 0.35 is shown as "35%".
                mTvTip.text = "${(indicatorContent.toFloat() * 100).toInt()}%"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mRlTip.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?, value: Float) {
                mRlTip.visibility = View.GONE
                // The value is sent only when the drag ends, not on every progress change.
                beautifyFragment.onSeekbarUpdate(value)
            }

        })
    }

    /**
     * Shows the dialog only when the manager holds no fragment with TAG, so a second call does not
     * stack another sheet.
     */
    fun show(manager: FragmentManager) {
        val prev = manager.findFragmentByTag(TAG)
        if (prev == null) {
            super.show(manager, TAG)
        }
    }

    /**
     * Within this class gestureListener is only stored and returned, never called.
     */
    fun getGestureListener() = gestureListener

    fun setGestureListener(listener: BeautyEffectFragment.OnEffectListener?) {
        gestureListener = listener
    }

    /**
     * Returns the live tab list itself, so callers see the current selection state.
     */
    fun getList(): List<BeautyTabModel> = list
}

/*
 * Shows a bottom sheet where the user picks a source subtitle language (Chinese or English) and a
 * target language (none, Chinese or English) from two flexbox lists. onCreateView keeps the root
 * view, and onStart opens the sheet fully expanded at its content height. onViewCreated builds
 * both lists and marks as selected each entry whose language value matches the view model. Tapping
 * an entry marks every entry with the tapped title as selected and clears the rest, sends the
 * language to the view model and rebinds that list. The source list calls setSourceLang and the
 * target list calls startTranslate.
 */
package com.cydelix.meeting.subtitle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cydelix.beauty.base.BaseBottomSheetDialog
import com.cydelix.service.SubtitleService.SubtitleLanguage
import com.cydelix.tangmeeting.R
import f.h.a.a.a
import f.h.a.a.c.c

class SubtitleSettingDialog : BaseBottomSheetDialog() {
    private lateinit var mSelfRecyclerView: RecyclerView
    private lateinit var mTargetRecyclerView: RecyclerView

    /**
     * Set in onCreateView and read in onViewCreated to find both lists, so it must not be used
     * before the view exists.
     */
    private lateinit var mRootView: View
    /**
     * Stays null until onStart finds the bottom sheet frame.
     */
    private var mBehavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * viewModels scopes this to the dialog fragment, so both lists read and write the same
     * instance.
     */
    private val viewModel by viewModels<SubtitleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = View.inflate(context, R.layout.gnet_layout_subtitle_setting, container)
        mRootView = view
        return view
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the dialog is not a BottomSheetDialog.
        var dialog = this.dialog as BottomSheetDialog
        val bottomSheet = dialog.delegate.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // A wrap-content height plus STATE_EXPANDED opens the sheet fully at its content size. If
        // the frame is not found, the default layout and state stay.
        if (bottomSheet != null) {
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            bottomSheet.layoutParams = layoutParams
            mBehavior = BottomSheetBehavior.from(bottomSheet)
            mBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSelfRecyclerView = mRootView.findViewById(R.id.recycler_self)
        mTargetRecyclerView = mRootView.findViewById(R.id.recycler_target)

        val selfList = arrayListOf<SubtitleSettingData>().apply {
            add(
                SubtitleSettingData(
                    getString(R.string.gnet_subtitle_language_cn),
                    SubtitleLanguage.CHINESE
                )
            )
            add(
                SubtitleSettingData(
                    getString(R.string.gnet_subtitle_language_en),
                    SubtitleLanguage.ENGLISH
                )
            )
        }
        // This is compared with each entry's lang.value, and if it matches none, no source entry
        // starts selected. For example, a value equal to ENGLISH.value marks only the English row.
        val selfLang = viewModel.sourceLang
        selfList.forEach {
            it.isSelect = selfLang == it.lang.value
        }
        mSelfRecyclerView.layoutManager = FlexboxLayoutManager(context)
        mSelfRecyclerView.adapter =
            object : a<SubtitleSettingData>(
                context,
                R.layout.gnet_layout_subtitle_setting_item,
                selfList
            ) {
                override fun convert(holder: c, t: SubtitleSettingData, position: Int) {
                    holder.q(R.id.tv_title, t.title)
                    holder.q(R.id.tv_title_select, t.title)
                    // Selected rows pass true for tv_title_select and false for tv_title, and
                    // unselected rows pass the reverse.
                    if (t.isSelect) {
                        holder.t(R.id.tv_title, false)
                        holder.t(R.id.tv_title_select, true)
                    } else {
                        holder.t(R.id.tv_title, true)
                        holder.t(R.id.tv_title_select, false)
                    }
                    holder.o(R.id.cv_bg) {
                        // Matching is by title, not by lang, so it yields a single selection only
                        // while the titles differ. notifyDataSetChanged then rebinds every row
                        // with the new flags.
                        selfList.forEach {
                            it.isSelect = it.title == t.title
                        }
                        viewModel.setSourceLang(t.lang)
                        notifyDataSetChanged()
                    }
                }
            }

        val targetList = arrayListOf<SubtitleSettingData>().apply {
            add(
                SubtitleSettingData(
                    getString(R.string.gnet_subtitle_language_no),
                    SubtitleLanguage.NO
                )
            )
            add(
                SubtitleSettingData(
                    getString(R.string.gnet_subtitle_language_cn),
                    SubtitleLanguage.CHINESE
                )
            )
            add(
                SubtitleSettingData(
                    getString(R.string.gnet_subtitle_language_en),
                    SubtitleLanguage.ENGLISH
                )
            )
        }

        // Uses the same matching as the source list, across the three target entries including NO.
        val targetLang = viewModel.translateLang
        targetList.forEach {
            it.isSelect = targetLang == it.lang.value
        }

        mTargetRecyclerView.layoutManager = FlexboxLayoutManager(context)
        mTargetRecyclerView.adapter =
            object: a<SubtitleSettingData>(
                context,
                R.layout.gnet_layout_subtitle_setting_item,
                targetList
            ) {
                override fun convert(holder: c, t: SubtitleSettingData, position: Int) {
                    holder.q(R.id.tv_title, t.title)
                    holder.q(R.id.tv_title_select, t.title)
                    if (t.isSelect) {
                        holder.t(R.id.tv_title, false)
                        holder.t(R.id.tv_title_select, true)
                    } else {
                        holder.t(R.id.tv_title, true)
                        holder.t(R.id.tv_title_select, false)
                    }
                    // Picking a target, NO included, goes through startTranslate instead of a
                    // setter, and the list is then rebound in the same way as the source list.
                    holder.o(R.id.cv_bg) {
                        targetList.forEach {
                            it.isSelect = it.title == t.title
                        }
                        viewModel.startTranslate(t.lang)
                        notifyDataSetChanged()
                    }
                }
            }
    }
}

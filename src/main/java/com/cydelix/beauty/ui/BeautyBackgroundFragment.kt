/*
 * Shows two horizontal pickers, one for colors and one for virtual backgrounds, driven by LiveData
 * from a view model shared with the host activity. initData asks the view model for both lists,
 * and initListener observes them. Each observer builds its adapter on the first emission and
 * afterwards only asks it to redraw. Taps, long presses and deletes are handed back to the view
 * model, which publishes the new state. A custom background passes through a plugin check, a
 * permission check and a content picker; the chosen URI then goes to insertVirtualBG, and a popup
 * offers to pick again if that fails.
 */
package com.cydelix.beauty.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sellelor.common.base.BaseMvmFragment
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.enums.PopupAnimation
import com.sellelor.common.utils.helper.OnPermissionCallback
import com.sellelor.common.utils.helper.runOnPermissions
import com.cydelix.beauty.bean.BeautyBackgroundUIData
import com.cydelix.beauty.bean.BeautyColorSelect
import com.cydelix.beauty.bean.BeautyConfig
import com.cydelix.beauty.vm.BeautyViewModel
import com.cydelix.common.dialog.LoadingDialog
import com.cydelix.common.permission.PermissionManager
import com.cydelix.components.QsToast
import com.cydelix.service.BeautyService
import com.cydelix.tangmeeting.R
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.bumptech.glide.Glide as GlideRequests
import com.zhy.adapter.recyclerview.base.ViewHolder as ChatActionListener
import com.zhy.adapter.recyclerview.base.ItemViewDelegate as ItemDelegate

class BeautyBackgroundFragment: BaseMvmFragment() {
    companion object{
        /**
         * Request code sent with the content picker and checked again in onActivityResult, so that
         * only this picker's result is handled there.
         */
        const val REQUEST_CUSTOM_VIRTUAL_BG = 1001
    }

    /**
     * The view model belongs to the activity, so its lists outlive this fragment's view. When the
     * view is recreated, the new observers receive the current lists and build fresh adapters
     * around them.
     */
    val backgroundViewModel: BeautyViewModel by activityViewModels()
    /**
     * Resolved on each use through requireView(), so it must not be touched before the view
     * exists.
     */
    private val mCheckTextView
        get() = requireView().findViewById<CheckedTextView>(R.id.check)
    /**
     * Like mCheckTextView, this runs findViewById on every access and needs the view to exist.
     */
    private val mColorRecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recycler_color)
    private val mBackgroundRecyclerView
        get() = requireView().findViewById<RecyclerView>(R.id.recycler_background)
    // Context
    var mContext: Context? = null
    // Loading
    private val loadingDialog by lazy{ LoadingDialog(requireActivity()) }
    //adapter
    private var colorAdapter: CommonAdapter<BeautyColorSelect>? = null
    /**
     * A null adapter means the current view has no adapter yet. The observers treat null as their
     * first emission, and onDestroyView sets both back to null.
     */
    private var backgroundAdapter: MultiItemTypeAdapter<BeautyBackgroundUIData>? = null

    override fun getLayoutId(): Int {
        return R.layout.gnet_layout_beauty_background
    }

    /**
     * Both results come back through LiveData. LiveData hands its latest value to an observer that
     * subscribes later, so a fetch that finishes before initListener subscribes is not lost.
     */
    override fun initData() {
        super.initData()
        // 获取颜色配置
        backgroundViewModel.fetchColor()
        // 获取背景配置
        backgroundViewModel.fetchBackground()
    }

    override fun initListener() {
        super.initListener()
        // The click reads the current state and asks for the opposite: checked means close. The
        // box is not changed here; the colorEnableLiveData observer sets isChecked, so the view
        // follows the view model.
        mCheckTextView.setOnClickListener {
            if (mCheckTextView.isChecked) {
                backgroundViewModel.closeColor()
            } else {
                backgroundViewModel.openColor()
            }
        }
        backgroundViewModel.colorEnableLiveData.observe(viewLifecycleOwner){ enable->
            if (enable) {
                mCheckTextView.isChecked = true
                mColorRecyclerView.visibility = View.VISIBLE
            } else  {
                mCheckTextView.isChecked = false
                // INVISIBLE, unlike GONE, keeps the row's space in the layout, so hiding the
                // colors does not move the background list.
                mColorRecyclerView.visibility = View.INVISIBLE
            }
        }
        // On true, this shows a popup that cannot be closed by an outside touch or the back key,
        // only by its buttons. Both button callbacks are empty, so the popup only informs.
        backgroundViewModel.colorTipLiveData.observe(viewLifecycleOwner){
            if (it){
                GNetPopup.Builder(mContext)
                    .hasStatusBar(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .asConfirm(null, getString(R.string.gnet_beauty_color_notice), null, getString(R.string.gnet_beauty_color_confirm), {

                    }, {

                    }, true)?.show()
            }
        }
        backgroundViewModel.colorListLiveData.observe(viewLifecycleOwner){
            // The adapter is built once per view around the first emitted list; later emissions
            // only notify. New data shows only if the view model changes that same list instance.
            if(colorAdapter == null){
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                mColorRecyclerView.layoutManager = layoutManager
                colorAdapter = object : CommonAdapter<BeautyColorSelect>(
                    mContext,
                    R.layout.gnet_layout_beauty_background_color_item,
                    it
                ) {
                    override fun convert(
                        holder: ChatActionListener,
                        item: BeautyColorSelect,
                        position: Int
                    ) {
                        // The highlight frame comes from item.isSelected. A click only forwards to
                        // selectColor, and the frame changes after the view model updates the item
                        // and the list is redrawn.
                        holder.setBackgroundColor(R.id.tv_color,item.showColor)
                            .setBackgroundRes(R.id.container,if (item.isSelected) R.drawable.gnet_virtual_color_select_s else R.drawable.gnet_virtual_color_select_n)
                            .setOnClickListener(R.id.container){
                                backgroundViewModel.selectColor(item)
                            }
                        // Only type 0 items get the tool icon. A transparent showColor gets the
                        // "_n" icon with the stroke hidden; any other color gets the "_s" icon
                        // with the stroke shown. For example, showColor = Color.TRANSPARENT (0)
                        // gives tool_n and no stroke.
                        if (item.type == 0){
                            holder.setVisible(R.id.tv_tool, true)
                            if (item.showColor == Color.TRANSPARENT){
                                holder.setBackgroundRes(R.id.tv_tool,R.drawable.gnet_ic_beauty_color_tool_n)
                                holder.setVisible(R.id.tv_color_stroke,false)
                            } else {
                                holder.setBackgroundRes(R.id.tv_tool,R.drawable.gnet_ic_beauty_color_tool_s)
                                holder.setVisible(R.id.tv_color_stroke,true)
                            }
                        } else {
                            // Holders are recycled, so tv_tool is hidden explicitly here.
                            // Otherwise a reused type 0 view would keep showing the icon.
                            holder.setVisible(R.id.tv_tool, false)
                        }
                }
            }
            // This runs only on the first emission, where the layout manager and adapter are
            // attached once for this view.
            mColorRecyclerView.adapter = colorAdapter
            }else{
                colorAdapter?.notifyDataSetChanged()
            }
        }
        backgroundViewModel.backgroundListLiveData.observe(viewLifecycleOwner){
            if(backgroundAdapter == null){
                val layoutManager = LinearLayoutManager(mContext)
                layoutManager.orientation = RecyclerView.HORIZONTAL
                mBackgroundRecyclerView.layoutManager = layoutManager
                // The adapter keeps the emitted list object itself. A later notifyDataSetChanged
                // only shows changes made to that same list.
                backgroundAdapter = MultiItemTypeAdapter(mContext, it)
                // For each item, the adapter picks the delegate whose isForViewType accepts it.
                // The delegates below cover type 0, type 1, types 2 and 4, and type 3; any other
                // type value matches none of them.
                backgroundAdapter?.addItemViewDelegate(BackgroundNoneDelegate())
                backgroundAdapter?.addItemViewDelegate(BackgroundTitleDelegate())
                backgroundAdapter?.addItemViewDelegate(BackgroundBGDelegate())
                backgroundAdapter?.addItemViewDelegate(BackgroundCustomDelegate())
                mBackgroundRecyclerView.adapter = backgroundAdapter
            }else{
                backgroundAdapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        super.initView()
        // Set here and read later by the adapters, popups, toasts and Glide calls. It is the
        // activity returned at this point.
        mContext = activity
        // The starting state is unchecked with the colors hidden, and it holds until
        // colorEnableLiveData emits.
        mCheckTextView.isChecked = false
        mColorRecyclerView.visibility = View.INVISIBLE
    }

    override fun showLoading() {
        // Each call wraps the same lazily created dialog in a new popup builder.
        GNetPopup.Builder(requireActivity()).hasShadowBg(false).asCustom(loadingDialog).show()
    }
    override fun hideLoading() {
        // isShow is checked first, so dismiss is only called on a dialog that is showing.
        if (loadingDialog.isShow) {
            loadingDialog.dismiss()
        }
    }

    private fun launchAlbumActivity() {
        // From Android 13 (TIRAMISU), media reads use READ_MEDIA_IMAGES and READ_MEDIA_VIDEO;
        // earlier versions use the external storage permissions instead.
        val PERMISSIONS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        // When the plugin check returns false, the method returns without a picker or a message.
        if (backgroundViewModel.checkPluginAvailable()) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                // Images and mp4, mov and avi videos: the type is left open and EXTRA_MIME_TYPES
                // names the accepted types.
                type = "*/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/mp4", "video/quicktime", "video/x-msvideo"))
            }
            // PermissionManager is asked first. Only if it reports false does runOnPermissions
            // request the array, and the picker opens only from onAllGranted. No branch handles a
            // denial.
            PermissionManager.checkReadStoragePermission(
                requireActivity()
            ) { hasPermissionAfterDialog ->
                if (hasPermissionAfterDialog) {
                    startActivityForResult(intent, REQUEST_CUSTOM_VIRTUAL_BG)
                } else {
                    runOnPermissions(
                        requireActivity(),
                        PERMISSIONS,
                        object :
                            OnPermissionCallback {
                            override fun onAllGranted() {
                                startActivityForResult(intent, REQUEST_CUSTOM_VIRTUAL_BG)
                            }
                        }
                    )
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three conditions must hold, so a cancelled picker (RESULT_CANCELED), another request
        // code or an empty result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CUSTOM_VIRTUAL_BG && data != null) {
            val fileUri: Uri? = data.data
            if (fileUri != null) {
                // insertVirtualBG reports back through the callback. On failure, the popup's first
                // listener calls launchAlbumActivity again, which repeats the plugin and
                // permission checks.
                backgroundViewModel.insertVirtualBG(fileUri){ success ->
                    if (!success){
                        GNetPopup.Builder(mContext)
                            .hasStatusBar(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .popupAnimation(PopupAnimation.NoAnimation)
                            .asConfirm(null,
                                getString(R.string.gnet_beauty_isvalid_video_tip),
                                getString(R.string.gnet_beauty_background_delete_cancel),
                                getString(R.string.gnet_beauty_isvalid_video_confirm),
                                {
                                   launchAlbumActivity()
                                }, null, false)?.show()
                    }
                }
            }
        }
    }

    /**
     * Type 0 entry. It has no image, only the selection frame and a click that selects it.
     */
    inner class BackgroundNoneDelegate: ItemDelegate<BeautyBackgroundUIData>{
        override fun getItemViewLayoutId(): Int{
            return R.layout.gnet_layout_beauty_item_none
        }

        override fun convert(holder: ChatActionListener, bean: BeautyBackgroundUIData, position: Int) {
            holder.setBackgroundRes(R.id.container,if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n)
            holder.setOnClickListener(R.id.container) {
                    backgroundViewModel.selectVirtualBG(bean)
                }
        }

        override fun isForViewType(item: BeautyBackgroundUIData, position: Int): Boolean {
            return item.type == 0
        }

    }

    /**
     * Type 1 entry. It only shows text, with a null title shown as an empty string, and takes no
     * clicks.
     */
    inner class BackgroundTitleDelegate: ItemDelegate<BeautyBackgroundUIData>{
        override fun getItemViewLayoutId(): Int{
            return R.layout.gnet_layout_beauty_item_title
        }

        override fun convert(holder: ChatActionListener, bean: BeautyBackgroundUIData, position: Int) {
            holder.setText(R.id.tv_title,bean.title?:"")
        }

        override fun isForViewType(item: BeautyBackgroundUIData, position: Int): Boolean {
            return item.type == 1
        }

    }

    inner class BackgroundBGDelegate: ItemDelegate<BeautyBackgroundUIData>{
        override fun getItemViewLayoutId(): Int{
            return R.layout.gnet_layout_beauty_item_bg
        }

        override fun convert(holder: ChatActionListener, bean: BeautyBackgroundUIData, position: Int) {
            holder.setText(R.id.tv_title,bean.title?:"")
            holder.setBackgroundRes(R.id.container,if (bean.isSelected) R.drawable.gnet_virtual_bg_select_s else R.drawable.gnet_virtual_bg_select_n)
            val imageView = holder.getView<ImageView>(R.id.image)
            // An item with a local file loads coverFile; any other item loads imgPath. Both use
            // the same placeholder and centerCrop.
            if(bean.file != null){
                GlideRequests.with(mContext!!).load(bean.coverFile)
                    .placeholder(R.drawable.gnet_beauty_select_none_bg)
                    .centerCrop()
                    .into(imageView)
            }else{
                GlideRequests.with(mContext!!).load(bean.imgPath)
                    .placeholder(R.drawable.gnet_beauty_select_none_bg)
                    .centerCrop()
                    .into(imageView)
            }
            // Types 2 and 4 share this layout, so the blur label is set on every bind: shown for
            // type 4 only.
            holder.setVisible(R.id.tv_blur,bean.type == 4)
            // tv_title receives text above but is always hidden here.
            holder.setVisible(R.id.tv_title,false)
            val filePath = bean.file?.absolutePath ?: ""
            val filePlatformId = bean.platformId ?: ""
            // The video label appears if either the file path or platformId maps to the MP4 type
            // through BeautyConfig.getType. A null file or platformId is turned into "" first.
            if (BeautyConfig.getType(filePath) == BeautyService.Type.MP4.type ||
                BeautyConfig.getType(filePlatformId) == BeautyService.Type.MP4.type
            ) {
                holder.setVisible(R.id.iv_video_label, true)
            } else {
                holder.setVisible(R.id.iv_video_label, false)
            }
            // Long-press calls editVirtualBG(bean, true). The delete button appears only when the
            // bound item has both isCustom and isEdit true.
            if (bean.isCustom && bean.isEdit) {
                holder.setVisible(R.id.tv_delete, true)
            } else {
                holder.setVisible(R.id.tv_delete, false)
            }
            holder.setOnClickListener(R.id.container) {
                    backgroundViewModel.selectVirtualBG(bean)
                }
                .setOnClickListener(R.id.tv_delete){
                    GNetPopup.Builder(mContext)
                        .hasStatusBar(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .popupAnimation(PopupAnimation.NoAnimation)
                        .asConfirm(null, getString(R.string.gnet_beauty_background_delete_content),
                            getString(R.string.gnet_beauty_background_delete_cancel),
                            getString(R.string.gnet_beauty_background_delete_confirm),
                            {
                                // Both outcomes leave edit mode with editVirtualBG(bean, false),
                                // and each shows its own toast. Only the first listener goes on to
                                // delete.
                                backgroundViewModel.editVirtualBG(bean,false)
                                backgroundViewModel.deleteVirtualBG(bean)
                                QsToast.show(mContext, getString(R.string.gnet_beauty_background_delete_toast_confirm))
                            }, {
                                backgroundViewModel.editVirtualBG(bean,false)
                                QsToast.show(mContext, getString(R.string.gnet_beauty_background_delete_toast_cancel))
                            }, false)?.show()
                }
                .setOnLongClickListener(R.id.container){
                    backgroundViewModel.editVirtualBG(bean,true)
                    // Returning true marks the long press as consumed, so it is not also treated
                    // as a click that selects the item.
                    true
                }
        }

        override fun isForViewType(item: BeautyBackgroundUIData, position: Int): Boolean {
            return item.type == 2 || item.type == 4
        }

    }

    inner class BackgroundCustomDelegate: ItemDelegate<BeautyBackgroundUIData>{
        override fun getItemViewLayoutId(): Int{
            return R.layout.gnet_layout_beauty_item_custom
        }

        override fun convert(holder: ChatActionListener, bean: BeautyBackgroundUIData, position: Int) {
            // Type 3 entry. Its button only opens the picker flow.
            holder.setOnClickListener(R.id.tv_custom) {
                    launchAlbumActivity()
                }
        }

        override fun isForViewType(item: BeautyBackgroundUIData, position: Int): Boolean {
            return item.type == 3
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone, but the fragment and view model may live on. Clearing both adapters
        // makes the next view's observers create new adapters for the new RecyclerViews instead of
        // notifying adapters attached to the old ones.
        colorAdapter = null
        backgroundAdapter = null
    }
}

/*
 * Shows a full-screen dialog that pages through red packets held in the shared RedPacketViewModel,
 * using a portrait layout and a landscape layout that each have their own ViewPager2, indicator
 * and adapter. onCreateView binds both layouts once, and initViews then shows whichever one
 * matches the orientation; it runs again on every configuration change, and currentPosition
 * carries the selected page across. Each show method sets up its adapter, page padding, LiveData
 * observers and page callback, replacing whatever the previous call registered. Only the landscape
 * layout lets the user save the grabbed QR code to the gallery or close the current packet.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.ext.Toasts.toast
import com.sellelor.common.utils.helper.DisplayHelper
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketDetailRsp
import com.sellelor.interaction.dispatcher.RedPacketDispatcher
import com.sellelor.interaction.ui.RedPacketActivity
import com.sellelor.interaction.ui.view.IndicatorView
import com.sellelor.interaction.vm.RedPacketViewModel

import app.util.DensityUtil
import app.util.ImageLoader
import redpacket.FullScreenDialogFragment
import redpacket.RedPacketPagerAdapter
import redpacket.ScalePageTransformer

import java.io.File
import java.io.FileOutputStream

/**
 * Implements the adapter's PacketListener, so the adapter reports total changes and removal
 * requests back to onTotalChanged and remove.
 */
class RedPacketListDialogFragment : FullScreenDialogFragment(), RedPacketPagerAdapter.PacketListener {
    private lateinit var packetViewModel: RedPacketViewModel
    /**
     * The selected page index, shared by both pagers so that rotating the screen keeps the same
     * packet selected; only the page callbacks update it.
     */
    private var currentPosition: Int = 0

    // 竖屏的红包布局对象
    private lateinit var portraitLayout: ConstraintLayout
    private lateinit var portraitPager: ViewPager2
    private lateinit var portraitIndicator: IndicatorView

    // 横屏的红包布局对象
    private lateinit var landLayout: ConstraintLayout
    private lateinit var landPager: ViewPager2
    private lateinit var landIndicator: IndicatorView
    private lateinit var landSaveQrcode: AppCompatTextView
    private lateinit var landClosePacket: AppCompatImageView
    /**
     * The callbacks registered last, kept so that the next show call can unregister them before it
     * registers a new one.
     */
    private var landPageCallback: ViewPager2.OnPageChangeCallback? = null
    private var portraitPageCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        /**
         * Set by obtainInstance, assignInstance and onCreate, and cleared in onDestroy only if it
         * still points to the fragment being destroyed.
         */
        var instance: RedPacketListDialogFragment? = null
        fun peekInstance(): RedPacketListDialogFragment? {
            return instance
        }

        /**
         * Creates a new fragment and stores it as the instance, replacing any earlier one.
         */
        fun obtainInstance(): RedPacketListDialogFragment {
            assignInstance(RedPacketListDialogFragment())
            return peekInstance()!!
        }

        fun assignInstance(instance: RedPacketListDialogFragment?) {
            RedPacketListDialogFragment.instance = instance
        }
    }

    /**
     * Builds a millisecond-timestamped .jpg path in the images folder under the red packet
     * directory, creating the folder if needed; the file itself is not created here.
     */
    private fun createQrCodeFile(): File {
        val qrName = System.currentTimeMillis().toString() + ".jpg"
        var qrFile: File? = null
        val mkDir = File(RedPacketActivity.getRedPacketDir(), "images")
        if (mkDir.mkdirs() || mkDir.isDirectory) {
            qrFile = File(mkDir, qrName)
        }
        return qrFile!!
    }

    private fun getScreenWidth(): Int {
        // widthPixels follows the current orientation, so each layout computes its page padding
        // from the width it actually has.
        val realWidth = requireContext().resources.displayMetrics.widthPixels
        return realWidth
    }


    private fun findGrabPacketRsp(position: Int): GrabPacketRsp? {
        var result: GrabPacketRsp? = null
        val packets = packetViewModel.redPacketList.value
        // Position is out of range when position >= size; for example, with 3 packets position 3
        // gives null instead of an index exception.
        val packet =
            if (packets == null || packets.size < position + 1) null else packets[position]
        if (packet != null) {
            val results = packetViewModel.grabResultsByOrder.value
            // Grab results are keyed by the packet's orderNo, not by page position.
            result = results?.get(packet.orderNo)
        }
        return result
    }

    private fun findPacketDetailRsp(position: Int): PacketDetailRsp? {
        var result: PacketDetailRsp? = null
        val packets = packetViewModel.redPacketList.value
        val packet =
            if (packets == null || packets.size < position + 1) null else packets[position]
        if (packet != null) {
            val results = packetViewModel.packetDetailsByOrder.value
            result = results?.get(packet.orderNo)
        }
        return result
    }


    // 横屏时，显示横屏布局
    private fun showLandLayout() {
        portraitLayout.visibility = View.GONE
        landLayout.visibility = View.VISIBLE
        // Runs after the layout becomes visible, so the landscape card height is capped before the
        // pager is configured.
        adjustLandHeight()

        landPager.adapter = RedPacketPagerAdapter(this).apply { setPacketListener(this@RedPacketListDialogFragment) }
        // Keeps one neighbouring page bound on each side, so the cards beside the current one can
        // show inside the padding.
        landPager.offscreenPageLimit = 1
        // ViewPager2's first child is its internal RecyclerView, which is where the side padding
        // has to go.
        val recyclerView = landPager.getChildAt(0) as RecyclerView
        val screenWidth = getScreenWidth()
        // Centres a 280dp card. For example, if dp2px(280) gives 840 on a screen 1080 pixels wide,
        // margin is (1080 - 840) / 2 = 120 on each side.
        val margin = (screenWidth - DensityUtil.dp2px(requireContext(), 280)) / 2
        recyclerView.setPadding(margin, 0, margin, 0)
        // With clipToPadding false, neighbouring pages are drawn in the padding instead of being
        // clipped.
        recyclerView.clipToPadding = false
        landPager.adapter?.notifyDataSetChanged()
        landPager.setCurrentItem(currentPosition)

        // 如果已经有数据了，更新数据
        if (packetViewModel.redPacketList.value?.isNotEmpty() == true) {
            val packets = packetViewModel.redPacketList.value!!
            val adapter = landPager.adapter as RedPacketPagerAdapter
            adapter.packets = packets
            landIndicator.setTotal(packets.size)
            // Repeats the selection without animation, because the earlier setCurrentItem ran
            // before the adapter had any packets.
            landPager.setCurrentItem(currentPosition, false)
        }

        // removeObservers clears every observer this fragment owns on the list, so switching
        // layouts leaves only the observer for the visible pager.
        packetViewModel.redPacketList.removeObservers(this)
        packetViewModel.redPacketList.observe(this) {
            // Null or empty emissions are ignored, so the adapter and indicator keep their
            // previous contents.
            if (!it.isNullOrEmpty()) {
                (landPager.adapter as RedPacketPagerAdapter).packets = it
                landIndicator.setTotal(it.size)
            }
        }

        // Removed and added again for the same reason as the list observer, so repeated show calls
        // do not stack observers.
        packetViewModel.grabPacketResult.removeObservers(this)
        packetViewModel.grabPacketResult.observe(this) { onGrabResultChanged(it) }

        // Unregisters the callback from the previous show call before registering a new one, so a
        // page change runs only one handler.
        landPageCallback?.let { landPager.unregisterOnPageChangeCallback(it) }
        landPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                landIndicator.setTarget(position)
                // Whether the save button shows depends on the selected packet, so it is
                // re-evaluated on every page change.
                refreshSaveQrcode()
            }
        }.also { landPageCallback = it })
        // 保存二维码
        landSaveQrcode.setOnThrottledClickListener { saveQrCodeImage() }
        // 关闭红包
        landClosePacket.setOnThrottledClickListener {
            // Closes the packet currently shown, which goes through remove just as an adapter
            // request would.
            remove(currentPosition)
        }
    }

    private fun onGrabResultChanged(data: EventData<*>) {
        // Null results are skipped. The save button only belongs to the landscape layout, so it is
        // refreshed there and hidden otherwise.
        val result = data.data as GrabPacketRsp?
        if (result != null) {
            if (landLayout.visibility == View.VISIBLE) {
                refreshSaveQrcode()
            } else {
                landSaveQrcode.visibility = View.GONE
            }
        }
    }

    // 竖屏时，显示竖屏布局
    private fun showPortraitLayout() {
        portraitLayout.visibility = View.VISIBLE
        landLayout.visibility = View.GONE

        portraitPager.adapter = RedPacketPagerAdapter(this).apply { setPacketListener(this@RedPacketListDialogFragment) }
        portraitPager.offscreenPageLimit = 1
        val recyclerView = portraitPager.getChildAt(0) as RecyclerView
        val screenWidth = getScreenWidth()
        val margin = (screenWidth - DensityUtil.dp2px(requireContext(), 280)) / 2
        recyclerView.setPadding(margin, 0, margin, 0)
        recyclerView.clipToPadding = false
        portraitPager.adapter?.notifyDataSetChanged()
        portraitPager.setCurrentItem(currentPosition)

        // Unlike the landscape path, an empty but non-null list is still assigned here, which sets
        // the indicator total to 0.
        if (packetViewModel.redPacketList.value != null) {
            val packets = packetViewModel.redPacketList.value!!
            val adapter = portraitPager.adapter as RedPacketPagerAdapter
            adapter.packets = packets
            portraitIndicator.setTotal(packets.size)
            portraitPager.setCurrentItem(currentPosition, false)
        }

        packetViewModel.redPacketList.removeObservers(this)
        packetViewModel.redPacketList.observe(this) {
            if (!it.isNullOrEmpty()) {
                (portraitPager.adapter as RedPacketPagerAdapter).packets = it
                portraitIndicator.setTotal(it.size)
            }
        }

        portraitPageCallback?.let { portraitPager.unregisterOnPageChangeCallback(it) }
        portraitPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                // No save button refresh here, because that button belongs only to the landscape
                // layout.
                portraitIndicator.setTarget(position)
            }
        }.also { portraitPageCallback = it })
    }

    // 初始化视图
    private fun initViews(view: View?, configuration: Configuration) {
        // A null view means the views are already bound from onCreateView, so only the
        // orientation-specific setup below runs again.
        view?.let {
            portraitLayout = it.findViewById(R.id.portrait_pager_layout)
            portraitPager = it.findViewById(R.id.portrait_pager)
            portraitIndicator = it.findViewById(R.id.portrait_indicator)
            landLayout = it.findViewById(R.id.land_pager_layout)
            landPager = it.findViewById(R.id.land_pager)
            landIndicator = it.findViewById(R.id.land_indicator)
            landSaveQrcode = it.findViewById(R.id.land_save_qrcode)
            landClosePacket = it.findViewById(R.id.land_close_red_packet)

            var compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScalePageTransformer())
            // Each pager gets its own transformer, which scales pages and adds a 27dp gap between
            // them.
            compositePageTransformer.addTransformer(MarginPageTransformer(DensityUtil.dp2px(requireContext(), 27)))
            portraitPager.setPageTransformer(compositePageTransformer)

            compositePageTransformer = CompositePageTransformer()
            compositePageTransformer.addTransformer(ScalePageTransformer())
            compositePageTransformer.addTransformer(MarginPageTransformer(DensityUtil.dp2px(requireContext(), 27)))
            landPager.setPageTransformer(compositePageTransformer)
        }
        if (isPortrait(configuration)) {
            showPortraitLayout()
        } else {
            showLandLayout()
        }
    }

    private fun isPortrait(configuration: Configuration): Boolean {
        // Any orientation other than portrait, including undefined, is shown with the landscape
        // layout.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    // 把图片保存到相册
    private fun saveImageToGallery(file: File) {
        // Adds the image to MediaStore first, then scans the file path; the scan callback passes
        // its resulting URI on to broadcastScanFile.
        MediaStore.Images.Media.insertImage(requireContext().contentResolver, file.absolutePath, file.name, null)
        MediaScannerConnection.scanFile(requireContext(), arrayOf(file.absolutePath), null) { path, uri ->
            broadcastScanFile(path, uri)
        }
    }

    // 扫描完成后发送媒体扫描广播
    private fun broadcastScanFile(path: String?, uri: Uri?) {
        // Uses the URI returned by the scan callback as the intent data, which may be null if the
        // scan produced none.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = uri
        requireContext().sendBroadcast(intent)
    }

    // 保存二维码图片
    private fun saveQrCodeImage() {
        val result = findGrabPacketRsp(currentPosition)
        // Saves nothing unless a grab result exists for the current page and has child orders from
        // which findMyOrder can pick this user's order.
        if (result != null && !result.childOrders.isEmpty()) {
            val grabbedInfo = RedPacketDispatcher.findMyOrder(result.childOrders)
            if (grabbedInfo != null) {
                // A null qrCodeUrl becomes an empty string, which downloadAndSaveQrCode skips.
                downloadAndSaveQrCode(grabbedInfo.qrCodeUrl ?: "", createQrCodeFile())
            }
        }
    }

    // 生成二维码图片并保存到文件
    private fun downloadAndSaveQrCode(url: String, file: File) {
        // Only URLs starting with "http" are loaded, which includes https.
        if (url.isNotEmpty() && url.startsWith("http")) {
            try {
                // Loads an 88dp square bitmap; if it comes back null the method returns without
                // writing a file or showing a toast.
                val bitmap = ImageLoader.loadBitmap(url, DensityUtil.dp2px(requireContext(), 88), DensityUtil.dp2px(requireContext(), 88)) ?: return
                FileOutputStream(file).use { fos ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                    fos.flush()
                }
                saveImageToGallery(file)
                toast(R.string.qrcode_saved)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    // 横屏时，调整红包高度
    private fun adjustLandHeight() {
        // Takes the shorter screen side as the available landscape height.
        val screenHeight = Math.min(DisplayHelper.getScreenHeight(requireContext()), DisplayHelper.getScreenWidth(requireContext()))
        // 红包根据屏幕高度动态调整
        if (screenHeight >= DisplayHelper.dp2px(requireContext(), 375)) {
            landLayout.layoutParams.height = DisplayHelper.dp2px(requireContext(), 375)
        } else {
            landLayout.layoutParams.height = screenHeight
        }
    }

    // 刷新保存二维码按钮
    private fun refreshSaveQrcode() {
        val result = findGrabPacketRsp(currentPosition)
        val resultDetail = findPacketDetailRsp(currentPosition)
        // The save button shows only when this packet has a grab result and no packet detail is
        // stored under its orderNo.
        if (result != null && resultDetail == null) {
            landSaveQrcode.visibility = View.VISIBLE
        } else {
            landSaveQrcode.visibility = View.GONE
        }
    }

    // 红包列表适配器回调
    override fun onTotalChanged(total: Int) {
        portraitIndicator.setTotal(total)
        landIndicator.setTotal(total)
        // Dismisses the dialog as soon as the adapter reports that no packets remain.
        if (total == 0) dismiss()
    }

    // 屏幕方向等配置变化回调
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes a null view so that only the layout for the new orientation is rebuilt, using
        // views bound earlier in onCreateView.
        initViews(null, newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        // Must be set before onCreateView, because initViews reads this view model.
        packetViewModel = RealInteraction.redPacketViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.gnet_fragment_red_packet_list, container, false).apply {
            // Binds views and shows the layout for the current orientation before the view is
            // returned.
            initViews(this, requireContext().resources.configuration)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps a newer instance from obtainInstance from being cleared when an
        // older fragment is destroyed.
        if (instance === this) instance = null
    }

    /**
     * @param position 红包在列表中的下表
     */
    override fun remove(position: Int) {
        if (portraitPager.adapter != null) {
            val portraitAdapter = portraitPager.adapter as RedPacketPagerAdapter
            // Both adapters drop the packet, so the hidden layout stays in step with the visible
            // one.
            portraitAdapter.removePacket(position)
            if (portraitAdapter.getItemCount() == 0) {
            } else if (position == portraitAdapter.getItemCount()) {
                portraitPager.setCurrentItem(portraitAdapter.getItemCount() - 1, false)
            } else if (position == 0) {
                portraitPager.setCurrentItem(0, false)
            } else {
                portraitPager.setCurrentItem(position, false)
            }
        }
        if (landPager.adapter != null) {
            val landAdapter = landPager.adapter as RedPacketPagerAdapter
            landAdapter.removePacket(position)
            if (landAdapter.getItemCount() == 0) {
            } else if (position == landAdapter.getItemCount()) {
                landPager.setCurrentItem(landAdapter.getItemCount() - 1, false)
            } else if (position == 0) {
                landPager.setCurrentItem(0, false)
            } else {
                landPager.setCurrentItem(position, false)
            }
        }
        // The packet is also removed from the view model list while it still has items; otherwise
        // the dialog is dismissed.
        if (packetViewModel.redPacketList.value != null && !packetViewModel.redPacketList.value!!.isEmpty()) {
            packetViewModel.redPacketList.value?.removeAt(position)
            return
        }
        dismiss()
    }
}

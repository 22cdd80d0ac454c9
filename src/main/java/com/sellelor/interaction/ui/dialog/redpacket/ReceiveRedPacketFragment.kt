/*
 * Shows one red packet inside a pager and moves it from unopened through a grab to received,
 * failed or expired, in either portrait or landscape. onCreate reads the packet and its position
 * from the arguments that Factory.newInstance builds. It then subscribes to a view model shared
 * through RealInteraction. onViewCreated and onConfigurationChanged pick the container for the
 * orientation, and then a sub-layout from the packet's state. Opening sends a grab request; a
 * result whose orderNo matches is cached in grabResultsByOrder, written back through
 * RealInteraction.updateRedPacketState and shown, and the unreceived view then asks once for the
 * detail that may mark the packet received or expired.
 */
package com.sellelor.interaction.ui.dialog.redpacket

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.GrabPacketReq
import com.sellelor.interaction.data.GrabPacketRsp
import com.sellelor.interaction.data.PacketDetailReq
import com.sellelor.interaction.data.PacketDetailRsp
import com.sellelor.interaction.dispatcher.RedPacketDispatcher
import com.sellelor.interaction.model.RedPacket
import com.sellelor.interaction.ui.RedPacketActivity
import com.sellelor.interaction.ui.view.UserAvatarLayout
import com.sellelor.interaction.vm.RedPacketViewModel
import app.util.DensityUtil
import app.util.ImageLoader
import redpacket.RedPacketPagerAdapter
import skin.SkinManager
import java.io.File
import java.io.FileOutputStream

/**
 * onCreate dereferences both argument keys, so the fragment must be built through
 * Factory.newInstance. setPacketListener must be called before any close button is tapped, or
 * reading packetListener throws UninitializedPropertyAccessException.
 */
class ReceiveRedPacketFragment : Fragment() {
    private var packetPosition = 0 // 当前红包位置
    /**
     * Set in onCreate from the serialized argument; every view method reads it, and onDetailResult
     * flips isReceived on it.
     */
    private lateinit var redPacket: RedPacket
    private lateinit var packetListener: RedPacketPagerAdapter.PacketListener
    /**
     * Taken from RealInteraction, so every packet fragment shares the same LiveData and maps; the
     * orderNo checks in the result handlers keep one packet's results out of another's views.
     */
    private lateinit var packetViewModel: RedPacketViewModel
    /**
     * Stays null until the first onConfigurationChanged, so isPortrait falls back to the current
     * resources orientation until then.
     */
    private var currentConfiguration: Configuration? = null
    /**
     * Keeps queryPacketDetail to one call per fragment instance, even though the not-wechat views
     * are rebuilt on every orientation change.
     */
    private var detailRequested = false

    /**
     * Evaluated on every read, so a later grab result or change to redPacket.isOpen is reflected.
     * After a grab, onGrabResult still switches the views directly instead of going through
     * updateLayout.
     */
    private val isOpened: Boolean
        get() = packetViewModel.grabResultsByOrder.value?.get(redPacket.orderNo) != null || redPacket.isOpen


    /**
     * The total is in hundredths, and its last two digits become the fraction, e.g. 1234 gives
     * "12.34" followed by the unit and 100 gives "1.00". Shorter totals are padded with leading
     * zeros, e.g. 5 gives "0.05".
     */
    private fun formatAmount(total: Long): String {
        // Padding to three characters leaves at least one digit before the point once the last two
        // digits are split off, e.g. 42 becomes "042" and then "0.42".
        val strTotal = total.toString().padStart(3, '0')
        val line: Int = strTotal.length - 2
        val head = strTotal.substring(0, line)
        val last = strTotal.substring(line, strTotal.length)
        return "$head.$last" + getString(R.string.rmb_unit_simple_chinese)
    }

    /**
     * 创建二维码图片文件
     */
    private fun createQrImageFile(): File {
        val fileName = "${System.currentTimeMillis()}.jpg"
        val parent = File(RedPacketActivity.getRedPacketDir(), "images")
        // mkdirs returns false when the directory already exists, so isDirectory covers that case;
        // if neither holds, file stays null and the !! below throws a NullPointerException.
        val file = if (parent.mkdirs() || parent.isDirectory) File(parent, fileName) else null
        return file!!
    }

    private fun requestGrabPacket() {
        DialogHelper.showLoading(childFragmentManager) // 显示加载框
        // currentUser!! throws when no user is logged in; the answer arrives later through
        // grabPacketResult and onGrabResult, which closes the loading dialog shown above.
        val grabPacketReq = GrabPacketReq(RealInteraction.currentUser!!, 0, redPacket.orderNo)
        packetViewModel.grabRedPacket(grabPacketReq)
    }

    /**
     * 设置横屏布局
     */
    private fun setLandscapeLayout() {
        // Only the landscape container is made visible here; the state checks below then choose
        // which sub-layout inside it is shown.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.portrait_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.land_layout).visibility = View.VISIBLE
        }

        // 发红包的人
        if (isSelfCreator()) {
            setLandSuccessView()
            return
        }

        // 我未开红包
        if (!isPacketOpened()) {
            setLandReadyView()
        } else {
            // isReceived is tested before isFail, so a packet flagged both received and failed
            // shows as received.
            if (redPacket.isReceived) {
                setLandWechatView()
            } else {
                if (redPacket.isFail) {
                    setFailedView()
                } else {
                    setLandNotWechatView()
                }
            }
        }
    }


    /**
     * 设置竖屏布局
     */
    private fun setPortraitLayout() {
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.portrait_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.land_layout).visibility = View.GONE
        }

        // 是我发的红包
        if (isSelfCreator()) {
            // Calls the land-named success view in portrait too; that method picks the sub-layout
            // from currentConfiguration itself.
            setLandSuccessView()
            return
        }

        // 未开红包
        if (!isPacketOpened()) {
            setPortraitReadyView()
        } else {
            if (redPacket.isReceived) {
                setPortraitWechatView()
            } else {
                if (redPacket.isFail) {
                    setFailedView()
                } else {
                    setPortraitNotWechatView()
                }
            }
        }
    }


    /**
     * Shared entry point for onViewCreated and onConfigurationChanged; everything is rebuilt from
     * the packet state on each call.
     */
    private fun updateLayout(newConfig: Configuration?) {
        if (isPortrait(newConfig)) {
            setPortraitLayout()
        } else {
            setLandscapeLayout()
        }
    }

    private fun isPacketOpened(): Boolean {
        return isOpened
    }

    private fun isPortrait(newConfig: Configuration?): Boolean {
        // ORIENTATION_UNDEFINED and any value other than portrait are treated as landscape by both
        // branches.
        if (newConfig == null) return requireContext().resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    private fun isSelfCreator(): Boolean {
        // True when the creator's tempUserId matches the current user's, or whenever
        // RealInteraction.isRedEnvelopeAvailable() returns true.
        return redPacket.creatorTempId == RealInteraction.currentUser?.tempUserId || RealInteraction.isRedEnvelopeAvailable()
    }

    private fun saveFileToGallery(file: File) {
        // Without the storage permission nothing is saved now; onRequestPermissionsResult re-runs
        // saveQrCode with request code 1001 once the permission is granted, which downloads the
        // image again to a new timestamped file.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1001
            )
        } else {
            // Copies the written JPEG into MediaStore under the file's name; the scan below then
            // runs on the original path.
            MediaStore.Images.Media.insertImage(
                requireContext().contentResolver, file.absolutePath, file.name, null
            )
            // 最后通知图库更新
            MediaScannerConnection.scanFile(
                requireContext(), arrayOf(file.absolutePath), null
            ) { path: String?, uri: Uri? ->
                onMediaScanned(
                    path, uri
                )
            }
            // Shown straight after the calls above, without waiting for the scan callback.
            Toasts.toast(requireContext(), getString(R.string.qrcode_saved))
        }

    }

    private fun onMediaScanned(path: String?, uri: Uri?) {
        // Broadcasts the content URI that the scan produced, so the gallery picks up the new
        // entry.
        val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        mediaScanIntent.data = uri
        requireContext().sendBroadcast(mediaScanIntent)
    }


    private fun queryPacketDetail() {
        // A received packet needs no more detail, so nothing is sent.
        if (redPacket.isReceived) return

        // The !! requires grabResultsByOrder to hold a map; a missing entry means no grab happened
        // in this session, so the packet's own stored child order is used instead.
        val rsp = packetViewModel.grabResultsByOrder.value!![redPacket.orderNo]
        if (rsp == null) {
            // Only a packet already opened earlier with a non-empty childOrder can be queried
            // without a grab result; otherwise no request is sent.
            if (redPacket.isOpen) {
                if (redPacket.childOrder != null) {
                    if (redPacket.childOrder?.isNotEmpty() == true) {
                        val request = PacketDetailReq(
                            RealInteraction.currentUser, redPacket.orderNo, redPacket.childOrder ?: ""
                        )
                        packetViewModel.redPacketDetail(request)
                    }
                }
            }
        } else {
            // With a cached grab result, the detail is asked for the current user's own child
            // order; if findMyOrder finds none, nothing is requested.
            val order = RedPacketDispatcher.findMyOrder(rsp.childOrders)
            order?.let {
                val request = PacketDetailReq(
                    RealInteraction.currentUser, redPacket.orderNo, it.childOrderNo
                )
                packetViewModel.redPacketDetail(request)
            }
        }
    }

    /**
     *  保存红包二维码
     */
    private fun saveQrCode() {
        // The QR link comes from the cached grab result when there is one, otherwise from the
        // packet itself, matching the image the not-wechat views display.
        val rsp = packetViewModel.grabResultsByOrder.value!![redPacket.orderNo]
        if (rsp == null) {
            // createQrImageFile is evaluated before downloadQrBitmap's URL check and outside its
            // try, so the images directory is created even for an empty link, and a failure to
            // create it propagates to the caller.
            downloadQrBitmap(redPacket.qrLink ?: "", createQrImageFile())
        } else {
            // An empty childOrders list, or no own order in it, saves nothing.
            if (rsp.childOrders.isNotEmpty()) {
                val order = RedPacketDispatcher.findMyOrder(rsp.childOrders)
                order?.let {
                    downloadQrBitmap(it.qrCodeUrl ?: "", createQrImageFile())
                }
            }
        }
    }

    /**
     * 保存红包二维码图片
     */
    private fun downloadQrBitmap(url: String, file: File) {
        // Accepts both http and https links, since both start with "http"; an empty or non-http
        // link is ignored.
        if (url.isEmpty() || !url.startsWith("http")) return

        try {
            // 88dp on both sides, the same size the QR views load at.
            val width = DensityUtil.dp2px(requireContext(), 88)
            val height = DensityUtil.dp2px(requireContext(), 88)

            // A null bitmap returns before the file is opened, so no empty file is written.
            val bitmap = ImageLoader.loadBitmap(url, width, height) ?: return
            // use closes the stream even when compress throws; the catch below then only logs the
            // error.
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
            // Runs only after the JPEG has been written and flushed, since the gallery insert
            // reads the file by path.
            saveFileToGallery(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFailedView() {
        // Reuses the received layout for the current orientation; the lines below must come after
        // it, because that layout writes the success text and shows the wechat button that they
        // replace.
        if (isPortrait(currentConfiguration)) {
            setPortraitWechatView()
        } else {
            setLandWechatView()
        }

        // Both orientations' labels are overwritten, so the failure survives a later rotation that
        // only toggles containers.
        requireView().findViewById<TextView>(R.id.portrait_red_packet_success).text =
            getString(R.string.fail_grab_packet)
        requireView().findViewById<TextView>(R.id.land_red_packet_success).text =
            getString(R.string.fail_grab_packet)

        requireView().findViewById<TextView>(R.id.portrait_go_to_wechat).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.land_go_to_wechat).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.portrait_detail_tip).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.land_detail_tip).visibility = View.GONE

    }

    /**
     * 设置横屏-未领取红包
     */
    private fun setLandNotWechatView() {
        // Not-wechat is the state after a successful grab that is not yet marked received: it
        // shows the QR code and triggers the one-time detail query.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.land_ready_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.land_wechat_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.land_not_wechat_layout).visibility = View.VISIBLE
        }

        // 头像
        requireView().findViewById<UserAvatarLayout>(R.id.land_not_wechat_avatar)
            .apply { showCreatorAvatar(this) }
        // 标题
        requireView().findViewById<TextView>(R.id.land_not_wechat_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        // 红包祝福
        requireView().findViewById<TextView>(R.id.land_not_wechat_wish_text).text =
            redPacket.wishing
        // Same source rule as saveQrCode: the packet's own qrLink without a grab result, otherwise
        // the caller's child order; with an empty childOrders list the image is left untouched.
        val rsp = packetViewModel.grabResultsByOrder.value!![redPacket.orderNo]
        if (rsp == null) {
            requireView().findViewById<AppCompatImageView>(R.id.land_qr_code).setImageBitmap(
                ImageLoader.loadBitmap(
                    redPacket.qrLink, DensityUtil.dp2px(requireContext(), 88), DensityUtil.dp2px(requireContext(), 88)
                )
            )
        } else {
            if (rsp.childOrders.isNotEmpty()) {
                val order = RedPacketDispatcher.findMyOrder(rsp.childOrders)
                requireView().findViewById<AppCompatImageView>(R.id.land_qr_code).setImageBitmap(
                    ImageLoader.loadBitmap(
                        order?.qrCodeUrl, DensityUtil.dp2px(requireContext(), 88), DensityUtil.dp2px(requireContext(), 88)
                    )
                )
            }
        }

        // Set before the call, so a second layout pass during the same fragment's life never
        // queries again.
        if (!detailRequested) {
            detailRequested = true
            queryPacketDetail()
        }
    }

    /**
     * 设置横屏-开红包抢红包
     */
    private fun setLandReadyView() {
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.land_ready_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.land_wechat_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.land_not_wechat_layout).visibility = View.GONE
        }

        requireView().findViewById<UserAvatarLayout>(R.id.land_ready_avatar)
            .apply { showCreatorAvatar(this) }
        requireView().findViewById<TextView>(R.id.land_ready_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        requireView().findViewById<TextView>(R.id.land_ready_wish_text).text = redPacket.wishing
        // Throttled so repeated taps send at most one grab per throttle window; each grab shows a
        // loading dialog that onGrabResult closes.
        requireView().findViewById<TextView>(R.id.land_open_packet).setOnThrottledClickListener { requestGrabPacket() }
    }

    /**
     * 设置横屏-已领取状态
     */
    private fun setLandWechatView() {
        // Received state: shows the wechat button, hides the detail tip, and resets the success
        // label to its default text.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.land_ready_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.land_wechat_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.land_not_wechat_layout).visibility = View.GONE
            findViewById<TextView>(R.id.land_go_to_wechat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.land_detail_tip).visibility = View.GONE
        }

        requireView().findViewById<UserAvatarLayout>(R.id.land_wechat_avatar)
            .apply { showCreatorAvatar(this) }
        requireView().findViewById<TextView>(R.id.land_wechat_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        requireView().findViewById<TextView>(R.id.land_wechat_wish_text).text = redPacket.wishing
        requireView().findViewById<TextView>(R.id.land_red_packet_success).text =
            getString(R.string.red_packet_success)
        requireView().findViewById<TextView>(R.id.land_go_to_wechat).text =
            getString(R.string.go_to_wechat_red_packet)
    }

    /**
     * Builds on the received layout, then replaces its label with the total amount in red and
     * swaps the wechat button for the detail tip; the order matters because the received layout
     * hides the tip and resets the text.
     */
    private fun setLandSuccessView() {
        if (isPortrait(currentConfiguration)) {
            setPortraitWechatView()
        } else {
            setLandWechatView()
        }



        requireView().findViewById<TextView>(R.id.portrait_red_packet_success)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
        requireView().findViewById<TextView>(R.id.land_red_packet_success)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.error_red))
        // For example, a totalAmount of 1234 shows as "12.34" followed by the unit string.
        requireView().findViewById<TextView>(R.id.portrait_red_packet_success).text =
            formatAmount(redPacket.totalAmount)
        requireView().findViewById<TextView>(R.id.land_red_packet_success).text =
            formatAmount(redPacket.totalAmount)
        requireView().findViewById<TextView>(R.id.portrait_go_to_wechat).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.land_go_to_wechat).visibility = View.GONE

        requireView().findViewById<TextView>(R.id.portrait_detail_tip).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.land_detail_tip).visibility = View.VISIBLE
    }


    /**
     * 设置竖屏-未领取红包状态
     */
    private fun setPortraitNotWechatView() {
        // The save link is shown only in this state; the ready and received portrait views hide it
        // again.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.portrait_ready_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.portrait_wechat_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.portrait_not_wechat_layout).visibility =
                View.VISIBLE
            findViewById<TextView>(R.id.portrait_save_picture).visibility = View.VISIBLE
            // Wrapped in <u> so the link text renders underlined.
            findViewById<TextView>(R.id.portrait_save_picture).text = Html.fromHtml(
                "<u>${
                    getString(R.string.click_to_save)
                }</u>"
            )
        }
        requireView().findViewById<UserAvatarLayout>(R.id.portrait_not_wechat_avatar)
            .apply { showCreatorAvatar(this) }
        requireView().findViewById<TextView>(R.id.portrait_not_wechat_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        requireView().findViewById<TextView>(R.id.portrait_not_wechat_wish_text).text =
            redPacket.wishing

        // 显示二维码
        val rsp = packetViewModel.grabResultsByOrder.value!![redPacket.orderNo]
        // If no grab result is cached, the packet's stored qrLink is used; otherwise the QR URL
        // comes from the caller's child order, and an empty childOrders list leaves the image as
        // it was.
        if (rsp == null) {
            requireView().findViewById<AppCompatImageView>(R.id.portrait_qr_code).setImageBitmap(
                ImageLoader.loadBitmap(
                    redPacket.qrLink, DensityUtil.dp2px(requireContext(), 88), DensityUtil.dp2px(requireContext(), 88)
                )
            )
        } else {
            if (rsp.childOrders.isNotEmpty()) {
                val order = RedPacketDispatcher.findMyOrder(rsp.childOrders)
                requireView().findViewById<AppCompatImageView>(R.id.portrait_qr_code).setImageBitmap(ImageLoader.loadBitmap(order?.qrCodeUrl, DensityUtil.dp2px(requireContext(), 88), DensityUtil.dp2px(requireContext(), 88)))
            }
        }
        requireView().findViewById<TextView>(R.id.portrait_save_picture)
            .setOnThrottledClickListener { saveQrCode() }
        // The close button removes this page through the pager listener, using the position last
        // set by setPacketPosition or read in onCreate.
        requireView().findViewById<AppCompatImageView>(R.id.portrait_close_red_packet)
            .setOnThrottledClickListener { packetListener.remove(packetPosition) }

        // Same one-time guard as in the landscape not-wechat view; whichever orientation is built
        // first sends the query.
        if (!detailRequested) {
            detailRequested = true
            queryPacketDetail()
        }
    }


    /**
     * 设置竖屏-开红包抢红包
     */
    private fun setPortraitReadyView() {
        // Unopened state: only the ready sub-layout and its open button are visible.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.portrait_ready_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.portrait_wechat_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.portrait_not_wechat_layout).visibility = View.GONE
            findViewById<TextView>(R.id.portrait_save_picture).visibility = View.GONE
        }

        requireView().findViewById<UserAvatarLayout>(R.id.portrait_ready_avatar)
            .apply { showCreatorAvatar(this) }
        requireView().findViewById<TextView>(R.id.portrait_ready_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        requireView().findViewById<TextView>(R.id.portrait_ready_wish_text).text = redPacket.wishing
        requireView().findViewById<TextView>(R.id.portrait_open_packet)
            .setOnThrottledClickListener { requestGrabPacket() }
        requireView().findViewById<AppCompatImageView>(R.id.portrait_close_red_packet)
            .setOnThrottledClickListener { packetListener.remove(packetPosition) }
    }

    /**
     * 设置竖屏-已领取状态
     */
    private fun setPortraitWechatView() {
        // Called directly by onDetailResult and by the failed and success views, which then
        // overwrite its label text and button visibility.
        requireView().apply {
            findViewById<ConstraintLayout>(R.id.portrait_ready_layout).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.portrait_wechat_layout).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.portrait_not_wechat_layout).visibility = View.GONE
            findViewById<TextView>(R.id.portrait_save_picture).visibility = View.GONE
            findViewById<TextView>(R.id.portrait_go_to_wechat).visibility = View.VISIBLE
            findViewById<TextView>(R.id.portrait_detail_tip).visibility = View.GONE
        }

        requireView().findViewById<UserAvatarLayout>(R.id.portrait_wechat_avatar)
            .apply { showCreatorAvatar(this) }
        requireView().findViewById<TextView>(R.id.portrait_wechat_packet_title).text =
            formatCreatorName(redPacket.creatorName)
        requireView().findViewById<TextView>(R.id.portrait_wechat_wish_text).text =
            redPacket.wishing
        requireView().findViewById<TextView>(R.id.portrait_red_packet_success).text =
            getString(R.string.red_packet_success)
        requireView().findViewById<TextView>(R.id.portrait_go_to_wechat).text =
            getString(R.string.go_to_wechat_red_packet)
        // Rebinds the shared close button, since this view can replace the ready view without a
        // fresh layout pass.
        requireView().findViewById<AppCompatImageView>(R.id.portrait_close_red_packet)
            .setOnThrottledClickListener { packetListener.remove(packetPosition) }
    }

    private fun showCreatorAvatar(userAvatar: UserAvatarLayout) {
        val creatorTempId = redPacket.creatorTempId
        val creatorName = redPacket.creatorName
        // A stored head image URL is used at once; otherwise the avatar is filled in
        // asynchronously from RealInteraction.queryUserInfo.
        if (redPacket.creatorHeadImgUrl.isNotBlank()) {
            userAvatar.showAvatar(creatorName, redPacket.creatorHeadImgUrl)
        } else {
            // The id and name are captured in locals so the callback uses the values read when the
            // request was made.
            RealInteraction.queryUserInfo(mutableListOf(creatorTempId))  {
                // If the lookup has no entry for the creator, showAvatar gets a null URL.
                if (it[creatorTempId] != null) {
                    userAvatar.showAvatar(creatorName, it[creatorTempId]!!.avatar)
                } else {
                    userAvatar.showAvatar(creatorName, null)
                }
            }
        }
    }

    private fun observeViewModel() {
        packetViewModel.apply {
            // Clearing the value first means the observer added below receives null on attach
            // instead of an older message, and onSharedData ignores null.
            sharedData.value = null
            // The fragment itself is the lifecycle owner, so these observers live from onCreate
            // until the fragment is destroyed, not only while its view exists.
            sharedData.observe(this@ReceiveRedPacketFragment) { onSharedData(it) }
            grabPacketResult.observe(this@ReceiveRedPacketFragment) { onGrabResult(it) }
            packetDetailResult.observe(this@ReceiveRedPacketFragment) { onDetailResult(it) }
        }
    }

    private fun onSharedData(data: SharedData?) {
        data?.let {
            Toasts.toast(requireContext(), it.msg)
        }
    }

    private fun onGrabResult(eventData: EventData<*>) {
        // The dialog is closed before any filtering, so every observing fragment closes its own
        // loading dialog on any grab result.
        DialogHelper.hideLoading(childFragmentManager) // 关闭加载框
        val rsp = eventData.data as GrabPacketRsp?
        rsp?.let {
            // An empty orderNo is treated as a failed grab and is checked before the packet match
            // below.
            if (it.orderNo == "") {
                setFailedView()
                return
            }
            // LiveData gives its latest value to new observers and the view model is shared, so
            // results for other packets arrive here and are dropped.
            if (it.orderNo != redPacket.orderNo) return
            // Cached before the isAdded check, so later layout passes and isOpened see the grab
            // even if the view is gone now.
            packetViewModel.grabResultsByOrder.value?.set(
                redPacket.orderNo, rsp
            )
            // Fragment 未绑定
            if (!isAdded) return

            // 我
            val order = RedPacketDispatcher.findMyOrder(it.childOrders)
            // Success means the grab result holds a child order that findMyOrder picks for the
            // current user; its number, amount and QR URL are recorded.
            if (order != null) { // 领取成功
                RealInteraction.updateRedPacketState(
                    redPacket.orderNo, true, false, false, order.childOrderNo, order.amount, order.qrCodeUrl ?: ""
                )

                // After a grab, the view is switched directly to not-wechat, which also sends the
                // one-time detail query.
                if (isPortrait(currentConfiguration)) {
                    setPortraitNotWechatView()
                } else {
                    setLandNotWechatView()
                }
            } else { // 领取失败
                // No own child order counts as a failed grab, recorded with an empty child order,
                // zero amount and empty QR URL.
                RealInteraction.updateRedPacketState(
                    redPacket.orderNo, true, false, true, "", 0L, ""
                )
                setFailedView()
            }
        }
    }


    private fun onDetailResult(eventData: EventData<*>) {
        val rsp = eventData.data as PacketDetailRsp?
        rsp?.let {

            // Detail without child orders is ignored.
            if (it.childOrders.isNullOrEmpty()) return

            // Filters out detail results that belong to other packets, since the view model is
            // shared.
            if (redPacket.orderNo != it.orderNo) {
                return
            }
            // The state change depends only on the caller's own child order; sendType values other
            // than OutOfDate and Received, including Wait, leave the views unchanged.
            val order = RedPacketDispatcher.findMyOrder(it.childOrders)
            order?.let { o ->
                // 已过期
                if (o.sendType == ReceiveStatus.OutOfDate.code) {
                    // Both orientations are prepared and then relabelled as failed, so a later
                    // rotation shows the same result.
                    if (!isAdded) return
                    setPortraitWechatView()
                    setLandWechatView()
                    requireView().findViewById<TextView>(R.id.portrait_red_packet_success).text =
                        getString(R.string.fail_grab_packet)
                    requireView().findViewById<TextView>(R.id.land_red_packet_success).text =
                        getString(R.string.fail_grab_packet)
                    requireView().findViewById<TextView>(R.id.portrait_go_to_wechat).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.land_go_to_wechat).visibility =
                        View.GONE
                    // 已领取
                } else if (o.sendType == ReceiveStatus.Received.code) {
                    if (!isAdded) return
                    // Writes the own order's child number, amount and QR URL back through
                    // RealInteraction before the local flag changes.
                    RealInteraction.updateRedPacketState(
                        redPacket.orderNo, true, true, false, o.childOrderNo, o.amount, o.qrCodeUrl ?: ""
                    )
                    // Caches the whole detail by order number next to the grab results.
                    packetViewModel.packetDetailsByOrder.value?.set(it.orderNo, it)
                    // Set on the in-memory packet so later layout passes choose the received view
                    // and queryPacketDetail returns early.
                    redPacket.isReceived = true
                    setPortraitWechatView()
                    setLandWechatView()

                    // Returns before the relabel when the current user's tempUserId and accId both
                    // equal the order's receiverTempId, leaving the default success text.
                    if (RealInteraction.currentUser?.tempUserId == o.receiverTempId && RealInteraction.currentUser?.accId == o.receiverTempId) return
                    requireView().findViewById<TextView>(R.id.portrait_red_packet_success).text =
                        getString(R.string.packet_received)
                    requireView().findViewById<TextView>(R.id.land_red_packet_success).text =
                        getString(R.string.packet_received)
                    requireView().findViewById<TextView>(R.id.portrait_red_packet_success)
                        .setTextColor(SkinManager.getSkinColor(requireContext(), R.color.gnet_skin_blackColor))
                    requireView().findViewById<TextView>(R.id.land_red_packet_success)
                        .setTextColor(SkinManager.getSkinColor(requireContext(),R.color.gnet_skin_blackColor))
                    requireView().findViewById<TextView>(R.id.portrait_go_to_wechat).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.land_go_to_wechat).visibility = View.GONE
                }
            }
        }
    }

    private fun formatCreatorName(name: String): String {
        // Names of up to seven characters are kept whole; longer ones are cut to six plus "...",
        // e.g. "abcdefghij" becomes "abcdef..." before the suffix string.
        return if (name.length <= 7) {
            name + getString(R.string.from_who_packet)
        } else {
            val head = name.substring(0, 6)
            "$head..." + getString(R.string.from_who_packet)
        }
    }

    /**
     * Must be called before the user can tap a close button; nothing in this fragment sets it.
     */
    fun setPacketListener(listener: RedPacketPagerAdapter.PacketListener) {
        packetListener = listener
    }

    fun setPacketPosition(position: Int) {
        packetPosition = position
        // Also written to the arguments when they exist, so a later onCreate reads the same
        // position instead of the one from newInstance.
        arguments?.putInt("PACKET_POSITION", position)
    }

    /**
     * Runs only when the hosting activity handles the change itself instead of being recreated;
     * the stored configuration is what the failure, success and grab handlers use to pick an
     * orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        currentConfiguration = newConfig
        updateLayout(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 必要数据不能为空
        packetPosition =
            arguments!!.getInt("PACKET_POSITION", 0)
        // The cast throws if "RED_PACKET" is missing or is not a RedPacket.
        redPacket = arguments?.getSerializable(
            "RED_PACKET"
        ) as RedPacket

        packetViewModel = RealInteraction.redPacketViewModel
        // Registered in onCreate rather than onViewCreated, so it happens once per fragment
        // instance.
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_fragment_receive_red_packet, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveQrCode()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the first layout from the current resources configuration, since
        // currentConfiguration is still null here.
        updateLayout(requireContext().resources.configuration)
    }

    /**
     * The codes are compared with the sendType of the caller's child order in onDetailResult.
     */
    enum class ReceiveStatus(var code: Int) {
        OutOfDate(-1),
        Wait(0),
        Received(1)
    }

    companion object Factory {

        fun newInstance(position: Int, packet: RedPacket): ReceiveRedPacketFragment {
            val fragment = ReceiveRedPacketFragment()
            val bundle = Bundle().apply {
                // The keys must match the ones onCreate reads; the packet goes in as Serializable
                // and is read back with getSerializable.
                putInt("PACKET_POSITION", position)
                putSerializable("RED_PACKET", packet)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}

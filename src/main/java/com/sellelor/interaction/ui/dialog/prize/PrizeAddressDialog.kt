/*
 * Collects a winner's name, phone with country code and, for physical prizes, a postal address,
 * then submits them through the prize view model. A submit click validates the fields, builds a
 * PrizeAddressReq and calls prizeAddress. The addressLive observer then closes the dialog, shows a
 * toast and, on the IO dispatcher, stores the entered data and marks the win record as filled in.
 * The close icon always goes through a confirm popup whose visibility is tracked in
 * showCloseConfirm. dismissSafely copies the current inputs and that flag into the arguments
 * Bundle and shows a fresh instance, which reads them back in onCreate and restores the popup in
 * onStart.
 */
package com.sellelor.interaction.ui.dialog.prize

import kotlinx.coroutines.Dispatchers
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import app.model2.PrizeAddress
import app.ui.dialog.IconToast
import app.ui.dialog.SideDialogFragment
import com.sellelor.common.baselib.extension.addTextChangedListener
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.popup.impl.ConfirmPopupView
import com.sellelor.component.area.AreaChoiceActivity
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.PrizeAddressReq
import com.sellelor.interaction.data.PrizeAddressRsp
import com.sellelor.interaction.db.InteractionDatabaseManager
import com.sellelor.interaction.vm.PrizeViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrizeAddressDialog : SideDialogFragment() {


    companion object PrizeAddressFactory {

        /**
         * Only the prize id and the virtual flag are set here, so the USER_* keys are absent and
         * onCreate reads them as null, which makes initView fall back to the last saved address.
         */
        fun newInstance(prizeId: Long, isVirtualPrize: Boolean): PrizeAddressDialog {
            val dialog = PrizeAddressDialog()
            val bundle = Bundle()
            bundle.putLong(PRIZE_ID, prizeId)
            bundle.putBoolean(IS_VIRTUAL_PRIZE, isVirtualPrize)
            dialog.arguments = bundle
            return dialog
        }

        /**
         * 用旧 Bundle 重建弹窗实例
         * @param args 包含弹窗所需参数的原始 Bundle
         */
        fun newInstanceFromArgs(args: Bundle): PrizeAddressDialog {
            // The given Bundle object itself is attached, so every key written by dismissSafely,
            // including SHOW_CLOSE_CONFIRM and IS_VIRTUAL_PRIZE, reaches the new instance's
            // onCreate.
            val dialog = PrizeAddressDialog()
            dialog.arguments = args
            return dialog
        }

        // 奖品ID的bundle key
        const val PRIZE_ID = "PRIZE_ID"
        // 用户姓名的bundle key
        const val USER_NAME = "USER_NAME"
        // 用户电话的bundle key
        const val USER_PHONE = "USER_PHONE"
        // 用户地址的bundle key
        const val USER_ADDRESS = "USER_ADDRESS"
        // 用户国家区号的bundle key
        const val USER_COUNTRY = "USER_COUNTRY"

        /**
         * Private key that only newInstance and dismissSafely write; onCreate reads it with a
         * false default.
         */
        private const val IS_VIRTUAL_PRIZE = "IS_VIRTUAL_PRIZE"

        /**
         * Written by dismissSafely so a reopened instance shows the unfilled warning again in
         * onStart; it reads as false when absent.
         */
        private const val SHOW_CLOSE_CONFIRM = "SHOW_CLOSE_CONFIRM"
    }


    /**
     * 姓名输入框
     */
    private lateinit var nameEditText: EditText

    /**
     * 电话输入框
     */
    private lateinit var phoneEditText: EditText

    /**
     * 地址输入框
     */
    private lateinit var addressEditText: EditText

    /**
     * 确认按钮
     */
    private lateinit var confirmText: TextView

    /**
     * 国家标签
     */
    private lateinit var countryText: TextView

    /**
     * 奖品ID
     */
    private var prizeId: Long = 0

    /**
     * 奖品VM
     */
    private lateinit var prizeViewModel: PrizeViewModel

    /**
     * 监听地址提交结果
     */
    private fun observePrizeResult() {
        val filter = prizeViewModel.addressLive

        // LiveData hands its latest value to a new observer, so clearing it first stops a response
        // left from an earlier submission from closing this dialog at once.
        filter.value = null
        filter.observe(this, { it: PrizeAddressRsp? ->
            if (it != null) {
                saveAddressAndDismiss(it)
            }
        })

    }

    /**
     * 保存姓名、地址
     * 用于下次打开弹窗回显
     */
    private fun saveAddressAndDismiss(it: PrizeAddressRsp) {
        dismiss()
        IconToast.showShort(requireContext(), getString(R.string.gnet_info_fill_in))

        // The field texts are read here on the main thread, before the coroutine starts, so the
        // background block only works with plain strings.
        val name = nameEditText.text.toString()
        val phone = phoneEditText.text.toString()
        val addressStr = addressEditText.text.toString()
        // Either DAO getter may return null, in which case that insert or update is skipped
        // without error.
        lifecycleScope.launch(Dispatchers.IO) {
            val address = PrizeAddress(
                prizeUserName = name,
                prizePhone = phone,
                prizeAddress = addressStr,
                createTime = System.currentTimeMillis(),
                conferenceId = RealInteraction.confInfo?.conferenceId
            )

            // 保存填写的姓名、电话、地址
            InteractionDatabaseManager.getConferenceDao()?.insert(address)
            // 根据prizeId获取保存的奖品中奖记录
            InteractionDatabaseManager.getSignalDao()?.getByPrizeId(prizeId)?.apply {
                // 更新地址已填写的标记
                fillIn = true
                // Writes back the same record with fillIn set; when getByPrizeId finds nothing,
                // the apply block and this update are skipped.
                InteractionDatabaseManager.getSignalDao()?.update(this)
            }
        }


        dismiss()
    }

    /**
     * 打开区域选择
     */
    private fun openAreaPicker(view: View) {
        // Request code 32 is what onActivityResult later passes to
        // AreaChoiceActivity.handleAreaResult.
        startActivityForResult(
            Intent(context, AreaChoiceActivity::class.java),
            32
        )
    }


    /**
     * 显示关闭确认弹窗
     * @param view 触发点击的View（未使用）
     */
    private fun onCloseClick(view: View) {
        // The close icon never dismisses directly; it only opens the unfilled-data warning.
        showUnfilledWarning()
    }

    /**
     * Null until the warning is first shown in this instance; onStart relies on that to tell a
     * freshly reopened instance apart, and dismissSafely closes it before the hand-off.
     */
    private var confirmPopup: ConfirmPopupView? = null

    /**
     * 显示未填写警告确认弹窗
     */
    private fun showUnfilledWarning() {

        // Outside touches are turned off for the popup; one callback only clears the flag and
        // leaves the form open, the other also dismisses this dialog.
        confirmPopup = GNetPopup.Builder(requireActivity())
            .dismissOnTouchOutside(false)
            .asConfirm(
                getString(R.string.gnet_info_not_fill_tip),
                getString(R.string.gnet_info_not_fill_tip_1),
                getString(R.string.gnet_prize_fill_after),
                getString(R.string.gnet_prize_go_fill),
                { clearCloseConfirm() },
                { dismissWithoutConfirm() },
                false
            )


        confirmPopup?.show()
        // Set after show so that if dismissSafely rebuilds the dialog while the popup is up, the
        // new instance opens it again.
        showCloseConfirm = true
    }

    /** 清除关闭确认标记 */
    private fun clearCloseConfirm() {
        showCloseConfirm = false
    }

    /** 关闭弹窗并清除确认标记 */
    private fun dismissWithoutConfirm() {
        // Unless a submit was already sent, both submitted and reopening are false here, so
        // onDestroyView resets the interaction-filled state.
        dismiss()
        showCloseConfirm = false
    }

    /**
     * 初始化UI
     */
    @SuppressLint("SetTextI18n")
    private fun initView(rootView: View) {
        nameEditText = rootView.findViewById<EditText>(R.id.gnet_prize_name)
        phoneEditText = rootView.findViewById<EditText>(R.id.gnet_prize_phone)
        addressEditText = rootView.findViewById<EditText>(R.id.gnet_prize_address)
        confirmText = rootView.findViewById<TextView>(R.id.gnet_prize_btn)
        countryText = rootView.findViewById<TextView>(R.id.tv_prize_address_country)

        countryText.setOnClickListener {
            openAreaPicker(it)
        }

        val nameCountText = rootView.findViewById<TextView>(R.id.gnet_prize_name_count)
        // The counter only shows the length, e.g. typing "Alice" gives "5/20"; this listener
        // enforces no limit.
        nameEditText.addTextChangedListener { nameCountText.text = "${it.length}/20" }

        val addressGroup = rootView.findViewById<Group>(R.id.group_prize_address)
        // Virtual prizes hide the whole address group, and the submit checks below skip the
        // address field for them.
        addressGroup.visibility = if (!virtualPrize) View.VISIBLE else View.GONE

        // 优先回显参数中保存的内容，否则读取上次保存的地址
        lifecycleScope.launch {

            // Any USER_* value present means this is a reopened instance, so its carried-over text
            // wins; the country text is set only on this path, not from the database.
            if (userName != null || userPhone != null || userAddress != null || userCountry != null) {
                nameEditText.setText(userName)
                phoneEditText.setText(userPhone)
                addressEditText.setText(userAddress)
                countryText.text = userCountry
            } else {
                // The saved record is read on the IO dispatcher and applied back on the main
                // thread; nothing is filled when no record exists.
                val prizeAddress = withContext(Dispatchers.IO) {
                    InteractionDatabaseManager.getCurrentConference()
                }

                if (prizeAddress != null) {
                    nameEditText.setText(prizeAddress.prizeUserName)
                    phoneEditText.setText(prizeAddress.prizePhone)
                    addressEditText.setText(prizeAddress.prizeAddress)
                }
            }

        }



        rootView.findViewById<ImageView>(R.id.gnet_prize_close).setOnClickListener(::onCloseClick)

        // Checks run in order and stop at the first failure: blank name, blank phone, the +86
        // length rule, then a blank address for physical prizes.
        confirmText.setOnThrottledClickListener {
            if (nameEditText.text.toString().isBlank()) {
                IconToast.show(requireContext(), getString(R.string.gnet_prize_name_hint), R.drawable.gnet_prize_warning)
                return@setOnThrottledClickListener
            } else if (phoneEditText.text.toString().isBlank()) {
                IconToast.show(
                    requireContext(),
                    getString(R.string.gnet_prize_phone_hint), R.drawable.gnet_prize_warning
                )
                return@setOnThrottledClickListener
            } else {
                val country = countryText.text.toString()
                val phone = phoneEditText.text.toString()
                // Only the +86 code has a length rule: with +86, "1234567890" (10 digits) is
                // rejected and an 11-digit number passes; any other code accepts any non-blank
                // phone.
                if (country == "+86" && phone.length != 11) {
                    IconToast.show(
                        requireContext(), getString(R.string.gnet_prize_phone_valid_hint),
                        R.drawable.gnet_prize_warning
                    )
                    return@setOnThrottledClickListener
                }
            }
            if (!virtualPrize) {
                if (addressEditText.text.toString().isBlank()) {
                    IconToast.show(
                        requireContext(),
                        getString(R.string.gnet_prize_address_hint),
                        R.drawable.gnet_prize_warning
                    )
                    return@setOnThrottledClickListener
                }
            }



            // 用户已提交
            submitted = true


            // 姓名
            val name = nameEditText.text.toString()
            // 地址
            val address = addressEditText.text.toString()
            // 带区号的电话
            val phone = "${countryText.text} ${phoneEditText.text}"


            // submitted is already true before any response arrives, so onDestroyView treats the
            // form as sent from here on. The phone joins code and number with a space, e.g. "+86"
            // and "12345678901" give "+86 12345678901"; the address is sent even when it is hidden
            // for a virtual prize.
            val request = PrizeAddressReq(prizeId, name, phone, address, RealInteraction.currentUser)
            prizeViewModel.prizeAddress(request)


        }



        // Registering here also clears addressLive, so each new view starts without a pending
        // result.
        observePrizeResult()
    }

    /**
     * @return 始终返回false
     */
    override fun shouldDismissOnRotate(): Boolean= false

    /**
     * 关闭弹窗，并以当前填写内容重新打开
     */
    override fun dismissSafely() {
        // reopening marks this close as a hand-off, so onDestroyView leaves the filled state
        // alone.
        super.dismissSafely()
        reopening = true
        confirmPopup?.dismiss()

        // With no arguments nothing is reopened and the dialog just closes.
        val args = arguments
        if (args != null) {
            args.putString(USER_NAME, nameEditText.text.toString())
            args.putString(USER_PHONE, phoneEditText.text.toString())
            args.putString(USER_ADDRESS, addressEditText.text.toString())
            args.putString(USER_COUNTRY, countryText.text.toString())
            args.putBoolean(SHOW_CLOSE_CONFIRM, showCloseConfirm)
            args.putBoolean(IS_VIRTUAL_PRIZE, virtualPrize)
            // The new instance reads these values in onCreate, fills the fields in initView and,
            // if SHOW_CLOSE_CONFIRM is true, shows the warning again in onStart.
            newInstanceFromArgs(args).show(requireActivity().supportFragmentManager, PrizeAddressDialog::class.java.simpleName)
        }
    }

    /**
     * 处理 Activity 返回结果
     * 目前用于接收国家选择结果并更新显示
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data 包含返回数据的 Intent
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The value handleAreaResult passes back replaces the country text, which later drives the
        // +86 check and the phone prefix.
        AreaChoiceActivity.handleAreaResult(requestCode, resultCode, data) {
            countryText.text = it
        }
    }

    /**
     * submitted and reopening together decide whether onDestroyView resets the interaction-filled
     * state: it does so only when both are false.
     */
    private var submitted = false
    private var reopening = false

    private var userName: String? = null
    private var userPhone: String? = null
    private var userAddress: String? = null
    /**
     * The +86 default holds only when there are no arguments; otherwise getString overwrites it,
     * with null when USER_COUNTRY is absent, as after newInstance.
     */
    private var userCountry: String? = "+86"

    private var showCloseConfirm = false

    private var virtualPrize = false

    /**
     * 创建弹窗实例
     * 读取参数中的奖品与已填写数据
     * @param savedInstanceState 恢复的状态包
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // A missing id reads as 0.
            prizeId = args.getLong(PRIZE_ID, 0)

            userName = args.getString(USER_NAME)
            userPhone = args.getString(USER_PHONE)
            userAddress = args.getString(USER_ADDRESS)
            userCountry = args.getString(USER_COUNTRY)

            showCloseConfirm = args.getBoolean(SHOW_CLOSE_CONFIRM)

            virtualPrize = args.getBoolean(IS_VIRTUAL_PRIZE)
        }
        prizeViewModel = RealInteraction.prizeViewModel
        // A non-cancelable dialog is not closed by back or by an outside touch, so closing goes
        // through the close icon, a submit result or dismissSafely.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.gnet_fragment_prize_address, container, false)
    }

    /**
     * 视图销毁时处理未提交关闭逻辑
     *
     * 未提交且非关闭确认重开场景，重置资料填写状态
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // 未提交且非确认关闭，重置资料填写状态
        if (!submitted && !reopening) {
            // Closing without a sent submission, other than a dismissSafely hand-off, marks the
            // interaction as not filled.
            RealInteraction.setInteractionFilled(false)
        }
    }

    /**
     * 启动弹窗并恢复未填写确认对话框
     */
    override fun onStart() {
        super.onStart()
        // 重新打开前关闭确认弹窗正在显示，则重新弹出提示
        if (showCloseConfirm && confirmPopup == null) {
            // confirmPopup is null only until the warning is first shown here, so a repeated
            // onStart does not open a second popup.
            showUnfilledWarning()
        }
    }

    /**
     * 视图创建完成后初始化控件与监听
     * @param view 根视图
     * @param savedInstanceState 恢复的状态包
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All view lookups and listeners need the inflated layout, so initView runs only after
        // onCreateView has returned it.
        initView(view)
    }
}

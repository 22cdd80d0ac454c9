package com.sellelor.interaction.ui.dialog.prize

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.dialog.AdaptiveBottomDialog
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.ext.Toasts.toast
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.PrizeHistoryReq
import com.sellelor.interaction.data.PrizeLaunchReq
import com.sellelor.interaction.data.PrizeLaunchRsp
import com.sellelor.interaction.dispatcher.PrizeDispatcher
import interaction.host.ui.HostPrizeHistoryDialog
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.ExtraInfo
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.ui.dialog.host.HostPrizeLaunchDialog
import com.sellelor.interaction.vm.PrizeViewModel
import com.google.gson.Gson

/**
 * 创建抽奖
 */
internal class PrizeLaunchDialog : AdaptiveBottomDialog() {

    private lateinit var prizeNameEdit: EditText
    private lateinit var prizeNameCount: TextView
    private lateinit var prizeNameError: TextView
    private lateinit var prizeNameLayout: ConstraintLayout

    private lateinit var prizeNumberEdit: EditText
    private lateinit var prizeNumberError: TextView
    private lateinit var prizeNumberLayout: ConstraintLayout

    private lateinit var historyPrizeLayout: ConstraintLayout

    private lateinit var prizeSubmitBtn: TextView

    private lateinit var prizeViewModel: PrizeViewModel

    internal companion object {

        fun newInstance(): PrizeLaunchDialog {
            return PrizeLaunchDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prizeViewModel = RealInteraction.prizeViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.gnet_dialog_prize_launch, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // Observers touch views bound in initView, and they must be registered before the history
        // request so its result is seen.
        observeViewModel()
        requestPrizeHistory()
    }

    private fun observeViewModel() {
        // The view model comes from RealInteraction and can hold a value from an earlier dialog.
        // LiveData redelivers its latest value on observe, so it is cleared first to stop a stale
        // message from being toasted.
        prizeViewModel.sharedData.value = null
        prizeViewModel.sharedData.observe(this) { sharedData ->
            if (sharedData != null) {
                when {
                    sharedData.type == SharedType.RESOURCE -> {
                        toast(sharedData.strRes)
                    }
                    else -> {
                        toast(sharedData.msg)
                    }
                }
            }
        }

        // If a previous response were left here, observing would re-send the launch message and
        // reopen the host dialog at once.
        prizeViewModel.launchLive.value = null
        prizeViewModel.launchLive.observe(this) { launchRsp ->
            if (launchRsp != null) {
                sendLaunchMessage(launchRsp)
                HostPrizeLaunchDialog.create(launchRsp.prizeId ?: 0)
                    .show(requireActivity().supportFragmentManager, HostPrizeLaunchDialog::class.java.simpleName)
                dismiss()
                // 更新项目
                PrizeDispatcher.updateInteractionItem()
            }
        }

        prizeViewModel.historyLive.observe(this) { historyList ->
            if (historyList != null) {
                // A null list leaves the entry's current visibility unchanged.
                historyPrizeLayout.visibility = if (historyList.isNotEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    private val prizeNameWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            checkPrizeName()
            // The counter shows the current length against 20, and null text counts as 0.
            prizeNameCount.text = "${s?.length ?: 0}/20"
        }
    }

    private val prizeNumberWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("SetTextI18n")
        override fun afterTextChanged(s: Editable?) {
            checkPrizeNumber()
        }
    }

    private fun initView(rootView: View) {
        prizeNameEdit = rootView.findViewById(R.id.gnet_prize_name_edit)
        prizeNameCount = rootView.findViewById(R.id.gnet_prize_name_count)
        prizeNameError = rootView.findViewById(R.id.gnet_prize_name_error)
        prizeNameLayout = rootView.findViewById(R.id.gnet_prize_name_layout)
        prizeNumberEdit = rootView.findViewById(R.id.gnet_prize_count_edit)
        prizeNumberError = rootView.findViewById(R.id.gnet_prize_number_error)
        prizeNumberLayout = rootView.findViewById(R.id.gnet_prize_count_layout)
        historyPrizeLayout = rootView.findViewById(R.id.gnet_history_prize_layout)
        prizeSubmitBtn = rootView.findViewById(R.id.gnet_prize_submit)

        prizeNameEdit.addTextChangedListener(prizeNameWatcher)
        prizeNumberEdit.addTextChangedListener(prizeNumberWatcher)

        prizeSubmitBtn.setOnThrottledClickListener {
            submitPrizeLaunch()
        }

        historyPrizeLayout.setOnThrottledClickListener {
            // This dialog stays open underneath the history dialog.
            HostPrizeHistoryDialog.newInstance()
                .show(requireActivity().supportFragmentManager, HostPrizeHistoryDialog::class.java.simpleName)
        }
    }

    private fun submitPrizeLaunch() {
        // check prize name
        if (!checkPrizeName()) {
            return
        }

        // This check may rewrite the field. It fails only when the field is empty, which is why
        // the toInt() below cannot throw.
        if (!checkPrizeNumber()) {
            return
        }

        // Without conference info, the request is still sent with empty identifiers.
        val confInfo = RealInteraction.confInfoInstance
        val body = PrizeLaunchReq(
            confInfo?.tempConfId ?: "",
            confInfo?.conferenceId ?: "",
            confInfo?.customerCode ?: "",
            RealInteraction.currentUser,
            prizeNameEdit.text.toString(),
            prizeNumberEdit.text.toString().toInt()
        )
        prizeViewModel.launchPrize(body)
    }

    private fun requestPrizeHistory() {
        val confInfo = RealInteraction.confInfoInstance
        val body = PrizeHistoryReq(
            confInfo?.tempConfId ?: "",
            RealInteraction.confInfoInstance?.conferenceId ?: ""
        )
        prizeViewModel.historyPrize(body)
    }

    private fun sendLaunchMessage(launchRsp: PrizeLaunchRsp) {
        val msgModel = InteractionModel(
            zbCode = 3,
            subCode = 7,
            werTime = System.currentTimeMillis(),
            user = RealInteraction.currentUser,
            exInfo = ExtraInfo(toId = 0),
            customData = launchRsp
        )
        val customData = CustomData(model = msgModel)
        // The message is addressed to the current user's accId, or to an empty id when there is no
        // user.
        RealInteraction.sendCustomMessage(RealInteraction.currentUser?.accId ?: "", Gson().toJson(customData))
    }

    private fun checkPrizeName(): Boolean {
        // Only an empty field counts as missing, so a name made of spaces passes.
        val nameEmpty = prizeNameEdit.length() == 0
        prizeNameError.visibility = if (nameEmpty) View.VISIBLE else View.GONE
        prizeNameLayout.setBackgroundResource(if (nameEmpty) R.drawable.bg_rectangle_red_corner_4 else R.drawable.bg_prize_input)
        return !nameEmpty
    }

    private fun checkPrizeNumber(): Boolean {
        val numberEmpty = prizeNumberEdit.length() == 0
        if (numberEmpty){
            prizeNumberError.visibility = View.VISIBLE
            prizeNumberError.text = getString(R.string.gnet_prize_number_error_1)
            prizeNumberLayout.setBackgroundResource(if (numberEmpty) R.drawable.bg_rectangle_red_corner_4 else R.drawable.bg_prize_input)
            prizeNumberEdit.requestFocus()
            return false
        }

        try {
            val num = prizeNumberEdit.text.toString().toInt()
            // Accepts 0..100. Each setText below re-enters this method through prizeNumberWatcher,
            // so a replacement value must land inside this range or the rewriting would loop. For
            // example, "0" becomes "1" and "250" becomes "100", and each stops after one more
            // pass.
            val canPrizeNum = num >= 0 && num < 101
            if (canPrizeNum) {
                prizeNumberError.visibility = View.GONE
                prizeNumberLayout.setBackgroundResource(R.drawable.bg_prize_input)
                if (num == 0) {
                    prizeNumberEdit.setText("1")
                    prizeNumberEdit.setSelection(1)
                }
            }else {
                prizeNumberEdit.setText("100")
                prizeNumberEdit.setSelection(3)
            }
        } catch (e: Exception) {
            prizeNumberEdit.setText("100")
            prizeNumberEdit.setSelection(3)
        }
        // Returns true even after clamping, so a submit goes ahead with the corrected value rather
        // than the typed one.
        return true
    }
}

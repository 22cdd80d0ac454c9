/*
 * Runs the screen for sending a red packet: the user picks a packet type, count, amount and wish,
 * and these inputs are checked on every edit and again on send. On send, the screen first asks the
 * server for any running interaction. A running sign-in, vote, survey or prize must be stopped
 * through a confirmation popup, and the view model result observers then broadcast a stop message
 * and call sendPacket. Both view models come from RealInteraction and are observed from
 * initBefore, so their LiveData results drive loading dialogs, toasts and closing the screen. The
 * fields actionType, surveyId, stopSignId and currentPrize carry the chosen stop target from the
 * popup to those result handlers.
 */
package com.sellelor.interaction.ui

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.baselib.extension.addTextChangedListener
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.DialogHelper
import com.sellelor.common.livedata.EventData
import com.sellelor.common.mvvm.bean.SharedData
import com.sellelor.common.mvvm.bean.SharedType
import com.sellelor.common.mvvm.ext.Toasts
import com.sellelor.common.popup.GNetPopup
import com.sellelor.common.utils.file.FileManager
import com.sellelor.interaction.R
import com.sellelor.interaction.RealInteraction
import com.sellelor.interaction.data.CancelPrizeReq
import com.sellelor.interaction.data.CurrentInteractionReq
import com.sellelor.interaction.data.SendPacketReq
import com.sellelor.interaction.data.SendPacketRsp
import com.sellelor.interaction.data.StopSignBody
import com.sellelor.interaction.data.StopSignReq
import com.sellelor.interaction.data.StopSurveyReq
import com.sellelor.interaction.data.StopVoteBody
import com.sellelor.interaction.model.CustomData
import com.sellelor.interaction.model.ExtraInfo
import com.sellelor.interaction.model.InteractionModel
import com.sellelor.interaction.model.PrizeInfo
import com.sellelor.interaction.model.SurveyInfo
import com.sellelor.interaction.ui.dialog.redpacket.SelectPacketTypeDialogFragment
import com.sellelor.interaction.vm.InteractionViewModel
import com.sellelor.interaction.vm.RedPacketViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import interaction.network.ApiServiceFactory
import java.io.File
import java.math.BigDecimal

/**
 * 发红包界面
 */
class RedPacketActivity : BaseSkinCompactActivity() {
    companion object {
        /**
         * Reachable without an instance; resolves the app directory named redpacket through
         * FileManager.getAppNewDir.
         */
        fun getRedPacketDir(): File = FileManager.getAppNewDir("redpacket")
    }

    /**
     * Assigned in initBefore from the RealInteraction instances, so they must not be touched
     * before initBefore runs.
     */
    lateinit var packetViewModel: RedPacketViewModel
    lateinit var interactionViewModel: InteractionViewModel

    /**
     * True only while packet type 2 is selected. When true, the entered amount is the total; when
     * false, it is the per-packet amount and is multiplied by the count.
     */
    private var isLuckyPacket: Boolean = false

    /**
     * Code of the interaction the user agreed to stop, as set in showStopConfirm (3 survey, 6
     * vote, 8 prize, 11 sign-in). The result handlers read it to choose which stop message to
     * build.
     */
    private var actionType: Int = 0

    /**
     * Ids saved by showStopConfirm and later placed in the broadcast stop bodies.
     */
    private var surveyId: Long = 0L
    private var stopSignId: Long = 0L
    private var currentPrize: PrizeInfo? = null
    /**
     * Runs the interaction query from onSendClick; onDestroy cancels it so the query cannot resume
     * after the screen is gone.
     */
    private val mainScope = MainScope()

    /**
     * Registered in initBefore and removed in onDestroy. It closes the screen as soon as the user
     * loses host or join-host status.
     */
    private val messageReceiver = object : RealInteraction.CustomMessageReceiver {
        override fun onCustomMessage(type: Int, message: String) {

        }

        override fun onJoinHostChanged(isJoinHost: Boolean) {
            if (!isJoinHost) {
                finish()
            }
        }

        override fun onHostChanged(isHost: Boolean) {
            if (!isHost) {
                finish()
            }
        }
    }

    override fun enableImmersionBar() = true

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_red_packet
    }

    override fun initBefore() {
        super.initBefore()
        packetViewModel = RealInteraction.redPacketViewModel
        interactionViewModel = RealInteraction.interactionViewModel
        // The view models must be assigned before observeViewModels reads them, so this order
        // matters.
        RealInteraction.addCustomMessageReceiver(messageReceiver)
        observeViewModels()
    }

    override fun initView() {
        super.initView()
        val cancelTextView = findViewById<TextView>(R.id.cancel)
        cancelTextView.setOnThrottledClickListener {
            finish()
        }

        val countLayout = findViewById<TextView>(R.id.packet_section)
        // The chosen type does not come back through a callback; it arrives through
        // packetViewModel.countEvent and onPacketTypeChanged.
        countLayout.setOnThrottledClickListener {
            showPacketTypeDialog()
        }

        val packetCountEdit = findViewById<EditText>(R.id.packet_count_edit)
        // Live checks pass showToast=false, so while typing, errors only appear in the tip views.
        packetCountEdit.addTextChangedListener {
            checkPacketCount(it, false)
        }

        val packetPriceEdit = findViewById<EditText>(R.id.packet_price_edit)
        packetPriceEdit.addTextChangedListener {
            // showError is true so that an empty or unparsable amount shows the first price tip
            // while typing.
            checkPacketPrice(it, true, false)
        }

        val wishEdit = findViewById<EditText>(R.id.wish_edit)
        wishEdit.addTextChangedListener {
            updateWishTip(it)
        }

        val sendButton = findViewById<Button>(R.id.send_packet_button)
        sendButton.setOnThrottledClickListener {
            onSendClick()
        }
    }

    /**
     * The receiver is held by RealInteraction, so it must be removed here or it would keep calling
     * finish on a destroyed screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        RealInteraction.removeCustomMessageReceiver(messageReceiver)
        mainScope.cancel()
    }

    override fun showLoading() {
        super.showLoading()
        DialogHelper.showLoading(supportFragmentManager)
    }

    /**
     * Validates the count text and refreshes the total. It returns true only for a count from 1 to
     * 999 whose total also passes checkTotalPrice. Empty or non-integer text goes to the catch
     * block.
     */
    private fun checkPacketCount(it: String, showToast: Boolean): Boolean {
        try {
            val count = it.toInt()
            // Zero shows the first count tip and skips the total update.
            if (count == 0) {
                findViewById<TextView>(R.id.count_error_tip).text =
                    getString(R.string.packet_count_error_tip1)
                return false
            }
            val ok = count in 1..999
            // Any count outside 1..999 is replaced in the field by 999, with the cursor placed
            // after the three digits. The tip is shown, but the method still returns false for
            // this input.
            if (!ok) {
                findViewById<EditText>(R.id.packet_count_edit).apply {
                    this.setText("999")
                    this.setSelection(3)
                }
                findViewById<TextView>(R.id.count_error_tip).text =
                    getString(R.string.packet_count_error_tip3)
                // Clear the tip again after five seconds
                MainScope().launch {
                    delay(5000)
                    findViewById<TextView>(R.id.count_error_tip).text = ""
                }
            } else {
                findViewById<TextView>(R.id.count_error_tip).text = ""
            }
            // Re-read from the field, so after the 999 replacement num is "999" rather than the
            // typed value.
            val num = findViewById<EditText>(R.id.packet_count_edit).text.toString()
            val price = findViewById<EditText>(R.id.packet_price_edit).text.toString()
            // For a normal packet with price "2.5" and count "4", total is "10.0". An unparsable
            // price is passed through unchanged, and checkTotalPrice then resets the total to 0.00
            // in its catch block.
            val total = if (isLuckyPacket) price else price.toBigDecimalOrNull()?.multiply(BigDecimal(num))?.toString() ?: price
            checkTotalPrice(num, total, showToast)
            return ok
        } catch (e: NumberFormatException) {
            // Reached for empty or non-integer text. The total is zeroed, the tip is shown, and a
            // toast appears only when called from send.
            findViewById<TextView>(R.id.total_price).text = "0.00"
            if (showToast) {
                Toasts.toast(this, getString(R.string.packet_count_error_tip1))
            }
            findViewById<TextView>(R.id.count_error_tip).text =
                getString(R.string.packet_count_error_tip1)
            return false
        }
    }

    /**
     * Validates the amount text and returns whether it and the resulting total are acceptable.
     * Empty or unparsable text throws on the first line and goes to the catch block.
     */
    private fun checkPacketPrice(
        it: String,
        showError: Boolean,
        showToast: Boolean
    ): Boolean {
        try {
            var price = BigDecimal(it)
            val num = findViewById<EditText>(R.id.packet_count_edit).text.toString()
            val idx = it.split(".")
            // Keeps at most two decimals by cutting, not rounding: "3.456" becomes "3.45". The
            // field is rewritten and the cursor moved to its end.
            if (idx.size == 2 && idx[1].length > 2) {
                val indexedPrice = idx[0] + "." + idx[1].substring(0, 2)
                findViewById<EditText>(R.id.packet_price_edit).apply {
                    this.setText(indexedPrice)
                    this.setSelection(indexedPrice.length)
                }
                price = BigDecimal(indexedPrice)
            }
            if (price == BigDecimal.valueOf(0L)) {
                findViewById<TextView>(R.id.price_error_tip).text =
                    getString(R.string.packet_price_error_tip1)
                return false
            }
            // Amounts below 1 are rejected. On send the message is a toast; while typing it goes
            // into the tip view.
            if (price < BigDecimal.valueOf(1L)) {
                if (showToast) {
                    Toasts.toast(this, getString(R.string.packet_price_error_tip2))
                } else {
                    findViewById<TextView>(R.id.price_error_tip).text =
                        getString(R.string.packet_price_error_tip2)
                }
                return false
            }
            // When the count text is not a number, it is treated as 1. For example, a normal
            // packet at 2 with count 5 gives total 10.
            val total = if (isLuckyPacket) price else price.multiply(num.toBigDecimalOrNull() ?: BigDecimal.ONE)
            return checkTotalPrice(num, total.toString(), showToast)
        } catch (e: NumberFormatException) {
            findViewById<TextView>(R.id.total_price).text = "0.00"
            if (showError)
                findViewById<TextView>(R.id.price_error_tip).text =
                    getString(R.string.packet_price_error_tip1)
            if (showToast) {
                Toasts.toast(this, getString(R.string.packet_price_error_tip1))
            }
            return false
        }
    }

    private fun updateWishTip(it: String) {
        findViewById<TextView>(R.id.wish_tip).text =
            getString(R.string.wish_indicator, it.length)
    }

    private fun getStopInteractionTip(info: PrizeInfo): String {
        // With no creator, the variant of the tip without a name is used.
        return if (info.creator == null) {
            getString(R.string.gnet_stop_interaction_tip1, getString(R.string.gnet_prize))
        } else {
            getString(
                R.string.gnet_stop_interaction_tip,
                info.creator.name,
                getString(R.string.gnet_prize)
            )
        }
    }

    private fun getWish(): String {
        val wishEdit = findViewById<EditText>(R.id.wish_edit)
        // An empty wish falls back to the default_wish string.
        return if (wishEdit.text.toString().isEmpty()) {
            getString(R.string.default_wish)
        } else {
            wishEdit.text.toString()
        }
    }

    /**
     * Builds and submits the send request; the outcome arrives through sendPacketResult. It must
     * run only after validation, because the count toInt and the amount parsing throw on bad text,
     * and the conference and user are force-unwrapped.
     */
    private fun sendPacket() {
        showLoading()
        val confInfo = RealInteraction.confInfoInstance!!
        val currentUser = RealInteraction.currentUser!!
        val tempConfId: String = confInfo.tempConfId
        val conferenceId: String = confInfo.conferenceId
        val customerCode: String = confInfo.customerCode
        val confName: String = confInfo.confName
        val hostId = confInfo.hostId
        // This is the amount field value scaled by 100. For a normal packet, that value is the
        // per-packet amount, not the total.
        val pktAmount = getPacketAmountFen()
        val pktCount = findViewById<EditText>(R.id.packet_count_edit).text.toString().toInt()
        val pktPrize = getWish()
        val binderWebId: Int = 0
        val countState = packetViewModel.countEvent.value
        // Falls back to type 1 when no type has been chosen yet.
        val pktType: Int = countState?.data ?: 1
        val request = SendPacketReq(
            tempConfId, conferenceId, customerCode, confName,
            hostId, 0, pktType,
            pktAmount,
            pktCount,
            pktPrize,
            currentUser,
            null,
            binderWebId
        )
        packetViewModel.sendRedPacket(request)
    }

    /**
     * Applies a type chosen through countEvent. Type 1 and type 2 relabel the section and the
     * amount title. Any other value only clears isLuckyPacket.
     */
    private fun updatePacketType(type: Int) {
        isLuckyPacket = type == 2
        when (type) {
            1 -> {
                findViewById<TextView>(R.id.packet_section).text = getString(R.string.normal_packet)
                findViewById<TextView>(R.id.price_title).text =
                    getString(R.string.packet_single_amount)
            }
            2 -> {
                findViewById<TextView>(R.id.packet_section).text = getString(R.string.lucky_packet)
                findViewById<TextView>(R.id.price_title).text =
                    getString(R.string.packet_total_amount)
            }
        }
        // Re-checks the amount without messages so the shown total matches the new type's
        // arithmetic.
        checkPacketPrice(
            findViewById<EditText>(R.id.packet_price_edit).text.toString(),
            false,
            false
        )
    }

    /**
     * Validates the inputs, then checks for a running interaction before sending.
     */
    private fun onSendClick() {

        // The && short-circuits, so the amount is only checked with toasts once the count has
        // passed.
        if (checkPacketCount(
                findViewById<EditText>(R.id.packet_count_edit).text.toString(),
                true
            ) && checkPacketPrice(
                findViewById<EditText>(R.id.packet_price_edit).text.toString(),
                showError = true,
                showToast = true
            )
        ) {
            // If red envelopes are unavailable, the screen simply closes without a message.
            if (RealInteraction.isRedEnvelopeAvailable()) {
                showLoading()
                mainScope.launch {
                    val req = CurrentInteractionReq(
                        RealInteraction.confInfoInstance!!.tempConfId,
                        RealInteraction.confInfoInstance!!.conferenceId,
                        RealInteraction.currentUser!!
                    )
                    // Any failure yields a null response, which makes the rest of the block do
                    // nothing apart from hiding the loading dialog. Cancellation is rethrown so
                    // that mainScope.cancel in onDestroy still stops the coroutine.
                    val response = try {
                        ApiServiceFactory.getInteractionApi().activateInteraction(req)
                    } catch (e: Throwable) {
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                        null
                    }
                    DialogHelper.hideLoading(supportFragmentManager)
                    val userData = response?.data
                    userData?.let { userCard ->
                        if (!userCard.sign.isNullOrEmpty()) {
                            showStopConfirm(11, null, userCard.sign!![0].signId, null)
                            return@launch
                        }
                        if (!userCard.vote.isNullOrEmpty()) {
                            showStopConfirm(6, userCard.vote!![0], 0, null)
                        } else if (!userCard.survey.isNullOrEmpty()) {
                            showStopConfirm(3, userCard.survey!![0], 0, null)
                        } else if (!userCard.prize.isNullOrEmpty()) {
                            showStopConfirm(8, null, 0, userCard.prize!![0])
                        } else if (!userCard.question.isNullOrEmpty()) {
                            // A running question cannot be stopped from here, so no packet is
                            // sent.
                            ToastUtils.showShort(R.string.gnet_unable_stop_interaction)
                        } else {
                            // With nothing running, the packet is sent right away. Otherwise
                            // sending waits for the stop result observers.
                            sendPacket()
                        }
                    }
                }
            } else {
                finish()
            }
        }
    }

    private fun showPacketTypeDialog() {
        SelectPacketTypeDialogFragment().show(supportFragmentManager, SelectPacketTypeDialogFragment::class.java.simpleName)
    }

    /**
     * Shows a confirmation for stopping the given interaction. Each branch stores actionType and
     * the id before showing the popup so the result handlers know the target. Dismissing the popup
     * sends nothing, but the stored values remain.
     */
    private fun showStopConfirm(
        action: Int,
        info: SurveyInfo?,
        stopSignId: Long?,
        prizeInfo: PrizeInfo?
    ) {
        when (action) {
            3 -> {
                actionType = action
                info!!.let { survey ->
                    surveyId = survey.surveyId
                    GNetPopup.Builder(this).asConfirm(
                        "",
                        getString(
                            R.string.gnet_stop_interaction_tip,
                            survey.creator.name,
                            getString(R.string.answer_question)
                        )
                    ) {
                        stopSurveyAnswer(survey)
                    }.show()
                }
            }
            6 -> {
                actionType = action
                info!!.let { vote ->
                    surveyId = vote.surveyId
                    GNetPopup.Builder(this).asConfirm(
                        "",
                        getString(
                            R.string.gnet_stop_interaction_tip,
                            vote.creator.name,
                            getString(R.string.vote)
                        )
                    ) {
                        stopSurveyVote(vote)
                    }.show()
                }
            }
            8 -> {
                actionType = action
                // Kept so onStopPrizeResult can put the prize id and title into the broadcast.
                currentPrize = prizeInfo
                prizeInfo!!.let { prize ->
                    GNetPopup.Builder(this).asConfirm(
                        "",
                        getStopInteractionTip(prize)
                    ) {
                        cancelPrize(prize)
                    }.show()
                }
            }
            11 -> {
                actionType = action
                stopSignId!!.let { id ->
                    this.stopSignId = id
                    GNetPopup.Builder(this).asConfirm(
                        "",
                        ""
                    ) {
                        stopSign(id)
                    }.show()
                }
            }
        }
    }

    /**
     * The vote and survey stops build the same request. Both results arrive through
     * stopSurveyResult, where actionType tells them apart.
     */
    private fun stopSurveyVote(info: SurveyInfo) {
        val request = StopSurveyReq(info.surveyId, RealInteraction.currentUser!!)
        interactionViewModel.stopSurvey(request)
    }

    private fun stopSurveyAnswer(info: SurveyInfo) {
        val request = StopSurveyReq(info.surveyId, RealInteraction.currentUser!!)
        interactionViewModel.stopSurvey(request)
    }

    private fun cancelPrize(info: PrizeInfo) {
        val request = CancelPrizeReq(info.prizeId.toLong(), RealInteraction.currentUser!!)
        interactionViewModel.cancelPrize(request)
    }

    private fun stopSign(id: Long) {
        val request = StopSignReq(id, RealInteraction.currentUser!!)
        interactionViewModel.stopSign(request)
    }

    /**
     * Every observer is bound to this activity's lifecycle, so it stops when the screen is
     * destroyed even though the view models outlive it.
     */
    private fun observeViewModels() {
        // LiveData hands the current value to a new observer, so a type chosen earlier and still
        // held in countEvent is reapplied on open.
        packetViewModel.countEvent.observe(this) {
            onPacketTypeChanged(it)
        }
        packetViewModel.sendPacketResult.observe(this) {
            onSendPacketResult(it)
        }
        interactionViewModel.stopSignResult.observe(this) {
            onStopSignResult(it)
        }
        interactionViewModel.stopSurveyResult.observe(this) {
            onStopResult(it)
        }
        interactionViewModel.cancelPrizeResult.observe(this) {
            onStopPrizeResult(it)
        }
        // Cleared before observing so a message left from earlier use of the shared view model is
        // not toasted as soon as observing starts.
        interactionViewModel.sharedData.value = null
        interactionViewModel.sharedData.observe(this) {
            onInteractionSharedData(it)
        }
        packetViewModel.sharedData.value = null
        packetViewModel.sharedData.observe(this) {
            onPacketSharedData(it)
        }
    }

    private fun onPacketTypeChanged(countState: EventData<Int>) {
        countState.data?.let {
            updatePacketType(it)
        }
    }

    private fun onSendPacketResult(sendPacket: EventData<SendPacketRsp>) {
        // The loading dialog is hidden for every result. Only a result with data counts as
        // success, which shows a toast, announces the packet and closes the screen.
        DialogHelper.hideLoading(supportFragmentManager)
        sendPacket.data?.let { packet ->
            Toasts.toast(this, getString(R.string.send_packet_success))
            RealInteraction.sendRedPacketMessage(packet)
            finish()
        }
    }

    private fun onStopSignResult(event: EventData<out Any>) {
        // Acts only when a sign-in stop was confirmed here. It broadcasts the stop and then
        // continues with the send; any other result just hides the loading dialog.
        if (event.data != null && actionType == 11) {
            val gson = Gson()
            val time: Long = System.currentTimeMillis()
            val userInfo = RealInteraction.currentUser!!
            val extraInfo = ExtraInfo(0)
            val body = StopSignBody(stopSignId)
            val `object` = InteractionModel(4, 11, time, userInfo, null, extraInfo, body)
            val json = gson.toJson(CustomData(data = `object`))
            // The same JSON is sent twice: first with an empty target, then to the current user's
            // accId, or to an empty id when accId is null.
            RealInteraction.sendCustomMessage("", json)
            RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", json)
            sendPacket()
        } else {
            DialogHelper.hideLoading(supportFragmentManager)
        }
    }

    /**
     * Handles the stop result shared by surveys and votes. After any result with data, sendPacket
     * runs even if actionType matches none of the branches.
     */
    private fun onStopResult(event: EventData<out Any>) {
        val gson = Gson()
        if (event.data != null) {
            when (actionType) {
                3 -> {
                    val time: Long = System.currentTimeMillis()
                    val userInfo = RealInteraction.currentUser!!
                    val extraInfo = ExtraInfo(0)
                    val body = StopVoteBody(surveyId)
                    val `object` = InteractionModel(1, 3, time, userInfo, null, extraInfo, body)
                    val data = CustomData(data = `object`)
                    // Survey and vote messages differ only in the leading InteractionModel
                    // argument. Both carry the saved surveyId.
                    var json = gson.toJson(data)
                    RealInteraction.sendCustomMessage("", json)
                    json = gson.toJson(data)
                    RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", json)
                }
                6 -> {
                    val time: Long = System.currentTimeMillis()
                    val userInfo = RealInteraction.currentUser!!
                    val extraInfo = ExtraInfo(0)
                    val body = StopVoteBody(surveyId)
                    val `object` = InteractionModel(2, 6, time, userInfo, null, extraInfo, body)
                    val data = CustomData(data = `object`)
                    var json = gson.toJson(data)
                    RealInteraction.sendCustomMessage("", json)
                    json = gson.toJson(data)
                    RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", json)
                }
                11 -> {
                    val time: Long = System.currentTimeMillis()
                    val userInfo = RealInteraction.currentUser!!
                    val extraInfo = ExtraInfo(0)
                    val body = StopSignBody(stopSignId)
                    val `object` = InteractionModel(4, 11, time, userInfo, null, extraInfo, body)
                    val json = gson.toJson(CustomData(data = `object`))
                    RealInteraction.sendCustomMessage("", json)
                    RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", json)
                }
            }
            sendPacket()
        } else {
            DialogHelper.hideLoading(supportFragmentManager)
        }
    }

    private fun onStopPrizeResult(event: EventData<out Any>) {
        // On success, broadcasts the prize stop twice, like the other handlers, and then sends the
        // packet.
        if (event.data != null) {
            val gson = Gson()
            val time: Long = System.currentTimeMillis()
            val userInfo = RealInteraction.currentUser!!
            val extraInfo = ExtraInfo(0)
            // The body carries only the saved prize's id and title with an empty list. A missing
            // currentPrize gives empty strings.
            val body = PrizeInfo(currentPrize?.prizeId ?: "",
                currentPrize?.prizeTitle ?: "", arrayListOf()
            )
            val `object` = InteractionModel(3, 8, time, userInfo, null, extraInfo, body)
            val dataClick = CustomData(data = `object`)
            var json = gson.toJson(dataClick)
            RealInteraction.sendCustomMessage("", json)
            json = gson.toJson(dataClick)
            RealInteraction.sendCustomMessage(RealInteraction.currentUser!!.accId ?: "", json)
            sendPacket()
        } else {
            DialogHelper.hideLoading(supportFragmentManager)
        }
    }

    private fun onInteractionSharedData(sharedData: SharedData?) {
        sharedData?.let {
            // A RESOURCE entry is toasted through its string resource; any other type shows its
            // raw msg.
            if (sharedData.type == SharedType.RESOURCE) {
                Toasts.toast(this, getString(sharedData.strRes))
            } else {
                Toasts.toast(this, sharedData.msg)
            }
        }
    }

    private fun onPacketSharedData(sharedData: SharedData?) {
        sharedData?.let {
            if (sharedData.type == SharedType.RESOURCE) {
                Toasts.toast(this, getString(sharedData.strRes))
            } else {
                Toasts.toast(this, sharedData.msg)
            }
        }
    }

    /**
     * Converts the amount text by multiplying it by 100 and truncating to Long, so "12.34" gives
     * 1234. It throws on unparsable text, so it relies on the earlier validation.
     */
    private fun getPacketAmountFen(): Long {
        val text = findViewById<EditText>(R.id.packet_price_edit).text.toString()
        return BigDecimal(text).multiply(BigDecimal.valueOf(100)).toLong()
    }

    /**
     * Checks the total against the count and updates the total view. It returns true only on the
     * last branch. A value that cannot be parsed resets the total to 0.00 and returns false.
     */
    private fun checkTotalPrice(
        num: String,
        price: String,
        showToast: Boolean
    ): Boolean {
        try {
            val count = BigDecimal(num)
            val total = BigDecimal(price)
            // The total may not exceed 500000, whatever the count.
            if (total > BigDecimal.valueOf(500000)) {
                findViewById<TextView>(R.id.price_error_tip).text =
                    getString(R.string.packet_price_error_tip7)
                findViewById<TextView>(R.id.total_price).text = "0.00"
            } else if (total < count) {
                if (showToast) {
                    Toasts.toast(this, getString(R.string.packet_price_error_tip2))
                } else {
                    findViewById<TextView>(R.id.price_error_tip).text =
                        getString(R.string.packet_price_error_tip2)
                }
                findViewById<TextView>(R.id.total_price).text = "0.00"
            } else if (total > count * BigDecimal.valueOf(1000)) {
                if (showToast) {
                    Toasts.toast(this, getString(R.string.packet_price_error_tip6))
                } else {
                    findViewById<TextView>(R.id.price_error_tip).text =
                        getString(R.string.packet_price_error_tip6)
                }
                findViewById<TextView>(R.id.total_price).text = "0.00"
            } else {
                findViewById<TextView>(R.id.price_error_tip).text = ""
                findViewById<TextView>(R.id.total_price).text = total.toString()
                return true
            }
            return false
        } catch (e: NumberFormatException) {
            findViewById<TextView>(R.id.total_price).text = "0.00"
            return false
        }
    }
}

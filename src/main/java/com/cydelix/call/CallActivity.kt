/*
 * Dial-pad screen that builds a phone number from a prefix label, an area code, a number and an
 * extension, all typed through on-screen keys because the system keyboard is disabled on the three
 * fields. Digit and delete keys edit whichever field has focus, at its cursor. Edits to the area
 * or number field start a contact lookup that shows the matched user's name. Pressing dial formats
 * the number, returns it to the caller as the "PhoneNum" extra with RESULT_OK, and closes the
 * screen. While open, it listens to the waiting room and meeting services, and it closes itself
 * when the user is put in the waiting room or the meeting is about to quit.
 */
package com.cydelix.call

import com.sellelor.component.area.AreaChoiceActivity
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sellelor.common.base.BaseSkinCompactActivity
import com.sellelor.common.mvvm.annotation.InMeeting
import com.sellelor.common.popup.util.KeyboardUtils
import com.sellelor.common.utils.LogUtil
import com.cydelix.TangSdkApp
import com.cydelix.meeting.waiting.WaitingRoomService
import com.cydelix.meeting.waiting.WaitingRoomServiceListener
import com.cydelix.service.ServiceManager
import com.cydelix.service.meeting.MeetingService
import com.cydelix.service.meeting.MeetingServiceCallBack
import com.cydelix.tangmeeting.R

@InMeeting
class CallActivity : BaseSkinCompactActivity(), WaitingRoomServiceListener, MeetingServiceCallBack {
    companion object {
        const val TAG = "CallActivity"
    }

    /**
     * The list order sets the focus cycle used by nextClick: area, then number, then extension. It
     * is lazy so the views are looked up only after the layout has been set.
     */
    private val inputViews by lazy {
        listOf<EditText>(findViewById(R.id.tv_dailing_area), findViewById(R.id.tv_dailing_number), findViewById(R.id.tv_dailing_ext))
    }

    /**
     * Null when none of the three fields has focus; in that case the key handlers do nothing.
     */
    private val focusEdit: EditText?
        get() = inputViews.firstOrNull { it.hasFocus() }

    override fun enableImmersionBar(): Boolean {
        return true
    }

    /**
     * Returns null and shows a toast only when all three fields are empty, since the prefix label
     * alone does not count. With an area code, the label is dropped: area "10", number "1234567"
     * and extension "89" give "(10)1234567#89". Without an area code, the label is prepended and
     * the extension is joined with "-": "+86" and "13800000000" give "+8613800000000".
     */
    @SuppressLint("SetTextI18n")
    private fun getPhoneNumber(): String? {
        val areaName = findViewById<TextView>(R.id.tv_country_text).text.toString()
        val areaCode = findViewById<EditText>(R.id.tv_dailing_area).text.toString()
        val phoneNumber = findViewById<EditText>(R.id.tv_dailing_number).text.toString()
        val extCode = findViewById<EditText>(R.id.tv_dailing_ext).text.toString()
        if (areaCode.isEmpty() && phoneNumber.isEmpty() && extCode.isEmpty()) {
            val tip = resources.getString(R.string.gnet_input_phone_number_empty_tip)
            showToast(tip)
            return null
        }

        val phoneNumStr = if (areaCode.isNotEmpty()) {
            if (extCode.isNotEmpty()) {
                "(${areaCode})${phoneNumber}#${extCode}"
            } else {
                "(${areaCode})${phoneNumber}"
            }
        } else {
            if (extCode.isNotEmpty()) {
                "${areaName}${phoneNumber}-${extCode}"
            } else {
                areaName + phoneNumber
            }
        }

        return phoneNumStr
    }

    /**
     * Clears the shown name first, so an old match never stays visible when the new input is too
     * short to look up. The name label is filled in from the lookup callback.
     */
    @SuppressLint("SetTextI18n")
    private fun matchUser() {
        findViewById<TextView>(R.id.tv_dailing_number_user).text = ""
        val areaName = findViewById<TextView>(R.id.tv_country_text).text.toString()
        val areaCode = findViewById<EditText>(R.id.tv_dailing_area).text.toString()
        val phoneNumber = findViewById<EditText>(R.id.tv_dailing_number).text.toString()
        val extCode = findViewById<EditText>(R.id.tv_dailing_ext).text.toString()
        // With an area code, the area code and number are joined with no separator: area "10" and
        // number "1234567" give "101234567".
        val phoneNum = if (areaCode.isEmpty()) phoneNumber else "$areaCode$phoneNumber"
        if (areaCode.isEmpty()) {
            // Without an area code, the prefix label picks the length rule: exactly 11 digits for
            // "+86", at least 7 digits for any other prefix.
            if (areaName == "+86") {
                if (phoneNumber.length != 11) return
                TangSdkApp.modules.contacts()?.matchUserByMobile(areaName, phoneNum) {
                    findViewById<TextView>(R.id.tv_dailing_number_user).text =
                        resources.getString(R.string.gnet_input_phone_number_user, it?.name)
                }
            } else {
                if (phoneNumber.length < 7) return
                TangSdkApp.modules.contacts()?.matchUserByMobile(areaName, phoneNum) {
                    findViewById<TextView>(R.id.tv_dailing_number_user).text =
                        resources.getString(R.string.gnet_input_phone_number_user, it?.name)
                }
            }
        } else if (areaCode.isNotEmpty()) {
            // An area code skips the length check and passes an empty prefix.
            TangSdkApp.modules.contacts()?.matchUserByMobile("", phoneNum) {
                findViewById<TextView>(R.id.tv_dailing_number_user).text =
                    resources.getString(R.string.gnet_input_phone_number_user, it?.name)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.gnet_activity_call
    }

    override fun initView() {
        super.initView()
        // The fields take input only from the on-screen keys, so the system keyboard is kept from
        // opening over the dial pad.
        KeyboardUtils.disableSoftInputMethod(findViewById(R.id.tv_dailing_area))
        KeyboardUtils.disableSoftInputMethod(findViewById(R.id.tv_dailing_number))
        KeyboardUtils.disableSoftInputMethod(findViewById(R.id.tv_dailing_ext))

        hideStatusWhenLandscape()

        // Registration here is undone in both finish and onDestroy.
        ServiceManager.addService(WaitingRoomService::class.java).addWaitingRoomServiceListener(this)
        ServiceManager.addService(MeetingService::class.java).addMeetingCallback(this)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.gnet_call_cancel).setOnClickListener {
            finish()
        }
        // Only the area and number fields get watchers, so editing the extension never starts a
        // lookup.
        findViewById<EditText>(R.id.tv_dailing_area).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                matchUser()
            }
        })
        findViewById<EditText>(R.id.tv_dailing_number).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                matchUser()
            }
        })
        findViewById<ImageView>(R.id.image_del).setOnClickListener {
            numDelete()
        }
        findViewById<TextView>(R.id.tv_country_text).setOnClickListener {
            AreaChoiceActivity.chooseAreaCode(this)
        }
        // Long press empties the focused field at once. Returning false marks the long press as
        // not consumed.
        findViewById<ImageView>(R.id.image_del).setOnLongClickListener {
            focusEdit?.setText("")
            return@setOnLongClickListener false
        }
        findViewById<ImageView>(R.id.image_dailing).setOnClickListener {
            val phoneNumber = getPhoneNumber()
            LogUtil.i(TAG, "call phoneNumber: $phoneNumber")

            // A null result means the empty-input toast was shown, so the screen stays open.
            if (phoneNumber != null) {
                val intent = Intent()
                intent.putExtra("PhoneNum", getPhoneNumber())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a result with request code 32 and RESULT_OK is handled. A missing or empty
        // area_code leaves the prefix label unchanged. A new prefix reruns matchUser, because the
        // prefix decides the length rule.
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                val areaCode = data.getStringExtra("area_code")
                if (!areaCode.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tv_country_text).text = areaCode
                    matchUser()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Moves focus to the next field in inputViews order and wraps from the extension back to the
     * area code. The early return stops the loop once focus has moved.
     */
    fun nextClick(view: View) {
        focusEdit?.let { focusEdit ->
            inputViews.forEachIndexed { index, editText ->
                if (editText.hasFocus()) {
                    if (index < 2) {
                        inputViews[index + 1].requestFocus()
                    } else {
                        inputViews[0].requestFocus()
                    }
                    return
                }
            }
        }
    }

    /**
     * Inserts the string form of the pressed key view's tag at the cursor of the focused field, so
     * each digit key's character comes from its tag.
     */
    fun numClick(view: View) {
        focusEdit?.let { focusEdit ->
            val index: Int = focusEdit.selectionStart
            focusEdit.text.insert(index, view.tag.toString())
        }
    }

    /**
     * Deletes the one character before the cursor; at position 0 nothing is removed.
     */
    private fun numDelete() {
        focusEdit?.let { focusEdit ->
            val index: Int = focusEdit.selectionStart
            if (index > 0) {
                focusEdit.text.delete(index - 1, index)
            }
        }
    }

    /**
     * Repeats the landscape rule applied by hideStatusWhenLandscape in initView, for rotations
     * that happen while the screen is open.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation ==  Configuration.ORIENTATION_LANDSCAPE){
            hideStatusBar()
        } else {
            showStatusBar()
        }
    }

    /**
     * Only entering the waiting room closes the screen; leaving it has no effect here.
     */
    override fun onSelfStatusInWaitingRoom(inWaitingRoom: Boolean) {
        if (inWaitingRoom) {
            finish()
        }
    }

    override fun onBeforeQuit() {
        finish()
    }

    /**
     * Removes both listeners before closing, so no service callbacks arrive while the screen is
     * finishing. onDestroy removes them again for paths that skip finish.
     */
    override fun finish() {
        ServiceManager.addService(WaitingRoomService::class.java).removeWaitingRoomServiceListener(this)
        ServiceManager.addService(MeetingService::class.java).removeMeetingCallback(this)
        super.finish()
    }

    override fun onDestroy() {
        ServiceManager.addService(WaitingRoomService::class.java).removeWaitingRoomServiceListener(this)
        ServiceManager.addService(MeetingService::class.java).removeMeetingCallback(this)
        super.onDestroy()
    }


}

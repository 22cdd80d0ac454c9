/*
 * Device-mode join screen for visitors, who give both a display name and a meeting code. The last
 * name used is stored in preferences under SP_KEY_VISITOR_NAME and filled in again on the next
 * launch. joinByBox checks, in this order, for an empty name, an empty code and illegal characters
 * in the name. Only when all three checks pass does it register the leave listener, save the name
 * and call joinConference with the code stripped of hyphens. onDestroy removes the listener, and a
 * leave event clears only the code field.
 */
package com.sellelor.ui.box

import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import com.sellelor.R
import com.sellelor.common.baselib.extension.enableSplitNumber
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.util.VerifyUtil
import com.sellelor.sdk.control.sdk.QSRemoteControlCreator
import com.sellelor.util.IntegrationBoxUtil
import com.sellelor.util.PreferenceManager
import com.sellelor.util.RemoteControlListener

/**
 * 设备模式-游客
 */
class BoxVisitorEnterActivity : CommonBaseActivity() {
    companion object {
        /**
         * Preference key under which the last valid name is stored.
         */
        const val SP_KEY_VISITOR_NAME = "box_visitor_name"
    }

    private lateinit var mNameCet: EditText
    private lateinit var mPcodeCet: EditText
    private lateinit var mJoinTv: TextView
    /**
     * Null until the first join that passes validation, and set only once.
     */
    private var mBoxListener: RemoteControlListener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_box_visitor_enter)
        initViewsAndEvents()
    }

    override fun onDestroy() {
        mBoxListener?.let { QSRemoteControlCreator.getRemoteControlSDK().removeListener(it) }
        mBoxListener = null
        super.onDestroy()
    }

    private fun initViewsAndEvents() {
        mNameCet = findViewById(R.id.conf_boxv_visitor_name_et)
        mPcodeCet = findViewById(R.id.conf_boxv_visitor_pcode_et)
        mJoinTv = findViewById(R.id.conf_boxv_visitor_btn_join)
        mPcodeCet.enableSplitNumber()
        mJoinTv.setOnClickListener { joinByBox() }
        val visitorName = PreferenceManager.getString(SP_KEY_VISITOR_NAME)
        // The field is filled only when a non-empty name was stored.
        if (!TextUtils.isEmpty(visitorName)) {
            mNameCet.setText(visitorName)
        }
    }

    /**
     * 设备模式加入会议
     */
    private fun joinByBox() {
        // The trimmed name is what gets checked, saved and passed to joinConference.
        val nickName = mNameCet.text.toString().trim()
        if (nickName.isEmpty()) {
            toast(R.string.conf_join_name_is_empty)
            return
        }
        // The code is not trimmed, so spaces alone count as a code.
        if (mPcodeCet.text.toString().isEmpty()) {
            toast(R.string.conf_join_pcode_is_empty)
            return
        }
        // A name with illegal characters stops here, before any listener is added or the name is
        // saved.
        if (!VerifyUtil.isVaildUserName(nickName)) {
            toast(R.string.gnet_sdk_error_contains_illegal_characters)
            return
        }
        addBoxListener()
        // Saved before the join call, so a name that passed the checks is kept even if joining
        // fails later.
        PreferenceManager.setString(SP_KEY_VISITOR_NAME, nickName)
        // Hyphens added by enableSplitNumber are removed, e.g. "123-456" becomes "123456".
        IntegrationBoxUtil.joinConference(this, nickName, mPcodeCet.text.toString().replace("-", ""))
    }

    private fun addBoxListener() {
        // Guard against adding a second listener on repeated join attempts.
        if (mBoxListener != null) return
        val listener = object : RemoteControlListener() {
            override fun onLeave(reason: Long) {
                super.onLeave(reason)
                onBoxMeetingLeave()
            }
        }
        mBoxListener = listener
        QSRemoteControlCreator.getRemoteControlSDK().addListener(listener)
    }

    /**
     * @brief box 通知主动离会回调
     **/
    fun onBoxMeetingLeave() {
        // Clears the code but keeps the name for a quick rejoin.
        mPcodeCet.setText("")
    }
}

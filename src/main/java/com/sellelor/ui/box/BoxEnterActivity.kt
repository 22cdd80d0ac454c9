/*
 * Lets the user type a meeting code and join a meeting in device mode. The code field shows the
 * number split by hyphens, and the hyphens are removed before IntegrationBoxUtil.joinConference is
 * called. A remote-control listener is registered on the first join attempt and removed in
 * onDestroy. Its leave callback clears the code field. A "pcode" extra fills in the field and
 * starts a join right away.
 */
package com.sellelor.ui.box

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.sellelor.R
import com.sellelor.common.baselib.extension.enableSplitNumber
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.sdk.control.sdk.QSRemoteControlCreator
import com.sellelor.util.IntegrationBoxUtil
import com.sellelor.util.RemoteControlListener

class BoxEnterActivity : CommonBaseActivity() {
    private lateinit var mJoinTv: TextView
    private lateinit var mPcodeEt: EditText
    /**
     * Null until the first join attempt; it is set once, so at most one listener is registered.
     */
    private var mBoxListener: RemoteControlListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_box_enter)
        initViewsAndEvents()
    }

    private fun initViewsAndEvents() {
        mPcodeEt = findViewById(R.id.conf_box_pcode_et)
        mPcodeEt.enableSplitNumber()
        mJoinTv = findViewById(R.id.conf_box_btn_join)
        mJoinTv.setOnClickListener { joinByBox() }
        // Auto-join: if the extra's value is empty, joinByBox shows the empty-code toast instead.
        if (intent.hasExtra("pcode")) {
            mPcodeEt.setText(intent.getStringExtra("pcode"))
            joinByBox()
        }
    }


    /**
     * 设备模式加入会议
     */
    private fun joinByBox() {
        // Finds the same view that mPcodeEt already holds.
        val pcodeEt = findViewById<EditText>(R.id.conf_box_pcode_et)
        val pcodeStr = pcodeEt.text.toString()
        // Only an empty string is rejected; a code of spaces alone passes.
        if (pcodeStr.isEmpty()) {
            toast(R.string.conf_join_pcode_is_empty)
            return
        }
        addBoxListener()
        // Removes every hyphen, e.g. "123-456-789" becomes "123456789".
        IntegrationBoxUtil.joinConference(this, mPcodeEt.text.toString().replace("-", ""))
    }


    override fun onDestroy() {
        // Removes the listener so the SDK no longer calls onBoxMeetingLeave on a destroyed
        // activity.
        mBoxListener?.let { QSRemoteControlCreator.getRemoteControlSDK().removeListener(it) }
        mBoxListener = null
        super.onDestroy()
    }

    private fun addBoxListener() {
        // Repeated join clicks reuse the first listener instead of adding duplicates.
        if (mBoxListener != null) return
        val listener = object :
            RemoteControlListener() {
            override fun onLeave(reason: Long) {
                super.onLeave(reason)
                onBoxMeetingLeave()
            }
        }
        mBoxListener = listener
        QSRemoteControlCreator.getRemoteControlSDK().addListener(listener)
    }

    fun onBoxMeetingLeave() {
        mPcodeEt.setText("")
    }
}

package com.sellelor.onemeeting.ui

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import com.cydelix.sdk.MeetingReq
import com.cydelix.sdk.TangCallback
import com.cydelix.sdk.TangInterface
import com.sellelor.common.baselib.util.LogUtil

/**
 * 链接入会: joins the meeting of the request LaunchActivity built from the link ("gnet_join_req").
 */
class LinkJoinActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val req = intent.getSerializableExtra("gnet_join_req") as MeetingReq
        TangInterface.joinConference(this, req, TangCallback { resp ->
            LogUtil.i("LinkJoinActivity", "join result: ${resp?.errorCode}")
            // a refusal shows its message (this screen is gone by then: the app's context)
            if (resp?.result != true && !resp?.errorMessage.isNullOrEmpty()) {
                Toast.makeText(applicationContext, resp?.errorMessage, Toast.LENGTH_SHORT).show()
            }
        })
        finish()
    }
}

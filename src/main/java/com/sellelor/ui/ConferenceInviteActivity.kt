package com.sellelor.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.sellelor.R
import com.sellelor.common.baselib.extension.setOnThrottledClickListener
import com.sellelor.common.baselib.ui.CommonBaseActivity
import com.sellelor.common.baselib.util.BroadcastUtil
import com.sellelor.common.baselib.widget.ActionButton
import com.sellelor.db.entity.ConferenceEntity
import com.sellelor.network.ConfReqInfo
import com.sellelor.repository.ConferenceRepository
import com.sellelor.util.ConfMode
import com.sellelor.viewmodel.ConferenceViewModel
import com.sellelor.viewmodel.ConferenceViewModelFactory

/**
 * Books a conference again (restart) or edits a booked one (update) from the conference it is
 * given: title and summary can be changed, the rest is kept.
 */
class ConferenceInviteActivity : CommonBaseActivity() {

    private val confViewModel by lazy {
        ViewModelProviders.of(this, ConferenceViewModelFactory(ConferenceRepository.inject())).get(ConferenceViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.conf_activity_conference_invite)
        val mode = ConfMode.values()[intent.getIntExtra("extra_conf_mode", ConfMode.CREATE.ordinal)]
        val entity = intent.getSerializableExtra("extra_conf_entity") as ConferenceEntity?
        val titleEt = findViewById<EditText>(R.id.conf_invite_title_et)
        val summaryEt = findViewById<EditText>(R.id.conf_invite_summary_et)
        titleEt.setText(intent.getStringExtra("extra_conf_title"))
        summaryEt.setText(intent.getStringExtra("extra_conf_summary"))

        val onResult = Observer<ConferenceUiResult> { result ->
            hideLoading()
            if (result.event == UIEvent.SUCC) {
                BroadcastUtil.sendBroadcast(Intent("create_conf_complete_action"))
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                toast(R.string.conf_invite_save_failed)
            }
        }
        confViewModel.createEvent.observe(this, onResult)
        confViewModel.updateEvent.observe(this, onResult)

        findViewById<ActionButton>(R.id.conf_invite_save_btn).setOnThrottledClickListener {
            if (titleEt.text.isBlank()) {
                toast(R.string.conf_title_cannot_be_empty)
                return@setOnThrottledClickListener
            }
            val req = ConfReqInfo.copyOrdinal(entity).apply {
                title = titleEt.text.toString()
                summary = summaryEt.text.toString()
            }
            showLoading()
            if (mode == ConfMode.UPDATE) {
                req.conferenceId = intent.getStringExtra("extra_conference_id")
                req.eventId = entity?.eventId
                confViewModel.updateConferenceImpl(req)
            } else {
                req.startTime = System.currentTimeMillis() / 1000
                confViewModel.createConferenceImpl(req)
            }
        }
    }
}

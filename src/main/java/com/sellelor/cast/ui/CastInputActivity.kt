/*
 * Screen where the user types a six-character box code to start projection. A code reaches
 * startProjection either when the sixth character is typed or when the commit button is pressed,
 * and both paths uppercase it first. startProjection passes the code to CastActivity.connect and
 * reacts to the reported state. A success closes this screen. A failure whose code matches
 * ProjectionState.ERROR_BOX_INFO shows the error text, and other failures leave the screen as it
 * is.
 */
package com.sellelor.cast.ui

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.sellelor.cast.R
import com.sellelor.cast.core.callback.ProjectionState
import com.sellelor.cast.ktx.LoadingDialog
import com.sellelor.cast.ktx.setTransparentStatusBar
import com.sellelor.cast.ui.widget.input.SeparatedEditText
import com.sellelor.common.base.BaseMvmActivity
import box.state.BoxState
import java.util.Locale

/**
 * 投屏页面
 */
class CastInputActivity : BaseMvmActivity() {

    companion object {
        /**
         * Opens this screen with a plain intent that carries no extras.
         */
        fun start(context: Context) {
            val starter = Intent(context, CastInputActivity::class.java)
            context.startActivity(starter)
        }
    }

    private val loadingDialog by lazy { LoadingDialog(this) }
    private val mTvBack by lazy { findViewById<TextView>(R.id.tv_back) }
    private val mInputCode by lazy { findViewById<SeparatedEditText>(R.id.input) }
    private val mCvCommit by lazy { findViewById<CardView>(R.id.cv_commit) }
    private val mTvError by lazy { findViewById<TextView>(R.id.tv_error_msg) }


    override fun getLayoutId() = R.layout.activity_cast_input

    override fun initBefore() {
        setTransparentStatusBar()
    }

    override fun initListener() {
        mTvBack.setOnClickListener {
            finish()
        }

        mInputCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any edit hides the error. Reaching exactly six characters starts projection at once.
            // Like the commit button, this path uppercases the text.
            override fun afterTextChanged(s: Editable?) {
                mTvError.visibility = View.INVISIBLE
                // A null Editable skips the length check, so the edit only hides the error.
                s?.let { t ->
                    if (t.length == 6) {
                        startProjection(t.toString().uppercase(Locale.ROOT))
                    }
                }
            }
        })

        mCvCommit.setOnClickListener {
            // The code is uppercased with the root locale before the length check. Any length
            // other than six only shows the error text.
            val boxCode = mInputCode.text.toString().uppercase(Locale.ROOT)

            if (boxCode.length == 6) {
                startProjection(boxCode)
            } else {
                mTvError.visibility = View.VISIBLE
            }
        }
    }

    private fun startProjection(boxCode: String) {
        // Clears an error left from an earlier attempt before connecting, so an old message is not
        // visible while the new attempt runs.
        mTvError.visibility = View.INVISIBLE

        CastActivity.connect(this, boxCode,
            callback = { state ->
                if (state is BoxState.SuccessState) {
                     finish()
                } else if (state is BoxState.FailedState) {
                    // Only this failure code is shown to the user; other FailedState codes, and
                    // states that are neither success nor failure, cause no change here.
                    if (state.code == ProjectionState.ERROR_BOX_INFO.value) {
                        mTvError.visibility = View.VISIBLE
                    }
                }
            })
    }

}

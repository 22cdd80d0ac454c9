/*
 * Collects a six-character code, uppercases it with the root locale and opens
 * ProjectionReadyActivity with it. This happens as soon as the typed text reaches six characters,
 * or when the commit card is tapped. The ready screen's result comes back through
 * ProjectionReadyActivity.handleResult in onActivityResult. Success finishes this screen,
 * ERROR_BOX_INFO shows the error text, and any other state shows its message when one is given.
 */
package com.sellelor.projection.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.sellelor.common.base.BaseMvmActivity
import com.sellelor.common.baselib.extension.addTextChangedListener
import com.sellelor.projection.R
import com.sellelor.projection.helper.ProjectionHelper
import com.sellelor.projection.state.ProjectionState
import com.sellelor.cast.ui.widget.input.SeparatedEditText
import java.util.Locale

class ProjectionInputActivity : BaseMvmActivity() {

    private val tvBack: TextView by lazy { findViewById<TextView>(R.id.tv_back) }
    private val inputCode: SeparatedEditText by lazy { findViewById<SeparatedEditText>(R.id.input) }
    private val cvCommit: CardView by lazy { findViewById<CardView>(R.id.cv_commit) }
    private val tvError: TextView by lazy { findViewById<TextView>(R.id.tv_error_msg) }

    override fun getLayoutId(): Int {
        return R.layout.activity_projection_input
    }

    override fun initBefore() {
        ProjectionHelper.setupActivity(this)
    }

    override fun initListener() {
        tvBack.setOnClickListener {
            finish()
        }
        // Every edit hides the error. Reaching length 6 navigates right away, so typing the sixth
        // character launches without a tap on commit. This path checks the raw length before
        // uppercasing.
        inputCode.addTextChangedListener {
            tvError.visibility = View.INVISIBLE
            if (it.length == 6) {
                navigateToReady(it.uppercase(Locale.ROOT))
            }
        }
        cvCommit.setOnClickListener {
            val s = inputCode.text.toString()
            // The commit path uppercases with the root locale before checking the length.
            val code = s.uppercase(Locale.ROOT)
            // A code of any other length, for example "AB12" with four characters, only shows the
            // error text.
            if (code.length == 6) {
                navigateToReady(code)
            } else {
                tvError.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 跳转准被Activity
     */
    private fun navigateToReady(code: String) {
        // Clears any leftover error, then runs the helper's pre-navigation step before starting
        // the ready screen.
        tvError.visibility = View.INVISIBLE
        ProjectionHelper.beforeNavigate(this)
        ProjectionReadyActivity.start(this, code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The branches are tried in order. A state other than SUCCESS or ERROR_BOX_INFO that comes
        // with a null message changes nothing on screen.
        ProjectionReadyActivity.handleResult(requestCode, data) { state, msg ->
            when {
                //成功
                state == ProjectionState.SUCCESS.value -> {
                    finish()
                }
                //码错了
                state == ProjectionState.ERROR_BOX_INFO.value -> {
                    tvError.visibility = View.VISIBLE
                }
                // other errors: show the message
                msg != null -> {
                    ProjectionHelper.showMessage(this, msg)
                }
            }
        }
    }

    companion object Launcher {
        /**
         * Starts the input screen with no extras.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, ProjectionInputActivity::class.java))
        }
    }
}

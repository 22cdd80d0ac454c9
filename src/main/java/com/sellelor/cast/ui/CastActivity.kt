package com.sellelor.cast.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import box.state.BoxState
import box.state.BoxStateListener
import com.sellelor.cast.core.bean.BoxInfoResult
import com.sellelor.cast.core.callback.ProjectionState
import com.sellelor.cast.core.delegate.CastDelegate
import config.CastConfig

/**
 * Casts to the box with the given code: asks for screen capture, then [CastDelegate] looks the box up, joins
 * its meeting and projects. Each state goes to the caller's callback and to the one given to [CastUI].
 */
class CastActivity : AppCompatActivity() {

    companion object {
        private var callback: ((BoxState) -> Unit)? = null

        fun connect(context: Context, boxCode: String, callback: ((BoxState) -> Unit)? = null) {
            this.callback = callback
            CastConfig.setSpc(boxCode)
            context.startActivity(Intent(context, CastActivity::class.java))
        }
    }

    private val delegate = CastDelegate()

    private val stateListener = object : BoxStateListener {
        override fun onConnectionChanged(isConnected: Boolean) {
        }

        override fun onBoxState(state: BoxState, boxInfo: BoxInfoResult?) {
            callback?.invoke(state)
            CastUI.getCallback()?.invoke(state)
            if (state is BoxState.FailedState) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CastConfig.setCallback(stateListener)
        delegate.onActivityCreate(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        delegate.onActivityResult(requestCode, resultCode, data) { ready ->
            if (ready) {
                delegate.start()
            } else {
                stateListener.onBoxState(BoxState.FailedState(ProjectionState.CANCEL.value))
            }
        }
    }

    override fun onDestroy() {
        delegate.onDestroy()
        CastConfig.setCallback(null)
        if (isFinishing) {
            callback = null
        }
        super.onDestroy()
    }
}

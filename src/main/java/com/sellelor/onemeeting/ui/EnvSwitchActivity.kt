package com.sellelor.onemeeting.ui

import android.app.Activity
import android.os.Bundle
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.common.domain.Domain
import com.sellelor.onemeeting.R

/**
 * Switches the server environment (online or test). The choice is stored by Domain.switchEnv and
 * handed back to the caller as RESULT_OK.
 */
class EnvSwitchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gnet_activity_env_switch)
        val envGroup = findViewById<RadioGroup>(R.id.env_rg)
        envGroup.check(if (Domain.isOnline) R.id.env_online else R.id.env_test)
        envGroup.setOnCheckedChangeListener { _, checkedId ->
            Domain.switchEnv(checkedId == R.id.env_online)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}

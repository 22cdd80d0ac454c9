/*
 * Shows a guide screen that fills a password from the launching intent and an IP from the current
 * user config into one formatted string.
 */
package com.sellelor.ui

import android.os.Bundle
import android.widget.TextView
import com.sellelor.R
import com.sellelor.account.UserManager
import com.sellelor.common.baselib.ui.CommonBaseActivity

class HardwareVideoIntroActivity : CommonBaseActivity() {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.conf_activity_hardware_video_intro)

		val hardwatePass: String? = intent.getStringExtra("extra_hardware_box_pass")
		val config = UserManager.config
		val hardwareVideoIp: String? = config?.external?.getHardwareVideoIp()
		val content: TextView = findViewById(R.id.uc_conf_guide_txt2)
		// Either value may be null when the extra or the config is missing; it is passed to the
		// format string as is.
		content.text = String.format(getString(R.string.conf_input_hardware_password_and_ip), hardwatePass, hardwareVideoIp)
	}
}

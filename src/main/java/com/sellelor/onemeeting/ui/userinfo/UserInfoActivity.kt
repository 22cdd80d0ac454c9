package com.sellelor.onemeeting.ui.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sellelor.account.UserManager
import com.sellelor.onemeeting.R

/**
 * The user's own account page: name, mobile and e-mail from the account.
 */
class UserInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_info)
        val profile = UserManager.account.profile
        findViewById<TextView>(R.id.user_info_name).text = profile?.display_name ?: ""
        findViewById<TextView>(R.id.user_info_mobile).text = profile?.mobile ?: ""
        findViewById<TextView>(R.id.user_info_email).text = profile?.email ?: ""
    }
}

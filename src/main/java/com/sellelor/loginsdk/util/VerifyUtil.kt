package com.sellelor.loginsdk.util

import android.util.Patterns

object VerifyUtil {
    fun isEmail(email: String?): Boolean = !email.isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

package com.sellelor.loginsdk.sdk

import android.util.Base64
import com.sellelor.loginsdk.repository.LoginRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Server addresses of the login SDK; LoginRouterImpl and LoginProvider switch them with the
 * environment.
 */
object Config {
    @Volatile
    var UMS_AUTH_SERVER_URL = "https://umsauth.example/ums/"

    val umsAuthServer: String
        get() = UMS_AUTH_SERVER_URL

    const val REGISTER_COMPANY_ACCOUNT_ONLINE = "https://umsauth.example/register.html#/company"
    const val REGISTER_COMPANY_ACCOUNT_OFFLINE = "https://test-umsauth.example/register.html#/company"
    var REGISTER_COMPANY_ACCOUNT = REGISTER_COMPANY_ACCOUNT_ONLINE

    const val MOBILE_FORGET_PASSWORD_URL_ONLINE = "https://umsauth.example/querypwd.html#/"
    const val MOBILE_FORGET_PASSWORD_URL_OFFLINE = "https://test-umsauth.example/querypwd.html#/"
    var MOBILE_FORGET_PASSWORD_URL = MOBILE_FORGET_PASSWORD_URL_ONLINE

    const val EMAIL_FORGET_PASSWORD_URL_ONLINE = "https://umsauth.example/querypwd.html#/mailforgetpassword"
    const val EMAIL_FORGET_PASSWORD_URL_OFFLINE = "https://test-umsauth.example/querypwd.html#/mailforgetpassword"
    var EMAIL_FORGET_PASSWORD_URL = EMAIL_FORGET_PASSWORD_URL_ONLINE

    /**
     * Secrets (passwords, ids) go to the UMS server encrypted with its RSA public key; version and
     * ts travel beside the cipher text.
     */
    class LoginSecret(val version: String) {
        companion object {
            private const val VERSION = "1"

            @Volatile
            private var publicKey: String? = null

            fun setPublicKey(key: String) {
                publicKey = key
            }

            /**
             * Fetches the server's public key first when none is kept and a repository is given.
             * onSuccess gets the secret, the Base64 cipher text and the timestamp.
             */
            fun encryptString(
                repository: LoginRepository?,
                text: String,
                onSuccess: (LoginSecret, String, String) -> Unit,
                onError: (String) -> Unit
            ) {
                if (publicKey == null && repository != null) {
                    GlobalScope.launch {
                        repository.getPublicKey({ encrypt(text, onSuccess, onError) }, { onError(it ?: "get publickey failed") })
                    }
                } else {
                    encrypt(text, onSuccess, onError)
                }
            }

            private fun encrypt(text: String, onSuccess: (LoginSecret, String, String) -> Unit, onError: (String) -> Unit) {
                val key = publicKey ?: return onError("publickey is empty")
                val cipherText = try {
                    val spec = X509EncodedKeySpec(Base64.decode(key, Base64.NO_WRAP))
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec))
                    Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
                } catch (e: Exception) {
                    return onError("encrypt failed: ${e.message}")
                }
                onSuccess(LoginSecret(VERSION), cipherText, System.currentTimeMillis().toString())
            }
        }
    }
}

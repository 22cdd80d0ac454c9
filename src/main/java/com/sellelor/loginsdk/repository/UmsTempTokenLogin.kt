/*
 * Exchanges a user id, a login secret version and a timestamp for a UMS token via the
 * secret-string login endpoint. The result goes to a waiting coroutine through its continuation.
 * The platform is sent as the literal ANDROID, alongside the product id from InjectorUtil.
 */
package com.sellelor.loginsdk.repository

import com.sellelor.loginsdk.api.getResponse
import com.sellelor.loginsdk.sdk.Config
import com.sellelor.loginsdk.util.InjectorUtil
import com.sellelor.loginsdk.util.Logger
import com.sellelor.loginsdk.vo.SecretStrLoginRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UmsTempTokenLogin(
    private val repository: LoginRepository,
    private val newUserId: String,
    private val loginSecret: Config.LoginSecret,
    private val ts: String,
    private val continuation: Continuation<String?>
) {
    suspend operator fun invoke() {
        val response = repository.apiService().secretStrLogin(
            SecretStrLoginRequest(
                newUserId,
                loginSecret.version,
                ts,
                "ANDROID",
                InjectorUtil.provideProductId()
            )
        ).getResponse()
        // Each branch resumes the continuation exactly once, since a second resume would throw; a
        // failed response or a missing token body both yield null.
        with(response){
            if (isOk()) {
                val umsTokenDTO = data
                if (umsTokenDTO != null) {
                    continuation.resume(umsTokenDTO.token)
                } else {
                    Logger.w("LoginRepository", "refreshToken -> failed, umsTokenDTO = null")
                    continuation.resume(null)
                }
            } else {
                continuation.resume(null)

            }
        }
    }

}

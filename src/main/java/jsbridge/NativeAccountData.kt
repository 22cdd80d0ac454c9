/*
 * Collects the signed-in account's stored JSON strings into one JSONObject for the web bridge,
 * under the keys service, login, account and shortUrl. A string that is null, empty or fails to
 * parse is left out, and a parse failure is logged. The result may therefore hold any subset of
 * the keys, including none. The two public methods rebuild the object on every call and differ
 * only in returning it wrapped in a one-element array or as text.
 */
package jsbridge

import com.sellelor.account.UserManager
import com.sellelor.common.baselib.util.LogUtil
import org.json.JSONObject

object NativeAccountData {

    private const val TAG = "NativeData"

    private fun buildAccountJson(): JSONObject {
        val result = JSONObject()
        UserManager.account.lookUpInfoJson.takeIf { it != null && it.isNotEmpty() }?.let {
            try {
                result.put("service", JSONObject(it))
            } catch (e: Exception) {
                LogUtil.e("JSONObject loginInfoJson failed: ", it)
            }
        }
        UserManager.account.loginInfoJson.takeIf { it != null && it.isNotEmpty() }?.let {
            try {
                result.put("login", JSONObject(it))
            } catch (e: Exception) {
                LogUtil.e("JSONObject loginInfoJson failed: ", it)
            }
        }
        UserManager.account.userInfoJson.takeIf { it != null && it.isNotEmpty() }?.let {
            try {
                result.put("account", JSONObject(it))
            } catch (e: Exception) {
                LogUtil.e("JSONObject userInfoJson failed: ", it)
            }
        }
        UserManager.account.shortUrlJson.takeIf { it != null && it.isNotEmpty() }?.let {
            try {
                result.put("shortUrl", JSONObject(it))
            } catch (e: Exception) {
                LogUtil.e("JSONObject shortUrl failed: ", it)
            }
        }
        return result
    }

    fun getAccountData(): Array<JSONObject> {
        val result = buildAccountJson()
        // Only the key names are logged, not the account values.
        LogUtil.d("$TAG[getAccountData]", result.names()?.toString())
        return arrayOf(result)
    }

    fun getAccountJsonString(): String {
        val result = buildAccountJson()
        LogUtil.d("$TAG[getAccountObject]", result.names()?.toString())
        return result.toString()
    }
}

/*
 * Holds the app's update settings and the results of an update check. Setting useFormalEnv
 * switches baseUrl between the formal and lab hosts. Each baseUrl assignment registers that URL
 * for the update API with RetrofitFactory. siteId falls back to the value persisted through the
 * companion's load and save methods whenever no nonzero value has been set in memory.
 */
package update

import android.text.TextUtils
import com.sellelor.common.mmkv.factory.PersistUtil
import com.sellelor.common.mvvm.http.RetrofitFactory
import com.sellelor.common.utils.LogUtil
import com.sellelor.update.api.ApiService as UpdateApi

/**
 * 当前APP的更新设置信息
 */
class UpdateConfig {

    private var _baseUrl: String = "http://update-service.example:80"
    private var _enableUpdate: Boolean = true
    private var _useFormalEnv:Boolean = true
    private var _siteId: Int = 0

    /** 更新接口返回状态码 */
    var statusCode: Int = 201
    var updateMessage: String = ""
    var packageUrl: String = ""

    var enableUpdate: Boolean
        get() = _enableUpdate
        set(value) {
            _enableUpdate = value
        }

    /**
     * 是否使用正式环境地址
     */
    var useFormalEnv: Boolean
        get() = _useFormalEnv
        set(value) {
            _useFormalEnv = value
            // Assigns through the baseUrl property rather than the field, so the environment
            // switch also re-registers the API address.
            baseUrl = if (_useFormalEnv) {
                "http://update-service.example:80"
            } else {
                "http://update-service-lab.example:80"
            }
        }

    /**
     * 强制更新
     */
    var forceUpdate: Boolean = false

    /**
     * 设置更新基地址
     */
    var baseUrl: String
        get() = _baseUrl
        set(value) {
            // An empty value resets the address to the formal host instead of storing a blank one.
            _baseUrl = if (TextUtils.isEmpty(value)) {
                "http://update-service.example:80"
            } else {
                value
            }
            RetrofitFactory.addBaseUrl(UpdateApi::class.java, _baseUrl)
        }

    /**
     * siteId，未设置时读取本地缓存
     */
    var siteId: Int
        get() {
            // Zero counts as unset, so while the field is 0 each read goes back to storage and
            // logs the stored value.
            if (_siteId == 0) {
                return SiteIdStore.loadSiteId()
            }
            return _siteId
        }
        set(value) {
            _siteId = value
        }

    var currentVersion: String = "0"

    var isGooglePlay: Boolean = false

    companion object SiteIdStore {
        fun loadSiteId(): Int {
            // Reads 0 when nothing has been saved, which the siteId getter then returns unchanged.
            val confSiteId: Int = PersistUtil.getInstance().getInt("confSiteId", 0)
            LogUtil.i("UpdateConfig", "confSiteId = $confSiteId")
            return confSiteId
        }

        fun saveSiteId(confSiteId: Int) {
            PersistUtil.getInstance().putInt("confSiteId", confSiteId)
        }
    }
}

/*
 * Supplies BaseRetrofitConfig with a client from HttpClientFactory, without extra interceptors.
 */
package interaction.network

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import okhttp3.OkHttpClient

class HttpConfig : BaseRetrofitConfig() {

    override fun initOkHttpClient(): OkHttpClient {
        return HttpClientFactory.buildClient()
    }
}

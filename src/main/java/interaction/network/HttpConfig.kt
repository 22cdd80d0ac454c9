package interaction.network

import com.sellelor.common.mvvm.http.BaseRetrofitConfig
import lh.x_2

class HttpConfig : BaseRetrofitConfig() {

    /**
     * Every config builds a new client with no extra interceptors.
     */
    override fun initOkHttpClient(): x_2 {
        return HttpClientFactory.buildClient()
    }
}

package com.sellelor.onemeeting.ui.main

import com.cydelix.api.API
import org.junit.rules.ExternalResource

/** The main tabs set the SDK's server URLs from the account (ServerUrlUpdater); a test account has none: tests that open them give the URLs back. */
class KeptSdkUrls : ExternalResource() {
    private val urls = listOf(API.uniformHostUrl, API.uniformServerUrl, API.meetServiceUrl, API.urlServerUrl, API.docServerUrl, API.collectionServerUrl, API.eamsCenterUrl, API.fsServerUrl)

    override fun after() {
        API.uniformHostUrl = urls[0]; API.uniformServerUrl = urls[1]; API.meetServiceUrl = urls[2]; API.urlServerUrl = urls[3]
        API.docServerUrl = urls[4]; API.collectionServerUrl = urls[5]; API.eamsCenterUrl = urls[6]; API.fsServerUrl = urls[7]
    }
}

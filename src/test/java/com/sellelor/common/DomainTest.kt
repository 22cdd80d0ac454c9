package com.sellelor.common

import com.sellelor.common.domain.Domain
import com.sellelor.onemeeting.MyApplication
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DomainTest {
    private val online = MockWebServer()
    private val test = MockWebServer()

    @After
    fun tearDown() {
        online.shutdown()
        test.shutdown()
    }

    @Test
    fun switchedEnvironmentIsKeptInPersistentStoreForTheNextInit() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        repeat(3) { online.enqueue(MockResponse().setResponseCode(404)); test.enqueue(MockResponse().setResponseCode(404)) }
        val onlineCas = online.url("/").toString().trimEnd('/')
        val testCas = test.url("/").toString().trimEnd('/')

        Domain.init(app, onlineCas, testCas, "domain_test")
        assertEquals(onlineCas, Domain.cas)
        Domain.switchEnv(false)

        Domain.init(app, onlineCas, testCas, "domain_test")
        assertFalse(Domain.isOnline)
        assertEquals(testCas, Domain.cas)
    }

    @Test
    fun casHostSetBySdkIsTheOneListedForPreResolving() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        repeat(3) { online.enqueue(MockResponse().setResponseCode(404)) }
        val onlineCas = online.url("/").toString().trimEnd('/')

        Domain.init(app, onlineCas, onlineCas, "domain_sdk_test")
        try {
            Domain.setSdkDomainJson("{\"cas\":\"https://cas.customer.invalid\"}")
            Domain.init(app, onlineCas, onlineCas, "domain_sdk_test")

            assertEquals("https://cas.customer.invalid", Domain.cas)
            assertTrue(Domain.hostList.contains("cas.customer.invalid"))
        } finally {
            Domain.isSetSDKDomain = false
        }
    }
}

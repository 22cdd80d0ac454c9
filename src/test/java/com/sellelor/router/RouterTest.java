package com.sellelor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sellelor.confchat.ConfChatProviderImpl;
import com.sellelor.onemeeting.AppProvider;
import com.sellelor.onemeeting.LogProviderImpl;
import com.sellelor.onemeeting.MyApplication;
import com.sellelor.onemeeting.ProjectionProviderImpl;
import com.sellelor.onemeeting.startup.StartupARouter;
import com.sellelor.loginsdk.LoginProvider;
import com.sellelor.loginsdk.LoginRouterImpl;
import com.sellelor.onemeeting.biz.sensors.SensorsRouterImpl;
import com.sellelor.onemeeting.compat.v3.CompatAccountServiceImpl;
import com.sellelor.router.json.JsonSerializationProvider;
import com.sellelor.routerImpl.MeetingProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void eachProviderPathResolves() {
        // The router task as the start runs it once privacy is approved.
        StartupARouter.Companion.initRouter(RuntimeEnvironment.getApplication());
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);

        // Each path to its provider ...
        Object[][] routes = {
                {"/app/provider", AppProvider.class, ProviderManager.INSTANCE.getAppProvider()},
                {"/login/provider", LoginProvider.class, ProviderManager.INSTANCE.getLoginProvider()},
                {"/log/provider", LogProviderImpl.class, ProviderManager.INSTANCE.getLogProvider()},
                {"/projection/provider", ProjectionProviderImpl.class, ProviderManager.INSTANCE.getProjectionProvider()},
                {"/meeting/provider", MeetingProvider.class, ProviderManager.INSTANCE.getMeetingProvider()},
                {"/json/provider", JsonSerializationProvider.class, ProviderManager.INSTANCE.getJsonProvider()},
                {"/confchat/provider", ConfChatProviderImpl.class, ProviderManager.INSTANCE.getConfChatProvider()},
                {"/ums_login/service", LoginRouterImpl.class, null},
                {"/calenderapp/service", SensorsRouterImpl.class, null},
                {"/onemeeting/service/compatV3/CompatAccountService", CompatAccountServiceImpl.class, null},
        };
        for (Object[] route : routes) {
            Object provider = ARouter.getInstance().build((String) route[0]).navigation();
            assertEquals(route[0].toString(), route[1], provider.getClass());
            // ... the one ProviderManager finds by its interface.
            if (route[2] != null) assertSame(route[0].toString(), provider, route[2]);
        }
        assertEquals("{\"a\":1}", ProviderManager.INSTANCE.getJsonProvider().object2Json(java.util.Collections.singletonMap("a", 1)));
    }
}

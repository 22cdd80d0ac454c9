package com.sellelor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sellelor.onemeeting.MyApplication;
import com.sellelor.onemeeting.startup.StartupARouter;
import com.sellelor.loginsdk.LoginProvider;
import com.sellelor.loginsdk.LoginRouterImpl;
import com.sellelor.onemeeting.biz.sensors.SensorsRouterImpl;
import com.sellelor.router.json.JsonSerializationProvider;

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

        // By interface, as ProviderManager finds them ...
        assertTrue(ProviderManager.INSTANCE.getJsonProvider() instanceof JsonSerializationProvider);
        assertTrue(ProviderManager.INSTANCE.getLoginProvider() instanceof LoginProvider);
        // ... and by path.
        String[][] routes = {
                {"/json/provider", JsonSerializationProvider.class.getName()},
                {"/login/provider", LoginProvider.class.getName()},
                {"/ums_login/service", LoginRouterImpl.class.getName()},
                {"/calenderapp/service", SensorsRouterImpl.class.getName()},
        };
        for (String[] route : routes) {
            Object provider = ARouter.getInstance().build(route[0]).navigation();
            assertNotNull(route[0], provider);
            assertEquals(route[0], route[1], provider.getClass().getName());
        }
        assertEquals("{\"a\":1}", ProviderManager.INSTANCE.getJsonProvider().object2Json(java.util.Collections.singletonMap("a", 1)));
    }
}

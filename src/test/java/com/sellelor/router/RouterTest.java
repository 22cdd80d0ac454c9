package com.sellelor.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sellelor.router.json.JsonSerializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import routing.RouterHelper;

@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void eachProviderPathResolves() {
        RouterHelper.init(RuntimeEnvironment.getApplication());
        SerializationService json = RouterHelper.getInstance().getService(SerializationService.class);
        assertTrue(json instanceof JsonSerializationProvider);
        assertEquals(JsonSerializationProvider.class, ARouter.getInstance().build("/json/provider").navigation().getClass());
    }
}

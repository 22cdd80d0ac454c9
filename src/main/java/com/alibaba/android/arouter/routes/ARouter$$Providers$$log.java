// Route table for the @Route class LogProviderImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.onemeeting.LogProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$log implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.router.log.ILogProvider", RouteMeta.build(RouteType.PROVIDER, LogProviderImpl.class, "/log/provider", "log", null, -1, -2147483648));
    }
}

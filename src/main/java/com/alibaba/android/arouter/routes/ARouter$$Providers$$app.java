// Route table for the @Route class AppProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.onemeeting.AppProvider;

import java.util.Map;

public class ARouter$$Providers$$app implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.router.app.IAppProvider", RouteMeta.build(RouteType.PROVIDER, AppProvider.class, "/app/provider", "app", null, -1, -2147483648));
    }
}

// Route table for the @Route class AppProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.onemeeting.AppProvider;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/app/provider", RouteMeta.build(RouteType.PROVIDER, AppProvider.class, "/app/provider", "app", null, -1, -2147483648));
    }
}

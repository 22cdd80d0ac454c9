// Route table for the @Route class SensorsRouterImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.onemeeting.biz.sensors.SensorsRouterImpl;

import java.util.Map;

public class ARouter$$Group$$calenderapp implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/calenderapp/service", RouteMeta.build(RouteType.PROVIDER, SensorsRouterImpl.class, "/calenderapp/service", "calenderapp", null, -1, -2147483648));
    }
}

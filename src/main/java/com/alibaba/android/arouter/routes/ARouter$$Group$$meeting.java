// Route table for the @Route class MeetingProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.routerImpl.MeetingProvider;

import java.util.Map;

public class ARouter$$Group$$meeting implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/meeting/provider", RouteMeta.build(RouteType.PROVIDER, MeetingProvider.class, "/meeting/provider", "meeting", null, -1, -2147483648));
    }
}

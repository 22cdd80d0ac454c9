// Route table for the @Route class ProjectionProviderImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.onemeeting.ProjectionProviderImpl;

import java.util.Map;

public class ARouter$$Group$$projection implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/projection/provider", RouteMeta.build(RouteType.PROVIDER, ProjectionProviderImpl.class, "/projection/provider", "projection", null, -1, -2147483648));
    }
}

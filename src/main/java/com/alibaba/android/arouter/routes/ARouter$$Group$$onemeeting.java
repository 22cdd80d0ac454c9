// Route table for the @Route class CompatAccountServiceImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.onemeeting.compat.v3.CompatAccountServiceImpl;

import java.util.Map;

public class ARouter$$Group$$onemeeting implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/onemeeting/service/compatV3/CompatAccountService", RouteMeta.build(RouteType.PROVIDER, CompatAccountServiceImpl.class, "/onemeeting/service/compatV3/CompatAccountService", "onemeeting", null, -1, -2147483648));
    }
}

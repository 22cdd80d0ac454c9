// Route table for the @Route class LoginRouterImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.loginsdk.LoginRouterImpl;

import java.util.Map;

public class ARouter$$Group$$ums_login implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/ums_login/service", RouteMeta.build(RouteType.PROVIDER, LoginRouterImpl.class, "/ums_login/service", "ums_login", null, -1, -2147483648));
    }
}

// Route table for the @Route class LoginRouterImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.loginsdk.LoginRouterImpl;

import java.util.Map;

public class ARouter$$Providers$$ums_login implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.loginservice.LoginRouter", RouteMeta.build(RouteType.PROVIDER, LoginRouterImpl.class, "/ums_login/service", "ums_login", null, -1, -2147483648));
    }
}

// Route table for the @Route class LoginProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.loginsdk.LoginProvider;

import java.util.Map;

public class ARouter$$Providers$$login implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.router.login.ILoginProvider", RouteMeta.build(RouteType.PROVIDER, LoginProvider.class, "/login/provider", "login", null, -1, -2147483648));
    }
}

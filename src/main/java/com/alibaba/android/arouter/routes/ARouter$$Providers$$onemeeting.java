// Route table for the @Route class CompatAccountServiceImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.onemeeting.compat.v3.CompatAccountServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$onemeeting implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.router.app.v3.CompatAccountService", RouteMeta.build(RouteType.PROVIDER, CompatAccountServiceImpl.class, "/onemeeting/service/compatV3/CompatAccountService", "onemeeting", null, -1, -2147483648));
    }
}

// Route table for the @Route class JsonSerializationProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.router.json.JsonSerializationProvider;

import java.util.Map;

public class ARouter$$Providers$$json implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonSerializationProvider.class, "/json/provider", "json", null, -1, -2147483648));
    }
}

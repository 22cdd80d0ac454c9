// Route table for the @Route class JsonSerializationProvider, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.router.json.JsonSerializationProvider;

import java.util.Map;

public class ARouter$$Group$$json implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/json/provider", RouteMeta.build(RouteType.PROVIDER, JsonSerializationProvider.class, "/json/provider", "json", null, -1, -2147483648));
    }
}

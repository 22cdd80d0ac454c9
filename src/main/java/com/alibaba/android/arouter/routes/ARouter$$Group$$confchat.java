// Route table for the @Route class ConfChatProviderImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.confchat.ConfChatProviderImpl;

import java.util.Map;

public class ARouter$$Group$$confchat implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/confchat/provider", RouteMeta.build(RouteType.PROVIDER, ConfChatProviderImpl.class, "/confchat/provider", "confchat", null, -1, -2147483648));
    }
}

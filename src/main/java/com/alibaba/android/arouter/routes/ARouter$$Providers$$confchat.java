// Route table for the @Route class ConfChatProviderImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.confchat.ConfChatProviderImpl;

import java.util.Map;

public class ARouter$$Providers$$confchat implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.router.confchat.IConfChatProvider", RouteMeta.build(RouteType.PROVIDER, ConfChatProviderImpl.class, "/confchat/provider", "confchat", null, -1, -2147483648));
    }
}

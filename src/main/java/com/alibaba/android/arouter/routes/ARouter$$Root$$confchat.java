// Route table for the @Route class ConfChatProviderImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$confchat implements IRouteRoot {
    @Override
    public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
        routes.put("confchat", ARouter$$Group$$confchat.class);
    }
}

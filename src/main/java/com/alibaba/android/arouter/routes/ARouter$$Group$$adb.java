// Route table for the @Route class AddressBookRouterImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.module.addressbook.AddressBookRouterImpl;

import java.util.Map;

public class ARouter$$Group$$adb implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/adb/service", RouteMeta.build(RouteType.PROVIDER, AddressBookRouterImpl.class, "/adb/service", "adb", null, -1, -2147483648));
    }
}

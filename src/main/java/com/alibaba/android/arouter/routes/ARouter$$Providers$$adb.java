// Route table for the @Route class AddressBookRouterImpl, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.sellelor.module.addressbook.AddressBookRouterImpl;

import java.util.Map;

public class ARouter$$Providers$$adb implements IProviderGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> providers) {
        providers.put("com.sellelor.addressbookservice.AddressBookRouter", RouteMeta.build(RouteType.PROVIDER, AddressBookRouterImpl.class, "/adb/service", "adb", null, -1, -2147483648));
    }
}

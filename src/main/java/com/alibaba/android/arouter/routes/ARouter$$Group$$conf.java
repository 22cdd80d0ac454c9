// Route table for the @Route class ConferenceListFragment, written as ARouter's annotation processor writes it
// (kapt does not run in this Maven build).
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.sellelor.ui.ConferenceListFragment;

import java.util.Map;

public class ARouter$$Group$$conf implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/conf/fragment/ConferenceListFragment", RouteMeta.build(RouteType.FRAGMENT, ConferenceListFragment.class, "/conf/fragment/conferencelistfragment", "conf", null, -1, -2147483648));
    }
}

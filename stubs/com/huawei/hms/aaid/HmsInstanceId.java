// Stand-in for Huawei HMS push com.huawei.hms.aaid.HmsInstanceId: no HMS core here, so there is no token.
package com.huawei.hms.aaid;

import android.content.Context;
import com.huawei.hms.common.ApiException;

public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        return null;
    }

    public void deleteToken(String appId, String scope) throws ApiException {
    }
}

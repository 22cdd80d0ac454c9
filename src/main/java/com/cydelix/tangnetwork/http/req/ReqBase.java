package com.cydelix.tangnetwork.http.req;

import com.google.gson.Gson;

/**
 * Base of the request bodies: MainHttp posts a request as its JSON (toJsonString).
 */
public class ReqBase {
    public String toJsonString() {
        return new Gson().toJson(this);
    }
}

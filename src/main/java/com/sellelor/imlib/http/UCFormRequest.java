/*
 * Holds a request's parameters as a list of name/value pairs and marks the request as form type.
 * IMConnection relies on three of its operations: setCommonParams appends user_id and session_id
 * from the current user, clearSessionParam removes both before a retry, and containsParam lets
 * processResponse look for session_id. The list is kept by reference, so these calls change the
 * caller's list.
 */
package com.sellelor.imlib.http;

import com.sellelor.common.baselib.base.NameValuePair;
import com.sellelor.common.baselib.util.ParameterUtil;
import im.IMManager;
import im.IMUser;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 表单形式的请求参数（GET、POST）
 */
public class UCFormRequest extends UCRequest {

    protected final static String TAG = "UCFormRequest";
    {
        // The instance initializer runs before every constructor body, so each instance starts
        // with paramType 0.
        paramType = 0;
    }
    protected List<NameValuePair> params;
    
    public UCFormRequest(String url, List<NameValuePair> params, String method){
        this.params = params;
        this.url = url;
        this.method = method;
    }
    
    public List<NameValuePair> getParams() {
        return params;
    }

    public void setParams(List<NameValuePair> params) {
        this.params = params;
    }

    @Override
    public boolean containsParam(String paramName) {
        if (null == params) {
            return false;
        }
        
        if (null == paramName) {
            return false;
        }
        
        return ParameterUtil.contains(params, paramName);
    }

    @Override
    public void clearSessionParam() {
        if (null == params) {
            return;
        }
        // 清理用户ID和session参数
        Iterator<NameValuePair> iterator = params.iterator();
        // Using iterator.remove avoids ConcurrentModificationException. Every pair named user_id
        // or session_id is dropped, including ones the caller supplied.
        while (iterator.hasNext()) {
            NameValuePair nvp = iterator.next();
            if ("user_id".equals(nvp.getName()) || "session_id".equals(nvp.getName())) {
                iterator.remove();
            }
        }
    }

    
    @Override
    public String getParamsStr() {
        return ParameterUtil.format(params, "UTF-8");
    }

    @Override
    public String toString() {
        String queryStr = ParameterUtil.getParamsStr(params);
        StringBuilder builder = new StringBuilder();
        builder.append("UCFormRequest{").append("url=").append(url).append("\n method=").append(method).append(", resendTimes = ").append(resendTimes).append("\n params:").append(queryStr).append("}");
        return builder.toString();
    }
    
    /**
     * 封装公共参数
     */
    @Override
    public void setCommonParams(){
        if (null == params) {
            params = new ArrayList<NameValuePair>(2);
        }
        // Requires a logged-in user, since getUser() is dereferenced without a check.
        IMUser user = IMManager.INSTANCE.getUser();
        // Appends without checking for existing entries; repeated sends avoid duplicates only
        // because clearSessionParam runs first.
        params.add(new NameValuePair("user_id", String.valueOf(user.getUserId())));
        params.add(new NameValuePair("session_id", String.valueOf(user.getLoginSessionId())));
    }
}

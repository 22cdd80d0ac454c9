/*
 * Form-encoded request whose parameters live in a mutable list of name/value pairs. addAuthParams
 * appends user_id and session_id taken from the current IM user. removeAuthParams strips every
 * pair with either name, so a resend can drop the old pairs before the send path adds fresh ones.
 * Parameters are encoded as UTF-8 for the query string or the POST body, and toString renders them
 * for logging.
 */
package app.net;

import com.sellelor.common.baselib.base.NameValuePair;
import com.sellelor.common.baselib.util.ParameterUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import im.IMManager;
import im.IMUser;

public class FormRequest extends BaseRequest {

    /**
     * May be null. When it is not null, the list must be modifiable, because the auth methods add
     * and remove pairs in place.
     */
    protected List<NameValuePair> params;

    /**
     * Keeps the caller's list itself rather than a copy, so auth changes also show in that list.
     * Type 0 marks the request as form-encoded.
     */
    public FormRequest(String url, List<NameValuePair> params, String method) {

        this.params = params;
        this.url = url;
        this.method = method;
        this.type = 0;
    }


    @Override
    public void removeAuthParams () {

        if (null == params) {
            return;
        }

        // Uses iterator removal so pairs can be deleted during the walk; every duplicate of either
        // name is removed.
        for (Iterator<NameValuePair> iterator = params.iterator(); iterator.hasNext(); ) {

            NameValuePair param = iterator.next();
            if ("user_id".equals(param.getName()) || "session_id".equals(param.getName())) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean hasParam (String paramName) {

        if (null == params) {
            return false;
        }

        if (paramName == null) {
            return false;
        }

        // Null list or null name answers false before ParameterUtil is consulted.
        return ParameterUtil.contains(params, paramName);
    }

    @Override
    public String encodeParams() {

        return ParameterUtil.format(params, "UTF-8");
    }

    @Override
    public void addAuthParams() {

        if (null == params) {
            // The new list has capacity two, which fits exactly the two auth pairs added below.
            params = new ArrayList<>(2);
        }

        // Each call appends new pairs without checking for existing ones. removeAuthParams must
        // therefore run between sends, or user_id and session_id would appear twice.
        IMUser user = IMManager.INSTANCE.getUser();
        NameValuePair pair = new NameValuePair("user_id", String.valueOf(user.getUserId()));
        params.add(pair);

        NameValuePair pair2 = new NameValuePair("session_id", String.valueOf(user.getLoginSessionId()));
        params.add(pair2);
    }

    @Override
    public String toString() {
        String str = ParameterUtil.getParamsStr(params);
        // Lists the url, method, retry count and parameters on separate lines for the request log
        // written before each connection opens.
        StringBuilder sb = new StringBuilder("UCFormRequest{url=").append(url).append("\n").append(" method=").append(method)
                .append(", ").append("resendTimes = ").append(retryTimes)
                .append("\n params:").append(str)
                .append("}");

        return sb.toString();
    }
}

/*
 * Binds a billing-code response with Gson by field name into status, result and content_type.
 * ResultBean declares only billingCode, so the pcode and expiryDate keys shown in the sample are
 * skipped during binding. A missing key leaves status at 0 and the object fields null.
 */
package com.cydelix.tangnetwork.http.resp;

import com.google.gson.Gson;

import org.json.JSONException;

public class RespGetBillingCode {


    /**
     * status : 0
     * result : {"pcode":0,"expiryDate":0,"billingCode":"12312313"}
     * content_type : json
     */

    private int status;
    private ResultBean result;
    private String content_type;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean {
        /**
         * pcode : 0
         * expiryDate : 0
         * billingCode : 12312313
         */

        private String billingCode;

        public String getBillingCode() {
            return billingCode;
        }

        public void setBillingCode(String billingCode) {
            this.billingCode = billingCode;
        }
    }

    /**
     * A null or empty source returns null. Malformed JSON throws Gson's unchecked
     * JsonSyntaxException, not the declared JSONException.
     */
    public static RespGetBillingCode parseJsonString(String source) throws JSONException {
        Gson gson = new Gson();
        return gson.fromJson(source, RespGetBillingCode.class);
    }

}

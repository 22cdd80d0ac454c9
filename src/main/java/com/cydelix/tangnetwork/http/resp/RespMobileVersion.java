/*
 * Reads the mobile version-check response with Gson. Unlike the box version check, the version
 * details arrive under status rather than result. status binds to StatusBean, which holds the
 * force-update flag, the version number and the download address. result is declared as Object
 * because the sample leaves it empty. Fields are matched to JSON keys by name, so renaming one
 * breaks its binding.
 */
package com.cydelix.tangnetwork.http.resp;

import com.google.gson.Gson;

import org.json.JSONException;

public class RespMobileVersion {


    /**
     * status : {"force_need_update":true,"version_number":"4.1.3.4","downloadpackageurl":""}
     * result :
     * content_type : json
     */

    private StatusBean status;
    /**
     * Declared as Object so Gson accepts any shape: a JSON string becomes a String, a number a
     * Double, and an object a map.
     */
    private Object result;
    private String content_type;

    public StatusBean getStatus() {
        return status;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public String getContent_type() {
        return content_type;
    }

    public void setContent_type(String content_type) {
        this.content_type = content_type;
    }

    public static class StatusBean {
        /**
         * force_need_update : true
         * version_number : 4.1.3.4
         * downloadpackageurl :
         */

        private boolean force_need_update;
        private String version_number;
        private String downloadpackageurl;

        public boolean isForce_need_update() {
            return force_need_update;
        }

        public void setForce_need_update(boolean force_need_update) {
            this.force_need_update = force_need_update;
        }

        public String getVersion_number() {
            return version_number;
        }

        public void setVersion_number(String version_number) {
            this.version_number = version_number;
        }

        public String getDownloadpackageurl() {
            return downloadpackageurl;
        }

        public void setDownloadpackageurl(String downloadpackageurl) {
            this.downloadpackageurl = downloadpackageurl;
        }
    }

    /**
     * A null or empty source yields null. Malformed JSON raises Gson's unchecked
     * JsonSyntaxException rather than the declared JSONException.
     */
    public static RespMobileVersion parseJsonString(String source) throws JSONException {
        Gson gson = new Gson();
        return gson.fromJson(source, RespMobileVersion.class);
    }

}

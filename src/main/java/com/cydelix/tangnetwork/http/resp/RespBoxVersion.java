/*
 * Maps a version-check response straight onto fields with Gson. The JSON keys status, result and
 * content_type must match the field names exactly. result is read into the nested ResultBean,
 * which holds the force-update flag, the version string and the download address. Renaming a
 * field, including the underscored ones, stops Gson from filling it without raising an error, and
 * a missing key leaves 0, false or null.
 */
package com.cydelix.tangnetwork.http.resp;

import com.google.gson.Gson;

import org.json.JSONException;

public class RespBoxVersion {

    /**
     * status : 0
     * result : {"force_need_update":false,"version_number":"Box_1.0.03768.9124","downloadpackageurl":"..."}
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

    /**
     * Because the class is static, Gson can create it without an enclosing RespBoxVersion
     * instance.
     */
    public static class ResultBean {
        /**
         * force_need_update : false
         * version_number : Box_1.0.03768.9124
         * downloadpackageurl : ...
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
     * A null or empty source returns null. Malformed JSON throws Gson's unchecked
     * JsonSyntaxException rather than the declared JSONException.
     */
    public static RespBoxVersion parseJsonString(String source) throws JSONException {
        Gson gson = new Gson();
        return gson.fromJson(source, RespBoxVersion.class);
    }

}

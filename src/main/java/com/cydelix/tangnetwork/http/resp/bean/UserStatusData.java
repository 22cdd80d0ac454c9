/*
 * Holds a status code, a temporary user id and two long codes, read from JSON by parseJsonString
 * through Gson before decodeUnicode runs.
 */
package com.cydelix.tangnetwork.http.resp.bean;

import com.google.gson.Gson;

public class UserStatusData {
    /**
     * A long here but a String in the other beans. Gson accepts a JSON number or a numeric string,
     * throws JsonSyntaxException on anything else, and leaves 0 when the key is missing.
     */
    private long pcode2;
    private long pcode1;
    private String tempUserId;
    private int userStatus;

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getTempUserId() {
        return tempUserId;
    }

    public void setTempUserId(String tempUserId) {
        this.tempUserId = tempUserId;
    }

    public long  getPcode2() {
        return pcode2;
    }

    public void setPcode2(long  pcode2) {
        this.pcode2 = pcode2;
    }

    public long  getPcode1() {
        return pcode1;
    }

    public void setPcode1( long  pcode1) {
        this.pcode1 = pcode1;
    }

    public static UserStatusData parseJsonString(String data) {
        Gson gson = new Gson();
        UserStatusData userStatusData = gson.fromJson(data, UserStatusData.class);
        userStatusData.decodeUnicode();
        return userStatusData;
    }

    public  void decodeUnicode(){
    }
}

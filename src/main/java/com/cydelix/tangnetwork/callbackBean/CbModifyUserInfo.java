/*
 * Builds the request for one kind of user-profile change and interprets its response. An init
 * method chooses the change and stores its fields, getReqJsonString serializes only the fields of
 * that change, and onGetResponseString maps the reply to an error code or, on success, picks up
 * the optional emailDomain and url.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.HttpErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public class CbModifyUserInfo extends CbHttpBase {

    public String getAutoCode()
    {
        return autoCode;
    }

    public String getEmail() {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Selects which fields getReqJsonString writes; none sends only userId.
     */
    public enum ModifyType {
        none,
        avatar,
        name,
        mobile,
        mobileNext,
        email,
        password
    }
    private String userId       = null;
    private String name         = null;
    private String email        = null;
    private String emailDomain  = null;
    private String autoCode     = null;
    /**
     * No setter exists for this field, so "86" is always the value written into the phone object
     * for both mobile changes.
     */
    private String countryCode  = "86";
    private String mobile       = null;
    private String oldPass      = null;
    private String newPass      = null;
    private String url          = null;
    private String lang         = null;
    private String filedata     = null;
    private String filename     = null;

    /**
     * 0：不修改；1：修改头像；2：修改昵称；3：修改手机号；4：再次修改手机号；5：修改邮箱；6：修改密码
     */
    private ModifyType  modifyType  = ModifyType.none;

    public String getUserId() {return userId;}
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFiledata() {
        return filedata;
    }

    public void setFiledata(String filedata) {
        this.filedata = filedata;
    }

    public String getCountryCode() {
        return countryCode;
    }
    public String getMobile() {
        return mobile;
    }
    public ModifyType getModifyType() {
        return modifyType;
    }
    public void setModifyType(ModifyType modifyType) {
        this.modifyType = modifyType;
    }
    public String getName() {
        return name;
    }
    public String getEmailDomain() {
        return emailDomain;
    }
    public String getUrl() {
        return url;
    }
    public String getLang() {
        return lang;
    }
    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * Each init method sets modifyType and userId and leaves fields from an earlier init in place;
     * they are not sent, because serialization follows only the current modifyType.
     */
    public void initAvatar(String userId, String filedata, String filename) {
        this.modifyType = ModifyType.avatar;
        this.userId = userId;
        this.filedata = filedata;
        this.filename = filename;
    }

    public void initName(String userId, String name) {
        this.modifyType = ModifyType.name;
        this.userId = userId;
        this.name = name;
    }

    public void initMobile(String userId, String mobile) {
        this.modifyType = ModifyType.mobile;
        this.userId = userId;
        this.mobile = mobile;
    }

    public void initMobileNext(String userId, String mobile, String autoCode) {
        this.modifyType = ModifyType.mobileNext;
        this.userId = userId;
        this.mobile = mobile;
        this.autoCode = autoCode;
    }

    public void initEmail(String userId, String email) {
        this.modifyType = ModifyType.email;
        this.userId = userId;
        this.email = email;
    }

    public void initPassword(String userId, String oldPass, String newPass) {
        this.modifyType = ModifyType.password;
        this.userId = userId;
        this.oldPass = oldPass;
        this.newPass = newPass;
    }

    /**
     * Returns null when userId is null or empty, or when a JSONException occurs. For example,
     * initMobile("u1","123") produces {"userId":"u1","phone":{"countryCode":"86","mobile":"123"}}.
     */
    public String getReqJsonString() {
        if (null==userId || userId.length()==0) {
            return null;
        }
        try {
            JSONObject  jsonObj     = new JSONObject();
            jsonObj.put("userId", userId);
            switch (modifyType) {
                case avatar:
                    jsonObj.put("filedata", filedata);
                    jsonObj.put("filename", filename);
                    break;
                case name:
                    jsonObj.put("name", name);
                    break;
                case mobile:
                    JSONObject  jsonMobile     = new JSONObject();
                    jsonMobile.put("countryCode", countryCode);
                    jsonMobile.put("mobile", mobile);
                    jsonObj.put("phone", jsonMobile);
                    break;
                // Same phone object as the mobile case, plus the autoCode typed by the user.
                case mobileNext:
                    JSONObject  jsonMobileNext     = new JSONObject();
                    jsonMobileNext.put("countryCode", countryCode);
                    jsonMobileNext.put("mobile", mobile);
                    jsonMobileNext.put("autoCode", autoCode);
                    jsonObj.put("phone", jsonMobileNext);
                    break;
                case email:
                    jsonObj.put("email", email);
                    break;
                case password:
                    jsonObj.put("oldPass", oldPass);
                    jsonObj.put("newPass", newPass);
                    break;
                default:
                    break;
            }
            return jsonObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
    @Override
    public void onGetResponseString(String jsonString) throws JSONException {
        JSONObject  jsonObj     = new JSONObject(jsonString);
        int         status      = jsonObj.getInt("status");
        if (!HttpErrorCode.isSuccess(status)) {
            CLogCatAdapter.e(tag, "not success! responseString=" + jsonString);
            initError(status);
            return;
        }
        // The result object is only read after the outer status passes HttpErrorCode.isSuccess; a
        // failed outer status is stored as the error code itself.
        JSONObject  jsonResult  = jsonObj.getJSONObject("result");
        if (null==jsonResult) {
            CLogCatAdapter.e(tag, "null==jsonResult, responseString=" + jsonString);
            initError(1002);
            return;
        }
        // The inner boolean status reports whether the change was accepted. Known result strings
        // map to specific codes, and any other string maps to 1002.
        if (!jsonResult.getBoolean("status")) {
            CLogCatAdapter.e(tag, "resultStatus is false. responseString=" + jsonString);
            try {
                String result = jsonResult.getString("result");
                if (null==result) {
                    initError(1002);
                }
                else if (result.equals("mobileExist")) {
                    initError(52022);
                }
                else if (result.equals("emailExist")) {
                    initError(52021);
                }
                else if (result.equals("activeCodeError")) {
                    initError(52008);
                }
                else if (result.equals("ativieCodeOverdue")) {
                    initError(52007);
                }
                else if (result.equals("wrong old password")) {
                    // This branch alone keeps the server's text as the error message rather than
                    // looking it up by code.
                    initError(1043, result);
                }
                else {
                    initError(1002);
                }
            } catch (Exception e) {
                initError(1002);
            }
            return ;
        }
        // On success the status code is not touched, and these fields are filled only when the
        // server includes them.
        if (jsonResult.has("emailDomain")) {
            emailDomain = jsonResult.getString("emailDomain");
        }
        if (jsonResult.has("url")) {
            url = jsonResult.getString("url");
        }
    }
}

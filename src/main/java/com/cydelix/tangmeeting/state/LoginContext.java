/*
 * Holds login and account state behind one eagerly created instance reached through getInstance.
 * Most getters return fixed values, and every setter except setConfscalePSTN stores nothing. The
 * PSTN conference scale is the only value written and read back, through DataStore under the key
 * "ConfscalePSTN". sameAccount, isTrailExpired and isShowMeetingCode combine the getters, so their
 * results follow whatever those getters return.
 */
package com.cydelix.tangmeeting.state;

import android.text.TextUtils;

import com.sellelor.common.utils.store.DataStore;

public class LoginContext {

    /**
     * Created when the class loads. Since the constructor is private, this is the only instance.
     */
    private static LoginContext instance = new LoginContext();

    private String mUsername = "USERNAME";
    private String mSelfName = "SELF_NAME";
    private String mIconUrl = "ICON_URL";
    private String mLoginUserId = "USER_ID";
    private String mPCode1 = "P_CODE1";
    private String mPCode2 = "P_CODE2";
    private String mMobile = "MOBILE";
    private String mEmail = "EMAIL";
    private String mEmailVerify = "EMAIL_VERIFY";
    private String mDeployment = "DEPLOYMENT";
    private String mIsLogin = "IS_LOGIN";
    private String mPassword = "PASSWORD";
    private String mUpdatePasswdTip = "UPDATE_PASSWORD_TIP";
    private String mLoginType = "LOGIN_TYPE";
    private String mUserStatus = "USER_STATUS";
    private String mIdentity = "IDENTITY";
    private String mUnSetPwd = "NO_PASSWORD_SET";
    private String mAreaCode = "AREA_CODE";
    private String mIsApplyed = "IS_APPLYED";
    private String mNewRegister = "NEW_REGISTER";
    private String mAllowHostCall = "ALLOW_HOST_CALL";

    private String mWXState = "WX_STATE";
    private String mWxUnionid = "WX_UNIONID";
    private String mWxNickName = "WX_NICKNAME";
    private String mNewWx = "NEW_WX";
    private String mRegistered = "REGISTERED";
    private String mConfscalePSTN = "CONFSCALE_PSTN";
    private String mConfscalePC = "CONFSCALE_PC";
    private String mSummit = "SUMMIT";

    private String mSyncContact = "SYNC_CONTACT_UN_COMPLETE";
    private String mFirstRequestContact = "SYNC_FIRST_REQUEST_CONTACT";
    private String mBalanceEnough = "BALANCE_ENOUGH";

    private String mVisitorName = "VISITOR_NAME";
    private String mVisitorBoxName = "VISITOR_BOX_NAME";
    private String mVisitorQsEyeName = "VISITOR_QSEYE_NAME";

    private String mBillingCode = "BILLING_CODE";
    private String mCustomerCode = "CUSTOMER_CODE";
    private String mCustomerName = "CUSTOMER_NAME";
    private String mSiteId = "SITE_ID";
    private String mProductType = "PRODUCT_TYPE";
    private String mExpireday = "EXPIREDAY";
    private String mDaysLeft = "DAYS_LEFT";
    private String mAttendeeJoinUrl = "ATTENDEE_JOIN_URL";

    private LoginContext() {
    }

    public static LoginContext getInstance() {
        return instance;
    }


    public void setDeployment(int deployment) {
    }

    public int getDeployment() {
        return 0;
    }

    public void setLoginType(int type) {
    }

    public int getLoginType() {
        return 0;
    }

    public void setLoginUserId(int userId) {
    }

    public int getLoginUserId() {
        return 0;
    }

    public String getMeetingUserId() {
        return "";
    }

    /**
     * Compares against the singleton's id rather than this object's, which is the same object.
     * Because getLoginUserId returns 0, only an argument of 0 yields true.
     */
    public boolean sameAccount(int userId) {
        return userId == getInstance().getLoginUserId();
    }

    public void setUsername(String username) {
    }

    public String getUsername() {
        return "";
    }

    public void setSelfName(String name) {
    }

    public String getSelfName() {
        return "";
    }

    public void setMobile(String mobile) {
    }

    public String getMobile() {
        return "";
    }

    public void setEmailVerify(boolean verify) {
    }

    public boolean isEmailVerify() {
        return true;
    }

    public void setEmail(String email) {
    }

    public String getEmail() {
        return "";
    }

    public void setIconUrl(String iconUrl) {
    }

    public String getIconUrl() {
        return "";
    }

    public void setPassword(String password) {
    }

    public String getPassword() {
        return "";
    }

    public void setWxState(String wxState) {
    }

    public String getWxState() {
        return "";
    }

    public void setWxUnionid(String wxUnionid) {
    }

    public String getWxUnionid() {
        return "";
    }

    public void setWxNickName(String nickName) {
    }

    public String getWxNickName() {
        return "";
    }

    public void setpCode2(String pCode2) {
    }

    public String getpCode2() {
        return "";
    }

    public void setpCode1(String pCode1) {
    }

    public String getpCode1() {
        return "";
    }

    public void setIsLogin(boolean isLogin) {
    }

    public boolean isLogin() {
        return false;
    }

    /**
     * Fixed at 30. Unlike the PSTN scale, it has no stored counterpart.
     */
    public int getConfscalePC() {
        return 30;
    }

    // Stores the PSTN scale capped at 400; falls back to 3 when the value is not a number.
    public void setConfscalePSTN(String confscalePSTN) {
        // The fallback of 3 matches the default in getConfscalePSTN, so unparseable input and a
        // never-set value read back the same.
        int value = 3;
        try {
            // Integer.valueOf throws NumberFormatException for null, empty, non-digit or
            // out-of-int-range text, for example "abc". Because it throws before the assignment,
            // value keeps 3. Only an upper cap applies: "500" stores 400, while "-5" stores -5.
            value = Integer.valueOf(confscalePSTN);
            if (value > 400) {
                value = 400;
            }
        } catch (Exception e) {
        }
        // The value is autoboxed to an Integer and written even when parsing failed, so a bad
        // input overwrites any earlier stored scale with 3.
        DataStore.put("ConfscalePSTN", value);
    }

    public int getConfscalePSTN() {
        // Reads the key that setConfscalePSTN writes, returning 3 when nothing has been stored.
        return DataStore.get("ConfscalePSTN", Integer.valueOf(3)).intValue();
    }

    public void setNewRegister(boolean newRegister) {
    }

    public void setNewWx(boolean newWx) {
    }

    public boolean getNewWx() {
        return false;
    }

    public boolean getNewRegister() {
        return false;
    }

    public void setRegistered(String registered) {
    }

    public String getRegistered() {
        return "0";
    }

    public void setUpdatePasswdTip(int updatePasswdTip) {
    }

    public int getUpdatePasswdTip() {
        return -1;
    }

    public void setUserStatus(int userStatus) {
    }

    public int getUserStatus() {
        return -1;
    }

    public void setIdentity(int identity) {
    }

    public int getIdentity() {
        return -1;
    }

    public void setAreaCode(String areaCode) {
    }

    public String getAreaCode() {
        return "86";
    }

    public void setApplyed(boolean isApplyed) {
    }

    public boolean getApplyed() {
        return false;
    }

    public void setSummit(int summit) {
    }

    public int getSummit() {
        return 1;
    }

    public boolean getUnSetPwd() {
        return false;
    }

    public void setUnSetPwd(boolean isSet) {
    }

    public void setSyncContactUnComplete(boolean isUnComplete) {
    }

    public boolean isSyncContactUnComplete() {
        return false;
    }

    public void setVisitorName(String visitorName) {
    }

    public String getVisitorName() {
        return "";
    }

    public void setVisitorBoxName(String fullName) {
    }

    public String getVisitorBoxName() {
        return "";
    }

    public void setVisitorQsEyeName(String name) {
    }

    public String getVisitorQsEyeName() {
        return "";
    }

    public void setCustomerName(String customerName) {
    }

    public String getCustomerName() {
        return "";
    }

    public void setCustomerCode(String customerCode) {
    }

    public String getCustomerCode() {
        return "";
    }

    public void setBillingCode(String billingCode) {
    }

    public String getBillingCode() {
        return "";
    }

    public void setSiteId(String siteId) {
    }

    public String getSiteId() {
        return "";
    }

    public void setFirstRequestContact(boolean isFirst) {
    }

    public boolean isFirstRequestContact() {
        return true;
    }

    public void saveBalanceEnough(int status) {
    }

    public boolean isNotBalanceEnough() {
        return false;
    }

    public void setAllowHostCall(int value) {
    }

    public boolean isAllowHostCall() {
        return false;
    }

    public void setProductType(int pt) {
    }

    public int getProductType() {
        return 0;
    }

    public int getExpireday() {
        return 15;
    }

    public int getDaysLeft() {
        return 15;
    }

    public String getAttendeeJoinUrl() {
        return "";
    }

    public boolean isTrailUser() {
        return false;
    }

    public boolean isTrailExpired() {
        // True when the user status is 91 or the identity is 0. Both getters currently return -1,
        // so this evaluates to false.
        return getUserStatus() == 91 || getIdentity() == 0;
    }

    public boolean isShowMeetingCode() {
        // All four conditions must hold: identity 1, both codes non-empty (TextUtils.isEmpty
        // treats null and "" as empty), and product type 0. Since getIdentity returns -1 and
        // getpCode1 returns "", the result is false as the getters stand.
        return this.getIdentity() == 1 && !TextUtils.isEmpty(this.getpCode1()) &&
                !TextUtils.isEmpty(this.getpCode2()) && getProductType() == 0;
    }

}

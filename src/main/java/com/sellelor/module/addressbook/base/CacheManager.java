/*
 * Singleton that reads the current user's id, session and site from UserManager. getDeployment
 * turns the profile's deployment number into a short code.
 */
package com.sellelor.module.addressbook.base;

import com.sellelor.account.UserManager;
import com.sellelor.addressbookservice.bean.AddressBookSession;

/**
 * 数据层管理类
 */
public class CacheManager {
    private AddressBookSession session;


    private static class InstanceHolder {
        private static CacheManager INSTANCE = new CacheManager();
    }

    public static CacheManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public int getAppUserId() {
        return UserManager.INSTANCE.getUserId();
    }

    public String getLoginSessionID() {
       return UserManager.INSTANCE.getSessionId();
    }

    public String getSiteId() {
       // The numeric site id is returned as text.
       return  String.valueOf(UserManager.INSTANCE.getSiteId());
    }

    public static String getDeployment(){
        UserManager userManager = UserManager.INSTANCE;
        // Returns an empty string when the profile or its deployment is null. Values 1 to 5 map to
        // "a" to "e", so 3 gives "c", and any other value gives "".
        if(userManager != null && userManager.getProfile() != null && userManager.getProfile().getDeployment() != null){
            int deployment = userManager.getProfile().getDeployment();
            if(deployment == 1){
                return "a";
            }else if(deployment == 2){
                return "b";
            }else if(deployment == 3){
                return "c";
            }else if(deployment == 4){
                return "d";
            }else if(deployment == 5){
                return "e";
            }
        }
        return "";
    }

    /**
     * A fixed limit of 200 that does not depend on the user.
     */
    public int getLimitCount() {
        return 200;
    }

}

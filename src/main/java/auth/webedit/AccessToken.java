/*
 * Keeps an access token, its expiry time, a client id and an open id in memory; the token counts
 * as valid while it is non-null and the current time is before the expiry. clearToken removes one
 * entry from a private SharedPreferences file that is opened once, lazily, from the application
 * context.
 */
package auth.webedit;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import app.context.AppContextHolder;

public class AccessToken
{
    private static SharedPreferences sharedPrefs;
    private String accessToken;
    private String clientId;
    /**
     * -1 until saveToken runs, so isSessionValid is false before any token is saved.
     */
    private long expireTime = -1L;
    private int loginType = 1;
    private String openId;

    public AccessToken(String clientId)
    {
        this.clientId = clientId;
    }

    @TargetApi(11)
    private static synchronized SharedPreferences getSharedPrefs()
    {
        if (sharedPrefs == null)
        {
            Context context = AppContextHolder.getContext();
            sharedPrefs = context.getSharedPreferences("token_info_file", Context.MODE_PRIVATE);
        }
        return sharedPrefs;
    }

    public String getAccessToken()
    {
        return this.accessToken;
    }

    public String getClientId()
    {
        return this.clientId;
    }

    public String getOpenId()
    {
        return this.openId;
    }

    public boolean isSessionValid()
    {
        return (this.accessToken != null) && (System.currentTimeMillis() < this.expireTime);
    }

    public void setOpenId(String openId)
    {
        this.openId = openId;
    }

    public void clearToken(String paramString)
    {
        // The preference key is the Base64 of the argument's UTF-8 bytes; flag 2 is
        // Base64.NO_WRAP, so the key carries no trailing newline.
        String str = Base64.encodeToString(com.tencent.open.utils.Util.getBytesUTF8(paramString), 2);
        getSharedPrefs().edit().remove(str).commit();
    }

    public void saveToken(String paramString1, String paramString2) throws NumberFormatException
    {
        this.accessToken = paramString1;
        // paramString2 is a lifetime in seconds: "3600" gives now + 3,600,000 ms. Null leaves the
        // expiry at 0, so the session reads as invalid, and a non-numeric value throws
        // NumberFormatException after the token is already stored.
        this.expireTime = 0L;
        if (paramString2 != null)
            this.expireTime = (System.currentTimeMillis() + 1000L * Long.parseLong(paramString2));
    }
}

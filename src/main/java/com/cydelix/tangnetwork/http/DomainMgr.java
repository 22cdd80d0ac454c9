/*
 * Rewrites host names to IP strings for a process-wide singleton when IP use is switched on; with
 * the flag off, addresses pass through unchanged. translateAddr looks up the whole address as a
 * key first, then falls back to translateAddrPrivate, which pulls out the host between "//" and
 * the next "/". It caches the result under the original address. initIps must supply the map
 * before translation can return anything but the input.
 */
package com.cydelix.tangnetwork.http;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DomainMgr {
    //域名
    public static final String MEETSRV_DOMAIN="meetservice.cydelix.com";
	public static final String WWW_DOMAIN="www.cydelix.com";
    public static final String MEETNOW_DOMAIN = "meetnow.cydelix.com";
	public static final String OTA_DOMAIN="download.livedevice.com.cn";
	public static final String UNIFORM_DOMAIN="uniform.cydelix.com";
	//共用
    public static final String tag = "CbGetDomainIp";
    /**
     * Starts as an empty map; initIps replaces it with the caller's map.
     */
    Map<String,String> m_dnipMap = new HashMap<String,String>();
	
	private static DomainMgr instance = null;
	boolean m_useIpFlag = false;
	private DomainMgr(){
        m_useIpFlag = false;
	}
	public static DomainMgr getInstance(){
		// The second null check inside the lock keeps two threads that both saw null from creating
		// two instances.
		if (instance==null){  
	        synchronized (DomainMgr.class) {  
	        	if (instance==null){  
	        		instance = new DomainMgr();  
	            }
	        }
	    } 
		return instance;
	}

	public void setUseIpFlag(boolean flag){
		Log.i(tag, "-setUseIpFlag="+flag);
		m_useIpFlag = flag;
	}
	public boolean isUseIp(){
		Log.i(tag, "-isUseIp="+m_useIpFlag);
		return m_useIpFlag;
	}
	public void initIps(Map<String,String> dnipMap){
		// The old map is cleared only when a different map is passed, and the caller's map is then
		// adopted directly, so later puts in translateAddr write into that same map.
		if (m_dnipMap != dnipMap){
			m_dnipMap.clear();
		}
		m_dnipMap = dnipMap;
	}
	public String getIpByName(String domainName){
		String ip = "";
		if (m_dnipMap == null){
			return ip;
		}
		if (m_dnipMap.containsKey(domainName)){
			ip = m_dnipMap.get(domainName);
		}
		return ip;
	}

	public String translateAddr(String addr){
		String addrSave = addr;
		if(!isUseIp()){
			Log.i(tag, "-translateAddr="+addr);
			return addr;
		}
		String ip = getIpByName(addr);
		if (ip==null || ip.length()==0){
			ip = translateAddrPrivate(addr);
			// The result is stored under the full address, so the next call with it is answered by
			// the lookup above. If the host is unmapped, the stored value is the address itself.
			m_dnipMap.put(addrSave, ip);
		}
		Log.i(tag, "translateAddr="+ip);
		return ip;
	}
	private  String translateAddrPrivate(String addr){
		if(!isUseIp()){
			return addr;
		}
		String ip = "";
		String domName = "";
		boolean needCat = false;
		int index1 = addr.indexOf("//");
		if (index1<0){
			index1 = 0;
		}
        else{
            index1 +=2;
        }
		int index2 = addr.indexOf("/",index1);
		// With no later "/", an address without "//" is taken whole as the host, while one with
		// "//" has a host that runs to the end.
		if (index2<0){
			if (index1==0){
				needCat = true;
			}
			else{
				index2 = addr.length();
			}
		}
        if (needCat){
        	domName = addr;
        }
        else{
        	domName = addr.substring(index1, index2);
        }
        ip = getIpByName(domName);
        // Returns the address unchanged when its host has no entry.
        if (ip==null || ip.length()==0){
        	return addr;
        }
        if (needCat){
        	return ip;
        }
        else{
    		String result = addr.substring(0, index1)+ip;
    		result += addr.substring(index2,addr.length());
    		return result;
        }
	}
}

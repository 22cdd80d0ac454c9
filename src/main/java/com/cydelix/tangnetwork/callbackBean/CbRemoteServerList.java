/*
 * Parses a server-list response into two lists of strings, one from the ServerList array and one
 * from the ServerUrl array. It offers emptiness checks and comma-joined forms of each list.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CbRemoteServerList extends CbHttpBase {

    private static final String TAG = "CbRemoteServerList";

    /**
     * Both lists are cleared and refilled on every response, and the getters hand out these same
     * list objects.
     */
    private ArrayList<String>   m_addrList      = new ArrayList<String>();
    private ArrayList<String>   m_srvUrlList    = new ArrayList<String>();
    public  boolean isListEmpty() {return  (m_addrList.isEmpty() && m_srvUrlList.isEmpty());}
    public  boolean isAddrListEmpty() {return  m_addrList.isEmpty();}
    public  boolean isSrvUrlListEmpty() {return  m_srvUrlList.isEmpty();}
    public ArrayList<String> getAddrList() {return m_addrList;}
    public ArrayList<String> getSrvUrlList() {return m_srvUrlList;}
    /**
     * Joins entries with commas and no spaces, so ["a","b"] gives "a,b" and an empty list gives
     * "".
     */
    public String getAddrListString() {
        String  retVal  = "";
        for (int i=0;i<m_addrList.size();i++) {
            if (i>0) {
                retVal  += ",";
            }
            retVal  += m_addrList.get(i);
        }
        return retVal;
    }
    public String getSrvUrlListString() {
        if (isSrvUrlListEmpty()) {
            return "";
        }
        String  retVal  = "";
        for (int i=0;i<m_srvUrlList.size();i++) {
            if (i>0) {
                retVal  += ",";
            }
            retVal  += m_srvUrlList.get(i);
        }
        return retVal;
    }

    @Override
    public void onGetResponseString(String jsonString) {
        // Clearing first keeps a second response from adding to the entries of the first.
        m_addrList.clear();
        m_srvUrlList.clear();
        try {
            JSONObject  jsonObj     = new JSONObject(jsonString);
            if (jsonObj.has("ServerList")) {
                JSONArray   jsonArray   = jsonObj.getJSONArray("ServerList");
                for (int i=0;i<jsonArray.length();i++) {
                    String  server  = jsonArray.getString(i);
                    // Empty strings in the array are skipped, so three entries with one "" produce
                    // a two-element list.
                    if (server.length()<=0) {
                        continue;
                    }
                    m_addrList.add(server);
                }
                CLogCatAdapter.v(TAG, "m_addrList.size()=" + m_addrList.size());
            }

            // Each key is optional, so a response with only ServerList leaves this list empty.
            if (jsonObj.has("ServerUrl")) {
                JSONArray   jsonArray   = jsonObj.getJSONArray("ServerUrl");
                for (int i=0;i<jsonArray.length();i++) {
                    String  server  = jsonArray.getString(i);
                    if (server.length()<=0) {
                        continue;
                    }
                    m_srvUrlList.add(server);
                }
                CLogCatAdapter.v(TAG, "m_srvUrlList.size()=" + m_srvUrlList.size());
            }
        } catch (JSONException e) {
            CLogCatAdapter.v(TAG, "onGetResponseString() JSON exception");
            e.printStackTrace();
        }
    }
}

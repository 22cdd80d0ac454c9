/*
 * Parses a box-conferences reply into a RespBoxConferences kept for getData, and can flatten it
 * into one summary string.
 */
package com.cydelix.tangnetwork.callbackBean;

import com.ZalneTia.LogCatAdapter.CLogCatAdapter;
import com.cydelix.tangnetwork.http.resp.RespBoxConferences;

import org.json.JSONException;

public class CbBoxConferences extends CbHttpBase{

    private RespBoxConferences data;
    public RespBoxConferences getData() {
        return data;
    }



    @Override
    public void onGetResponseString(String responseString) throws JSONException {
        CLogCatAdapter.v(CbHttpBase.tag,"responseString:"+responseString);
        data = RespBoxConferences.parseJsonString(responseString);
    }
    /**
     * Joins each conference's id, title, start and end time in list order with no separators, then
     * appends the box id and room name; data must already be set by onGetResponseString.
     */
    public String makeString(){
        String strRet = null;
        for( int i=0; i<data.getResult().getConference().size(); i++ ){
            RespBoxConferences.ResultBean.ConferenceBean conferenceBean = new RespBoxConferences.ResultBean.ConferenceBean();
            conferenceBean = data.getResult().getConference().get(i);
            if( null==strRet ){
                strRet = conferenceBean.getConferenceId()+
                        conferenceBean.getConferenceTitle()+conferenceBean.getStartTime()+conferenceBean.getEndTime();
            }else{
                strRet += conferenceBean.getConferenceId()+
                        conferenceBean.getConferenceTitle()+conferenceBean.getStartTime()+conferenceBean.getEndTime();
            }
        }
        // strRet is still null only when the conference list was empty, so the result is then just
        // box id plus room name.
        strRet = (null==strRet ? "" : strRet) + data.getResult().getBoxId()+
                data.getResult().getConferenceRoomName();
        return strRet;
    }
}

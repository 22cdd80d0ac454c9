/*
 * Bridges the meeting's native speech-to-text service to Java listeners. resetMeeting fetches the
 * service and registers this object as its event handler. The public methods forward subtitle,
 * translation and language calls to that service, and the two overridden events fan out to every
 * registered SttCallBack. Language lists cross the boundary through a temporary native string
 * vector that each call creates and deletes. releaseOnQuit drops the listeners and the service, so
 * the forwarding methods need another successful resetMeeting before they are used again.
 */
package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.SttCallBack;
import com.cydelix.sdk.utils.CommonUtil;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.IQSSttService;
import com.tang.meetingsdk.IQSSttServiceHandlerEvent;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SttManager extends IQSSttServiceHandlerEvent implements IManager {
    private List<SttCallBack> sttCallBackList;
    private IQSSttService sttService;

    SttManager(IMeeting iMeeting) {
        // Construction fails when the meeting is null or has no speech-to-text service.
        if (!resetMeeting(null, iMeeting)) throw new RuntimeException(this.getClass().getName());
    }

    private List<SttCallBack> getSttCallBackList() {
        // Created on first use as a copy-on-write list, so the event loops iterate a snapshot and
        // listeners may add or remove themselves during a callback.
        if (sttCallBackList == null) {
            sttCallBackList = new CopyOnWriteArrayList<>();
        }
        return sttCallBackList;
    }

    /**
     * The list is both input and output: its entries are copied into the vector, and the service
     * call works on that vector. The list is then cleared and refilled with whatever the vector
     * holds, so it must be non-null and mutable.
     */
    public void GetAllowedLanguages(List<String> lang) {
        SWIGTYPE_p_std__vectorT_std__string_t v = StringVector.CreateVector();
        CommonUtil.stringList2Vector(lang, v);
        sttService.GetAllowedLanguages(v);
        lang.clear();
        CommonUtil.stringVector2List(v, lang);
        StringVector.DeleteVector(v);
    }

    /**
     * Same in-out pattern as GetAllowedLanguages.
     */
    public void GetSupportedLanguages(List<String> lang) {
        SWIGTYPE_p_std__vectorT_std__string_t v = StringVector.CreateVector();
        CommonUtil.stringList2Vector(lang, v);
        sttService.GetSupportedLanguages(v);
        lang.clear();
        CommonUtil.stringVector2List(v, lang);
        StringVector.DeleteVector(v);
    }

    @Override
    public void OnSendChargeMessage(String msg) {
        for (SttCallBack callBack : getSttCallBackList()) {
            // Skips null entries, which addSttCallBack does not reject.
            if (null != callBack) {
                callBack.OnSendChargeMessage(msg);
            }
        }
    }

    @Override
    public void OnXunFeiServerError(String error) {
        for (SttCallBack callBack : getSttCallBackList()) {
            if (null != callBack) {
                callBack.OnXunFeiServerError(error);
            }
        }
    }

    /**
     * The caller's list is only read and stays unchanged; the vector is freed right after the
     * service call.
     */
    public void SetAllowedLanguages(List<String> lang) {
        SWIGTYPE_p_std__vectorT_std__string_t v = StringVector.CreateVector();
        CommonUtil.stringList2Vector(lang, v);
        sttService.SetAllowedLanguages(v);
        StringVector.DeleteVector(v);
    }

    public void addSttCallBack(SttCallBack sttCallBack) {
        // An entry equal to one already registered is ignored, so each listener receives each
        // event once.
        if (!getSttCallBackList().contains(sttCallBack)) {
            getSttCallBackList().add(sttCallBack);
        }
    }

    public String getSourceLang() {
        return sttService.GetSourceLang();
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    public boolean isSupportTranslate() {
        return sttService.IsSupportTranslate();
    }

    public void onNetworkStatus(boolean netStatus) {
        sttService.OnNetworkStatus(netStatus);
    }

    @Override
    public boolean releaseOnQuit() {
        TangLogUtil.d("SttManager releaseOnQuit", true);
        // With the list cleared and the service nulled, later forwarding calls dereference null
        // until resetMeeting succeeds again.
        getSttCallBackList().clear();
        sttService = null;
        return true;
    }

    public void removeSttCallBack(SttCallBack sttCallBack) {
        if (getSttCallBackList().contains(sttCallBack)) {
            getSttCallBackList().remove(sttCallBack);
        }
    }

    @Override
    public boolean resetMeeting(IMeetingGroup meetingGroup, IMeeting meeting) {
        if (null == meeting) {
            return false;
        }

        sttService = meeting.GetSttService();
        // A meeting without the service still overwrites the field with null before this returns
        // false.
        if (sttService != null) {
            sttService.SetEvent(this);
            return true;
        }
        return false;
    }

    public boolean startSubtitle(boolean displayOriginal) {
        return sttService.StartSubtitle(displayOriginal);
    }

    public boolean startTranslate(String lang) {
        return sttService.StartTranslate(lang);
    }

    public boolean stopSubtitle() {
        return sttService.StopSubtitle();
    }

    public boolean stopTranslate() {
        return sttService.StopTranslate();
    }

    public boolean updateSourceLang(String sourceLang) {
        return sttService.UpdateSourceLang(sourceLang);
    }
}

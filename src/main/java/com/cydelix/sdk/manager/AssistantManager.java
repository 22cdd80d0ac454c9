/*
 * Connects the meeting's native assistant manager to app listeners, with this object registered as
 * the native event sink. Open and close AI translation results are passed to every registered
 * AssistantCallBack. The other public methods forward to the native object and do nothing, or
 * return a default, while none is bound. resetMeeting detaches the old native manager before
 * binding the new one, and releaseOnQuit unbinds events and empties the listener list.
 */
package com.cydelix.sdk.manager;

import com.cydelix.sdk.callback.AssistantCallBack;
import com.cydelix.sdk.utils.CommonUtil;
import com.tang.meetingsdk.IAssistantMgr;
import com.tang.meetingsdk.IAssistantMgrEvent;
import com.tang.meetingsdk.IMeeting;
import com.tang.meetingsdk.IMeetingGroup;
import com.tang.meetingsdk.SWIGTYPE_p_std__vectorT_std__string_t;
import com.tang.meetingsdk.StringVector;
import com.tang.meetingsdk.utils.TangLogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AssistantManager extends IAssistantMgrEvent implements IManager {

    private IAssistantMgr assistantMgr;
    private List<AssistantCallBack> assistantCallBackList;


    /**
     * Fails with a RuntimeException carrying the class name when the meeting is null or has no
     * assistant manager, so an instance always starts bound.
     */
    AssistantManager(IMeeting meeting) {
        if (!resetMeeting(null, meeting)) {
            throw new RuntimeException(this.getClass().getName());
        }
    }

    /**
     * Created on first use; a copy-on-write list lets listeners be added or removed while an event
     * is being delivered without breaking the loop.
     */
    private List<AssistantCallBack> getAssistantCallBackList() {
        if (assistantCallBackList == null) {
            assistantCallBackList = new CopyOnWriteArrayList<>();
        }
        return assistantCallBackList;
    }

    @Override
    public void OnCloseAITranslationResult(int result) {
        // Null entries are skipped.
        for (AssistantCallBack assistantCallBack : getAssistantCallBackList()) {
            if (assistantCallBack != null) {
                assistantCallBack.onCloseAITranslationResult(result);
            }
        }
    }

    @Override
    public void OnOpenAITranslationResult(int result) {
        for (AssistantCallBack assistantCallBack : getAssistantCallBackList()) {
            if (assistantCallBack != null) {
                assistantCallBack.onOpenAITranslationResult(result);
            }
        }
    }

    public void addAssistantCallBackList(AssistantCallBack callBack) {
        // Checked first so a listener added twice is still called only once per event.
        if (!getAssistantCallBackList().contains(callBack)) {
            getAssistantCallBackList().add(callBack);
        }
    }

    public void clearGroupCallBackList() {
        getAssistantCallBackList().clear();
    }

    public void closeAITranslation() {
        if (assistantMgr != null)
            assistantMgr.CloseAITranslation();
    }

    /**
     * Works in both directions: the list's current entries go into a native vector, the native
     * call fills that vector, then the list is cleared and refilled from it. The vector is freed
     * at the end, and the list stays untouched when nothing is bound.
     */
    public void getSupportedLanguages(List<String> languageslist) {
        if (assistantMgr == null)
            return;
        SWIGTYPE_p_std__vectorT_std__string_t vector = StringVector.CreateVector();
        CommonUtil.stringList2Vector(languageslist, vector);
        assistantMgr.GetSupportedLanguages(vector);
        languageslist.clear();
        CommonUtil.stringVector2List(vector, languageslist);
        StringVector.DeleteVector(vector);
    }

    public int getTTSVoiceType() {
        // Returns 1 when no native manager is bound.
        return assistantMgr != null ? assistantMgr.GetTTSVoiceType() : 1;
    }

    @Override
    public boolean isMeetingGroupRelated() {
        return false;
    }

    @Override
    public boolean isMeetingRelated() {
        return true;
    }

    public void listenTranslationLanguage(boolean isListen) {
        if (assistantMgr != null)
            assistantMgr.ListenTranslationLanguage(isListen);
    }

    public boolean openAITranslation() {
        return assistantMgr != null && assistantMgr.OpenAITranslation();
    }

    @Override
    public boolean releaseOnQuit() {
        TangLogUtil.d("GroupManager releaseOnQuit", true);
        if (assistantMgr != null) {
            // Stops native events reaching this object before the listeners are cleared.
            assistantMgr.SetEvent(null);
        }

        clearGroupCallBackList();

        return true;
    }

    public void removeAssistantCallBackList(AssistantCallBack callBack) {
        if (getAssistantCallBackList().contains(callBack)) {
            getAssistantCallBackList().remove(callBack);
        }
    }

    @Override
    public boolean resetMeeting(IMeetingGroup oldMeetingGroup, IMeeting meeting) {
        if (assistantMgr != null) {
            assistantMgr.SetEvent(null);
        }

        if (meeting != null) {
            // Replaces the reference even when the new value is null, which leaves the forwarding
            // methods doing nothing.
            assistantMgr = meeting.GetAssistantMgr();

            if (assistantMgr != null) {
                assistantMgr.SetEvent(this);
                return true;
            }
        }

        return false;
    }

    public void setOriginalVolumeScaling(float fScale) {
        if (assistantMgr != null)
            assistantMgr.SetOriginalVolumeScaling(fScale);
    }

    public void setServerInfo(String serverInfo) {
        if (assistantMgr != null)
            assistantMgr.SetServerInfo(serverInfo);
    }

    public void setTTSVoiceType(int voicetype) {
        if (assistantMgr != null)
            assistantMgr.SetTTSVoiceType(voicetype);
    }

    public void setTalkLanguage(String language) {
        if (assistantMgr != null)
            assistantMgr.SetTalkLanguage(language);

    }

    public void setTranslationLanguage(String language) {
        if (assistantMgr != null)
            assistantMgr.SetTranslationLanguage(language);
    }
}

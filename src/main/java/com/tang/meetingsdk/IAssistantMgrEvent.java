/*
 * Wraps a native callback object for AI translation results. OnOpenAITranslationResult and
 * OnCloseAITranslationResult each forward an integer result to the native side through
 * meetingsdkJNI. Native memory is freed on delete only while swigCMemOwn is set.
 */
package com.tang.meetingsdk;

public class IAssistantMgrEvent {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IAssistantMgrEvent(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IAssistantMgrEvent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void OnCloseAITranslationResult(int result) {
    meetingsdkJNI.IAssistantMgrEvent_OnCloseAITranslationResult(swigCPtr, this, result);
  }

  public void OnOpenAITranslationResult(int result) {
    meetingsdkJNI.IAssistantMgrEvent_OnOpenAITranslationResult(swigCPtr, this, result);
  }

  /**
   * Once the pointer is zero, later calls do nothing, so delete can run from both explicit cleanup
   * and finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IAssistantMgrEvent(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing ownership first makes delete zero the pointer without freeing the native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    meetingsdkJNI.IAssistantMgrEvent_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    meetingsdkJNI.IAssistantMgrEvent_change_ownership(this, swigCPtr, true);
  }

  /**
   * Allocates an owned native object and connects it to this instance through director_connect.
   */
  public IAssistantMgrEvent() {
    this(meetingsdkJNI.new_IAssistantMgrEvent(), true);
    meetingsdkJNI.IAssistantMgrEvent_director_connect(this, swigCPtr, true, true);
  }

}

// Stands in for the SWIG proxy of the native meeting engine's user property change entry (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class UserPropertiesInfo {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected UserPropertiesInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public String getM_pPropertyName() {
    return meetingsdkJNI.UserPropertiesInfo_m_pPropertyName_get(swigCPtr, this);
  }

  public VariantValue getM_pOldValue() {
    long cPtr = meetingsdkJNI.UserPropertiesInfo_m_pOldValue_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VariantValue(cPtr, false);
  }

  public VariantValue getM_pNewValue() {
    long cPtr = meetingsdkJNI.UserPropertiesInfo_m_pNewValue_get(swigCPtr, this);
    return (cPtr == 0) ? null : new VariantValue(cPtr, false);
  }

  public long getM_nOperatorId() {
    return meetingsdkJNI.UserPropertiesInfo_m_nOperatorId_get(swigCPtr, this);
  }
}

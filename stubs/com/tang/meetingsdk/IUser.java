// Stands in for the SWIG proxy of the native meeting engine's IUser (absent from the tree), written from its callers.
package com.tang.meetingsdk;

public class IUser {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected IUser(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IUser obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        meetingsdkJNI.delete_IUser(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public long ID() {
    return meetingsdkJNI.IUser_ID(swigCPtr, this);
  }

  public String Name() {
    return meetingsdkJNI.IUser_Name(swigCPtr, this);
  }

  public long Roles() {
    return meetingsdkJNI.IUser_Roles(swigCPtr, this);
  }

  public long GroupID() {
    return meetingsdkJNI.IUser_GroupID(swigCPtr, this);
  }

  public String Phone() {
    return meetingsdkJNI.IUser_Phone(swigCPtr, this);
  }

  public String Email() {
    return meetingsdkJNI.IUser_Email(swigCPtr, this);
  }

  public long Status() {
    return meetingsdkJNI.IUser_Status(swigCPtr, this);
  }

  public UserType Type() {
    return UserType.swigToEnum(meetingsdkJNI.IUser_Type(swigCPtr, this));
  }

  public boolean GetPropertyValue(String name, VariantValue value) {
    return meetingsdkJNI.IUser_GetPropertyValue(swigCPtr, this, name, VariantValue.getCPtr(value), value);
  }

}

// Stands in for the SWIG constants interface of the native meeting engine; no constant is read by the code.
package com.tang.meetingsdk;

public interface meetingsdkConstants {
}

// Stands in for the SWIG downcast helper IGraphicDataHelper of the native meeting engine (absent from the tree),
// written from its callers: the same engine object seen as its concrete figure type.
package com.tang.meetingsdk;

public class IGraphicDataHelper {
  public static IAddGraphicGraphicData convert2IAddGraphicGraphicData(IAddGraphicData data) {
    long cPtr = IAddGraphicData.getCPtr(data);
    return (cPtr == 0) ? null : new IAddGraphicGraphicData(cPtr, false);
  }

  public static IAddShapeGraphicData convert2IAddShapeGraphicData(IAddGraphicData data) {
    long cPtr = IAddGraphicData.getCPtr(data);
    return (cPtr == 0) ? null : new IAddShapeGraphicData(cPtr, false);
  }
}

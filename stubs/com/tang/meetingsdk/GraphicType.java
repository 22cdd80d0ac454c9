// Stands in for the SWIG enum GraphicType of the native meeting engine (absent from the tree): the kinds of figure
// a whiteboard or annotation add-event carries, as its callers name them.
package com.tang.meetingsdk;

public final class GraphicType {
  public final static GraphicType addGraphic = new GraphicType("addGraphic", 0);
  public final static GraphicType addShapeGraphic = new GraphicType("addShapeGraphic", 1);

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static GraphicType swigToEnum(int swigValue) {
    for (GraphicType t : swigValues)
      if (t.swigValue == swigValue)
        return t;
    throw new IllegalArgumentException("No enum " + GraphicType.class + " with value " + swigValue);
  }

  private GraphicType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static GraphicType[] swigValues = { addGraphic, addShapeGraphic };
  private final String swigName;
  private final int swigValue;
}

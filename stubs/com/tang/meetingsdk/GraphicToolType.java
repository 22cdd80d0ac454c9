// Stands in for the SWIG enum GraphicToolType of the native meeting engine (absent from the tree); its
// values are not named by the code, only passed through.
package com.tang.meetingsdk;

public final class GraphicToolType {
  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  private GraphicToolType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private final String swigName;
  private final int swigValue;
}

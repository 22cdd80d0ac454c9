/*
 * Numbers the three kinds of drawable item, 1 line, 2 model, 3 bitmap, and turns a number back
 * into a name for log output.
 */
package app.model3d;

public final class ModelType {

    public static final int modelLine = 1;
    public static final int model = 2;
    public static final int bitmap = 3;


    /**
     * Any other number, including 0, gives the text "null", not a null reference.
     */
    public static String modelTypeName(int modelType) {

        if (modelType == modelLine) {
            return "Line";
        } else if (modelType == model) {
            return "Model";
        } else if (modelType == bitmap) {
            return "Bitmap";
        } else {
            return "null";
        }
    }


}

/*
 * Wraps one drawable item, a pillar line, a 3D model or a bitmap, together with its type number,
 * owner uid and index.
 */
package app.model3d;

public final class ModelLine<T> {

    public int modelType;
    public int index;
    public int uid;
    public Bitmap3d bitmap3d;
    public PillarLineBuilder stroke;
    public Model3d model3d;


    public ModelLine(int modelType, int uid, int index, Object obj) {
        this.modelType = modelType;
        this.uid = uid;
        this.index = index;
        // The payload is sorted by its runtime class into one of three fields, leaving the other
        // two null; null or an object of any other class is stored in none of them, and modelType
        // is stored as given without a check against it.
        if (obj instanceof PillarLineBuilder) {
            this.stroke = (PillarLineBuilder) obj;
        } else if (obj instanceof Model3d) {
            this.model3d = (Model3d) obj;
        } else if (obj instanceof Bitmap3d) {
            this.bitmap3d = (Bitmap3d) obj;
        }
    }


    public int getIndex() {
        return index;
    }

    public Model3d getModel3d() {
        return model3d;
    }

    public int getUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "ModelLine{" +
                "isModel=" + ModelType.modelTypeName(modelType) +
                ", uid=" + uid +
                ", index=" + index +
                ", stroke=" + stroke +
                ", model3d=" + model3d +
                '}';
    }
}

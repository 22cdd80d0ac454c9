/*
 * Subclasses supply mapPoint, which converts input coordinates. createMeteringPoint applies it and
 * builds a point with the given size and the factory's aspect ratio, which is null under the
 * no-argument constructor.
 */
package camera.core;

import android.graphics.PointF;
import android.util.Rational;

/**
 * A factory that creates {@link MeteringPoint} from coordinates.
 */
public abstract class MeteringPointFactory {


    private Rational aspectRatio;


    public MeteringPointFactory() {
        this(null);
    }

    public MeteringPointFactory(Rational aspectRatio) {
        this.aspectRatio = aspectRatio;
    }


    public final MeteringPoint createMeteringPoint(float x, float y, float size){
        PointF convertedPoint = mapPoint(x, y);
        return new MeteringPoint(convertedPoint.x, convertedPoint.y, size, aspectRatio);
    }

    protected abstract PointF mapPoint(float x, float y);
}

/*
 * Collects metering points for auto-focus, auto-exposure and auto-white-balance, plus an
 * auto-cancel duration. The builder needs a first point and sorts each added point into one or
 * more of three lists according to a mode bit mask. build hands the builder to the constructor,
 * which takes read-only snapshots of the lists. The built object exposes those lists and the
 * duration through getters.
 */
package camera.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.Preconditions;

/**
 * Metering parameters.
 *
 * Immutable object of metering parameters.
 *
 */
public final class MeteringParameters {

    private final long autoCancelDuration;

    /**
     * Points that auto-focus should target.
     */

    private final List<MeteringPoint> afPoints;

    /**
     * Points that auto-exposure should target.
     */

    private final List<MeteringPoint> aePoints;

    /**
     * Points that auto-white-balance should target.
     */

    private final List<MeteringPoint> awbPoints;


    MeteringParameters(MeteringParametersBuilder meteringParametersBuilder) {
        // These are read-only copies of the builder's lists. Later addPoint calls on the same
        // builder do not show up here.
        afPoints = Collections.unmodifiableList(new ArrayList<>(meteringParametersBuilder.afPoints));
        aePoints = Collections.unmodifiableList(new ArrayList<>(meteringParametersBuilder.aePoints));
        awbPoints = Collections.unmodifiableList(new ArrayList<>(meteringParametersBuilder.awbPoints));
        autoCancelDuration = meteringParametersBuilder.autoCancelDuration;
    }


    public long getAutoCancelDuration() {
        return autoCancelDuration;
    }


    public List<MeteringPoint> getAePoints() {
        return aePoints;
    }


    public List<MeteringPoint> getAfPoints() {
        return afPoints;
    }


    public List<MeteringPoint> getAwbPoints() {
        return awbPoints;
    }

    /**
     * A duration of zero or below counts as disabled; the builder's default of 5000 counts as
     * enabled.
     */
    public boolean isAutoCancelEnabled() {
        return autoCancelDuration > 0;
    }


    public static class MeteringParametersBuilder {

        final List<MeteringPoint> afPoints = new ArrayList<>();

        final List<MeteringPoint> aePoints = new ArrayList<>();

        final List<MeteringPoint> awbPoints = new ArrayList<>();

        long autoCancelDuration = 5000L;

        public MeteringParametersBuilder(MeteringPoint point, int meteringMode) {
            addPoint(point, meteringMode);
        }

        /**
         * meteringMode is a bit mask: 1 auto-focus, 2 auto-exposure, 4 auto-white-balance.
         */
        public MeteringParametersBuilder addPoint(MeteringPoint point, int meteringMode) {
            Preconditions.checkArgument(point != null, "Point cannot be null.");
            // Modes 1 through 7 cover every nonzero combination of the three bits; 0, or 8 and
            // above, fail the check.
            Preconditions.checkArgument(meteringMode >= 1
                    && meteringMode <= 7, "Invalid metering mode " + meteringMode);

            // Example: mode 3 sets bits 1 and 2, so the point goes to the focus and exposure lists
            // but not the white-balance list. Adding the same point again adds it again, so the
            // lists can hold duplicates.
            if ((meteringMode & 1) != 0) {
                afPoints.add(point);
            }

            if ((meteringMode & 2) != 0) {
                aePoints.add(point);
            }

            if ((meteringMode & 4) != 0) {
                awbPoints.add(point);
            }

            return this;
        }


        public MeteringParameters build() {
            return new MeteringParameters(this);
        }
    }
}

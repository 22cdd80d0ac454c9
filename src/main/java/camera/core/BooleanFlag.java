package camera.core;

/**
 * Holds a boolean flag.
 */
public final class BooleanFlag {

    /**
     * Set only through the factories. There is no setter, so the value never changes after
     * creation.
     */
    private boolean flag;

    private BooleanFlag(boolean flag) {
        this.flag = flag;
    }

    public static BooleanFlag of(boolean value) {
        return new BooleanFlag(value);
    }

    /**
     * Returns a Flag set to false.
     *
     * @return a disabled flag.
     */

    public static BooleanFlag disabled() {
        return new BooleanFlag(false);
    }
}

package app.skin;

public abstract class SkinHelperBase {

    /**
     * 0 is never a valid Android resource id, so it marks "no resource".
     */
    public static final int INVALID_ID = 0;

    // Ids whose hex form starts with "1" are treated as invalid.
    public static final int toValidResId(int colorResId) {
        if (Integer.toHexString(colorResId).startsWith("1")) {
            return INVALID_ID;
        }
        return colorResId;
    }

}

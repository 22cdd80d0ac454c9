package emoji3;

/**
 * The drawables of the base smileys, in the order of EmojiCodes.codes (0 for a code without one).
 */
public class EmojiResources {

    public static Integer[] getResIds() {
        Integer[] ids = new Integer[EmojiCodes.codes.length];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = EmojiManager2.getResourceId(EmojiCodes.codes[i]);
        }
        return ids;
    }
}

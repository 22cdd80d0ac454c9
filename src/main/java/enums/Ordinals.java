package enums;

/**
 * Maps a send-task type (1 = frame, 2 = command) to its zero-based kind.
 */
public final class Ordinals {
    public static int of(int type) {
        return type - 1;
    }
}

package format;

public class TypeFormatter {
    public static String format(int type) {
        return Integer.toString(type);
    }
}

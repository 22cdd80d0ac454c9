package rom.version;

public class FlymeVersionParser {
    public static int parse(String majorVersion) {
        return Integer.parseInt(majorVersion);
    }
}
